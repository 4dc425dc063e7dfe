/*
 * ButterKnife view binder that looks up the view pager in the given source, assigns it to the
 * dialog's field, and returns an Unbinder that later clears that field.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class IntegralRulesDialog$$ViewBinder<T extends IntegralRulesDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Bindings<T> unbinder = createHolder(target);
        View view;
        // findRequiredView fails if the id is absent from the layout; castView then converts the
        // view to the field's type.
        view = finder.findRequiredView(source, R.id.vp_dialog_view_pager, "field 'vpDialogViewPager'");
        target.vpDialogViewPager = finder.castView(view, R.id.vp_dialog_view_pager, "field 'vpDialogViewPager'");
        return unbinder;
    }

    protected Bindings<T> createHolder(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends IntegralRulesDialog> implements Unbinder {
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding works once: target is nulled after clearing, so a second call throws
            // IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.vpDialogViewPager = null;
        }
    }
}
