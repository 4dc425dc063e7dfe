package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import af.a_2;
import af.b_2;
import af.g_2;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * Binds the ViewHolder fields and routes both click targets to doOnClick. The returned unbinder
 * undoes both.
 */
public class RecommendGameAdapter$ViewHolder$$ViewBinder<T extends RecommendGameAdapter.ViewHolder> implements g_2<T> {
  @Override public Unbinder a(final b_2 finder, final T target, Object source) {
    RecommendViewHolderUnbinder<T> viewHolderUnbinder =
        createUnbinder(target);
    View view;
    // The description strings name the field or method being bound and have no other role here.
    view = finder.a(source, R.id.iv_game_icon, "field 'icon'");
    target.icon = finder.a(view, R.id.iv_game_icon, "field 'icon'");
    view = finder.a(source, R.id.tv_gamename, "field 'gameName'");
    target.gameName = finder.a(view, R.id.tv_gamename, "field 'gameName'");
    view = finder.a(source, R.id.tv_gamesize, "field 'gameSize'");
    target.gameSize = finder.a(view, R.id.tv_gamesize, "field 'gameSize'");
    view = finder.a(source, R.id.btn_download, "field 'download'");
    target.download = finder.a(view, R.id.btn_download, "field 'download'");
    view = finder.a(source, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
    target.tvItemFavor6iconlistTips = finder.a(view, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
    view = finder.a(source, R.id.view_stubitem, "method 'doOnClick'");
    // Kept on the unbinder so unbind can detach this listener later.
    viewHolderUnbinder.stubView = view;
    view.setOnClickListener(new a_2() {
      @Override public void a(View clickedView) {
        target.doOnClick(clickedView);
      }
    });
    view = finder.a(source, R.id.view_ponit, "method 'doOnClick'");
    viewHolderUnbinder.pointView = view;
    view.setOnClickListener(new a_2() {
      @Override public void a(View clickedView) {
        target.doOnClick(clickedView);
      }
    });
    return viewHolderUnbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder.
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

    /**
     * Single use: target is cleared afterwards, so a second call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * stubView and pointView are always set during binding, before this can run.
     */
    protected void releaseViews(T target) {
      target.icon = null;
      target.gameName = null;
      target.gameSize = null;
      target.download = null;
      target.tvItemFavor6iconlistTips = null;

      stubView.setOnClickListener(null);
      pointView.setOnClickListener(null);
    }
  }
}
