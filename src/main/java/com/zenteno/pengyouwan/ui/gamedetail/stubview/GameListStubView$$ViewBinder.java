/*
 * Binds GameListStubView's views from a source. The title view is cast and given a debounced click
 * listener that calls the target's doOnclick. The list is cast to RecyclerView, and the outer
 * content view is stored as is. The unbinder keeps the title view so unbind can remove its
 * listener before nulling the fields.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class GameListStubView$$ViewBinder<T extends GameListStubView> implements butterknife.internal.ViewBinder<T> {

  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    GameListViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_list_title, "field 'listTitle' and method 'doOnclick'");
    target.listTitle = (TextView) finder.castView(view, R.id.tv_list_title, "field 'listTitle'");
    // Kept so unbindFields can remove the listener from the title after target.listTitle is
    // cleared.
    unbinder.contentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doOnclick();
      }
    });

    view = (View) finder.findRequiredView(source, R.id.view_list, "field 'mRecycleView'");
    target.mRecycleView = (RecyclerView) finder.castView(view, R.id.view_list, "field 'mRecycleView'");

    view = (View) finder.findRequiredView(source, R.id.layout_gamelist_content, "field 'content'");
    // The outer section, which bind shows and adjustTitleHeight hides.
    target.content = view;

    return unbinder;
  }

  protected GameListViewUnbinder<T> createUnbinder(T target) {
    return new GameListViewUnbinder<>(target);
  }

  protected static class GameListViewUnbinder<T extends GameListStubView> implements Unbinder {
    private T target;

    View contentView;

    protected GameListViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      // Removing the listener first drops its captured reference to target.
      contentView.setOnClickListener(null);
      target.listTitle = null;

      target.mRecycleView = null;

      target.content = null;
    }
  }
}
