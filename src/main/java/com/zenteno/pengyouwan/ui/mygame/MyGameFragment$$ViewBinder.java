/*
 * Wires MyGameFragment's view fields and click handlers to the views of an inflated layout, and
 * undoes that wiring later. bind looks up each required view by id through the Finder, casts it
 * where the field has a narrower type, and stores every view that gets a click listener in a
 * Bindings object. The Bindings is returned as the Unbinder, so the caller must keep it and call
 * unbind once to null the fragment's fields and detach the listeners. Two views each lead to goMsg
 * and two to goOldGame, while addGame and checkLocalGame each have one view and no field.
 */
package com.zenteno.pengyouwan.ui.mygame;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class MyGameFragment$$ViewBinder<T extends MyGameFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // Bindings is created first so each click view can be recorded in it as it is found;
    // createBindings is the hook a subclass can override to supply its own Bindings.
    Bindings<T> bindings = createBindings(target);
    View view;
    // The view is required, so an id missing from the layout is an error rather than a null field,
    // and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_mygame_list, "field 'rvGameList'");
    target.rvGameList = finder.castView(view, R.id.rv_mygame_list, "field 'rvGameList'");
    view = finder.findRequiredView(source, R.id.view_sw, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.view_sw, "field 'swipeRefreshLayout'");
    // viewSearch is declared as a plain View, so no cast is needed.
    target.viewSearch = finder.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    view = finder.findRequiredView(source, R.id.iv_mygame_msg, "field 'viewMsg' and method 'goMsg'");
    // viewMsg is also a plain View, so the found view is stored as is, and it is kept in bindings
    // too so unbind can remove its listener.
    target.viewMsg = view;
    ((Bindings) bindings).msgView = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goMsg();
      }
    });
    // This badge view shares goMsg with the icon above, so a click on either one opens messages.
    view = finder.findRequiredView(source, R.id.tv_mygame_has_msg, "field 'viewHasMsg' and method 'goMsg'");
    target.viewHasMsg = finder.castView(view, R.id.tv_mygame_has_msg, "field 'viewHasMsg'");
    ((Bindings) bindings).hasMsgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goMsg();
      }
    });
    target.vNogame = finder.findRequiredView(source, R.id.layout_no_game, "field 'vNogame'");
    target.vMyGame = finder.findRequiredView(source, R.id.layout_mygame, "field 'vMyGame'");
    target.vLoadGame = finder.findRequiredView(source, R.id.layout_load_game, "field 'vLoadGame'");
    view = finder.findRequiredView(source, R.id.view_load_data, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.view_load_data, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.tv_mygame_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_mygame_search, "field 'tvSearch'");
    target.vSearchEmpty = finder.findRequiredView(source, R.id.view_mygame_search_empty, "field 'vSearchEmpty'");
    view = finder.findRequiredView(source, R.id.iv_mygame_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_mygame_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tv_bottom_old_game, "field 'tvBottomOldGame' and method 'goOldGame'");
    target.tvBottomOldGame = finder.castView(view, R.id.tv_bottom_old_game, "field 'tvBottomOldGame'");
    ((Bindings) bindings).oldGameBottomView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goOldGame();
      }
    });
    // This link shares goOldGame with the bottom link above.
    view = finder.findRequiredView(source, R.id.tv_old_game, "field 'tvOldGmme' and method 'goOldGame'");
    target.tvOldGmme = finder.castView(view, R.id.tv_old_game, "field 'tvOldGmme'");
    ((Bindings) bindings).oldGameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goOldGame();
      }
    });
    // Only a click handler is bound here; the fragment has no field for this view, so unbind can
    // reach it only through bindings.
    view = finder.findRequiredView(source, R.id.view_add_game, "method 'addGame'");
    ((Bindings) bindings).addGameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addGame();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_mygame, "method 'checkLocalGame'");
    ((Bindings) bindings).checkLocalView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.checkLocalGame();
      }
    });
    // Returning bindings gives the caller the Unbinder that reverses everything above.
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<>(target);
  }

  /**
   * Holds the target and each view that received a listener, since listener-only views have no
   * fragment field to reach them through at unbind time.
   */
  protected static class Bindings<T extends MyGameFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View msgView;
    View hasMsgView;
    View oldGameBottomView;
    View oldGameView;
    View addGameView;
    View checkLocalView;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is nulled only after the hook runs, so the hook still sees the fragment.
      unbind(target);
      target = null;
    }

    /**
     * Removes every listener set in bind and nulls every field it bound, so the fragment keeps no
     * reference to these views.
     */
    protected void unbind(T target) {
      target.rvGameList = null;
      target.swipeRefreshLayout = null;
      target.viewSearch = null;
      msgView.setOnClickListener(null);
      target.viewMsg = null;
      hasMsgView.setOnClickListener(null);
      target.viewHasMsg = null;
      target.vNogame = null;
      target.vMyGame = null;
      target.vLoadGame = null;
      target.loadingLayout = null;
      target.tvSearch = null;
      target.vSearchEmpty = null;
      target.ivSearch = null;
      oldGameBottomView.setOnClickListener(null);
      target.tvBottomOldGame = null;
      oldGameView.setOnClickListener(null);
      target.tvOldGmme = null;
      addGameView.setOnClickListener(null);
      checkLocalView.setOnClickListener(null);
    }
  }
}
