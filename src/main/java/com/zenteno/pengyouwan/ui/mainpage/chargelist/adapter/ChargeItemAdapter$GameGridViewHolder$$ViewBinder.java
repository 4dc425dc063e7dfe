/*
 * Binds a GameGridViewHolder's three text views by resource id, failing through the Finder when
 * any required view is absent, and sends debounced clicks on the tips view to the holder's
 * doOnClick. The returned unbinder holds the target and the clickable view so that unbind can
 * clear the fields and detach the listener once. createUnbinder is the hook for supplying a
 * different unbinder.
 */
package com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter;

import android.view.View;

import com.zenteno.pengyouwan.R;

public class ChargeItemAdapter$GameGridViewHolder$$ViewBinder<T extends ChargeItemAdapter.GameGridViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        ChargeItemUnbinder<T> unbinder = createUnbinder(target);
        target.tvMainpageRecentplayName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_mainpage_recentplay_name, "field 'tvMainpageRecentplayName'"), R.id.tv_mainpage_recentplay_name, "field 'tvMainpageRecentplayName'");
        target.tvMainpageRecentplayPrice = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_mainpage_recentplay_price, "field 'tvMainpageRecentplayPrice'"), R.id.tv_mainpage_recentplay_price, "field 'tvMainpageRecentplayPrice'");
        android.view.View view;
        // The tips view is looked up once into a local because it is both a field and the click
        // source, and the unbinder needs the same instance to remove the listener later.
        view = (android.view.View) finder.findRequiredView(source, R.id.tv_mainpage_recentplay_tips, "field 'tvMainpageRecentplayTips' and method 'doOnClick'");
        target.tvMainpageRecentplayTips = (android.widget.TextView) finder.castView(view, R.id.tv_mainpage_recentplay_tips, "field 'tvMainpageRecentplayTips'");
        unbinder.clickView = view;
        // Rapid repeated clicks are debounced before being forwarded to doOnClick, which reads the
        // product stored in the view's tag.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View finder) {
                target.doOnClick(finder);
            }
        });
        return unbinder;
    }

    protected ChargeItemUnbinder<T> createUnbinder(T target) {
        return new ChargeItemUnbinder<T>(target);
    }

    protected static class ChargeItemUnbinder<T extends com.zenteno.pengyouwan.ui.mainpage.chargelist.adapter.ChargeItemAdapter.GameGridViewHolder> implements butterknife.Unbinder {
        private T target;
        View clickView;

        protected ChargeItemUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws instead of touching
            // released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.tvMainpageRecentplayName = null;
            target.tvMainpageRecentplayPrice = null;
            // Detaching the listener drops the anonymous listener's reference to the holder.
            this.clickView.setOnClickListener(null);
            target.tvMainpageRecentplayTips = null;
        }
    }
}
