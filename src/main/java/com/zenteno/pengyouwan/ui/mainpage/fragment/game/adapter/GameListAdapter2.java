/*
 * A ListView adapter meant for Favor6GamesListData2 entries, although it keeps no reference to the
 * list. getCount resets itemCount to 0 and returns 0, getView hands back the recycled view as it
 * is, and getItemViewType gives the footer type only to the last counted position while showFooter
 * is set. The constructor stores the context and fills pageSize, which ends up as 3 whatever the
 * list size.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;

import java.util.List;

public class GameListAdapter2 extends BaseAdapter {

    private Context context;
    private int itemCount;//条目数
    private static final int VIEW_TYPE_FOOTER = 1;//最后一个view的类型
    private int lastViewType = 0;

    private int pageSize;//页面大小

    private boolean showFooter = false;//是否显示footView

    public GameListAdapter2(Context context, List<Favor6GamesListData2> gamesList) {
        this.context = context;
        pageSize = gamesList.size();
        pageSize = 3;
    }

    @Override
    public int getCount() {
        itemCount = 0;

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // itemCount is 0 here because getCount sets it so, and showFooter starts false, so this
        // compares against position -1 and every position falls through to type 0.
        if (showFooter && position == (itemCount - 1)) {
            return VIEW_TYPE_FOOTER;
        } else {
            return  0;
        }
    }


    @Override
    public int getViewTypeCount() {
        // Android requires each value from getItemViewType to be below this count, and the only
        // types returned are 0 and 1.
        return 6;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        return convertView;
    }
}
