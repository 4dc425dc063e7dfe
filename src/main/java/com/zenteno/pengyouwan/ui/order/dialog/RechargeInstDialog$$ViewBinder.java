/*
 * Generated ButterKnife binder for RechargeInstDialog: bind looks up the single required view
 * pager, casts it into the dialog's field and returns an unbinder that later nulls that field.
 */
package com.zenteno.pengyouwan.ui.order.dialog;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.FooterViewPager;

public class RechargeInstDialog$$ViewBinder<T extends RechargeInstDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        DialogBindingUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // findRequiredView fails with the quoted field description if the id is absent from the
        // dialog's content, so setContentView must run before binding.
        view = (View) finder.findRequiredView(source, R.id.vp_dialog_view_pager, "field 'vpDialogViewPager'");
        target.vpDialogViewPager = (FooterViewPager) finder.castView(view, R.id.vp_dialog_view_pager, "field 'vpDialogViewPager'");
        return unbinder;
    }

    protected DialogBindingUnbinder<T> createUnbinder(T target) {
        return new DialogBindingUnbinder<T>(target);
    }

    protected static class DialogBindingUnbinder<T extends RechargeInstDialog> implements Unbinder {
        private T target;

        protected DialogBindingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first one drops the target reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.vpDialogViewPager = null;
        }
    }
}
