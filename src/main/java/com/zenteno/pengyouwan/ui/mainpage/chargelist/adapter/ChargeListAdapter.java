/*
 * Lists recently played games. Each row loads a banner and an icon with Glide, shows the name and
 * description, and hosts a nested ChargeItemAdapter holding that game's products. Binding a row
 * pushes the rebate rate, the products and the game id into the nested adapter, and caches a
 * GameAccount per game id built from the row data. Row clicks send the RecentPlayBean to the
 * listener. Product clicks go through the nested adapter, which gets the listener only when the
 * holder is built, so setListener must come before holders are created.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ViewItemClickListener;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.data.model.RecentPlayBean;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;
import com.zenteno.pengyouwan.ui.widget.customshapeimageview.CustomShapeImageView;

import java.util.ArrayList;

import android.support.v4.util.ArrayMap;

public class ChargeListAdapter extends RecyclerView.Adapter {

    /**
     * Null until setRecentPlays accepts a non-empty list.
     */
    ArrayList<RecentPlayBean> recentPlays;//最近玩过的游戏
    private ViewItemClickListener listener;//item点击
    private Activity activity;
    /**
     * Index 0 to 2 hold the first three ranks; index 3 is shared by every rank from 4 on.
     */
    private int[] rankIcons;//排名图片
    /**
     * Keyed by the game id as a decimal string.
     */
    private ArrayMap<String, GameAccount> accountCache;//最近玩过游戏的账号信息缓存

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createMyHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createMyHolder, so the cast to MyHolder holds.
        bindMyHolder((MyHolder) holder, position);
    }

    public void setListener(ViewItemClickListener listener) {
        this.listener = listener;
    }

    public ChargeListAdapter(Activity activity) {
        this.activity = activity;
        rankIcons = new int[]{R.mipmap.img_top1_normal, R.mipmap.img_top2_normal, R.mipmap.img_top3_normal,
                R.mipmap.img_top_normal};//排名图片，顺序为1~4
        this.accountCache = new ArrayMap<>();
    }

    public void setRecentPlays(ArrayList<RecentPlayBean> newRecentPlays) {
        // A null or empty list is ignored, which keeps the old rows and the cached accounts; the
        // cache is cleared only when a new list is accepted.
        if (null != newRecentPlays && newRecentPlays.size() > 0) {
            accountCache.clear();
            this.recentPlays = newRecentPlays;
            notifyDataSetChanged();
        }
    }

    public MyHolder createMyHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chargelist, viewGroup, false);
        return new MyHolder(view);
    }

    public void bindMyHolder(MyHolder holder, int position) {
        RecentPlayBean bean = recentPlays.get(position);
        if (null != bean) {
            //加载游戏背景
            Glide.with(activity).load(bean.game_banner())
                    .placeholder(R.mipmap.img_beijing_1)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).thumbnail(0.5f)
                    .into(holder.ivMainpageRecentplayBg);
            //加载游戏图片
            Glide.with(activity).load(bean.game_icon())
                    .placeholder(R.mipmap.img_gameicon_normal)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESULT).thumbnail(0.5f).into(holder.ivMainpageRecentplayPic);
            //设置游戏名称
            holder.ivMainpageRecentplayName.setText(bean.game_name());
            //设置游戏描述
            holder.ivMainpageRecentplayDesc.setText(bean.desc());

            // setProducts only schedules the nested refresh, so the products rebind on a later
            // layout pass, after setGameId below has already run.
            holder.setWanpiaoRate(bean.wanpiao_rate());
            //设置该款游戏的商品
            holder.setProducts(bean.products());

            holder.setGameId(bean.game_id());

            holder.layoutContent.setTag(bean);
            //将最近游玩的游戏的简单账号信息缓存起来
            if (null == getAccount(bean.game_id())) {
                GameAccount account = new GameAccount();
                account.setGame_id(bean.game_id());
                account.setChannel_id(bean.channel_id());
                account.setChannel_name(bean.channel_name());
                account.setGame_icon(bean.game_icon());
                putAccount(account);
            }
        }
    }

    public GameAccount getAccount(int gameId) {
        // Builds the same string key as putAccount; for example, game id 42 looks up "42".
        return null != accountCache ? accountCache.get("" + gameId) : null;
    }

    private void putAccount(GameAccount account) {
        if (null == accountCache) {
            this.accountCache = new ArrayMap<>();
        }
        accountCache.put("" + account.getGame_id(), account);
    }

    private void setRankBadge(int position, TextView view) {
        // Position 0 shows icon 0 with no text. Position 5 shows the text "6" over the generic
        // icon at index 3.
        if (position < 3) {
            view.setText("");
            view.setBackgroundResource(rankIcons[position]);
        } else {
            view.setText("" + (position + 1));
            view.setBackgroundResource(rankIcons[3]);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mainpage_recentplay_bg)
        CustomShapeImageView ivMainpageRecentplayBg;
        @BindView(R.id.iv_mainpage_recentplay_pic)
        ImageView ivMainpageRecentplayPic;
        @BindView(R.id.iv_mainpage_recentplay_name)
        TextView ivMainpageRecentplayName;
        @BindView(R.id.iv_mainpage_recentplay_desc)
        TextView ivMainpageRecentplayDesc;
        @BindView(R.id.layout_content)
        RelativeLayout layoutContent;
        @BindView(R.id.rcv_homepage_recentplay_list)
        RecyclerView rcvHomepageRecentplayList; // 该游戏的商品列表recyclerview
        @BindView(R.id.tv_top)
        TextView tvTop;

        ChargeItemAdapter adapter;

        @OnClick(R.id.layout_content)
        public void onClick(View view) {
            // The tag is the RecentPlayBean set in bindMyHolder.
            if (null != listener)
                listener.onItemClick(view, view.getTag());
        }

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //嵌套的横向商品列表
            adapter = new ChargeItemAdapter(activity);
            // The listener is copied now; calling setListener later does not reach nested adapters
            // that already exist.
            adapter.setListener(listener);
            // The nested products scroll horizontally inside the vertical row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rcvHomepageRecentplayList.setLayoutManager(linearLayoutManager);
            rcvHomepageRecentplayList.setAdapter(adapter);
        }

        /**
         * Also refreshes the nested list; a null list leaves its old products in place.
         */
        public void setProducts(ArrayList<ProductInfo> list) {
            if (adapter != null) {
                adapter.setProducts(list);
                adapter.notifyDataSetChanged();
            }
        }

        public void setGameId(int gameId) {
            if (adapter != null) {
                adapter.setGameId(gameId);
            }
        }

        public void setWanpiaoRate(String wanpiaoRate) {
            if (adapter != null) {
                adapter.setWanpiaoRate(wanpiaoRate);
            }
        }
    }

    /**
     * Linear scan that returns the first matching name, or an empty string when the list is null
     * or has no match.
     */
    public String getGameName(int gameId) {
        if (recentPlays != null) {
            for (RecentPlayBean bean : recentPlays) {
                if (bean.game_id() == gameId) {
                    return bean.game_name();
                }
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return null != recentPlays ? recentPlays.size() : 0;
    }

}
