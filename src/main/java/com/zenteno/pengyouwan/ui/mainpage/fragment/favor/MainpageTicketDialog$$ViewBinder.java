/*
 * Butter Knife binder for MainpageTicketDialog: bind looks up the title, image and content views
 * by id in the source, casts them into the dialog's fields, and returns an unbinder that later
 * nulls those same fields. findRequiredView fails if any of the three ids is missing, so the
 * layout used must contain all of them.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.favor;

import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class MainpageTicketDialog$$ViewBinder<T extends MainpageTicketDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup through the overridable createUnbinder, so a
        // subclass can return an unbinder that clears extra fields.
        TicketDialogUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_recharge_usage_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_recharge_usage_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_recharge_usage_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_recharge_usage_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_recharge_usage_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_recharge_usage_content, "field 'tvContent'");
        return unbinder;
    }

    protected TicketDialogUnbinder<T> createUnbinder(T target) {
        return new TicketDialogUnbinder<T>(target);
    }

    protected static class TicketDialogUnbinder<T extends MainpageTicketDialog> implements Unbinder {
        private T target;

        protected TicketDialogUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws IllegalStateException, because the first call drops the
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            // Releasing the target keeps this unbinder from holding the dialog after its views are
            // cleared.
            target = null;
        }

        /**
         * Must list the same fields that bind assigns, or a cleared dialog keeps references to its
         * old views.
         */
        protected void clearViews(T target) {
            target.tvTitle = null;
            target.ivImg = null;
            target.tvContent = null;
        }
    }
}
