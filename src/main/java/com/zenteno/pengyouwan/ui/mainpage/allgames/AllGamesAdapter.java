/*
 * Feeds a list of game rows, each bound from an AllGamesBean, with a search filter over the same
 * data. getView inflates or reuses a row through a view holder and fills text, tags, icon, an
 * alphabetical section header and a download button. Rows that share a game_id share one cached
 * DownloadGameInfo in downloadInfos. The Filter snapshots displayedItems into originalItems on its
 * first run and then swaps displayedItems for each result list. Row clicks go through
 * AllGamesClickListener back to openGameDetail, which needs the adapter to have been built with an
 * Activity context.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AllGameDataBean;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnGameItemClickListener;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AllGamesAdapter extends BaseAdapter implements Filterable {
    private static final String LOG_TAG = "AllGamesAdapter2";

    private Context context;

    private OnGameItemClickListener listener;

    /**
     * Rows currently shown. It starts as the list given to the constructor, held by reference, and
     * is replaced by each filter result list.
     */
    private List<AllGameDataBean.AllGamesBean> displayedItems;


    /**
     * Guards the snapshot and its copy in performFiltering, which Filter runs on a worker thread
     * while publishResults runs on the UI thread.
     */
    private final Object filterLock = new Object();

    /**
     * Full list kept for filtering, null until the first filter run. Every later query matches
     * against this snapshot, so an empty query brings back all rows.
     */
    private ArrayList<AllGameDataBean.AllGamesBean> originalItems;

    /**
     * Header icon and padding used only by row 0. They stay null and -1 when getResources returns
     * null.
     */
    private Drawable defaultIcon = null;
    private int iconPadding = -1;

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

    private boolean showIndex = true;
    /**
     * Download info per game_id in insertion order. Entries are only added, so the map grows with
     * each distinct game bound.
     */
    private LinkedHashMap<Integer, DownloadGameInfo> downloadInfos = new LinkedHashMap<>();


    public AllGamesAdapter(Context context, List<AllGameDataBean.AllGamesBean> data) {
        this.context = context;
        this.displayedItems = data;

        if (context.getResources() != null) {
            defaultIcon = context.getResources().getDrawable(R.mipmap.icon_hot48_normal);
            iconPadding = (int) context.getResources().getDimension(R.dimen.dp_10);
        }

    }

    public void setListener(OnGameItemClickListener listener) {
        this.listener = listener;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than failing.
        return displayedItems == null ? 0 : displayedItems.size();
    }

    @Override
    public Object getItem(int position) {
        return displayedItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same game gets a different id once filtering reorders or
        // shrinks the list.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Holders are cached in the row's tag, so a recycled row keeps every setting from its last
        // game; each branch below sets visibility both ways to overwrite it.
        AllGamesViewHolder holder = null;
        final AllGameDataBean.AllGamesBean item = displayedItems.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_games, parent, false);
            holder = new AllGamesViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AllGamesViewHolder) convertView.getTag();
        }
        bindTags(holder, item.tag1, item.tag2, item.tag3);

        holder.sizeView.setText(item.size);

        // Row 0 always gets the "热门" header with the icon and no divider, whatever its character
        // is.
        if (position == 0) {

            holder.indexView.setVisibility(View.VISIBLE);
            holder.indexView.setCompoundDrawablesWithIntrinsicBounds(defaultIcon, null, null, null);
            holder.indexDivider.setVisibility(View.GONE);

            holder.indexView.setCompoundDrawablePadding(iconPadding);
            holder.indexView.setText("热门");
        } else {
            // With characters A, A, B, B at rows 0 to 3: row 0 is hot, row 1 shows the divider,
            // row 2 shows a "B" header, and row 3 shows the divider. If either character is null,
            // the row shows the divider and no header.
            AllGameDataBean.AllGamesBean prev = displayedItems.get(position - 1);
            if (prev != null && prev.character != null && item.character != null) {
                if (prev.character.equals(item.character)) {
                    holder.indexView.setVisibility(View.GONE);
                    holder.indexDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.indexView.setVisibility(View.VISIBLE);
                    holder.indexDivider.setVisibility(View.GONE);
                    // A row whose character is "{" gets "#" as its header text; any other
                    // character is shown as it is.
                    if (item.character.equals("{")) {
                        holder.indexView.setText("#");
                    } else {
                        holder.indexView.setText(item.character);
                    }
                    // Removes the icon and padding a recycled row-0 view may still carry.
                    holder.indexView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.indexView.setCompoundDrawablePadding(0);
                }
            } else {
                holder.indexView.setVisibility(View.GONE);
                holder.indexDivider.setVisibility(View.VISIBLE);
            }


        }
        // A new listener is made on each bind, so a recycled row opens the game it shows now and
        // not the one it showed before.
        holder.itemLayout.setOnClickListener(AllGamesClickListener.create(this, holder, item));
        AppLog.debug(LOG_TAG,item.toString());
        holder.nameView.setText(item.game_name);
        holder.descView.setText(item.desc);
        // Tips that are null or only whitespace are cleared and hidden, the same rule bindTags
        // applies to the tags.
        holder.tipsView.setText((item.tips != null && !item.tips.trim().equals("")) ? item.tips : "");
        holder.tipsView.setVisibility((item.tips != null && !item.tips.trim().equals("")) ? View.VISIBLE : View.GONE);

        // Glide loads the icon asynchronously into the reused ImageView, showing the placeholder
        // until it arrives; dontAnimate draws the result without a fade.
        Glide.with(context).load(item.game_icon).placeholder(R.mipmap.img_gameicon_normal).dontAnimate().into(holder.iconView);



        // Only the first bind of a game_id builds the info. Later binds reuse the cached
        // instance. The button is tagged with the bound game_id on every bind.
        DownloadGameInfo gameInfo = downloadInfos.get(item.game_id);
        if (gameInfo == null) {
            gameInfo = new DownloadGameInfo();
            gameInfo.setPackageName(item.package_name);
            gameInfo.setUrl(item.pkg_url);
            gameInfo.setOs(item.os);
            gameInfo.setGame_id(item.game_id);
            downloadInfos.put(item.game_id, gameInfo);
        }
        // The button is tagged with the game_id each time, so a reused button always reports the
        // game it currently shows.
        holder.downloadButton.setTag(item.game_id);
        holder.downloadButton.setIsButton(true);
        holder.downloadButton.initGameInfo(gameInfo);


        return convertView;
    }

    /**
     * 打开游戏详情页
     */
    final void openGameDetail(AllGamesViewHolder holder, AllGameDataBean.AllGamesBean item, View v) {
        // The cast needs the constructor's context to be an Activity; the icon view is handed over
        // as the shared element for the transition.
        GameDetailActivity.startWithTransition((Activity) context, holder.iconView, item.game_id, item.game_icon, item.has_banner);

    }

    /**
     * 根据标签的有效性来填充或隐藏标签
     */
    private void bindTags(AllGamesViewHolder holder, String tag, String tag2, String tag3) {
        // Each tag shows only when it is non-null and not blank; otherwise its text is cleared and
        // it is set GONE, so a recycled row drops old tags.
        holder.tagView.setText((tag != null && !tag.trim().equals("")) ? tag : "");
        holder.tagView.setVisibility((tag != null && !tag.trim().equals("")) ? View.VISIBLE : View.GONE);
        holder.tag2View.setText((tag2 != null && !tag2.trim().equals("")) ? tag2 : "");
        holder.tag2View.setVisibility((tag2 != null && !tag2.trim().equals("")) ? View.VISIBLE : View.GONE);
        holder.tag3View.setText((tag3 != null && !tag3.trim().equals("")) ? tag3 : "");
        holder.tag3View.setVisibility((tag3 != null && !tag3.trim().equals("")) ? View.VISIBLE : View.GONE);
    }


    @Override
    public Filter getFilter() {

        // Each call returns a new Filter, but all of them share originalItems and filterLock
        // through the adapter.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence prefix) {
                FilterResults results = new FilterResults();

                // The first run copies whatever is displayed at that moment, and that copy stays
                // the base for every later query.
                if (originalItems == null) {
                    synchronized (filterLock) {
                        originalItems = new ArrayList<AllGameDataBean.AllGamesBean>(displayedItems);
                    }
                }

                // An empty or null query returns a fresh copy of the whole snapshot, so later
                // changes to displayedItems leave originalItems untouched.
                if (prefix == null || prefix.length() == 0) {
                    synchronized (filterLock) {
                        ArrayList<AllGameDataBean.AllGamesBean> list = new ArrayList<>(originalItems);
                        results.values = list;
                        results.count = list.size();
                    }
                } else {
                    // A row passes when its game_name contains the query, ignoring case, and its
                    // special is non-null and not "1". With the query "KING", "Kingdom" with
                    // special "0" passes, while the same name with special "1" or null is dropped.
                    ArrayList<AllGameDataBean.AllGamesBean> allValues = originalItems;
                    int count = allValues.size();

                    ArrayList<AllGameDataBean.AllGamesBean> newValues = new ArrayList<>(count);

                    for (int i = 0; i < count; i++) {

                        AllGameDataBean.AllGamesBean allGameItem = allValues.get(i);
                        if (allGameItem.game_name.toLowerCase().contains(prefix.toString().toLowerCase())
                                &&allGameItem.special!=null&&!allGameItem.special.equals("1")) {

                            newValues.add(allGameItem);
                        } else {

                            continue;
                        }

                    }
                    results.values = newValues;
                    results.count = newValues.size();

                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread, so getView sees the new list only after
                // this assignment.
                displayedItems = (List<AllGameDataBean.AllGamesBean>) filterResults.values;

                // A non-empty result refreshes the rows. An empty one shows a toast and
                // invalidates the list.
                if (filterResults.count > 0) {

                    notifyDataSetChanged();

                } else {
                    ToastUtil.showToast(context, "木有任何搜索结果...");
                    notifyDataSetInvalidated();

                }
            }
        };

    }


    /**
     * Holds the row's views so they are looked up once per inflated row, not on every bind.
     */
    class AllGamesViewHolder {
        TextView nameView;
        TextView tagView;
        TextView tag2View;
        TextView tag3View;
        TextView indexView;
        TextView descView;
        TextView sizeView;
        RelativeLayout itemLayout;
        ImageView iconView;
        TextView tipsView;
        DownloadButtonTextView downloadButton;
        View indexDivider;

        public AllGamesViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.tv_item_all_game_name);
            tagView = (TextView) itemView.findViewById(R.id.tv_item_all_game_tag);
            tag2View = (TextView) itemView.findViewById(R.id.tv_item_all_game_tag2);
            tag3View = (TextView) itemView.findViewById(R.id.tv_item_all_game_tag3);
            indexView = (TextView) itemView.findViewById(R.id.tv_item_all_game_index);
            iconView = (ImageView) itemView.findViewById(R.id.iv_item_all_game);
            indexDivider = itemView.findViewById(R.id.v_item_all_game_index);
            sizeView = (TextView) itemView.findViewById(R.id.tv_item_gamesize);
            tipsView = (TextView) itemView.findViewById(R.id.tv_item_all_game_tips);
            descView = (TextView) itemView.findViewById(R.id.tv_item_all_game_desc);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_all_games);
            downloadButton = (DownloadButtonTextView) itemView.findViewById(R.id.downloadbtntv_item_all_games);
        }
    }
}
