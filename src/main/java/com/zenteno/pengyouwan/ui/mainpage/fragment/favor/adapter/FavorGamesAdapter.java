/*
 * A BaseAdapter for a list of favourite games that, as written, reports no rows at all: getCount
 * resets the shared count field to 0 and returns it, so the hosting AdapterView never requests a
 * view. The constructor keeps only the context and does not store the data list. getItemViewType
 * reads that same count field, so it sees whatever value the last getCount call left.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenteno.pengyouwan.data.model.mainpage_favor.Favor6GamesListData2;

import java.util.List;

public class FavorGamesAdapter extends BaseAdapter {

    private Context context;
    private EmptyHolder holder = null;
    private int count;

    public FavorGamesAdapter(Context context, List<Favor6GamesListData2> data) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        count = 0;
        return count;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Type 2 goes to the last row when count is positive, and every other row gets type 0.
        // While count is 0, only position -1 would match.
        if (count - 1 == position) {
            type = 2;
        }else {
            type = 0;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return view;
    }

    private class EmptyHolder {

    }

}
