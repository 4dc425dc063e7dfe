/*
 * Binds AccountDetectionActivity's title, account input, appeal button, loading layout and bottom
 * line from a view source. Taps on the appeal button and the back icon both go to the activity's
 * single onClick(View), which tells them apart by id. Views that have click handlers are also kept
 * in the binding, so unbind can remove their listeners after the target's fields are cleared.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class AccountDetectionActivity$$ViewBinder<T extends AccountDetectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AccountDetectionBinding<T> binding = createBinding(target);
    // findRequiredView fails, citing the quoted description, when the id is missing. castView
    // fails the same way when the view is not of the field's type.
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.editGameAccount = finder.castView(finder.findRequiredView(source, R.id.edit_game_account, "field 'editGameAccount'"), R.id.edit_game_account, "field 'editGameAccount'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'onClick'");
    target.tvAppeal = finder.castView(view, R.id.tv_appeal, "field 'tvAppeal'");
    binding.appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.layoutLoading = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    // viewBottomLine is a plain View, so it needs no cast.
    target.viewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // The back icon has no field on the target. It is bound only for its click handler, so the
    // binding holds the only reference to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    binding.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return binding;
  }

  protected AccountDetectionBinding<T> createBinding(T target) {
    return new AccountDetectionBinding<>(target);
  }

  protected static class AccountDetectionBinding<T extends AccountDetectionActivity> implements Unbinder {
    private T target;

    View appealView;

    View backView;

    protected AccountDetectionBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitleLeft = null;
      target.editGameAccount = null;
      appealView.setOnClickListener(null);
      target.tvAppeal = null;
      target.layoutLoading = null;
      target.viewBottomLine = null;
      backView.setOnClickListener(null);
    }
  }
}
