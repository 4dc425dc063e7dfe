/*
 * Attaches the main-page game tab's title bar, search bar, message icons, game list, refresh
 * layout and loading view to fields of the target fragment by looking each one up by resource id.
 * It also routes clicks on five of those views to the target's onClick. bind fills the fields and
 * records the clickable views in a Binding, which it returns as the Unbinder. A single later call
 * to unbind removes those click listeners, nulls every bound field and then drops the target, so a
 * second call throws.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.ui.widget.mainpage_module_view.CustomSwipeToRefreshLayout;

public class Tab2FragmentMainpage$$ViewBinder<T extends Tab2FragmentMainpage>
    implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The Binding is created before any lookup so that each clickable view can be recorded on
        // it as it is bound; releaseViews later needs those references to detach the listeners.
        Binding<T> unbinder = createBinding(target);

        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // and the quoted description names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.view_mainpage_titlebar, "field 'viewMainpageTitlebar'");
        // castView narrows the found view to the field's declared type and reports a type mismatch
        // with the same description.
        target.viewMainpageTitlebar = finder.castView(view, R.id.view_mainpage_titlebar, "field 'viewMainpageTitlebar'");
        // Fields typed as plain View need no castView step, so the lookup result is assigned
        // directly.
        target.viewSearchStatubar2 = (View) finder.findRequiredView(source, R.id.view_search_statubar2, "field 'viewSearchStatubar2'");
        view = (View) finder.findRequiredView(source, R.id.loading_fragment_game, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.loading_fragment_game, "field 'loadingView'");
        target.viewSearchStatubar = (View) finder.findRequiredView(source, R.id.view_search_statubar, "field 'viewSearchStatubar'");
        // The description names both the field and the click method, since a missing view breaks
        // both bindings.
        view = (View) finder.findRequiredView(source, R.id.ll_search_game_bg, "field 'llSearchGameBg' and method 'onClick'");
        target.llSearchGameBg = finder.castView(view, R.id.ll_search_game_bg, "field 'llSearchGameBg'");
        // Kept on the Binding so releaseViews can clear this view's listener alongside nulling the
        // target field.
        unbinder.viewSearchBg = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // All five clickable views share target.onClick, so that method has to tell them
                // apart by the view it receives, for example by its id.
                target.onClick(source);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_search_icon, "field 'ivSearchIcon' and method 'onClick'");
        target.ivSearchIcon = finder.castView(view, R.id.iv_search_icon, "field 'ivSearchIcon'");
        unbinder.ivSearchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_search_game, "field 'tvSearchGame' and method 'onClick'");
        target.tvSearchGame = finder.castView(view, R.id.tv_search_game, "field 'tvSearchGame'");
        unbinder.tvSearchGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_search_bg, "field 'rlSearchBg'");
        target.rlSearchBg = finder.castView(view, R.id.rl_search_bg, "field 'rlSearchBg'");
        view = (View) finder.findRequiredView(source, R.id.lv_homepage_game, "field 'lvHomepageGame'");
        target.lvHomepageGame = finder.castView(view, R.id.lv_homepage_game, "field 'lvHomepageGame'");
        view = (View) finder.findRequiredView(source, R.id.srl_fragment_game, "field 'srlFragmentGame'");
        target.srlFragmentGame = finder.castView(view, R.id.srl_fragment_game, "field 'srlFragmentGame'");
        view = (View) finder.findRequiredView(source, R.id.tv_msg_icon, "field 'tvMsgIcon'");
        target.tvMsgIcon = finder.castView(view, R.id.tv_msg_icon, "field 'tvMsgIcon'");
        // The "have message" container and the "no message" icon below are bound separately, and
        // each gets its own click listener.
        view = (View) finder.findRequiredView(source, R.id.fl_msgicon_havemsg, "field 'flMsgiconHavemsg' and method 'onClick'");
        target.flMsgiconHavemsg = finder.castView(view, R.id.fl_msgicon_havemsg, "field 'flMsgiconHavemsg'");
        unbinder.msgHaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_msgicon_nomsg, "field 'ivMsgiconNomsg' and method 'onClick'");
        target.ivMsgiconNomsg = finder.castView(view, R.id.iv_msgicon_nomsg, "field 'ivMsgiconNomsg'");
        unbinder.msgNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        // The caller keeps this Unbinder and calls unbind when the fragment's views are torn down.
        return unbinder;
    }

    /**
     * Overridable factory that lets a subclass supply its own Binding, for example one whose
     * releaseViews also clears extra fields.
     */
    protected Binding<T> createBinding(T target) {
        return new Binding<T>(target);
    }

    protected static class Binding<T extends Tab2FragmentMainpage>
        implements Unbinder {
        /**
         * Non-null from construction until unbind; null means the bindings are already cleared.
         */
        private T target;
        View viewSearchBg;
        View ivSearchIconView;
        View tvSearchGameView;
        View msgHaveView;
        View msgNoView;

        protected Binding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws instead of clearing the fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            // The views are released before target is nulled, so releaseViews still receives the
            // fragment.
            releaseViews(target);
            target = null;
        }

        /**
         * For clickable views the listener is removed before the field is nulled; the other fields
         * are only nulled. The five recorded views are set only by bind, so this expects a Binding
         * returned from a completed bind.
         */
        protected void releaseViews(T target) {
            target.viewMainpageTitlebar = null;
            target.viewSearchStatubar2 = null;
            target.loadingView = null;
            target.viewSearchStatubar = null;
            viewSearchBg.setOnClickListener(null);
            target.llSearchGameBg = null;
            ivSearchIconView.setOnClickListener(null);
            target.ivSearchIcon = null;
            tvSearchGameView.setOnClickListener(null);
            target.tvSearchGame = null;
            target.rlSearchBg = null;
            target.lvHomepageGame = null;
            target.srlFragmentGame = null;
            target.tvMsgIcon = null;
            msgHaveView.setOnClickListener(null);
            target.flMsgiconHavemsg = null;
            msgNoView.setOnClickListener(null);
            target.ivMsgiconNomsg = null;
        }
    }
}
