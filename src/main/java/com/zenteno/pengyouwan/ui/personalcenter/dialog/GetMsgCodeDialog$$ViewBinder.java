/*
 * Binds a GetMsgCodeDialog to its views. bind finds each required view by id in source, casts it
 * into the target's fields, and gives the close and submit views debouncing listeners that forward
 * the tapped view to target.onClick. Those two views are also kept in the unbinder, so their
 * listeners can be cleared after the fields are nulled. unbind works once and throws if called
 * again.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.msgcodedialog.ValidationCode;

public class GetMsgCodeDialog$$ViewBinder<T extends GetMsgCodeDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        GetMsgCodeUnbinder<T> unbinder = createUnbinder(target);
        target.editVerificationCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_verification_code, "field 'editVerificationCode'"),
                R.id.edit_verification_code, "field 'editVerificationCode'");
        // The close view is stored before the cast, so the same object gets the listener and is
        // later cleared.
        unbinder.closeView = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = (ImageView) finder.castView(unbinder.closeView,
                R.id.iv_close, "field 'ivClose'");
        unbinder.closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The view with id validationCode must be a ValidationCode, or castView fails during
        // binding.
        target.validationCode = (ValidationCode) finder.castView((View) finder.findRequiredView(source, R.id.validationCode, "field 'validationCode'"),
                R.id.validationCode, "field 'validationCode'");
        unbinder.submitView = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(unbinder.submitView,
                R.id.btn_submit, "field 'btnSubmit'");
        unbinder.submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    /**
     * A protected hook, so a subclass binder can return its own unbinder subclass.
     */
    protected GetMsgCodeUnbinder<T> createUnbinder(T target) {
        return new GetMsgCodeUnbinder<>(target);
    }

    protected static class GetMsgCodeUnbinder<T extends GetMsgCodeDialog> implements Unbinder {
        private T target;

        View closeView;
        View submitView;

        protected GetMsgCodeUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearViews(target);
            target = null;
        }

        /**
         * Each field that bind assigns is nulled, and each listener is removed through the
         * unbinder's own view references.
         */
        protected void clearViews(T target) {
            target.editVerificationCode = null;
            closeView.setOnClickListener(null);
            target.ivClose = null;
            target.validationCode = null;
            submitView.setOnClickListener(null);
            target.btnSubmit = null;

        }
    }
}
