package com.zenteno.pengyouwan.ui.gameclassify.adapter;

import af.b_2;
import af.g_2;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * Binds the item views, and routes clicks on both click targets to doOnClick.
 */
public class TagGameListAdapter$ViewHolder$$ViewBinder<T extends TagGameListAdapter.ViewHolder> implements g_2<T> {
  @Override public Unbinder a(final b_2 finder, final T target, Object source) { ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.icon = finder.a(finder.a(source, R.id.iv_game_icon, "field 'icon'"), R.id.iv_game_icon, "field 'icon'");
    target.gameName = finder.a(finder.a(source, R.id.tv_gamename, "field 'gameName'"), R.id.tv_gamename, "field 'gameName'");
    target.gameSize = finder.a(finder.a(source, R.id.tv_gamesize, "field 'gameSize'"), R.id.tv_gamesize, "field 'gameSize'");
    target.download = finder.a(finder.a(source, R.id.btn_download, "field 'download'"), R.id.btn_download, "field 'download'");
    target.tvItemFavor6iconlistTips = finder.a(finder.a(source, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'"), R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
    View view;
    view = finder.a(source, R.id.view_stubitem, "method 'doOnClick'");
    // The click views are kept on the unbinder so clearFields can remove their listeners.
    unbinder.stubItemView = view; view.setOnClickListener(new af.a_2() {
      @Override public void a(View view) {
        target.doOnClick(view);
      }
    });
    view = finder.a(source, R.id.view_ponit, "method 'doOnClick'");
    unbinder.pointView = view; view.setOnClickListener(new af.a_2() {
      @Override public void a(View view) {
        target.doOnClick(view);
      }
    });
    return unbinder; }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) { return new ViewHolderUnbinder<>(target); }

  protected static class ViewHolderUnbinder<T extends TagGameListAdapter.ViewHolder> implements Unbinder {
    private T target;

    View stubItemView;
    View pointView;

    protected ViewHolderUnbinder(T target) { this.target = target; }

    /**
     * A second unbind throws, because target is nulled after the first one.
     */
    @Override public final void a() { if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null; }

    /**
     * After this, the view fields are null and neither click target calls doOnClick.
     */
    protected void clearFields(T target) {
      target.icon = null;
      target.gameName = null;
      target.gameSize = null;
      target.download = null;
      target.tvItemFavor6iconlistTips = null;

      stubItemView.setOnClickListener(null);
      pointView.setOnClickListener(null);
    }
  }
}
