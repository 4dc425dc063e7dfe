package com.zenteno.pengyouwan.ui.gamedetail.activity;

import af.a_2;
import af.b_2;
import af.g_2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

/**
 * Binds the WebView, the title text and the title container, and routes the back icon to
 * backClick. Only the back view is kept, because it is the only one with a listener to remove.
 */
public class PlayerActivity$$ViewBinder<T extends PlayerActivity> implements g_2<T> {
    @Override
    public Unbinder a(b_2 finder, T target, Object source) {
        Bindings<T> bindings = createBindings(target);
        target.webView = (WebView) finder.a((View) finder.a(source, R.id.view_player, "field 'webView'"), R.id.view_player, "field 'webView'");
        target.tvTitle = (TextView) finder.a((View) finder.a(source, R.id.tv_title_left, "field 'tvTitle'"), R.id.tv_title_left, "field 'tvTitle'");
        target.vTitle = (View) finder.a(source, R.id.player_title, "field 'vTitle'");
        View view = (View) finder.a(source, R.id.iv_back, "method 'backClick'");
        bindings.backView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                target.backClick(view);
            }
        });
        return bindings;
    }

    protected Bindings<T> createBindings(T target) {
        return new Bindings<>(target);
    }

    /**
     * A second unbind throws, because the target is cleared after the first one. Fields are
     * nulled, and only the back view's listener is detached.
     */
    protected static class Bindings<T extends PlayerActivity> implements Unbinder {
        View backView;
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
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
            this.backView.setOnClickListener(null);
        }
    }
}
