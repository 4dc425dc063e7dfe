/*
 * Wires a GameListAdapter.ViewHolder to its item layout. bind finds each required child view in
 * source, casts it into the holder's matching field, and sends clicks on two child views through
 * debouncing listeners to the holder's doOnclick. The returned unbinder keeps those two clickable
 * views so that unbind can null the holder's fields and detach both listeners. Call unbind at most
 * once: the second call finds the target cleared and throws.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class GameListAdapter$ViewHolder$$ViewBinder<T extends GameListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found, because releaseViews needs both later.
    GameListViewHolderUnbinder<T> viewHolderUnbinder =
        createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.iv_game_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_game_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_gamename, "field 'gameName'");
    target.gameName = finder.castView(view, R.id.tv_gamename, "field 'gameName'");
    view = finder.findRequiredView(source, R.id.tv_gamesize, "field 'gameSize'");
    target.gameSize = finder.castView(view, R.id.tv_gamesize, "field 'gameSize'");
    view = finder.findRequiredView(source, R.id.btn_download, "field 'download'");
    target.download = finder.castView(view, R.id.btn_download, "field 'download'");
    view = finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
    target.tvItemFavor6iconlistTips = finder.castView(view, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
    // Both clickable views forward to the same doOnclick and pass the view that was clicked, so
    // the holder gets one entry point for either area.
    view = finder.findRequiredView(source, R.id.view_stubitem, "method 'doOnclick'");
    viewHolderUnbinder.stubView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap reaches doOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.doOnclick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.view_ponit, "method 'doOnclick'");
    viewHolderUnbinder.pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.doOnclick(clickedView);
      }
    });
    return viewHolderUnbinder;
  }

  /**
   * Kept as an overridable factory so a subclass can supply its own unbinder with extra views to
   * release.
   */
  protected GameListViewHolderUnbinder<T> createUnbinder(T target) {
    return new GameListViewHolderUnbinder<>(target);
  }

  protected static class GameListViewHolderUnbinder<T extends GameListAdapter.ViewHolder> implements Unbinder {
    private T target;

    View stubView;

    View pointView;

    protected GameListViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The cleared target field also serves as the already-unbound flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.icon = null;
      target.gameName = null;
      target.gameSize = null;
      target.download = null;
      target.tvItemFavor6iconlistTips = null;

      // Only the two clickable views have their listeners removed. The other views are just
      // dropped from the holder's fields.
      stubView.setOnClickListener(null);
      pointView.setOnClickListener(null);
    }
  }
}
