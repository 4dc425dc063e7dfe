/*
 * Binds an item-row holder of TagGameListAdapter. It looks up five required views by id, casts
 * them into the holder's fields, and wires two clickable views to the holder's doOnClick. The
 * returned unbinder keeps those two views so that unbind can null the fields and remove their
 * listeners. Unbind is allowed once per bind.
 */
package com.zenteno.pengyouwan.ui.gameclassify.adapter;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class TagGameListAdapter$ViewHolder$$ViewBinder<T extends TagGameListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) { ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the inflated row, naming the quoted field
    // in the error. castView does the same on a type mismatch.
    target.icon = finder.castView(finder.findRequiredView(source, R.id.iv_game_icon, "field 'icon'"), R.id.iv_game_icon, "field 'icon'");
    target.gameName = finder.castView(finder.findRequiredView(source, R.id.tv_gamename, "field 'gameName'"), R.id.tv_gamename, "field 'gameName'");
    target.gameSize = finder.castView(finder.findRequiredView(source, R.id.tv_gamesize, "field 'gameSize'"), R.id.tv_gamesize, "field 'gameSize'");
    target.download = finder.castView(finder.findRequiredView(source, R.id.btn_download, "field 'download'"), R.id.btn_download, "field 'download'");
    target.tvItemFavor6iconlistTips = finder.castView(finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'"), R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
    View view;
    view = finder.findRequiredView(source, R.id.view_stubitem, "method 'doOnClick'");
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // doOnClick.
    unbinder.stubItemView = view; view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doOnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.view_ponit, "method 'doOnClick'");
    unbinder.pointView = view; view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doOnClick(view);
      }
    });
    return unbinder; }

  protected ViewHolderUnbinder<T> createUnbinder(T target) { return new ViewHolderUnbinder<>(target); }

  protected static class ViewHolderUnbinder<T extends TagGameListAdapter.ViewHolder> implements Unbinder {
    private T target;

    View stubItemView;
    View pointView;

    protected ViewHolderUnbinder(T target) { this.target = target; }

    /**
     * A second unbind throws, because target is cleared after the first.
     */
    @Override public final void unbind() { if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null; }

    protected void clearFields(T target) {
      target.icon = null;
      target.gameName = null;
      target.gameSize = null;
      target.download = null;
      target.tvItemFavor6iconlistTips = null;

      // The listeners are removed through the views saved during bind, since the holder has no
      // fields for them.
      stubItemView.setOnClickListener(null);
      pointView.setOnClickListener(null);
    }
  }
}
