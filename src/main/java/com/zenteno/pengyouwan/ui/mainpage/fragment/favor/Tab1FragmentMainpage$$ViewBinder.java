/*
 * Binds the fragment's layout views into its fields and wires its click handling, then returns an
 * object that undoes both. bind looks up each required view by id through the Finder and casts it
 * to the field's type. For the five clickable views it also keeps the view in the holder and
 * installs a listener that forwards to target.onClick. The holder's unbind detaches those
 * listeners and nulls every bound field. It can run only once, because the target reference is
 * cleared afterwards.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.CustomSwipeToRefreshLayout;

public class Tab1FragmentMainpage$$ViewBinder<T extends Tab1FragmentMainpage> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The holder is created before any lookup so each clickable view can be recorded in it as soon
    // as it is found.
    BindingsHolder<T> holder = createUnbinder(target);
    View view;
    // findRequiredView does not accept a missing id; the description string names the field so the
    // Finder's failure message can say which binding broke.
    view = finder.findRequiredView(source, R.id.view_mainpage_titlebar, "field 'viewMainpageTitlebar'");
    target.viewMainpageTitlebar = (RelativeLayout) finder.castView(view, R.id.view_mainpage_titlebar, "field 'viewMainpageTitlebar'");
    view = finder.findRequiredView(source, R.id.view_search_statubar2, "field 'viewSearchStatubar2'");
    // Plain View fields take the found view directly, with no cast.
    target.viewSearchStatubar2 = view;
    view = finder.findRequiredView(source, R.id.loading_fragment_game, "field 'loadingView'");
    target.loadingView = (LocalDataLoadingLayout) finder.castView(view, R.id.loading_fragment_game, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.view_search_statubar, "field 'viewSearchStatubar'");
    target.viewSearchStatubar = view;
    view = finder.findRequiredView(source, R.id.ll_search_game_bg, "field 'llSearchGameBg' and method 'onClick'");
    target.llSearchGameBg = (LinearLayout) finder.castView(view, R.id.ll_search_game_bg, "field 'llSearchGameBg'");
    // The holder keeps its own reference because releaseViews nulls the target's field, and it
    // still needs the view to detach the listener.
    holder.searchGameBgView = view;
    // All five clickable views share target.onClick, which tells them apart by view id. The
    // debouncing wrapper keeps a rapid double tap from firing the handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search_icon, "field 'ivSearchIcon' and method 'onClick'");
    target.ivSearchIcon = (ImageView) finder.castView(view, R.id.iv_search_icon, "field 'ivSearchIcon'");
    holder.searchIconView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_game, "field 'tvSearchGame' and method 'onClick'");
    target.tvSearchGame = (TextView) finder.castView(view, R.id.tv_search_game, "field 'tvSearchGame'");
    holder.searchGameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search_bg, "field 'rlSearchBg'");
    target.rlSearchBg = (RelativeLayout) finder.castView(view, R.id.rl_search_bg, "field 'rlSearchBg'");
    view = finder.findRequiredView(source, R.id.lv_homepage_favor, "field 'lvHomepageFavor'");
    target.lvHomepageFavor = (ListView) finder.castView(view, R.id.lv_homepage_favor, "field 'lvHomepageFavor'");
    view = finder.findRequiredView(source, R.id.srl_fragment_favor, "field 'srlFragmentFavor'");
    target.srlFragmentFavor = (CustomSwipeToRefreshLayout) finder.castView(view, R.id.srl_fragment_favor, "field 'srlFragmentFavor'");
    view = finder.findRequiredView(source, R.id.tv_msg_icon, "field 'tvMsgIcon'");
    target.tvMsgIcon = (TextView) finder.castView(view, R.id.tv_msg_icon, "field 'tvMsgIcon'");
    view = finder.findRequiredView(source, R.id.fl_msgicon_havemsg, "field 'flMsgiconHavemsg' and method 'onClick'");
    target.flMsgiconHavemsg = (FrameLayout) finder.castView(view, R.id.fl_msgicon_havemsg, "field 'flMsgiconHavemsg'");
    holder.msgIconHaveMsgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msgicon_nomsg, "field 'ivMsgiconNomsg' and method 'onClick'");
    target.ivMsgiconNomsg = (ImageView) finder.castView(view, R.id.iv_msgicon_nomsg, "field 'ivMsgiconNomsg'");
    holder.msgIconNoMsgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The caller must keep this holder; it is the only way to release the listeners and fields
    // later.
    return holder;
  }

  /**
   * Overridable so a subclass binder can supply a holder that releases extra bindings.
   */
  protected BindingsHolder<T> createUnbinder(T target) {
    return new BindingsHolder<>(target);
  }

  /**
   * Owns the five clickable views and the target reference until unbind clears them.
   */
  protected static class BindingsHolder<T extends Tab1FragmentMainpage> implements Unbinder {
    private T target;

    View searchGameBgView;

    View searchIconView;

    View searchGameView;

    View msgIconHaveMsgView;

    View msgIconNoMsgView;

    protected BindingsHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Clearing target after the release keeps the holder from retaining the fragment and marks
      // the bindings as gone.
      target = null;
    }

    protected void releaseViews(T target) {
      target.viewMainpageTitlebar = null;
      target.viewSearchStatubar2 = null;
      target.loadingView = null;
      target.viewSearchStatubar = null;
      // Each listener is removed through the holder's own view reference, before the matching
      // target field is nulled.
      searchGameBgView.setOnClickListener(null);
      target.llSearchGameBg = null;
      searchIconView.setOnClickListener(null);
      target.ivSearchIcon = null;
      searchGameView.setOnClickListener(null);
      target.tvSearchGame = null;
      target.rlSearchBg = null;
      target.lvHomepageFavor = null;
      target.srlFragmentFavor = null;
      target.tvMsgIcon = null;
      msgIconHaveMsgView.setOnClickListener(null);
      target.flMsgiconHavemsg = null;
      msgIconNoMsgView.setOnClickListener(null);
      target.ivMsgiconNomsg = null;
    }
  }
}
