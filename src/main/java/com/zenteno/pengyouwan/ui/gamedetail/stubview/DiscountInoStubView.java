/*
 * Shows a game's discount tags as rows in a LinearLayout. bind only makes the section visible and
 * stores the tag list; rows are built when an EventBus event arrives. A ProductInfo event rebuilds
 * the rows for that product's channel, and a "fail" status string rebuilds them for all channels.
 * Each row is inflated from a layout and filled with the tag name, the detail text and a voucher
 * view that is shown only for positive voucher ids. setActivity must run before any event that
 * builds rows, because inflation uses the activity's application context; release unregisters from
 * the bus.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.DiscountInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.DiscountTagInfo;
import com.zenteno.pengyouwan.util.DensityUtils;

import java.util.ArrayList;

import gamedetail.GameDetailPresenter;

public class DiscountInoStubView implements StubView<DiscountInfo>{
    /** The section's view: hidden when its data is gone, shown again by bind. */
    private View rootView;

    @BindView(R.id.layout_content)
    LinearLayout layout;
    private Activity activity;
    private org.greenrobot.eventbus.EventBus eventBus;

    private int baseSpacing = 0;
    private int contentOffset = 0;
    private int tagTextMargin = 0;
    private int tagDescMargin = 0;
    private int tagWidth = 0;
    private ArrayList<DiscountTagInfo> tagInfos;

    /**
     * A ViewStub is inflated and replaced by its inflated view, and an already inflated view is
     * used as is; ButterKnife must bind the result so layout resolves.
     */
    public DiscountInoStubView(View view){
        if(view instanceof ViewStub){
            view = ((ViewStub) view).inflate();
        }
        ButterKnife.bind(this, view);
        rootView = view;
        baseSpacing = DensityUtils.dpToPx(22);
        contentOffset = DensityUtils.dpToPx(16) + DensityUtils.spToPx(28.0F);
        tagTextMargin = DensityUtils.spToPx(12.0F);
        tagDescMargin = DensityUtils.spToPx(14.0F);
        tagWidth = Resources.getSystem().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(34) + DensityUtils.spToPx(28.0F);
        eventBus = XiaoPengApplication.getApp(view.getContext()).getAppComponent().getEventBus();
        // Paired with eventBus.unregister in release, which also nulls the field so a second
        // release does nothing.
        eventBus.register(this);
    }


    /**
     * Clearing first means repeated events replace the rows rather than stacking duplicates; while
     * layout is null nothing happens.
     */
    private void refreshTags(){
        if(layout != null){
            layout.removeAllViews();
            addTagsForChannel(-1);
        }
    }

    // -1 adds the tags of every channel
    private void addTagsForChannel(int channelId) {
        // A tag list that is still null, before bind, adds nothing. For example, channel 3 with
        // tags on channels 3, 5 and 3 yields two rows.
        if(tagInfos != null){
            for (DiscountTagInfo info : tagInfos){
                if(channelId == -1){
                    addTagView(info.tag_name(), info.detail(), info.voucher_id());
                }else if(info.channel_id() == channelId){
                    addTagView(info.tag_name(), info.detail(), info.voucher_id());
                }
            }
        }
    }

    /**
     * Same as refreshTags but keeps only tags whose channel_id matches; an event carrying channel
     * -1 would show every tag.
     */
    private void refreshTagsForChannel(int channelId){
        if(layout != null){
            layout.removeAllViews();
            addTagsForChannel(channelId);
        }
    }

    private void addTagView(String tagName,String desc,int voucher){
        layout.addView(createTagView(tagName,desc, voucher));
    }

    private View createTagView(String tagName,String desc,int voucher) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied
        // when the row is added to layout.
        View tagView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.view_gamedetail_tagname_normal, null);
        bindTagView(tagView, tagName, desc,voucher);
        return tagView;
    }

    private void bindTagView(View tagView, String tagName,String desc,int voucher) {
        TextView tvName = (TextView) tagView.findViewById(R.id.tv_tagame);
        tvName.setText(tagName);
        TextView tvDesc = (TextView) tagView.findViewById(R.id.tv_tagdesc);
        tvDesc.setText(desc);
        View tvGetVoucher = tagView.findViewById(R.id.tv_getvoucher);
        // GONE rather than INVISIBLE, so the hidden view takes no space. For example, voucher 12
        // shows it, while 0 or -1 hides it.
        if(voucher > 0){
            tvGetVoucher.setVisibility(View.VISIBLE);
        }else {
            tvGetVoucher.setVisibility(View.GONE);
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setCallback(GameDetailPresenter presenter) {

    }

    @Override
    public void bind(DiscountInfo discountInfo) {
        rootView.setVisibility(View.VISIBLE);
        tagInfos = discountInfo.tag_infos();
    }

    @Override
    public void adjustTitleHeight() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // The null check together with nulling the field makes release idempotent.
        if(eventBus != null){
            eventBus.unregister(this);
            eventBus = null;
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onProductChanged(ProductInfo productInfo){
        refreshTagsForChannel(productInfo.getChannel_id());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onStatusEvent(String status){
        // Every String posted on the bus arrives here; only the exact, case-sensitive value "fail"
        // rebuilds all tags, and null or other strings are ignored.
        if (status != null && status.equals("fail")){
            refreshTags();
        }
    }
}
