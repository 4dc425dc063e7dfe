/*
 * Binds a ProductListAdapter.ViewHolder to its item layout. bind finds three required child views
 * in source, casts each into the holder's field, and returns an unbinder that later nulls those
 * fields. No click listeners are installed here, because the holder handles row clicks itself.
 */
package com.zenteno.pengyouwan.ui.gamedetail.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class ProductListAdapter$ViewHolder$$ViewBinder<T extends ProductListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps only the target, because there are no listeners to detach.
    ProductViewHolderUnbinder<T> viewHolderUnbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_user_account, "field 'account'");
    target.account = finder.castView(view, R.id.tv_user_account, "field 'account'");
    view = finder.findRequiredView(source, R.id.tv_account_extras, "field 'balance'");
    target.balance = finder.castView(view, R.id.tv_account_extras, "field 'balance'");
    view = finder.findRequiredView(source, R.id.cb_account, "field 'isSelected'");
    target.isSelected = finder.castView(view, R.id.cb_account, "field 'isSelected'");
    return viewHolderUnbinder;
  }

  protected ProductViewHolderUnbinder<T> createUnbinder(T target) {
    return new ProductViewHolderUnbinder<>(target);
  }

  protected static class ProductViewHolderUnbinder<T extends ProductListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ProductViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.account = null;
      target.balance = null;
      target.isSelected = null;
    }
  }
}
