/*
 * RecyclerView adapter showing at most five fixed-size product tiles, each with a value label and
 * a description. Taps on the description go to an OnItemClickListener along with this adapter's
 * category id. Tile sizes come from dimension resources, read in the constructor and again in
 * bindItem if any is still -1. The first tile gets an extra left margin. Views are reached through
 * GameGridViewHolder, whose fields ButterKnife fills.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorProductData;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.util.AppLog;

import java.util.List;

public class FavorRecentPlayAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Passed back unchanged with every click, whatever the position.
     */
    private int categoryId = -1;
    private List<FavorProductData> products;
    private OnItemClickListener listener;
    /**
     * -1 means the size has not been read; bindItem calls loadDimensions when any of the four is
     * still -1.
     */
    int itemWidth =-1;
    int itemHeight =-1;
    int itemSpacing =-1;
    int itemLeftMargin=-1;

    @Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createGameGridViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((GameGridViewHolder) holder, position);
    }

    public FavorRecentPlayAdapter(Context context, int categoryIdIn, List<FavorProductData> products) {
        this.context = context;
        this.products = products;
        this.categoryId = categoryIdIn;
        if (context.getResources()!=null) {
            // getDimension returns pixels as a float and the cast truncates; for example, 160 dp
            // at density 1.5 gives 240.
            itemWidth = (int) context.getResources().getDimension(R.dimen.dp_160);
            itemHeight = (int) context.getResources().getDimension(R.dimen.dp_102);
            itemSpacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            itemLeftMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
        }
    }

    public GameGridViewHolder createGameGridViewHolder(ViewGroup parent, int viewType) {
        return new GameGridViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_favor_recentplay, parent, false));
    }

    public void bindItem(final GameGridViewHolder holder, final int position) {
        // The position is below products.size() because getItemCount caps the count at the list
        // size (and at five).
        final FavorProductData favorProductData = products.get(position);
        // A null entry leaves the recycled holder showing whatever it last displayed.
        if (favorProductData != null) {
            if (itemWidth==-1 || itemHeight==-1 || itemLeftMargin==-1 || itemSpacing==-1) {
                loadDimensions();
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
            // Example: tile 0 gets the 10 dp left margin plus 6 dp on the right; every later tile
            // gets only the 6 dp right spacing.
            if (position==0) {
                layoutParams.setMargins(itemLeftMargin,0,itemSpacing,0);
            } else {
                layoutParams.setMargins(0,0,itemSpacing,0);
            }
            holder.rlMainpageRecentplay.setLayoutParams(layoutParams);
            holder.tvMainpageRecentplayName.setText(favorProductData.product_values()+"元");
            if (favorProductData.product_desc()!=null) {
                AppLog.debug("favorProductData.product_desc:-----"+favorProductData.product_desc());
            }
            // A null description becomes an empty string, so a recycled holder does not keep an
            // earlier tile's text.
            holder.tvMainpageRecentplayTips.setText(favorProductData.product_desc() != null ? favorProductData.product_desc() : "");
            // The lambda captures the position at bind time, and that value is what gets reported.
            holder.tvMainpageRecentplayTips.setOnClickListener(view -> notifyItemClicked(position, view));
        }
    }

    /**
     * With no listener set, the tap is ignored.
     */
    void notifyItemClicked(int position, View source) {
        if (listener != null) {
            listener.onItemClick(position, categoryId);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listeneIn) {
        this.listener = listeneIn;
    }

    @Override public int getItemCount() {
        // Examples: 8 products give 5, 3 give 3, and a null list gives 0.
        return products == null ? 0 : products.size() > 5 ?5:products.size();
    }

    class GameGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_mainpage_recentplay)
        RelativeLayout rlMainpageRecentplay;
        @BindView(R.id.tv_mainpage_recentplay_name)
        TextView tvMainpageRecentplayName;
        @BindView(R.id.tv_mainpage_recentplay_tips)
        TextView tvMainpageRecentplayTips;

        public GameGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Null resources set all four sizes to 0, which is not -1, so bindItem stops retrying and
     * tiles become zero-sized.
     */
    private void loadDimensions() {
        if (context.getResources()!=null) {
            itemWidth = (int) context.getResources().getDimension(R.dimen.dp_160);
            itemHeight = (int) context.getResources().getDimension(R.dimen.dp_102);
            itemSpacing = (int) context.getResources().getDimension(R.dimen.dp_6);
            itemLeftMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
        }else {
            itemWidth =0;
            itemHeight =0;
            itemSpacing =0;
            itemLeftMargin=0;
        }
    }
}
