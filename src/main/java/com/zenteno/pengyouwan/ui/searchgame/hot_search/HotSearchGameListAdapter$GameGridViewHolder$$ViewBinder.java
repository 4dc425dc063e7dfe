/*
 * Binds the three views of a hot-search grid cell into the holder's fields by resource id and
 * returns an unbinder that nulls them again. bind looks up each id in source through the Finder,
 * whose findRequiredView fails when an id is missing, then casts each view to its field's type.
 * The unbinder keeps the holder only until unbind runs once.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class HotSearchGameListAdapter$GameGridViewHolder$$ViewBinder<T extends HotSearchGameListAdapter.GameGridViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and holds the same target whose fields are filled
    // below.
    GameGridViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_hotsearch_pic, "field 'ivItemHotsearchPic'");
    target.ivItemHotsearchPic = finder.castView(view, R.id.iv_item_hotsearch_pic, "field 'ivItemHotsearchPic'");
    view = finder.findRequiredView(source, R.id.tv_item_hotsearch_name, "field 'tvItemHotsearchName'");
    target.tvItemHotsearchName = finder.castView(view, R.id.tv_item_hotsearch_name, "field 'tvItemHotsearchName'");
    view = finder.findRequiredView(source, R.id.ll_item_hotsearch, "field 'llItemHotsearch'");
    target.llItemHotsearch = finder.castView(view, R.id.ll_item_hotsearch, "field 'llItemHotsearch'");
    return unbinder;
  }

  protected GameGridViewHolderUnbinder<T> createUnbinder(T target) {
    return new GameGridViewHolderUnbinder<>(target);
  }

  protected static class GameGridViewHolderUnbinder<T extends HotSearchGameListAdapter.GameGridViewHolder> implements Unbinder {
    private T target;

    protected GameGridViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call is rejected, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      
      clearFields(target);

      this.target = null;
    }

    /**
     * Can be overridden by a subclass binder to clear extra fields, and it must null every field
     * that bind sets.
     */
    protected void clearFields(T target) {
      target.ivItemHotsearchPic = null;
      target.tvItemHotsearchName = null;
      target.llItemHotsearch = null;
    }
  }
}
