/*
 * Wires the search screen's views into an activity: bind looks up each required view by id in the
 * source, stores it in the activity's field, and attaches debounced click listeners that all route
 * to doOnclick. The returned unbinder records the views that have listeners, so unbind can later
 * detach those listeners and null the fields; it may run only once.
 */
package com.zenteno.pengyouwan.ui.searchgame;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view with a listener can be recorded on it as soon as
    // it is found.
    SearchActivityUnbinder<T> unbinder = createBinding(target);

    View view;
    // The edit text is both a bound field and a click target; if the id is missing, the lookup
    // fails and reports this description.
    view = finder.findRequiredView(source, R.id.et_input_money, "field 'mEditText' and method 'doOnclick'");
    target.mEditText = finder.castView(view, R.id.et_input_money, "field 'mEditText'");
    unbinder.editTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_search_title, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.layout_search_title, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.view_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.view_list, "field 'mRecyclerView'");
    // The divider is kept as a plain View, so no cast step is needed.
    target.mDivider = finder.findRequiredView(source, R.id.v_main_divider, "field 'mDivider'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'doOnclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_content, "method 'doOnclick'");
    unbinder.contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_favo, "method 'doOnclick'");
    unbinder.favoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that clears more bindings.
   */
  protected SearchActivityUnbinder<T> createBinding(T target) {
    return new SearchActivityUnbinder<>(target);
  }

  protected static class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    View editTextView;

    View backView;

    View contentView;

    View favoView;

    protected SearchActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are removed only from the four views recorded in bind; the title, list and divider
     * never had listeners.
     */
    protected void clearViews(T target) {
      editTextView.setOnClickListener(null);
      target.mEditText = null;
      target.mTitleLayout = null;
      target.mRecyclerView = null;
      target.mDivider = null;
      backView.setOnClickListener(null);
      contentView.setOnClickListener(null);
      favoView.setOnClickListener(null);
    }
  }
}
