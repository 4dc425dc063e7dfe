/*
 * Binds ContentViewHolder's views and wires its two click areas to doOnClick. bind looks up six
 * fields by id, casting each to the field's type, and sets a DebouncingOnClickListener on
 * layout_card and on layout_game_card_item. Both click views are kept on the unbinder, so unbind
 * can remove their listeners while nulling the fields; a second unbind throws.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class VerticalGameGroupListAdapter$ContentViewHolder$$ViewBinder<T extends VerticalGameGroupListAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder,
      final T target, Object source) {
    VerticalGameGroupListAdapter$ContentViewHolder$$ViewBinder.ContentViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_game_logo, "field 'ivGameLogo'");
    target.ivGameLogo = finder.castView(view, R.id.iv_game_logo, "field 'ivGameLogo'");
    view = finder.findRequiredView(source, R.id.tv_game_name, "field 'tvGameName'");
    target.tvGameName = finder.castView(view, R.id.tv_game_name, "field 'tvGameName'");
    // The description names both the field and the method because this one view fills layoutCard
    // and also receives the click listener.
    view = finder.findRequiredView(source, R.id.layout_card, "field 'layoutCard' and method 'doOnClick'");
    target.layoutCard = finder.castView(view, R.id.layout_card, "field 'layoutCard'");
    // Kept on the unbinder apart from target.layoutCard, so resetFields reaches the view through
    // its own reference.
    unbinder.layoutCardView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches doOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doOnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_package_size, "field 'tvPackageSize'");
    target.tvPackageSize = finder.castView(view, R.id.tv_package_size, "field 'tvPackageSize'");
    view = finder.findRequiredView(source, R.id.tv_recharge_discount, "field 'tvRechargeDiscount'");
    target.tvRechargeDiscount = finder.castView(view, R.id.tv_recharge_discount, "field 'tvRechargeDiscount'");
    view = finder.findRequiredView(source, R.id.tv_download_btn, "field 'tvDownloadBtn'");
    target.tvDownloadBtn = finder.castView(view, R.id.tv_download_btn, "field 'tvDownloadBtn'");
    // layout_game_card_item backs only the click method and no field, so nothing is stored on the
    // target for it.
    view = finder.findRequiredView(source, R.id.layout_game_card_item, "method 'doOnClick'");
    // This reference is the only way resetFields can reach this view to remove its listener.
    unbinder.cardItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doOnClick(clickedView);
      }
    });
    return unbinder;
  }

  protected ContentViewHolderUnbinder<T> createUnbinder(T target) {
    return new ContentViewHolderUnbinder<T>(target);
  }

  protected static class ContentViewHolderUnbinder<T extends VerticalGameGroupListAdapter.ContentViewHolder>
      implements Unbinder {
    private T target;

    View layoutCardView;

    View cardItemView;

    protected ContentViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, so each unbinder is unbound once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      resetFields(target);
      target = null;
    }

    protected void resetFields(T target) {
      target.ivGameLogo = null;
      target.tvGameName = null;
      // Removing the listeners stops the views from calling doOnClick on a holder whose fields are
      // now null.
      layoutCardView.setOnClickListener(null);
      target.layoutCard = null;
      target.tvPackageSize = null;
      target.tvRechargeDiscount = null;
      target.tvDownloadBtn = null;
      cardItemView.setOnClickListener(null);
    }
  }
}
