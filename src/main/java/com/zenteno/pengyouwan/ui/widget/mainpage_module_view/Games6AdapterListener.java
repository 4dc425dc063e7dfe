package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;

/**
 * Adapts the adapter callback to the layout, passing both ints to onGameSixClick unchanged and in the
 * same order.
 */
final class Games6AdapterListener implements OnItemClickListener {
    private final Games6ModuleLayout layout;

    private Games6AdapterListener(Games6ModuleLayout layout) {
        this.layout = layout;
    }

    public static OnItemClickListener create(Games6ModuleLayout layout) {
        return new Games6AdapterListener(layout);
    }

    @Override
    public void onItemClick(int position, int pos) {
        layout.onGameSixClick(position, pos);
    }
}
