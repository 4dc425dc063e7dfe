/*
 * Binds the recharge ranking screen's title, loading layout, list and swipe layout from the source
 * by id, and hooks a debounced click on the back icon to the target's no-argument onClick. The
 * returned holder keeps the back view so that unbind can remove its listener and null the bound
 * fields. A second unbind throws.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class RechargeTopActivity$$ViewBinder<T extends RechargeTopActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    RechargeTopHolder<T> holder = createHolder(target);
    target.tvTitleLeft = finder.castView(
        finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.layoutLoading = finder.castView(
        finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    // The recyclerView field is bound from the swipe_target id, which is the content child of the
    // swipe layout.
    target.recyclerView = finder.castView(
        finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.swipeToLoadLayout = finder.castView(
        finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    View view;
    // The back icon has no field of its own. It is looked up only to receive the click, and it is
    // stored in the holder so that the click can be removed later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    holder.backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    return holder;
  }

  protected RechargeTopHolder<T> createHolder(T target) {
    return new RechargeTopHolder<T>(target);
  }

  protected static class RechargeTopHolder<T extends RechargeTopActivity> implements Unbinder {
    private T target;

    View backView;

    protected RechargeTopHolder(T target) {
      this.target = target;
    }

    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvTitleLeft = null;
      target.layoutLoading = null;
      target.recyclerView = null;
      target.swipeToLoadLayout = null;
      // Removing the listener releases the listener's reference to target. The back view has no
      // target field to null.
      backView.setOnClickListener(null);
    }
  }
}
