/*
 * Binds HeaderViewHolder's group-name text and header layout, and routes header clicks to the
 * holder's onClick through a DebouncingOnClickListener. The returned unbinder keeps the header
 * view, so unbind can remove that listener and null both fields; a second unbind throws
 * IllegalStateException.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class VerticalGameGroupListAdapter$HeaderViewHolder$$ViewBinder<T extends VerticalGameGroupListAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder,
      final T target, Object source) {
    VerticalGameGroupListAdapter$HeaderViewHolder$$ViewBinder.HeaderViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    // One lookup serves both the layoutGroupHeader field and the onClick method, as the
    // description says.
    view = finder.findRequiredView(source, R.id.layout_group_header, "field 'layoutGroupHeader' and method 'onClick'");
    target.layoutGroupHeader = finder.castView(view, R.id.layout_group_header, "field 'layoutGroupHeader'");
    // Held on the unbinder apart from the target's field, so resetFields can still reach the view
    // through its own reference.
    unbinder.layoutGroupHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected HeaderViewHolderUnbinder<T> createUnbinder(T target) {
    return new HeaderViewHolderUnbinder<T>(target);
  }

  protected static class HeaderViewHolderUnbinder<T extends VerticalGameGroupListAdapter.HeaderViewHolder>
      implements Unbinder {
    private T target;

    View layoutGroupHeaderView;

    protected HeaderViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      resetFields(target);
      target = null;
    }

    protected void resetFields(T target) {
      target.tvGroupName = null;
      // Removing the listener stops later clicks from calling onClick on a holder whose fields are
      // cleared.
      layoutGroupHeaderView.setOnClickListener(null);
      target.layoutGroupHeader = null;
    }
  }
}
