/*
 * ButterKnife binder that routes clicks on the remove-news layout to the dialog's onClick through
 * a DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class RemoveNewsDialog$$ViewBinder<T extends RemoveNewsDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Bindings<T> unbinder = createHolder(target);
        View view;
        view = finder.findRequiredView(source, R.id.layout_remove_news, "method 'onClick'");
        // The clicked view is kept in Bindings because no field on the target holds it, and unbind
        // needs it to remove the listener.
        unbinder.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    protected Bindings<T> createHolder(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends RemoveNewsDialog> implements Unbinder {
        View clickView;
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, since target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            clickView.setOnClickListener(null);
        }
    }
}
