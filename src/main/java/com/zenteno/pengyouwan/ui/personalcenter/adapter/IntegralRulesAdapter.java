/*
 * Pages integral rules through a PagerAdapter, building one ViewHolder per rule up front in
 * setRules. Each holder inflates its page, binds views with ButterKnife, tags the page view with
 * itself and fills in title, image and content. instantiateItem and destroyItem move those
 * prebuilt page views in and out of the container, and the holder returned as the page key is
 * matched back to its view through that tag. setRules has to run before the adapter is used, since
 * getCount reads the holder list.
 */
package com.zenteno.pengyouwan.ui.personalcenter.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.personalcenter.IntegralRules;

import java.util.ArrayList;
import java.util.List;

/**
 * IntegralRules适配器
 */
public class IntegralRulesAdapter extends PagerAdapter {
    /**
     * Shared by every instance and read by ViewHolder.loadImage for Glide; each constructor call
     * replaces it.
     */
    private static Context context;
    private ArrayList<ViewHolder> holders;

    public IntegralRulesAdapter(Context context) {
        this.context = context;
    }

    public void setRules(List<IntegralRules> rules) {
        holders = createHolders(context, rules);
    }

    @Override
    public int getCount() {
        return holders.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each ViewHolder sets itself as its item view's tag, and instantiateItem returns that
        // holder, so identity comparison links a page view to its key.
        return view.getTag() == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder viewHolder = holders.get(position);
        ViewParent viewParent = viewHolder.getParent();
        // A view can have only one parent, so the prebuilt page is detached from any earlier
        // container before addView, which would otherwise throw.
        if (viewParent != null && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(viewHolder.itemView);
        }
        container.addView(viewHolder.itemView);
        return viewHolder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewHolder viewHolder = holders.get(position);
        ViewParent viewParent = viewHolder.getParent();
        if (viewParent != null && viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(viewHolder.itemView);
        }
        container.removeView(viewHolder.itemView);
    }


    /**
     * Inflates all pages eagerly, one per rule in list order; an empty list gives a pager with
     * zero pages.
     */
    private static ArrayList<ViewHolder> createHolders(Context context, List<IntegralRules> rules) {
        int len = rules.size();
        ArrayList<ViewHolder> viewHolders = new ArrayList<>(len);
        for (IntegralRules rule : rules) {
            View itemView = View.inflate(context, R.layout.layout_recharge_usage, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            viewHolders.add(viewHolder);
            viewHolder.setTitle(String.valueOf(rule.title()));
            viewHolder.loadImage(rule.img_url());
            viewHolder.setContent(String.valueOf(rule.content()));
        }
        return viewHolders;
    }

    static class ViewHolder {
        @BindView(R.id.tv_recharge_usage_title)
        TextView tvRechargeUsageTitle;
        @BindView(R.id.iv_recharge_usage_img)
        ImageView ivRechargeUsageImg;
        @BindView(R.id.tv_recharge_usage_content)
        TextView tvRechargeUsageContent;


        private View itemView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            itemView = view;
            itemView.setTag(this);
        }

        private ViewParent getParent() {
            return itemView.getParent();
        }

        void setTitle(String title) {
            tvRechargeUsageTitle.setText(title);
        }

        void setImageDrawable(Drawable drawable) {
            ivRechargeUsageImg.setImageDrawable(drawable);
        }

        void setImageBitmap(Bitmap bitmap) {
            ivRechargeUsageImg.setImageBitmap(bitmap);
        }

        void setImageResource(int resId) {
            ivRechargeUsageImg.setImageResource(resId);
        }

        void loadImage(String imgUrl) {
            // DiskCacheStrategy.RESULT keeps the final transformed image on disk for reuse.
            Glide.with(context)
                    .load(imgUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT)
                    .into(ivRechargeUsageImg);
        }

        void setContent(String content) {
            tvRechargeUsageContent.setText(content);

        }

    }
}
