/*
 * Binds SerachResultFragment's view fields to views found by id in the given source and wires a
 * debounced click on the cancel button to doClick. bind returns an unbinder that holds the
 * fragment and the cancel view. Unbinding removes the listener and nulls every bound field, and it
 * can run only once.
 */
package com.zenteno.pengyouwan.ui.searchgame.result;

import butterknife.internal.ViewBinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class SerachResultFragment$$ViewBinder<T extends SerachResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    ViewBinderUnbinder<T> viewBinderUnbinder = createHolder(target);
    View view;
    // findRequiredView fails with this description in its message when the id is missing, so every
    // view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_hotsearch_cancel, "field 'tvCancel' and method 'doClick'");
    target.tvCancel = finder.castView(view, R.id.tv_hotsearch_cancel, "field 'tvCancel'");
    // Kept so that unbind can remove the click listener later.
    viewBinderUnbinder.cancelView = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a rapid
    // double tap calls doClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.view_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.layout_loading, "field 'mLayoutLoading'");
    target.mLayoutLoading = finder.castView(view, R.id.layout_loading, "field 'mLayoutLoading'");
    view = finder.findRequiredView(source, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    target.ivRightIcon1 = finder.castView(view, R.id.iv_right_icon1, "field 'ivRightIcon1'");
    view = finder.findRequiredView(source, R.id.et_hotsearch, "field 'etHotsearch'");
    target.etHotsearch = finder.castView(view, R.id.et_hotsearch, "field 'etHotsearch'");
    view = finder.findRequiredView(source, R.id.ll_hotsearch_title, "field 'llHotsearchTitle'");
    target.llHotsearchTitle = finder.castView(view, R.id.ll_hotsearch_title, "field 'llHotsearchTitle'");
    // Assigned without castView because the field is a plain View.
    target.viewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    return viewBinderUnbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected ViewBinderUnbinder<T> createHolder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends SerachResultFragment> implements Unbinder {
    private T target;

    View cancelView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call makes a second unbind throw instead of nulling the
     * fields again.
     */
    @Override
    public final void unbind() {
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(this.target);
      this.target = null;
    }

    /**
     * Leaves loadingLayout untouched, because the fragment sets that field by hand rather than
     * through this binder.
     */
    protected void unbind(T target) {
      this.cancelView.setOnClickListener(null);
      target.tvCancel = null;
      target.mRecyclerView = null;
      target.mLayoutLoading = null;
      target.ivRightIcon1 = null;
      target.etHotsearch = null;
      target.llHotsearchTitle = null;
      target.viewBottomLine = null;
      target.layoutContent = null;
    }
  }
}
