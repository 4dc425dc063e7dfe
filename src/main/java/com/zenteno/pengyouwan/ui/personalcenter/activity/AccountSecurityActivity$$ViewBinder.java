/*
 * Binds AccountSecurityActivity's title and QQ number text. It wires the back icon, QQ row,
 * password row and logout row to the activity's onClick(View), which tells them apart by id. The
 * four clickable views are kept only in the binding, so unbind can detach their listeners; the
 * title and QQ fields are set to null on the target.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AccountSecurityBinding<T> binding = createBinding(target);
    // A missing id, or a view of the wrong type, fails here with the quoted field description in
    // the message.
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvQqNumber = finder.castView(finder.findRequiredView(source, R.id.tv_qq_number, "field 'tvQqNumber'"), R.id.tv_qq_number, "field 'tvQqNumber'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    binding.backView = view;
    // Each handler is a debouncing listener, so a burst of taps on any of these four views reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qq_number, "method 'onClick'");
    binding.qqNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login_password, "method 'onClick'");
    binding.passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_login_out, "method 'onClick'");
    binding.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return binding;
  }

  protected AccountSecurityBinding<T> createBinding(T target) {
    return new AccountSecurityBinding<>(target);
  }

  protected static class AccountSecurityBinding<T extends AccountSecurityActivity> implements Unbinder {
    private T target;

    View backView;

    View qqNumberView;

    View passwordView;

    View logoutView;

    protected AccountSecurityBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the listeners are removed from the four row views, because the target has no fields for
     * them.
     */
    protected void unbind(T target) {
      target.tvTitleLeft = null;
      target.tvQqNumber = null;
      backView.setOnClickListener(null);
      qqNumberView.setOnClickListener(null);
      passwordView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
    }
  }
}
