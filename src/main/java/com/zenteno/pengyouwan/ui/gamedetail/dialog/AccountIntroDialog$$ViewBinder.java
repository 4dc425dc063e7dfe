package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class AccountIntroDialog$$ViewBinder<T extends AccountIntroDialog> implements butterknife.internal.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when its id is missing from source. The string passed with it
   * names the member that needed the view.
   */
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    AccountIntroDialog$$AccountIntroBindings<T> viewBinding = createBinding(target);
    target.layoutContent = finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'"), R.id.layout_content, "field 'layoutContent'");
    View view;
    // The confirm text and the outer wrapper both call the same no-argument onClick, so a tap on
    // either dismisses the dialog. The debouncing listener drops rapid repeat taps.
    view = (View) finder.findRequiredView(source, R.id.tv_determination, "method 'onClick'");
    viewBinding.determinationView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_content_wrapper, "method 'onClick'");
    viewBinding.wrapperView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return viewBinding;
  }

  protected AccountIntroDialog$$AccountIntroBindings<T> createBinding(T target) {
    return new AccountIntroDialog$$AccountIntroBindings<T>(target);
  }

  protected static class AccountIntroDialog$$AccountIntroBindings<T extends AccountIntroDialog> implements Unbinder {
    private T target;

    View determinationView;

    View wrapperView;

    protected AccountIntroDialog$$AccountIntroBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Nulls the bound field and removes the listeners from the saved views, so they no longer hold
     * the dialog.
     */
    protected void releaseFields(T target) {
      target.layoutContent = null;

      determinationView.setOnClickListener(null);

      wrapperView.setOnClickListener(null);

    }
  }
}
