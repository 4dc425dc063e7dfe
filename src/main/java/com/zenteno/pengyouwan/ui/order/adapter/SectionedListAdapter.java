/*
 * Lays out two sections in one list. First comes a bold header title row followed by the parsed
 * response items, then a footer title row followed by the paged rows held in dataList. A title row
 * appears only while its section has entries, so getView, getCount, getItem and removeItem each
 * recompute the same offsets from the current sizes. onResponse replaces the top items through
 * parseItems, and subclasses build and rebind item views through createItemView and bindItemView.
 */
package com.zenteno.pengyouwan.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.PagedListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedListAdapter<ResponseEntity, ItemEntity> extends PagedListAdapter<ResponseEntity, ItemEntity> {
    public static final String TAG = "TagsListAdapter";
    protected ArrayList<ItemEntity> items = new ArrayList<>(10);
    private TextView headerView;
    private TextView footerView;

    public SectionedListAdapter(Context context) {
        super(context);
        initHeaderAndFooter();
    }

    // Rows: header title, items, footer title, then the paged data list
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Example: 2 items and 3 paged rows give 7 positions: 0 is the header, 1–2 are items, 3 is
        // the footer, and 4–6 are dataList 0–2. With no items the header disappears and position 0
        // becomes an item or the footer.
        boolean hasHeader = items.size() > 0;
        boolean hasFooter = dataList.size() > 0;
        int offsetHeader = hasHeader ? 1 : 0;
        int offsetFooter = hasFooter ? 1 : 0;

        View currentView = null;
        if (position < items.size() + offsetHeader) {
            if (position == 0 && hasHeader) {
                currentView = headerView;
            } else {
                int adjustedPosition = position - offsetHeader;
                ItemEntity entity = items.get(adjustedPosition);

                // A recycled header or footer TextView is never rebound as an item row; a fresh
                // item view is created instead.
                if (convertView == null || (convertView instanceof TextView)) {
                    currentView = createItemView(entity);
                } else {
                    currentView = convertView;
                    bindItemView(entity, currentView);
                }
            }
        } else if (position == items.size() + offsetHeader && hasFooter) {
            currentView = footerView;
        } else {
            // In the example above, position 5 gives 5 − 2 − 1 − 1 = 1, the second paged row.
            int adjustedPosition = (position - items.size() - offsetHeader - offsetFooter);
            ItemEntity entity = dataList.get(adjustedPosition);

            if (convertView == null || (convertView instanceof TextView)) {
                currentView = createItemView(entity);
            } else {
                currentView = convertView;
                bindItemView(entity, currentView);
            }
        }
        return currentView;
    }

    @Override
    public int getCount() {
        // Example: 2 items and 3 paged rows give 1 + 5 + 1 = 7. When both sections are empty the
        // count is 0, since neither title is shown.
        int headerCount = items.size() == 0 ? 0 : 1;
        int footCount = dataList.size() == 0 ? 0 : 1;
        int items = this.items.size() + dataList.size();
        return headerCount + items + footCount;
    }

    @Override
    public ItemEntity getItem(int position) {
        // Both title rows yield null. A position past the end of dataList is caught, its stack
        // trace is printed and null is returned.
        ItemEntity entity = null;
        boolean hasHeader = items.size() > 0;
        boolean hasFooter = dataList.size() > 0;
        int offsetHeader = hasHeader ? 1 : 0;
        int offsetFooter = hasFooter ? 1 : 0;

        if (position < items.size() + offsetHeader) {
            if (position == 0 && hasHeader) {
                entity = null;
            } else {
                int adjustedPosition = position - offsetHeader;
                entity = items.get(adjustedPosition);
            }
        } else if (position == items.size() + offsetHeader && hasFooter) {
            entity = null;
        } else {
            int adjustedPosition = (position - items.size() - offsetHeader - offsetFooter);
            try {
                entity = dataList.get(adjustedPosition);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        return entity;
    }

    @Override
    public ItemEntity removeItem(int position) {
        // Title rows cannot be removed and yield null. Removing the last entry of a section also
        // drops that section's title from later counts.
        ItemEntity entity = null;
        boolean hasHeader = items.size() > 0;
        boolean hasFooter = dataList.size() > 0;
        int offsetHeader = hasHeader ? 1 : 0;
        int offsetFooter = hasFooter ? 1 : 0;

        if (position < items.size() + offsetHeader) {
            if (position == 0 && hasHeader) {
                entity = null;
            } else {
                int adjustedPosition = position - offsetHeader;
                entity = items.remove(adjustedPosition);
            }
        } else if (position == items.size() + offsetHeader && hasFooter) {
            entity = null;
        } else {
            int adjustedPosition = (position - items.size() - offsetHeader - offsetFooter);
            entity = dataList.remove(adjustedPosition);
        }

        return entity;
    }

    @Override
    public void removeItems(ItemFilter<ItemEntity> filter) {
        // Walks items from the end so that removing by index does not skip the element that shifts
        // down. With removeFirstOnly it returns after the first match found this way, leaving the
        // paged rows untouched; otherwise the filter then goes to PagedListAdapter.removeItems.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (filter.matches(items.get(i))) {
                items.remove(i);
                if (filter.removeFirstOnly()) {
                    return;
                }
            }
        }
        super.removeItems(filter);
    }

    @Override
    protected void onResponse(ResponseEntity newItems) {
        // Replace the old items on each responses
        List<ItemEntity> entities = parseItems(newItems);
        // A null or empty parse keeps the previous items, so such a response never clears the top
        // section.
        if (entities != null && !entities.isEmpty()) {
            items.clear();
            items.addAll(entities);
            notifyDataSetChanged();
        }
    }

    protected abstract List<ItemEntity> parseItems(ResponseEntity response);

    /**
     * Builds both title rows once, in code; they differ only in top padding, dp_16 for the header
     * and dp_10 for the footer.
     */
    private void initHeaderAndFooter() {
        int pad = getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
        int nextPad = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        int backgroundColor = getContext().getResources().getColor(R.color.color_f0f2f4);
        int textColor = getContext().getResources().getColor(R.color.color_333333);

        headerView = new TextView(getContext());
        headerView.setTextSize(16.0F);
        headerView.setPadding(pad, pad, 0, nextPad);
        headerView.getPaint().setFakeBoldText(true);
        headerView.setBackgroundColor(backgroundColor);
        headerView.setTextColor(textColor);

        footerView = new TextView(getContext());
        footerView.setTextSize(16.0F);
        footerView.setPadding(pad, nextPad, 0, nextPad);
        footerView.setBackgroundColor(backgroundColor);
        footerView.setTextColor(textColor);
        footerView.getPaint().setFakeBoldText(true);
    }

    @Override
    public boolean isEmpty() {
        // The adapter counts as empty only when both the top items and the paged data are empty.
        return items.isEmpty() && super.isEmpty();
    }

    public void setHeaderTitle(String header) {
        headerView.setText(header);
    }

    public void setHeaderTitleRes(int res) {
        headerView.setText(res);
    }

    public void setFooterTitle(String footer) {
        footerView.setText(footer);
    }

    public void setFooterTitleRes(int res) {
        footerView.setText(res);
    }

    /**
     * Counts only the top-section items, not the title rows or the paged rows.
     */
    public int getItemCount() {
        return items.size();
    }
}
