/*
 * Binds ChestFragView's chest image and open button from a view source, and sends button taps to
 * the target's onClick(). The Unbinder it returns later clears those fields and removes the
 * button's listener.
 */
package com.zenteno.pengyouwan.ui.order.fragview;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class ChestFragView$$ViewBinder<T extends ChestFragView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The binding is created first so it can keep the clickable view, which unbind needs in order
    // to detach the listener after the target field is cleared.
    ChestFragViewBinding<T> binding = createBinding(target);
    target.mChestIcon = finder.castView(finder.findRequiredView(source, R.id.iv_order_chest_img, "field 'mChestIcon'"), R.id.iv_order_chest_img, "field 'mChestIcon'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_chest_txt, "field 'mOpenBtn' and method 'onClick'");
    target.mOpenBtn = finder.castView(view, R.id.tv_order_chest_txt, "field 'mOpenBtn'");
    binding.openButtonView = view;
    // Debouncing drops rapid repeat taps, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return binding;
  }

  protected ChestFragViewBinding<T> createBinding(T target) {
    return new ChestFragViewBinding<>(target);
  }

  protected static class ChestFragViewBinding<T extends ChestFragView> implements Unbinder {
    private T target;

    View openButtonView;

    protected ChestFragViewBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mChestIcon = null;
      openButtonView.setOnClickListener(null);
      target.mOpenBtn = null;
    }
  }
}
