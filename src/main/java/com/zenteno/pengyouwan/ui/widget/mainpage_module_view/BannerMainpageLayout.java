/*
 * Shows up to six banner slides inside an InfiniteIndicatorLayout and opens a deep link when one
 * is tapped. The constructor inflates the layout and finds the slider. setBannerData stops
 * auto-scroll and removes the old slides. It then builds one BannerSlide per item, storing that
 * item's link fields in the slide's bundle, and restarts auto-scroll. onSlideClick reads the same
 * bundle keys back and hands them to DeepLinkRouter.openLink, so the keys written and read must
 * stay identical.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorBannerListData;
import com.zenteno.pengyouwan.ui.widget.banner.BannerItem;
import com.zenteno.pengyouwan.ui.widget.banner.BannerSlide;
import com.zenteno.pengyouwan.ui.widget.banner.InfiniteIndicatorLayout;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import java.util.List;

public class BannerMainpageLayout extends RelativeLayout implements BannerItem.OnSlideClickListener {

    /**
     * These hold the same strings as the literal bundle keys written in setBannerData and read in
     * onSlideClick.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_INDEX = "index";
    private static final String KEY_LIST = "list";

    private Context context;
    private View rootView;
    private InfiniteIndicatorLayout sliderLayout;
    private List<FavorBannerListData> bannerData;
    private int[] imageResIds = {R.mipmap.test1, R.mipmap.test2, R.mipmap.test3, R.mipmap.test4, R.mipmap.test5, R.mipmap.test6};

    private BannerItemClickListener listener;

    public void setOnItemClickListener(BannerItemClickListener listener) {
        this.listener = listener;
    }

    //实现自定义View的3个构造方法
    public BannerMainpageLayout(Context context) {
        // Every constructor ends in the three-argument one, so inflation and the slider lookup
        // happen however the view is created.
        this(context,null);
    }

    public BannerMainpageLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerMainpageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as the root attaches the layout as children; the later null checks
        // on sliderLayout cover a layout without that id.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mainpage_banner, this);
        sliderLayout = (InfiniteIndicatorLayout) rootView.findViewById(R.id.view_mainpage_banner);
    }

    public void setBannerData(List<FavorBannerListData> bannerData) {
        this.bannerData = bannerData;
        // A null or empty list returns before the slider is touched, so the old slides and their
        // scrolling stay as they were, although the field now holds the new value.
        if (this.bannerData==null || bannerData == null || bannerData.size() <=0) {
            return;
        }
        int bannerHowMuch = bannerData.size();
        // Auto-scroll is stopped before the slides are replaced, and it is started again only
        // after every new slide has been added.
        if (sliderLayout!=null){
            sliderLayout.setVisibility(GONE);
            sliderLayout.stopAutoScroll();
        }
        if (sliderLayout!=null){
            sliderLayout.setVisibility(VISIBLE);
            sliderLayout.removeAllSliders();
            // At most six slides are built: 9 items give slides 0–5, and 4 items give slides 0–3.
            for (int i = 0; i < (bannerHowMuch > 6 ? 6 : bannerHowMuch); i++) {
                BannerSlide bannerSlide = new BannerSlide(context);
                FavorBannerListData favorBannerListData = bannerData.get(i);
                bannerSlide.image(favorBannerListData.pic_url()).setOnSlideClickListener(this);
                AppLog.debug("favorBannerListData.pic_url---:"+ favorBannerListData.pic_url());
                // These four keys must match the getString/getInt calls in onSlideClick, or the
                // click sees null or 0.
                bannerSlide.getBundle().putString("url", favorBannerListData.h5_url());
                bannerSlide.getBundle().putInt("index", i);
                bannerSlide.getBundle().putString("list", favorBannerListData.data_url());
                bannerSlide.getBundle().putString("title", favorBannerListData.title());
                sliderLayout.addSlider(bannerSlide);
            }
            sliderLayout.startAutoScroll();
        }
    }

    @Override
    public void onSlideClick(BannerItem slider) {
        // The index only feeds the log line below.
        int anInt = slider.getBundle().getInt("index");
        String h5_url = slider.getBundle().getString("url");
        String title = slider.getBundle().getString("title");
        String data_url = slider.getBundle().getString("list");
        // The argument order is data_url, title, h5_url, which differs from the order the keys
        // were written.
        DeepLinkRouter.openLink(context,data_url,title,h5_url);
        AppLog.debug("Banner---->>>---anInt:"+anInt+"\n---h5_url:"+h5_url+"\n---title:"+title+"\n---data_url:"+data_url);
    }

    public interface BannerItemClickListener {
        void onItemClick(int position,int categoryId);
    }

}
