/*
 * Connects IntegralActivity's title, rank, score, list, refresh container and loading fields to
 * the layout and routes the back and right-title clicks to its onClick. bind resolves each view
 * through the Finder and writes the typed views onto the activity. It records the two clickable
 * views in the returned Binding so unbind can remove their listeners. The activity reads these
 * fields while building its list and header, so they must be set before that, and unbind may run
 * only once.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Binding<T> binding = createBinding(target);
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    // The right title view is both a field and a click source, so it is looked up once into view
    // and reused for the cast, the Binding and the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    binding.titleRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewBottomLine is declared as a plain View, so it is assigned without castView.
    target.viewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.tvMyRank = finder.castView(finder.findRequiredView(source, R.id.tv_my_rank, "field 'tvMyRank'"), R.id.tv_my_rank, "field 'tvMyRank'");
    target.tvMyExperience = finder.castView(finder.findRequiredView(source, R.id.tv_my_experience, "field 'tvMyExperience'"), R.id.tv_my_experience, "field 'tvMyExperience'");
    // The list is found under the swipe_target id, and castView throws if that view is not a
    // RecyclerView.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.layoutLoading = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    binding.backView = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    binding.backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new IntegralActivity$$ViewBinder.Binding<T>(target);
  }

  protected static class Binding<T extends IntegralActivity> implements Unbinder {
    private T target;

    View titleRightView;

    View backView;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears every field set in bind and both listeners, which capture the activity.
     */
    protected void clearViews(T target) {
      target.tvTitleLeft = null;
      titleRightView.setOnClickListener(null);
      target.tvTitleRight = null;
      target.viewBottomLine = null;
      target.tvMyRank = null;
      target.tvMyExperience = null;
      target.recyclerView = null;
      target.swipeToLoadLayout = null;
      target.layoutLoading = null;
      backView.setOnClickListener(null);
    }
  }
}
