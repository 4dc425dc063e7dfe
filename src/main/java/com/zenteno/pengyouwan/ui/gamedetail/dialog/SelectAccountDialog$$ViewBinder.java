/*
 * Finds the views of SelectAccountDialog's layout by id, stores them in the dialog's fields and
 * sends clicks on five views to its doClick. bind creates the holder first, records each clickable
 * view in it as that view is wired, and returns it. Calling unbind on that holder later nulls the
 * dialog's fields and removes the listeners. The holder works once, and a second unbind throws.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class SelectAccountDialog$$ViewBinder<T extends SelectAccountDialog> implements butterknife.internal.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in source; the description string names the
   * field or method in that error. Each clickable view must be stored in the holder before the
   * return so that unbind can clear its listener.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    AccountBindingHolder<T> holder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_list, "field 'mRecylerView'");
    target.mRecylerView = finder.castView(view, R.id.view_list, "field 'mRecylerView'");
    target.content = finder.findRequiredView(source, R.id.layout_content, "field 'content'");
    // layout_load_faile is both a field and a click target, so the same view goes to the target
    // and to the holder.
    view = finder.findRequiredView(source, R.id.layout_load_faile, "field 'mLayoutFaile' and method 'doClick'");
    target.mLayoutFaile = view;
    holder.loadFailView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps reach doClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    target.mLoadingProgress = finder.findRequiredView(source, R.id.layout_progress, "field 'mLoadingProgress'");
    target.mLayoutLoading = finder.findRequiredView(source, R.id.layout_loading, "field 'mLayoutLoading'");
    view = finder.findRequiredView(source, R.id.tv_passpord, "field 'tvPasspord'");
    target.tvPasspord = finder.castView(view, R.id.tv_passpord, "field 'tvPasspord'");
    view = finder.findRequiredView(source, R.id.tv_bind_account, "field 'tvBindAccount' and method 'doClick'");
    target.tvBindAccount = finder.castView(view, R.id.tv_bind_account, "field 'tvBindAccount'");
    holder.bindAccountView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    // iv_close, iv_account_intro and tv_reload_text have no field on the target, so the holder
    // keeps the only reference used to clear their listeners.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    holder.closeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_account_intro, "method 'doClick'");
    holder.introView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reload_text, "method 'doClick'");
    holder.reloadView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doClick(clickedView);
      }
    });
    return holder;
  }

  /**
   * This is a protected factory, so a subclass binder can return a holder subclass that overrides
   * clearViews.
   */
  protected AccountBindingHolder<T> createHolder(T target) {
    return new AccountBindingHolder<>(target);
  }

  /** Simple class for use with {@link SelectAccountDialog$$ViewBinder}. */
  protected static class AccountBindingHolder<T extends SelectAccountDialog> implements Unbinder {
    /**
     * unbind sets this to null, and its null check then makes a second unbind throw.
     */
    private T target;

    View loadFailView;
    View bindAccountView;
    View closeView;
    View introView;
    View reloadView;

    protected AccountBindingHolder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned and every listener it set; a view added to bind
     * without a matching line here stays wired after unbind.
     */
    protected void clearViews(T target) {
      target.mRecylerView = null;
      target.content = null;
      loadFailView.setOnClickListener(null);
      target.mLayoutFaile = null;
      target.mLoadingProgress = null;
      target.mLayoutLoading = null;
      target.tvPasspord = null;
      bindAccountView.setOnClickListener(null);
      target.tvBindAccount = null;
      closeView.setOnClickListener(null);
      introView.setOnClickListener(null);
      reloadView.setOnClickListener(null);
    }
  }
}
