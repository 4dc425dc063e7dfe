/*
 * ButterKnife view binder for LoginOutDialog's confirm and cancel TextViews. bind looks each one
 * up by id in the source and assigns it, and the returned Bindings nulls both fields again on
 * unbind.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class LoginOutDialog$$ViewBinder<T extends LoginOutDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Bindings<T> unbinder = createHolder(target);
        View view;
        // Each lookup fails if its id is missing, so the layout must contain both views.
        view = finder.findRequiredView(source, R.id.tv_determination, "field 'tvDetermination'");
        target.tvDetermination = finder.castView(view, R.id.tv_determination, "field 'tvDetermination'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        return unbinder;
    }

    protected Bindings<T> createHolder(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends LoginOutDialog> implements Unbinder {
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Bindings can be cleared only once; a second unbind throws IllegalStateException
            // because target was nulled.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.tvDetermination = null;
            target.tvCancel = null;
        }
    }
}
