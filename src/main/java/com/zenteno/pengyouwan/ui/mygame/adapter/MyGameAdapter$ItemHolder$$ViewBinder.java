/*
 * Binds a MyGameAdapter.ItemHolder's four view fields from an item layout by resource id and
 * returns an Unbinder that sets them back to null. bind looks up each view, casts the typed ones
 * and assigns them; the Unbinder keeps the target until unbind is called.
 */
package com.zenteno.pengyouwan.ui.mygame.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class MyGameAdapter$ItemHolder$$ViewBinder<T extends MyGameAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MyGameAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks the id; the field description is used in that
    // error.
    view = finder.findRequiredView(source, R.id.iv_mygame_icon, "field 'ivGameIcon'");
    target.ivGameIcon = finder.castView(view, R.id.iv_mygame_icon, "field 'ivGameIcon'");
    view = finder.findRequiredView(source, R.id.tv_mygame_name, "field 'tvGameName'");
    target.tvGameName = finder.castView(view, R.id.tv_mygame_name, "field 'tvGameName'");
    view = finder.findRequiredView(source, R.id.tv_mygame_status, "field 'tvGameStatus'");
    target.tvGameStatus = finder.castView(view, R.id.tv_mygame_status, "field 'tvGameStatus'");
    view = finder.findRequiredView(source, R.id.view_mygame_point, "field 'vGamePoint'");
    // The point view is stored as a plain View, so no cast is needed.
    target.vGamePoint = view;
    return unbinder;
  }

  protected MyGameAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T> createUnbinder(T target) {
    return new MyGameAdapter$ItemHolder$$ViewBinder.ItemHolderUnbinder<T>(target);
  }

  protected static class ItemHolderUnbinder<T extends MyGameAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one clears the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.ivGameIcon = null;
      target.tvGameName = null;
      target.tvGameStatus = null;
      target.vGamePoint = null;
    }
  }
}
