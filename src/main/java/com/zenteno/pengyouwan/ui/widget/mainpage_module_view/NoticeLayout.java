/*
 * Shows a list of notices as a ticker in a ViewFlipper that slides each one in from the bottom
 * every three seconds. setNotices hides the view for an empty list; otherwise it rebuilds one
 * flipper child per notice, sets the animations and the interval, and starts flipping. Tapping a
 * notice passes its links and title to DeepLinkRouter. setFlipping lets a caller pause and resume
 * the rotation.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import java.util.List;

public class NoticeLayout extends RelativeLayout {
    private Context context;
    private View rootView;
    private LayoutInflater inflater;
    private ViewFlipper flipper;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private List<FavorNoticeOrIconListData> notices;
    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mainpage_notice, this);
        flipper = (ViewFlipper) rootView.findViewById(R.id.vf_mainpage_notice);

        inflater = LayoutInflater.from(this.context);

    }


    public void setNotices(List<FavorNoticeOrIconListData> notices) {
        this.notices = notices;
        // A null or empty list hides the view and returns; the children from a previous call stay
        // in the flipper, only hidden.
        if (this.notices ==null || this.notices.size() ==0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        addNoticeViews(this.notices);
        flipper.setInAnimation(context, R.anim.in_bottomtop);
        flipper.setOutAnimation(context, R.anim.out_bottomtop);
        // Each notice stays for 3000 ms before the next one flips in.
        flipper.setFlipInterval(3000);
        // Passing false starts the rotation, since true means stop.
        setFlipping(false);
    }

    private void addNoticeViews(List<FavorNoticeOrIconListData> indexNoticeInfo) {
        // Earlier children are removed first, so repeated setNotices calls replace the notices
        // rather than add to them.
        if(flipper!=null && flipper.getChildCount()>0)
            flipper.removeAllViews();
        int size = indexNoticeInfo.size();
        for(int i=0;i<size;i++){
            FavorNoticeOrIconListData indexNoticeInfoBean = indexNoticeInfo.get(i);
            // A null entry ends the loop, so no notice after it is shown.
            if(indexNoticeInfoBean == null)
                break;
            View noticeView = inflater.inflate(R.layout.item_notice, null);
            LinearLayout ll_notice = (LinearLayout) noticeView.findViewById(R.id.ll_notice);
            TextView tv_notice = (TextView) ll_notice.findViewById(R.id.tv_notice);
            ImageView iv_notice = (ImageView) ll_notice.findViewById(R.id.iv_notice);
            tv_notice.setText(indexNoticeInfoBean.title());
            // Every notice shows the same bundled icon, loaded through Glide with the application
            // context and without animation.
            Glide.with(XiaoPengApplication.getApp(context)).load(R.mipmap.icon_notice72_normal).dontAnimate().into(iv_notice);
            // The tag on each row holds the displayed title text.
            ll_notice.setTag(tv_notice.getText());
            // The lambda captures this notice's data, so each row opens its own links.
            ll_notice.setOnClickListener(v -> onNoticeClick(indexNoticeInfoBean, v));
            flipper.addView(noticeView);
        }
    }
    final void onNoticeClick(FavorNoticeOrIconListData item, View view) {
        // Passes the notice's data_url, title and h5_url to DeepLinkRouter, which decides how to
        // open them.
        DeepLinkRouter.openLink(context,item.data_url(),item.title(),item.h5_url());
        AppLog.debug("Notice---->>>\n---h5_url:"+item.h5_url() +"\n---title:"+item.title()+"\n---data_url:"+item.data_url());
    }

    /**
     * true 为停止轮播
     *
     * @param isStop
     */
    public void setFlipping(boolean isStop) {
        // Both branches check the flipper's current state first, so a second stop or start call
        // does nothing.
        if (isStop) {
            if (flipper != null && flipper.isFlipping())
                flipper.stopFlipping();
        } else {
            if (flipper != null && !flipper.isFlipping())
                flipper.startFlipping();
        }
    }
}
