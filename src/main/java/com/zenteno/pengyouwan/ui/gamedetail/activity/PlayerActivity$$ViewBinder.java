/*
 * Binds PlayerActivity's web view, title text and title bar by id, and routes debounced clicks on
 * the back view to backClick. The back view is not stored in a field; only Bindings keeps it, so
 * unbind can remove its listener. unbind nulls the three fields and may be called only once.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class PlayerActivity$$ViewBinder<T extends PlayerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Bindings<T> bindings = createBindings(target);
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.view_player, "field 'webView'"), R.id.view_player, "field 'webView'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitle'"), R.id.tv_title_left, "field 'tvTitle'");
        target.vTitle = (View) finder.findRequiredView(source, R.id.player_title, "field 'vTitle'");
        // The description names only the method because this view has no field on the activity.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'backClick'");
        bindings.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClick(view);
            }
        });
        return bindings;
    }

    protected Bindings<T> createBindings(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends PlayerActivity> implements Unbinder {
        View backView;
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls target, so a repeated call throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.webView = null;
            target.tvTitle = null;
            target.vTitle = null;
            // Removing the listener drops the back view's reference to the activity, which the
            // anonymous listener captured.
            this.backView.setOnClickListener(null);
        }
    }
}
