/*
 * Binds the hot-search screen's eight views into the fragment's fields and returns an unbinder
 * that clears them. The eight views are two lists, the title, an icon, the search box, the cancel
 * text, the title row and a bottom line. Each id is looked up in source with findRequiredView, so
 * a layout missing any of them fails during bind. Every view except the bottom line is cast to its
 * field type.
 */
package com.zenteno.pengyouwan.ui.searchgame.hot_search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class HotSerachFragment$$ViewBinder<T extends HotSerachFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HotSerachFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rcv_search_history, "field 'rcvSearchHistory'");
    target.rcvSearchHistory = finder.castView(view, R.id.rcv_search_history, "field 'rcvSearchHistory'");
    view = finder.findRequiredView(source, R.id.rcv_search_hotgame, "field 'rcvSearchHotgame'");
    target.rcvSearchHotgame = finder.castView(view, R.id.rcv_search_hotgame, "field 'rcvSearchHotgame'");
    view = finder.findRequiredView(source, R.id.tv_hotsearch_title, "field 'tvHotsearchTitle'");
    target.tvHotsearchTitle = finder.castView(view, R.id.tv_hotsearch_title, "field 'tvHotsearchTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    target.ivRightIcon1 = finder.castView(view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    view = finder.findRequiredView(source, R.id.et_hotsearch, "field 'etHotsearch'");
    target.etHotsearch = finder.castView(view, R.id.et_hotsearch, "field 'etHotsearch'");
    view = finder.findRequiredView(source, R.id.tv_hotsearch_cancel, "field 'tvHotsearchCancel'");
    target.tvHotsearchCancel = finder.castView(view, R.id.tv_hotsearch_cancel, "field 'tvHotsearchCancel'");
    view = finder.findRequiredView(source, R.id.ll_hotsearch_title, "field 'llHotsearchTitle'");
    target.llHotsearchTitle = finder.castView(view, R.id.ll_hotsearch_title, "field 'llHotsearchTitle'");
    view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    // viewBottomLine is declared as a plain View, so it needs no cast.
    target.viewBottomLine = view;
    return unbinder;
  }

  protected HotSerachFragmentUnbinder<T> createUnbinder(T target) {
    return new HotSerachFragmentUnbinder<>(target);
  }

  protected static class HotSerachFragmentUnbinder<T extends HotSerachFragment> implements Unbinder {
    private T target;

    protected HotSerachFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice is an error, since the first call drops the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      
      clearFields(target);

      this.target = null;
    }

    /**
     * Nulls all eight fields that bind sets, so the fragment no longer holds those views.
     */
    protected void clearFields(T target) {
      target.rcvSearchHistory = null;
      target.rcvSearchHotgame = null;
      target.tvHotsearchTitle = null;
      target.ivRightIcon1 = null;
      target.etHotsearch = null;
      target.tvHotsearchCancel = null;
      target.llHotsearchTitle = null;
      target.viewBottomLine = null;
    }
  }
}
