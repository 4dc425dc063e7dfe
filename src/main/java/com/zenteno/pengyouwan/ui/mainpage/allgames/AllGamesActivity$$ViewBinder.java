/*
 * Looks up each view the activity needs in the given source by id, casts it and stores it in the
 * activity's matching field. The back arrow and the first right icon also get click listeners that
 * call the activity's onClick. bind returns an unbinder that remembers those two clickable views,
 * so unbind can later detach their listeners and null every field it set. The unbinder works once:
 * a second unbind call throws.
 */
package com.zenteno.pengyouwan.ui.mainpage.allgames;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;

/**
 * 全部游戏 widgets
 */
public class AllGamesActivity$$ViewBinder<T extends AllGamesActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found.
    AllGamesActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);

    View view;
    // findRequiredView fails rather than returning null when the id is absent, so a layout missing
    // any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    viewBinding.ivBackView = view;
    // The debouncing listener lets one click through to onClick with the tapped view and drops
    // extra clicks that follow right after it; onClick tells the views apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitleLeft = finder.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1' and method 'onClick'");
    target.ivRightIcon1 = finder.castView(view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    viewBinding.ivRightIcon1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_icon2, "field 'ivRightIcon2'");
    target.ivRightIcon2 = finder.castView(view, R.id.iv_right_icon2, "field 'ivRightIcon2'");
    view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // viewBottomLine is kept as a plain View, so no cast is needed.
    target.viewBottomLine = view;
    view = finder.findRequiredView(source, R.id.mllv_all_games, "field 'mllvAllGames'");
    target.mllvAllGames = finder.castView(view, R.id.mllv_all_games, "field 'mllvAllGames'");
    view = finder.findRequiredView(source, R.id.lv_all_games, "field 'lvAllGames'");
    target.lvAllGames = finder.castView(view, R.id.lv_all_games, "field 'lvAllGames'");
    view = finder.findRequiredView(source, R.id.rl_all_games, "field 'rlAllGames'");
    target.rlAllGames = finder.castView(view, R.id.rl_all_games, "field 'rlAllGames'");
    view = finder.findRequiredView(source, R.id.loading_allgames, "field 'loadingAllgames'");
    target.loadingAllgames = finder.castView(view, R.id.loading_allgames, "field 'loadingAllgames'");
    view = finder.findRequiredView(source, R.id.iv_hot_icon, "field 'ivHotIcon'");
    target.ivHotIcon = finder.castView(view, R.id.iv_hot_icon, "field 'ivHotIcon'");

    return viewBinding;
  }

  /**
   * Protected factory so a subclass can supply its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends AllGamesActivity> implements Unbinder {
    private T activity;

    /**
     * These two hold the views whose click listeners must be removed on unbind; the other bound
     * fields only need nulling.
     */
    View ivBackView;
    View ivRightIcon1View;

    protected ViewUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // activity doubles as the bound flag: it is cleared after the first unbind, so a second call
      // throws.
      if (activity == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearReferences(activity);
      activity = null;
    }

    /**
     * Detaches the two click listeners first, since they capture the activity, then nulls each
     * bound field.
     */
    protected void clearReferences(T activity) {
      ivBackView.setOnClickListener(null);
      activity.ivBack = null;
      activity.tvTitleLeft = null;
      activity.tvTitleRight = null;
      ivRightIcon1View.setOnClickListener(null);
      activity.ivRightIcon1 = null;
      activity.ivRightIcon2 = null;
      activity.viewBottomLine = null;
      activity.mllvAllGames = null;
      activity.lvAllGames = null;
      activity.rlAllGames = null;
      activity.loadingAllgames = null;
      activity.ivHotIcon = null;
    }
  }
}
