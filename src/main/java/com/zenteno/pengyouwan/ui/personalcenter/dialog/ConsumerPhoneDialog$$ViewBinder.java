/*
 * Wires a ConsumerPhoneDialog for click handling. bind finds the required layout_call_phone view
 * in source and gives it a debouncing listener that calls target.onClickPhone. The returned
 * unbinder keeps that view so the listener can be detached later; unbind works once and throws on
 * a second call.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class ConsumerPhoneDialog$$ViewBinder<T extends ConsumerPhoneDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createUnbinder is a protected hook, so a subclass binder can supply its own unbinder
        // type.
        ConsumerPhoneUnbinder<T> unbinder = createUnbinder(target);
        unbinder.callPhoneView = (View) finder.findRequiredView(source, R.id.layout_call_phone, "method 'onClickPhone'");

        unbinder.callPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPhone();
            }
        });
        return unbinder;
    }

    protected ConsumerPhoneUnbinder<T> createUnbinder(T target) {
        return new ConsumerPhoneUnbinder<>(target);
    }

    protected static class ConsumerPhoneUnbinder<T extends ConsumerPhoneDialog> implements Unbinder {
        private T target;

        View callPhoneView;
        protected ConsumerPhoneUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // clearViews runs before target is nulled, and the null target then marks the bindings
            // as spent.
            clearViews(target);
            target = null;
        }
        protected void clearViews(T target){
            callPhoneView.setOnClickListener(null);
        }
    }
}
