/*
 * Binds the three views of an account row into AccountListAdapter.ViewHolder and returns an
 * Unbinder that later clears them. bind looks up each view by id with findRequiredView, so a
 * layout missing any of the ids fails when binding instead of leaving a null field. It then casts
 * each view into the matching holder field.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.selectAccount;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class AccountListAdapter$ViewHolder$$ViewBinder<T extends AccountListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_account, "field 'account'");
    target.account = finder.castView(view, R.id.tv_user_account, "field 'account'");
    view = finder.findRequiredView(source, R.id.tv_account_extras, "field 'balance'");
    target.balance = finder.castView(view, R.id.tv_account_extras, "field 'balance'");
    view = finder.findRequiredView(source, R.id.cb_account, "field 'isSelected'");
    target.isSelected = finder.castView(view, R.id.cb_account, "field 'isSelected'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder, for example one that clears
   * more fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends AccountListAdapter.ViewHolder>
      implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. After the first call target is null, and a second call throws
      // instead of touching an already released holder.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.account = null;
      target.balance = null;
      target.isSelected = null;
    }
  }
}
