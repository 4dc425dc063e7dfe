/*
 * Shows one game's products as cards, each with a price in yuan and a tip whose text depends on
 * the product type. The caller sets products, the rebate rate and the game id before binding.
 * Binding writes the computed rebate and the game id back into each ProductInfo and stores it as
 * the tips view's tag, so a click hands the enriched product to the listener.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.util.AppUtils;

import java.util.ArrayList;

public class ChargeItemAdapter extends RecyclerView.Adapter<ChargeItemAdapter.GameGridViewHolder> {


    /**
     * May be null, in which case tip clicks are ignored; it is read at click time, not at bind
     * time.
     */
    private ViewItemClickListener listener;//item点击

    @Override
    public GameGridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createGameViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(GameGridViewHolder holder, int position) {
        bindGameViewHolder(holder, position);
    }

    /**
     * Stays null until setWanpiaoRate runs; that setter turns null or empty input into "0".
     */
    String wanpiaoRate;
    private ArrayList<ProductInfo> products;// 价格列表

    private Context context;//上下文
    /**
     * Copied onto every ProductInfo as it is bound.
     */
    int gameId;
    //间距
    private int leftMargin;
    private int rightMargin;

    /**
     * A null list is ignored and the old list stays. The list is kept by reference, and no refresh
     * is triggered here; MyHolder.setProducts calls notifyDataSetChanged itself.
     */
    public void setProducts(ArrayList<ProductInfo> newProducts) {
        if (null != newProducts) {
            this.products = newProducts;
        }
    }

    public void setListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    public ChargeItemAdapter(Context context) {
        this.context = context;
        // getDimension returns pixels as a float, so the cast truncates the fraction.
        this.leftMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
        this.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_6);
    }

    public GameGridViewHolder createGameViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_favor_recentplay, viewGroup, false);
        return new GameGridViewHolder(view);
    }

    public void bindGameViewHolder(GameGridViewHolder holder, int position) {
        // Only reached when products is non-null, because getItemCount reports 0 otherwise. A null
        // entry leaves the recycled holder showing its previous contents.
        ProductInfo info = products.get(position);
        if (null != info) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            // Margins are reset on every bind because holders are reused across positions.
            // Position 0 gets (dp_10, 0, dp_6, 0) to inset the first card; position 3 gets (0, 0,
            // dp_6, 0).
            if (position == 0) {
                layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
            } else {
                layoutParams.setMargins(0, 0, rightMargin, 0);
            }

            holder.tvMainpageRecentplayName.setText(info.getValues() + "元");
            int product_type = info.getProduct_type();


            // Type 1 shows a rebate computed from the price, type 2 shows the open-box text, and
            // any other type shows the minimum price taken from getMoney.
            switch (product_type) {
                case 1:
                    int wanpiao = AppUtils.calcRebate(info.getValues(), wanpiaoRate);
                    // The rebate is stored on the product so the click receiver sees the same
                    // number that is displayed.
                    info.setWanpiao("" + wanpiao);
                    holder.tvMainpageRecentplayTips.setText("返" + wanpiao + "玩票");
                    break;
                case 2://宝箱
                    holder.tvMainpageRecentplayTips.setText("开宝箱");
                    break;
                default:
                    //设置最低价格
                    holder.tvMainpageRecentplayTips.setText("￥" + info.getMoney() + "起");
                    break;
            }

            // This mutates the shared ProductInfo object in the list, not a copy.
            info.setGame_id(gameId);
            //传递tag
            holder.tvMainpageRecentplayTips.setTag(info);
        }
    }

    public void setWanpiaoRate(String wanpiaoRate) {
        if (TextUtils.isEmpty(wanpiaoRate)) {
            this.wanpiaoRate = "0";
        } else {
            this.wanpiaoRate = wanpiaoRate;
        }
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }


    /**
     * Inner class, so doOnClick reads the outer adapter's current listener.
     */
    class GameGridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mainpage_recentplay_name)
        TextView tvMainpageRecentplayName;
        @BindView(R.id.tv_mainpage_recentplay_price)
        TextView tvMainpageRecentplayPrice;
        @BindView(R.id.tv_mainpage_recentplay_tips)
        TextView tvMainpageRecentplayTips;
        View rootView;

        @OnClick(R.id.tv_mainpage_recentplay_tips)
            //点击事件
        void doOnClick(View view) {
            if (null != listener) {
                listener.onItemClick(view, view.getTag());
            }
        }

        public GameGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
