/*
 * Binds the views of a GameTagAndDescStubView and releases them again. bind looks up each required
 * view by id in source and casts it into the matching target field. For the six tag views it also
 * records the view in an InnerUnbinder and attaches a debouncing click listener that forwards to
 * target.doClick. The returned InnerUnbinder keeps the target and those six views so that unbind
 * can detach the listeners and null every field, and unbind works only once.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class GameTagAndDescStubView$$ViewBinder<T extends GameTagAndDescStubView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each tag view can be recorded in it as soon as it is found;
    // createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // description string names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_gamedesc, "field 'gameDescText'");
    target.gameDescText = finder.castView(view, R.id.tv_gamedesc, "field 'gameDescText'");
    view = finder.findRequiredView(source, R.id.tv_gametag_one, "field 'tvTagOne' and method 'doClick'");
    target.tvTagOne = finder.castView(view, R.id.tv_gametag_one, "field 'tvTagOne'");
    // Kept so unbindViews can still reach this view to clear its listener after target.tvTagOne
    // has been nulled.
    viewBinding.tagOneView = view;
    // All six tag listeners call the same target.doClick, which tells the tags apart by the
    // GameTag stored on the clicked view, not by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gametag_two, "field 'tvTagTwo' and method 'doClick'");
    target.tvTagTwo = finder.castView(view, R.id.tv_gametag_two, "field 'tvTagTwo'");
    viewBinding.tagTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gametag_three, "field 'tvGametagThree' and method 'doClick'");
    target.tvGametagThree = finder.castView(view, R.id.tv_gametag_three, "field 'tvGametagThree'");
    viewBinding.tagThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gametag_four, "field 'tvGametagFour' and method 'doClick'");
    target.tvGametagFour = finder.castView(view, R.id.tv_gametag_four, "field 'tvGametagFour'");
    viewBinding.tagFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gametag_five, "field 'tvGametagFive' and method 'doClick'");
    target.tvGametagFive = finder.castView(view, R.id.tv_gametag_five, "field 'tvGametagFive'");
    viewBinding.tagFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gametag_six, "field 'tvGametagSix' and method 'doClick'");
    target.tvGametagSix = finder.castView(view, R.id.tv_gametag_six, "field 'tvGametagSix'");
    viewBinding.tagSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick(view);
      }
    });
    // The two layouts get no listener, so no reference to them is kept in the unbinder.
    view = finder.findRequiredView(source, R.id.layout_view, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_view, "field 'layout'");
    view = finder.findRequiredView(source, R.id.layout_view0, "field 'layout0'");
    target.layout0 = finder.castView(view, R.id.layout_view0, "field 'layout0'");
    // The caller has to keep this object to undo the bindings later.
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the six tag views that bind fills in; unbindViews
   * dereferences all six, so it relies on bind having completed.
   */
  protected static class InnerUnbinder<T extends GameTagAndDescStubView> implements Unbinder {
    private T target;

    View tagOneView;
    View tagTwoView;
    View tagThreeView;
    View tagFourView;
    View tagFiveView;
    View tagSixView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the unbound flag: it becomes null only after a completed unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Nulled last, so a second unbind call throws instead of clearing the fields again.
      target = null;
    }

    /**
     * Listeners are removed through the stored views, and each matching target field is nulled
     * right after.
     */
    protected void unbindViews(T target) {
      target.gameDescText = null;

      tagOneView.setOnClickListener(null);
      target.tvTagOne = null;

      tagTwoView.setOnClickListener(null);
      target.tvTagTwo = null;

      tagThreeView.setOnClickListener(null);
      target.tvGametagThree = null;

      tagFourView.setOnClickListener(null);
      target.tvGametagFour = null;

      tagFiveView.setOnClickListener(null);
      target.tvGametagFive = null;

      tagSixView.setOnClickListener(null);
      target.tvGametagSix = null;

      target.layout = null;
      target.layout0 = null;
    }
  }
}
