/*
 * Connects MyFriendsActivity's annotated view fields to views in the layout, and later undoes
 * that. bind looks up each required view by id and casts it into the target's field. For the back
 * button and the two tab labels it also keeps the view in a ViewUnbinder and installs a click
 * listener that forwards to the target's onClick. The returned ViewUnbinder alone holds those
 * three views, so its unbind is what drops the listeners and nulls every field set here.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

public class MyFriendsActivity$$ViewBinder<T extends MyFriendsActivity> implements butterknife.internal.ViewBinder<T> {
  
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // Created first so that each clickable view found below can be stored in it as soon as it is
    // bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    
    
    // findRequiredView fails with an error quoting this description string if the layout has no
    // view with this id, so every id used here must exist in the bound layout.
    View view1 = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view1, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view1;
    // ButterKnife's debouncing listener drops rapid repeat clicks; each accepted click goes to the
    // target's onClick, which dispatches on the view id.
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.viewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    View view2 = finder.findRequiredView(source, R.id.tv_my_friends, "field 'tvMyFriends' and method 'onClick'");
    target.tvMyFriends = finder.castView(view2, R.id.tv_my_friends, "field 'tvMyFriends'");
    unbinder.tvMyFriendsView = view2;
    view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.viewMyFriendsLine = finder.findRequiredView(source, R.id.view_my_friends_line, "field 'viewMyFriendsLine'");
    View view3 = finder.findRequiredView(source, R.id.tv_secondary_friends, "field 'tvSecondaryFriends' and method 'onClick'");
    target.tvSecondaryFriends = finder.castView(view3, R.id.tv_secondary_friends, "field 'tvSecondaryFriends'");
    unbinder.tvSecondaryFriendsView = view3;
    view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.viewSecondaryFriendsLine = finder.findRequiredView(source, R.id.view_secondary_friends_line, "field 'viewSecondaryFriendsLine'");
    // The RecyclerView is found by the id swipe_target, not by an id matching its field name.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.layoutLoading = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    
    return unbinder;
  }
  
  protected ViewUnbinder<T> createUnbinder(T target) {
    return (new ViewUnbinder<T>(target));
  }
  
  /**
   * Holds the target and the three views that got listeners; a null target marks the bindings as
   * already cleared.
   */
  protected static class ViewUnbinder<T extends MyFriendsActivity> implements Unbinder {
    private T target;
    View ivBackView;
    
    View tvMyFriendsView;
    
    View tvSecondaryFriendsView;
    
    protected ViewUnbinder(T target) {
      this.target = target;
    }
    
    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing the fields twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      
      target = null;
    }
    
    protected void unbindViews(T target) {
      
      // Listeners are removed before the fields are nulled, because each listener captures the
      // target and would otherwise keep it reachable from its view.
      ivBackView.setOnClickListener(null);
      
      target.ivBack = null;
      target.tvTitleLeft = null;
      target.viewBottomLine = null;
      
      tvMyFriendsView.setOnClickListener(null);
      
      target.tvMyFriends = null;
      target.viewMyFriendsLine = null;
      
      tvSecondaryFriendsView.setOnClickListener(null);
      
      target.tvSecondaryFriends = null;
      target.viewSecondaryFriendsLine = null;
      target.recyclerView = null;
      target.swipeToLoadLayout = null;
      target.layoutLoading = null;
    }
  }
}
