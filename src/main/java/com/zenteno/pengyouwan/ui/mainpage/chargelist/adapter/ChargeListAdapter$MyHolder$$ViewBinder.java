/*
 * Binds a MyHolder's six views by resource id and routes debounced clicks on the content layout to
 * the holder's onClick. The returned unbinder remembers the target and the clickable layout, so
 * unbind clears every bound field and removes that listener. A second unbind is rejected with
 * IllegalStateException. Any missing required view makes the Finder fail during bind.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter;

import android.view.View;

import com.zenteno.pengyouwan.R;

public class ChargeListAdapter$MyHolder$$ViewBinder<T extends ChargeListAdapter.MyHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        ChargeListUnbinder<T> unbinder = createUnbinder(target);
        target.ivMainpageRecentplayBg = (com.zenteno.pengyouwan.ui.widget.customshapeimageview.CustomShapeImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_mainpage_recentplay_bg, "field 'ivMainpageRecentplayBg'"), R.id.iv_mainpage_recentplay_bg, "field 'ivMainpageRecentplayBg'");
        target.ivMainpageRecentplayPic = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_mainpage_recentplay_pic, "field 'ivMainpageRecentplayPic'"), R.id.iv_mainpage_recentplay_pic, "field 'ivMainpageRecentplayPic'");
        target.ivMainpageRecentplayName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_mainpage_recentplay_name, "field 'ivMainpageRecentplayName'"), R.id.iv_mainpage_recentplay_name, "field 'ivMainpageRecentplayName'");
        target.ivMainpageRecentplayDesc = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_mainpage_recentplay_desc, "field 'ivMainpageRecentplayDesc'"), R.id.iv_mainpage_recentplay_desc, "field 'ivMainpageRecentplayDesc'");
        android.view.View view;
        // The content layout is fetched once because it is both a field and the click source.
        // Keeping it in clickView lets unbindViews detach the same instance.
        view = (android.view.View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent' and method 'onClick'");
        target.layoutContent = (android.widget.RelativeLayout) finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        unbinder.clickView = view;
        // Forwards to MyHolder.onClick, which passes the row's RecentPlayBean tag to the listener.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View finder) {
                target.onClick(finder);
            }
        });
        // The nested product list must be bound before the MyHolder constructor goes on to use it,
        // because it sets a layout manager and an adapter on it right after ButterKnife.bind
        // returns.
        target.rcvHomepageRecentplayList = (android.support.v7.widget.RecyclerView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rcv_homepage_recentplay_list, "field 'rcvHomepageRecentplayList'"), R.id.rcv_homepage_recentplay_list, "field 'rcvHomepageRecentplayList'");
        target.tvTop = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'"), R.id.tv_top, "field 'tvTop'");
        return unbinder;
    }

    protected ChargeListUnbinder<T> createUnbinder(T target) {
        return new ChargeListUnbinder<T>(target);
    }

    protected static class ChargeListUnbinder<T extends com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter.ChargeListAdapter.MyHolder> implements butterknife.Unbinder {
        private T target;
        View clickView;

        protected ChargeListUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a double unbind, since target is nulled below after the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.ivMainpageRecentplayBg = null;
            target.ivMainpageRecentplayPic = null;
            target.ivMainpageRecentplayName = null;
            target.ivMainpageRecentplayDesc = null;
            // Removing the listener releases the anonymous listener's reference to the holder.
            this.clickView.setOnClickListener(null);
            target.layoutContent = null;
            target.rcvHomepageRecentplayList = null;
            target.tvTop = null;
        }
    }
}
