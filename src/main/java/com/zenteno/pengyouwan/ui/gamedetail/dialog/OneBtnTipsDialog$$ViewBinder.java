/*
 * Binds OneBtnTipsDialog's OK button to its onClick and returns an Unbinder that removes that
 * listener again.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class OneBtnTipsDialog$$ViewBinder<T extends OneBtnTipsDialog> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    OneBtnTipsDialog$$OneBtnTipsBindings<T> viewBinding = createBinding(target);
    View view;
    // The lookup fails when the id is missing. Taps go through a debouncing listener, so quick
    // repeat taps are dropped.
    view = (View) finder.findRequiredView(source, R.id.tv_2btn_dialog_ok_btn, "method 'onClick'");
    viewBinding.okButtonView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return viewBinding;
  }

  protected OneBtnTipsDialog$$OneBtnTipsBindings<T> createBinding(T target) {
    return new OneBtnTipsDialog$$OneBtnTipsBindings<T>(target);
  }

  protected static class OneBtnTipsDialog$$OneBtnTipsBindings<T extends OneBtnTipsDialog> implements Unbinder {
    private T target;

    View okButtonView;

    protected OneBtnTipsDialog$$OneBtnTipsBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Allowed only once. A second call throws because target has already been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Only the listener needs removing, because no field of the dialog is bound.
     */
    protected void releaseFields(T target) {
      okButtonView.setOnClickListener(null);

    }
  }
}
