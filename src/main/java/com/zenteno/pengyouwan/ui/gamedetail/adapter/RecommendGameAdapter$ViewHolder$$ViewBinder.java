/*
 * Connects a RecommendGameAdapter.ViewHolder to its row layout. bind looks up five required views,
 * casts each into the matching holder field, and attaches debouncing click listeners to two tap
 * areas that both call the holder's doOnClick. The returned unbinder stores those two tap views so
 * that unbind can later null the fields and remove both listeners. unbind works only once: its
 * target is cleared afterwards, and a repeat call throws.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class RecommendGameAdapter$ViewHolder$$ViewBinder<T extends RecommendGameAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so each tap view can be recorded in it as it is found.
    RecommendViewHolderUnbinder<T> viewHolderUnbinder =
        createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted field description.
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
    // Both tap areas route to one doOnClick, which receives the clicked view.
    view = finder.findRequiredView(source, R.id.view_stubitem, "method 'doOnClick'");
    viewHolderUnbinder.stubView = view;
    // The debouncing listener drops further clicks until the current one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.doOnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.view_ponit, "method 'doOnClick'");
    viewHolderUnbinder.pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.doOnClick(clickedView);
      }
    });
    return viewHolderUnbinder;
  }

  /**
   * A factory that a subclass can override to return its own unbinder.
   */
  protected RecommendViewHolderUnbinder<T> createUnbinder(T target) {
    return new RecommendViewHolderUnbinder<>(target);
  }

  protected static class RecommendViewHolderUnbinder<T extends RecommendGameAdapter.ViewHolder> implements Unbinder {
    private T target;

    View stubView;

    View pointView;

    protected RecommendViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks a binder that has already been released.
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

      // Listeners are removed only from the two tap views, because only those had listeners set.
      stubView.setOnClickListener(null);
      pointView.setOnClickListener(null);
    }
  }
}
