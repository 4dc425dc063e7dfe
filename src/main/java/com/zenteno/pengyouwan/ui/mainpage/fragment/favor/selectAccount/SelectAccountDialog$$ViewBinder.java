/*
 * Wires SelectAccountDialog to its layout. It fills the recycler view and content fields, and
 * sends taps on the close icon to the dialog's doClick through a debouncing listener, which
 * ignores a second click posted before the first has been handled. The returned Unbinder keeps the
 * close view so it can detach that listener later. unbind nulls the two fields and may be called
 * only once.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor.selectAccount;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class SelectAccountDialog$$ViewBinder<T extends SelectAccountDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_list, "field 'mRecylerView'");
    target.mRecylerView = finder.castView(view, R.id.view_list, "field 'mRecylerView'");
    target.content = finder.findRequiredView(source, R.id.layout_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'doClick'");
    // Kept on the unbinder because the dialog has no field for the close icon. Without it, the
    // listener could not be removed later.
    unbinder.closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    return unbinder;
  }

  protected DialogUnbinder<T> createUnbinder(T target) {
    return new DialogUnbinder<T>(target);
  }

  protected static class DialogUnbinder<T extends SelectAccountDialog> implements Unbinder {
    View closeButton;

    private T target;

    protected DialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mRecylerView = null;
      target.content = null;

      // Removing the listener stops taps on a close view that is still held elsewhere from calling
      // into the released dialog.
      closeButton.setOnClickListener(null);
    }
  }
}
