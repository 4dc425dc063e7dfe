/*
 * Connects MyGameTest's result text field and six button click handlers to an inflated layout, and
 * reverses that later. bind finds each view by id, casts the result view to its field type, and
 * records every button in a Bindings object because no activity field refers to the buttons. The
 * returned Bindings is the Unbinder; calling unbind once clears the field and the listeners, and a
 * second call throws.
 */
package com.zenteno.pengyouwan.ui.mygame;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class MyGameTest$$ViewBinder<T extends MyGameTest> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // Bindings is created before any lookup so each button can be recorded as it is found.
    Bindings<T> bindings = createBindings(target);
    View view;
    // The view is required, so a missing id is an error rather than a null field.
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    // Buttons bind only a click method, so they are kept in bindings rather than on the activity.
    view = finder.findRequiredView(source, R.id.btn_insert, "method 'insert'");
    ((Bindings) bindings).insertButton = view;
    // Each debouncing listener drops rapid repeat clicks before calling the activity's method.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.insert();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query, "method 'query'");
    ((Bindings) bindings).queryButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.query();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_del, "method 'del'");
    ((Bindings) bindings).delButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.del();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_all, "method 'queryAll'");
    ((Bindings) bindings).queryAllButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.queryAll();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_set_date, "method 'setDate'");
    ((Bindings) bindings).setDateButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setDate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_isrequest, "method 'isRequest'");
    ((Bindings) bindings).isRequestButton = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.isRequest();
      }
    });
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<>(target);
  }

  protected static class Bindings<T extends MyGameTest> implements Unbinder {
    /**
     * Null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    View insertButton;
    View queryButton;
    View delButton;
    View queryAllButton;
    View setDateButton;
    View isRequestButton;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears tvResult and removes all six listeners. The button fields are all set before bind
     * returns, so each is non-null for any Bindings returned from bind.
     */
    protected void unbind(T target) {
      target.tvResult = null;
      insertButton.setOnClickListener(null);
      queryButton.setOnClickListener(null);
      delButton.setOnClickListener(null);
      queryAllButton.setOnClickListener(null);
      setDateButton.setOnClickListener(null);
      isRequestButton.setOnClickListener(null);
    }
  }
}
