/*
 * Binds the three view fields of a HorizontalGameGroupAdapter.GroupViewHolder by resource id and
 * returns an Unbinder that later clears them. bind looks up each required view in source, casts it
 * to the field's type and stores it on the target. The unbinder keeps the target until unbind
 * nulls the fields and drops its own reference.
 */
package com.zenteno.pengyouwan.ui.gamelist.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class HorizontalGameGroupAdapter$GroupViewHolder$$ViewBinder<T extends HorizontalGameGroupAdapter.GroupViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder,
      final T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target, and bind returns
    // it once all three fields are set.
    HorizontalGameGroupAdapter$GroupViewHolder$$ViewBinder.GroupViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so a
    // missing view stops binding before the later fields are set.
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    view = finder.findRequiredView(source, R.id.layout_group_enter, "field 'layoutGroupEnter'");
    target.layoutGroupEnter = finder.castView(view, R.id.layout_group_enter, "field 'layoutGroupEnter'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return its own GroupViewHolderUnbinder subclass.
   */
  protected GroupViewHolderUnbinder<T> createUnbinder(T target) {
    return new GroupViewHolderUnbinder<T>(target);
  }

  protected static class GroupViewHolderUnbinder<T extends HorizontalGameGroupAdapter.GroupViewHolder>
      implements Unbinder {
    private T target;

    protected GroupViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can be unbound
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      resetFields(target);
      target = null;
    }

    /**
     * Only the three bound fields are nulled; other holder state, such as its game adapter, is
     * left as is.
     */
    protected void resetFields(T target) {
      target.tvGroupName = null;
      target.layoutGroupEnter = null;
      target.recyclerView = null;
    }
  }
}
