/*
 * Binds the screen's view fields from a source by their ids and wires debounced click listeners on
 * the back and search icons to the target's onClick. It returns a holder that can undo all of
 * this. The holder stores the two clickable views so that unbind can remove their listeners.
 * unbind nulls every bound field and throws if it is called a second time. Each bind call creates
 * a new holder, so one holder only undoes the bind that created it.
 */
package com.zenteno.pengyouwan.ui.gamelist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class HorizontalGameGroupListActivity$$ViewBinder<T extends HorizontalGameGroupListActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The holder is created first so that each view that gets a listener can be stored in it as
    // that view is bound.
    HorizontalGameGroupListHolder<T> holder = createHolder(target);
    target.layoutLoading = finder.castView(
        finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    target.recyclerView = finder.castView(
        finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    View view;
    // This view is looked up once and used twice: cast into the ivBack field and given the click
    // listener. The message names both uses, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(
        view, R.id.iv_back, "field 'ivBack'");
    holder.backView = view;
    // The anonymous listener captures target. The holder therefore keeps backView so that
    // clearFields can detach this listener and drop that reference.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleLeft = finder.castView(
        finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1' and method 'onClick'");
    target.ivRightIcon1 = finder.castView(
        view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    holder.searchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewBottomLine is declared as a plain View, so no cast is needed.
    target.viewBottomLine = finder.findRequiredView(
        source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.commonlayoutTitle = finder.castView(
        finder.findRequiredView(source, R.id.commonlayout_title, "field 'commonlayoutTitle'"), R.id.commonlayout_title, "field 'commonlayoutTitle'");
    return holder;
  }

  protected HorizontalGameGroupListHolder<T> createHolder(T target) {
    return new HorizontalGameGroupListHolder<T>(target);
  }

  protected static class HorizontalGameGroupListHolder<T extends HorizontalGameGroupListActivity> implements Unbinder {
    private T target;

    View backView;

    View searchView;

    protected HorizontalGameGroupListHolder(T target) {
      this.target = target;
    }

    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.layoutLoading = null;
      target.recyclerView = null;
      // backView and searchView are set only in bind, so clearFields relies on bind having run on
      // this holder.
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitleLeft = null;
      searchView.setOnClickListener(null);
      target.ivRightIcon1 = null;
      target.viewBottomLine = null;
      target.commonlayoutTitle = null;
    }
  }
}
