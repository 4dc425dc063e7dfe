/*
 * Shows the user's games in a RecyclerView with a fixed add tile at position 0, so row position p
 * shows games index p - 1. setGames stores the list and reorders it in place: installed flags are
 * refreshed from the device's package list, games are sorted newest first, then installed games
 * are moved to the end. resolveStatus derives download state through DownloadManager, and
 * filterInstalled uses it to drop games and delete them from the gameCache store. Clicks on either
 * kind of row go to one ViewActionListener.
 */
package com.zenteno.pengyouwan.ui.mygame.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.mygame.MyGameInfo;
import com.zenteno.pengyouwan.download.DownloadManager;
import com.zenteno.pengyouwan.download.DownloadProgress;
import com.zenteno.pengyouwan.ui.widget.DownloadTextView;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.AppUtils;

import javax.inject.Inject;

import ui.listener.ViewActionListener;

import dallevo.DalleVoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyGameAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_GAME = 1;
    private static final int VIEW_TYPE_ADD = 0;
    /**
     * Held by reference, not copied; sorting and removeGame change the caller's list too.
     */
    private List<MyGameInfo> games;

    private ViewActionListener listener;
    private Context context;

    public static final String TAG = "MyGameAdapter";

    /**
     * Null when the adapter was not injected; filterInstalled then creates one and keeps it.
     */
    @Inject
    DalleVoImpl gameCache;

    public MyGameAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list must be non-null and mutable, since it is sorted and reordered in place.
     */
    public void setGames(List<MyGameInfo> games) {
        this.games = games;
        refreshData();
    }

    /**
     * Scans from the end and removes only the last entry with that package name; a null list or
     * name, or no match, leaves games unchanged.
     */
    public void removeGame(String packageName) {
        if (games != null && packageName != null){
            for (int i = games.size() - 1 ;i >=0 ; i--){
                if (games.get(i).package_name().equals(packageName)){
                    games.remove(i);
                    break;
                }
            }
        }
    }

    private void refreshData(){
        //将已安装的游戏标记为已安装
        markInstalled(context, games);
        sortByTime(games);
        sortInstalledLast(games);
    }

    /**
     * Keeps only games that have a game_id and whose resolved status is not 0; games without a
     * game_id are dropped without touching the store. games is replaced by the new list, and no
     * refreshData or notify call runs.
     */
    public void filterInstalled() {
        List<MyGameInfo> newGames = new ArrayList<>();
        for (MyGameInfo game : games){
            if (!TextUtils.isEmpty(game.game_id())){
                DownloadGameInfo info = game.createDownloadGameInfo() == null ? new DownloadGameInfo() : game.createDownloadGameInfo();
                info = resolveStatus(info);
                //过滤掉待下载游戏
                if (info.getStatus() != 0){
                    newGames.add(game);
                }else {
                    // Only this lazy path, which builds the store from context, catches delete
                    // failures.
                    if (gameCache != null){
                        gameCache.delete(info.getPackageName());
                    }else {
                        gameCache = new DalleVoImpl(context);
                        try {
                            gameCache.delete(info.getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        games = newGames;
    }



    /**
     * 重新检测已安装状态，把已安装的游戏标记出来
     */
    private static void markInstalled(Context context, List<MyGameInfo> infoList) {
        // Only sets flags to true, never clears them; nothing happens when either list is null or
        // empty.
        List<PackageInfo> packageInfos = AppUtils.getInstalledPackages(context);
        if (infoList != null
                && packageInfos != null
                && infoList.size() > 0
                && packageInfos.size() > 0) {
            AppLog.info(TAG, "checkInstallPkg: start looping");
            for (MyGameInfo info : infoList) {
                //把安装状态为已安装的跳过
                if (info.isInstall()) continue;
                for (PackageInfo packageInfo : packageInfos) {
                    if (info.package_name().equals(packageInfo.packageName)) {
                        info.setInstall(true);
                        break;
                    }
                }
            }
            AppLog.info(TAG, "checkInstallPkg: " + infoList.toString());
        }
    }

    static int compareByTime(MyGameInfo myGameInfo1, MyGameInfo myGameInfo2) {
        // Returns the sign of the difference instead of narrowing the long to int. For times 100
        // and 200 the difference is 200 - 100 = 100, giving 1, so the 100 game sorts after the 200
        // game.
        long diff = myGameInfo2.getTime() - myGameInfo1.getTime();
        return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
    }

    /**
     * 按照时间排序，时间最近的在最前面。
     */
    private static void sortByTime(List<MyGameInfo> infoList) {
        Collections.sort(infoList, GameInfoTimeComparator.getInstance());
    }

    /**
     * Moves each installed game to the end and keeps the relative order within both groups. After
     * a removal the next item shifts into index i, so i only advances past kept items, and len
     * shrinks so moved items are not visited again. Example: [A installed, B, C installed] becomes
     * [B, C, A], then [B, A, C].
     */
    private static void sortInstalledLast(List<MyGameInfo> infoList) {
        int len = infoList.size();
        int i = 0;
        while (i < len) {
            MyGameInfo info = infoList.get(i);
            if (info.isInstall()) {
                infoList.remove(i);
                infoList.add(info);
                AppLog.info(TAG, "sortByInstalled:"
                        + String.format("push end [%s,%s]", i, len));
                len--;
            } else {
                i++;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_ADD) {
            View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mygame_add_view, null);
            holder = new AddViewHolder(addView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mygame_gameinfo, null);
            holder = new ItemHolder(view, parent.getContext());
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add tile has nothing to bind.
        if (isAddPosition(position)) {
            return;
        }
        // Position 1 maps to games index 0 because of the add tile; the status view gets the
        // game's DownloadGameInfo, or an empty one when createDownloadGameInfo returns null.
        MyGameInfo game = games.get(position - 1);
        // The placeholder icon is shown until the image load finishes.
        Glide.with(((ItemHolder) holder).context)
                .load(game.game_icon())
                .placeholder(R.mipmap.img_gameicon_normal)
                .into(((ItemHolder) holder).ivGameIcon);

        ((ItemHolder) holder).tvGameName.setText(game.game_name());
        ((ItemHolder) holder).tvGameStatus.refreshGameInfo(game.createDownloadGameInfo() == null ? new DownloadGameInfo() : game.createDownloadGameInfo());
    }

    /**
     * Indexes games directly by the given position, with no add-tile offset; returns null when
     * games is null or position is not below its size.
     */
    public DownloadGameInfo getDownloadInfo(int position) {
        if (games != null && games.size() > position) {
            return games.get(position).getDownloadGameInfo();
        }
        return null;
    }


    public boolean isAddPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? VIEW_TYPE_ADD : VIEW_TYPE_GAME;
    }

    /**
     * games must be set before the RecyclerView asks for the count, since a null list throws here.
     */
    @Override
    public int getItemCount() {
        // +1 for 添加窗口的偏移
        return games.size() + 1;
    }


    public void setOnItemClickListener(ViewActionListener listener) {
        this.listener = listener;
    }

    public List<MyGameInfo> getGames() {
        return games;
    }

    /**
     * Mutates and returns the same object. os 2 gives status 9; otherwise an empty url gives 8, a
     * finished download gives 6, and a known progress record copies percent and sizes and gives 3
     * while its task runs or 4 otherwise. With no progress record the status is left as it was.
     */
    public DownloadGameInfo resolveStatus(DownloadGameInfo game) {
        if (game.getOs() == 2){
            game.setStatus(9);
        }else {
            String url = game.getUrl();
            if (TextUtils.isEmpty(url)) {
                game.setStatus(8);
            } else {
                if (DownloadManager.getInstance().isDownloadComplete(game.getPackageName(), game.getUrl())) {
                    game.setStatus(6);
                } else {
                    DownloadProgress progress = DownloadManager.getInstance().getDownloadProgress(game.getPackageName(), game.getUrl());
                    if (progress != null) {
                        game.setProgress(progress.getPercent());
                        game.setAppSize(progress.getTotalSize());
                        game.setDownloadSize(progress.getDownloadedSize());
                        if (DownloadManager.getInstance().isTaskRunning(game.getUrl())) {
                            game.setStatus(3);
                        } else {
                            game.setStatus(4);
                        }

                    }
                }
            }
        }

        String pkg = game.getPackageName();
        // A count of -1 triggers a direct install check, 1 sets 7 outright, and any other count
        // leaves the status; for example an empty url first gives 8, and a count of 1 turns that
        // into 7.
        int count = XiaoPengApplication.checkTrackedPackage(pkg);
        if (count == -1) {//检测是否安装成功
            if (AppUtils.isPackageInstalled(context, pkg)) {
                game.setStatus(7);
            }
        } else if (count == 1) {
            game.setStatus(7);
        }
        return game;
    }

    /**
     * 游戏
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_mygame_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_mygame_name)
        TextView tvGameName;
        @BindView(R.id.view_mygame_point)
        View vGamePoint;
        @BindView(R.id.tv_mygame_status)
        DownloadTextView tvGameStatus;

        Context context;

        public ItemHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            vGamePoint.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click on the whole row reports the icon view and the adapter position, which
            // counts the add tile, so the game index is position - 1; the point view reports only
            // the position. Clicks are ignored while no listener is set.
            if (v == itemView) {
                if (listener != null) {
                    listener.onViewPairAction(v, ivGameIcon, getAdapterPosition());
                }
            } else if (v == vGamePoint && listener != null) {
                listener.onViewAction(v, getAdapterPosition());
            }

        }
    }

    /**
     * 添加位
     */
    public class AddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AddViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Always reports position 0 with no paired view.
            if (listener != null) {
                listener.onViewPairAction(v, null, 0);
            }
        }
    }


}
