/*
 * Shows a list of icon entries as one or two grid pages in a ViewPager, with a page indicator for
 * the two-page case. setIcons picks how many icons to keep and splits them into pages by the list
 * size. It takes the column count from getColumnCount and builds an IconsGridLayout per page, sets
 * the pager height to one of three dimensions, and installs a fresh adapter. Every call to
 * setIcons replaces the previous pages.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorNoticeOrIconListData;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.ui.widget.SimpleIndicator;
import com.zenteno.pengyouwan.ui.widget.iconsgridlayout.IconsGridLayout;
import com.zenteno.pengyouwan.ui.widget.iconsgridlayout.IconsPagerAdapter;
import com.zenteno.pengyouwan.util.AppLog;

import java.util.ArrayList;
import java.util.List;

public class IconListLayout extends RelativeLayout {
    private LinearLayout container;
    private ViewPager viewPager;
    private SimpleIndicator indicator;
    Context context;
    /**
     * Holds only the most recent page list: setIcons clears it and adds a single entry on each
     * call with a non-null list.
     */
    private List<List<IconsGridLayout>> pageLayouts = new ArrayList<>();
    private View rootView;

    private List<FavorNoticeOrIconListData> iconList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    public IconListLayout(Context context) {
        this(context, null);
    }

    public IconListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mainpage_iconlist, this);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_mainpage_iconlist);
        indicator = (SimpleIndicator) rootView.findViewById(R.id.indicator_mainpage_iconlist);
        container = (LinearLayout) rootView.findViewById(R.id.ll_home_page_iconlist);

    }


    /**
     * A null list is stored, but the pager, height and indicator keep whatever the previous call
     * set up.
     */
    public void setIcons(List<FavorNoticeOrIconListData> iconList) {
        this.iconList = iconList;
        List<IconsGridLayout> pageLayout = new ArrayList<>();
        if (iconList !=null) {
            int gameTypeListSize = iconList.size();
            int columnCount = getColumnCount(gameTypeListSize);
            // More than 15 icons are split across two pages; 15 or fewer go on one page.
            if (gameTypeListSize > 15) {
                List<FavorNoticeOrIconListData> list = null;
                List<FavorNoticeOrIconListData> list1 = null;
                switch (gameTypeListSize) {
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        // Sizes 16 to 19 show 8 icons per page in 4 columns, so any icons after
                        // the sixteenth are dropped; for example, 18 icons give pages of 8 and 8
                        // and leave 2 out.
                        list = iconList.subList(0, 8);
                        list1 = iconList.subList(8, 16);

                        break;
                    default:
                        // Size 20 gives two pages of 10 in 5 columns.
                        list = iconList.subList(0, 10);
                        list1 = iconList.subList(10, gameTypeListSize);

                        break;

                }
                if (gameTypeListSize > 20) {
                    // Caps the second page at 10, so for example 25 icons give pages of 10 and 10
                    // in 5 columns and leave 5 out.
                    list1 = iconList.subList(10, 20);
                }
                for (int i = 0; i < 2; i++) {
                    IconsGridLayout iconsGridLayout = new IconsGridLayout(context);
                    iconsGridLayout.setIcons(i == 0 ? list : list1, columnCount);
                    pageLayout.add(iconsGridLayout);
                }


            } else {
                IconsGridLayout iconsGridLayout = new IconsGridLayout(context);
                List<FavorNoticeOrIconListData> list = null;
                // Single-page sizes are trimmed to fill whole rows: 7 becomes 6 in 3 columns, 9
                // becomes 8 in 4 columns, and 11 to 15 become 10 in 5 columns; all other sizes are
                // shown whole.
                switch (gameTypeListSize) {
                    case 7:
                        list = iconList.subList(0, 6);
                        break;
                    case 9:
                        list = iconList.subList(0, 8);
                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        list = iconList.subList(0, 10);
                        break;
                    default:
                        list = iconList;
                        break;

                }
                iconsGridLayout.setIcons(list, columnCount);

                pageLayout.add(iconsGridLayout);
            }
            AppLog.debug("IconListLayout--gameTypeListSize:" + gameTypeListSize);
            // Pager height falls into three bands by the original size: under 6 uses dp_94, 6 to
            // 15 uses dp_186, and 16 or more uses dp_170.
            if (gameTypeListSize < 6) {
                viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_94)));
            } else if (gameTypeListSize < 16) {
                viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_186)));
            } else {
                viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_170)));
            }

            pageLayouts.clear();
            pageLayouts.add(pageLayout);
            IconsPagerAdapter adapter = new IconsPagerAdapter(pageLayout);
            viewPager.setAdapter(adapter);
            // Setting the offscreen limit to the page count keeps every page alive rather than
            // recreating grids while swiping.
            viewPager.setOffscreenPageLimit(adapter.getCount());

            // The indicator is bound and shown only when two pages were built, and hidden for a
            // single page.
            if (gameTypeListSize > 15) {
                indicator.setViewPager(viewPager);
                indicator.setVisibility(VISIBLE);
            } else {
                indicator.setVisibility(GONE);

            }
        }
    }

    // Number of icon columns per grid for the given icon count
    private int getColumnCount(int gameTypeListSize) {
        // Lists over 20 keep 5 columns. Within 0 to 20, sizes not listed below (0, 1 and 2) fall
        // to the default of 1 column, so 2 icons stack in a single column.
        int columnCount = 5;
        if (gameTypeListSize <= 20) {
            switch (gameTypeListSize) {
                case 3:
                case 6:
                case 7:
                    columnCount = 3;
                    break;
                case 4:
                case 8:
                case 9:
                case 16:
                case 17:
                case 18:
                case 19:
                    columnCount = 4;
                    break;
                case 5:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 20:
                    columnCount = 5;
                    break;
                default:
                    columnCount = 1;
                    break;
            }
        }
        return columnCount;

    }
}
