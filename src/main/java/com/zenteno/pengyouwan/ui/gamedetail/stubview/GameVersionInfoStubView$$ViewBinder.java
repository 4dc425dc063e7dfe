/*
 * Binds the fields of a GameVersionInfoStubView and wires its share and like controls. bind casts
 * six required views into target fields. It then finds tv_share and layout_favo, which have no
 * target field, and gives each one a debouncing listener that calls target.doOnclick. Both of
 * those views are kept in the returned InnerUnbinder, whose unbind nulls the six fields, clears
 * both listeners and may run only once.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class GameVersionInfoStubView$$ViewBinder<T extends GameVersionInfoStubView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
View view;
    view = finder.findRequiredView(source, R.id.tv_gameversion_desc_view, "field 'textDesc'");
    target.textDesc = finder.castView(view, R.id.tv_gameversion_desc_view, "field 'textDesc'");
    view = finder.findRequiredView(source, R.id.tv_favo_num, "field 'favNum'");
    target.favNum = finder.castView(view, R.id.tv_favo_num, "field 'favNum'");
    view = finder.findRequiredView(source, R.id.layout_version_content, "field 'layoutFavoContent'");
    target.layoutFavoContent = finder.castView(view, R.id.layout_version_content, "field 'layoutFavoContent'");
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view = finder.findRequiredView(source, R.id.iv_gameversion_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.iv_gameversion_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.tv_gameversion, "field 'mTvGameVersion'");
    target.mTvGameVersion = finder.castView(view, R.id.tv_gameversion, "field 'mTvGameVersion'");
    // This view is looked up only for its click handler and is never stored on target; doOnclick
    // tells the two clickable views apart by id.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'doOnclick'");
    // The stored reference is the only way unbindViews can reach this view to remove its listener.
    viewBinding.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doOnclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_favo, "method 'doOnclick'");
    viewBinding.favoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doOnclick(view);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the two listener-only views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends GameVersionInfoStubView> implements Unbinder {
    private T target;

    View shareView;
    View favoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.textDesc = null;
      target.favNum = null;
      target.layoutFavoContent = null;
      target.tvZan = null;
      target.mIcon = null;
      target.mTvGameVersion = null;

      // Both stored views are set by a bind that returned normally, which this step relies on.
      shareView.setOnClickListener(null);
      favoView.setOnClickListener(null);
    }
  }
}
