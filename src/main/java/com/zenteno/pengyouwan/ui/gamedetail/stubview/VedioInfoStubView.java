/*
 * Shows a game's video banner and bulletin bar. bind reads the banner model and loads a picture
 * through Glide. It shows the play button only when a video URL exists, and shows the bulletin bar
 * only when the bulletin has text. Clicks come through doVedioClick and close the bar, open the
 * bulletin link or start PlayerActivity. setActivity must be called before bind, because
 * loadBanner and adjustTitleHeight use activity. release nulls rootView and activity, so it must
 * be the last call.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.gamedetail.BulletinBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameVideoModel;
import com.zenteno.pengyouwan.data.model.gamedetail.VideoBannerBean;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.util.DeepLinkRouter;
import com.zenteno.pengyouwan.util.ToastUtil;

import gamedetail.GameDetailPresenter;

public class VedioInfoStubView implements StubView<GameVideoModel> {

    private View rootView;
    /**
     * bind sets this field and the play click reads it, so a click before bind sees null and does
     * nothing.
     */
    private String videoUrl;
    /**
     * This is null when the model has no bulletin, and a bar tap then shows a toast instead of
     * opening a link.
     */
    private BulletinBean bulletin;

    @BindView(R.id.iv_video_pic)
    ImageView videoPic;
    @BindView(R.id.iv_video_start)
    ImageView mStart;
    @BindView(R.id.tv_bullint)
    TextView textBullint;
    @BindView(R.id.layout_bullint)
    View layoutBullint;

    private Activity activity;

    public VedioInfoStubView(View rootView) {
        this.rootView = rootView;
        // This fills the @BindView fields and hooks up the @OnClick handler, so the views are
        // usable as soon as construction ends.
        ButterKnife.bind(this,rootView);
    }

    @OnClick({R.id.layout_bullint,R.id.iv_bullint_close,R.id.iv_video_start})
    void doVedioClick(View view){
        switch (view.getId()){
            case R.id.iv_bullint_close:
                // Close hides the whole bulletin bar, not just the button.
                layoutBullint.setVisibility(View.GONE);
                break;
            case R.id.layout_bullint:
                if(bulletin!=null){
                    // With an h5url, a fixed route string is opened and the h5url passed alongside
                    // it. Without one, the bulletin's own URL is used.
                    if(!TextUtils.isEmpty(bulletin.h5url())){
                        DeepLinkRouter.openLink(activity,"a?view_type=2", bulletin.bulletin_info(), bulletin.h5url());
                    }else{
                        DeepLinkRouter.openLink(activity,bulletin.bulletin_url(), bulletin.bulletin_info(), bulletin.h5url());
                    }
                }else{
                    ToastUtil.show(activity, "无效链接", 0);
                }
                // The tapped bar is hidden after either branch, including the toast case.
                view.setVisibility(View.GONE);
                break;
            case R.id.iv_video_start:
                // With an empty URL, the tap is silently ignored.
                if(!TextUtils.isEmpty(videoUrl)){
                    PlayerActivity.start(activity,videoUrl,activity.getTitle().toString());
                }
                break;
        }
    }

    @Override
    public void setActivity(Activity a) {
        activity = a;
    }

    @Override
    public void bind(GameVideoModel model) {
        // banner() must return non-null, as it is dereferenced without a check.
        VideoBannerBean bean = model.banner();
        String pic = bean.video_pic();
        videoUrl = bean.video_url();
        loadBanner(videoUrl, pic,bean.video_bkg());
        bulletin = model.bulletin();
        // Both a non-null bulletin and non-empty info text are needed to show the bar. Otherwise
        // it is explicitly hidden, so rebinding clears a bar shown earlier.
        if (bulletin != null && !TextUtils.isEmpty(bulletin.bulletin_info())) {
            textBullint.setText(bulletin.bulletin_info());
            layoutBullint.setVisibility(View.VISIBLE);
        }else{
            layoutBullint.setVisibility(View.GONE);
        }
    }

    /**
     * Picks an image to show, falling back from the video picture to the background. For example,
     * an empty pic with bg "b.jpg" loads b.jpg. When both are empty, the title area shrinks and
     * false is returned.
     */
    private boolean loadBanner(String videoUrl,String picUrl,String bgUrl) {
        boolean isShowTitle = true;
        if(TextUtils.isEmpty(bgUrl)){
            // An empty background becomes null, so the fallback below yields null rather than an
            // empty string.
            bgUrl = null;
        }
        // Fall back to the background image when there is no video picture
        if(TextUtils.isEmpty(picUrl)){
            picUrl = bgUrl;
        }
        // The play button is shown only when an image loads and a video URL exists.
        if (!TextUtils.isEmpty(picUrl)) {
            com.bumptech.glide.Glide.with(activity).load(picUrl).into(videoPic);
            if(!TextUtils.isEmpty(videoUrl)) {
                mStart.setVisibility(View.VISIBLE);
            }else{
                mStart.setVisibility(View.GONE);
            }
        } else {
            adjustTitleHeight();
            isShowTitle = false;
        }
        return isShowTitle;
    }

    @Override
    public void adjustTitleHeight() {
        // Only a visible root is resized, so hidden sections keep their layout.
        if(rootView.isShown()) {
            ((GameDetailActivity) activity).resetScroll();
            // The root collapses to the title height given by the dimension resource.
            int height = (int) activity.getResources().getDimension(R.dimen.game_detail_title_height);
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            lp.height = height;
            rootView.setLayoutParams(lp);
        }
    }

    @Override
    public void release() {
        rootView = null;
        activity = null;
    }

    @Override
    public void setCallback(GameDetailPresenter presenter) {
    }

}
