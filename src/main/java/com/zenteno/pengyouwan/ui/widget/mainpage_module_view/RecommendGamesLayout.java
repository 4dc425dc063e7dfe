/*
 * Shows a recommended-games module: an optional clickable banner image and a swipeable pager with
 * one page per game, under a title and with a page indicator. ButterKnife fills the view fields in
 * the constructor, and showData rebuilds the pager from the data on each call. A banner tap sends
 * the data's links through DeepLinkRouter.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionData;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.recommend.RecommendGameLayout;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.recommend.RecommendPagerAdapter;
import com.zenteno.pengyouwan.ui.widget.SimpleIndicator;
import com.zenteno.pengyouwan.util.DeepLinkRouter;

import java.util.ArrayList;
import java.util.List;

public class RecommendGamesLayout extends RelativeLayout {

    Context context;
    private View rootView;
    private GameVideoOrDescriptionData recommendData;
    @BindView(R.id.ai_item_hot_recharge)
    SimpleIndicator mAiItemHotRecharge;
    @BindView(R.id.tv_home_page_hot_recharge)
    TextView mTvHomePageHotRecharge;
    @BindView(R.id.vp_home_page_hot_recharge)
    ViewPager mVpHomePageHotRecharge;
    @BindView(R.id.iv_advise)
    ImageView ivAdvise;
    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public RecommendGamesLayout(Context context) {
        this(context, null);
    }


    public RecommendGamesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RecommendGamesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mainpage_recommend_games, this);

        // Binding must come after the inflate call, because the annotated fields are found among
        // the children it just attached.
        ButterKnife.bind(this, rootView);

    }

    public void showData(GameVideoOrDescriptionData data){
        // Null data, a null list or an empty list hides the whole module, banner included.
        if (data == null || data.list()== null || data.list().size() == 0){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);

            // The banner is shown only when pic_url is non-null and not blank after trimming, so a
            // value made only of spaces hides it.
            if (data.pic_url()!= null && !data.pic_url().trim().equals("")){
                ivAdvise.setVisibility(VISIBLE);
                Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(context))).load(data.pic_url())
                        .dontAnimate()
                        .into(ivAdvise);
                // The lambda captures this call's data, so a tap opens the links of the data shown
                // at that moment.
                ivAdvise.setOnClickListener(view -> openWebLink(data, view));
            }else {
                ivAdvise.setVisibility(GONE);
            }

            if (data == null || data.list()== null || data.list().size() <= 0) {
                return;
            }

            recommendData = data;
            mTvHomePageHotRecharge.setText(data.module_title1());

            // One RecommendGameLayout is built and bound per list entry, in list order, and each
            // call replaces any earlier adapter with a new one.
            List<RecommendGameLayout>  recommendGameLayoutList = new ArrayList<>();
            int size  = recommendData.list().size();
            for (int i = 0;i < size; i++){
                RecommendGameLayout recommendGameLayout = new RecommendGameLayout(context);
                recommendGameLayout.bind(recommendData.list().get(i));
                recommendGameLayoutList.add(recommendGameLayout);
            }
            RecommendPagerAdapter hotPageAdapter = new RecommendPagerAdapter(recommendGameLayoutList);
            mVpHomePageHotRecharge.setAdapter(hotPageAdapter);
            // The offscreen limit equals the page count, so with four games the pager keeps all
            // four pages built instead of only the neighbours of the current one.
            mVpHomePageHotRecharge.setOffscreenPageLimit(hotPageAdapter.getCount());
            // The indicator is attached after the adapter is set, so the pager it receives already
            // holds the new pages.
            mAiItemHotRecharge.setViewPager(mVpHomePageHotRecharge);
        }
    }

    /**
     * Passes data_url, title and h5_url unchanged to DeepLinkRouter.openLink with this view's
     * context; the clicked view is not used.
     */
    final void openWebLink(GameVideoOrDescriptionData data, View view) {
        DeepLinkRouter.openLink(context, data.data_url(), data.title(), data.h5_url());
    }
}
