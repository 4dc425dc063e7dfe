/*
 * A RelativeLayout that inflates a layout holding a RecyclerView and fills it with icon cells as a
 * fixed grid. setIcons must be called after construction to show anything; each call builds a new
 * column layout manager and a new IconsAdapter over the given list.
 */
package com.zenteno.pengyouwan.ui.widget.iconsgridlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;

import java.util.List;

public class IconsGridLayout extends RelativeLayout {

    private RecyclerView recyclerView;
    private List<FavorNoticeOrIconListData> items;

    Context context;

    public IconsGridLayout(Context context) {
        this(context, null);
    }

    public IconsGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the inflation and lookup run for every creation
     * path.
     */
    public IconsGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_mainpage_icons_grid_vp, this);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_homepage_icon_grid);
    }

    public void setIcons(List<FavorNoticeOrIconListData> items, int colum) {

        // A null or empty list returns early, keeping any grid set by an earlier call.
        if (items == null || items.size() == 0) {
            return;
        }
        this.items = items;
        CustomGridLayoutManager manager = new CustomGridLayoutManager(context, colum);
        recyclerView.setLayoutManager(manager);
        IconsAdapter adapter = new IconsAdapter(context, this.items);
        recyclerView.setAdapter(adapter);
    }
}
