/*
 * Connects ModifyPasswordActivity to its layout. bind looks up each required view by id, casts it
 * into the matching activity field, and hooks the right title and the back button to the
 * activity's onClick through debouncing listeners. It returns a ViewUnbinder that keeps those two
 * clickable views, so that unbind can later detach their listeners and null every bound field;
 * unbind works once per bind.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so the clickable views can be stored on it as they are found.
        ViewUnbinder<T> unbinder = createBinding(target);

        target.tvTitleLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");

        // One lookup serves both the tvTitleRight field and the click hookup, and the description
        // text names both uses.
        View view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        unbinder.rightClickView = view;
        // DebouncingOnClickListener drops repeated taps that arrive before the previous one has
        // been reset, so a quick double tap on the right title does not normally reach onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.editOldPassword = finder.castView((View) finder.findRequiredView(source, R.id.edit_old_password, "field 'editOldPassword'"), R.id.edit_old_password, "field 'editOldPassword'");
        target.viewOldPasswordLine = (View) finder.findRequiredView(source, R.id.view_old_password_line, "field 'viewOldPasswordLine'");
        target.editNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.edit_new_password, "field 'editNewPassword'"), R.id.edit_new_password, "field 'editNewPassword'");
        target.viewNewPasswordLine = (View) finder.findRequiredView(source, R.id.view_new_password_line, "field 'viewNewPasswordLine'");
        target.editConfirmPassword = finder.castView((View) finder.findRequiredView(source, R.id.edit_confirm_password, "field 'editConfirmPassword'"), R.id.edit_confirm_password, "field 'editConfirmPassword'");
        target.viewConfirmPasswordLine = (View) finder.findRequiredView(source, R.id.view_confirm_password_line, "field 'viewConfirmPasswordLine'");

        // iv_back has no field in the activity; it is looked up only to attach the click handler,
        // and it is kept in backClickView for clearing.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        unbinder.backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        return unbinder;
    }

    /**
     * Protected, so a subclass can return its own ViewUnbinder subtype.
     */
    protected ViewUnbinder<T> createBinding(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends ModifyPasswordActivity> implements Unbinder {
        private T target;

        /**
         * Held only so clearFields can remove the listeners set in bind; both are null until bind
         * stores them.
         */
        View backClickView;
        View rightClickView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * target doubles as the bound flag: it is null after the first unbind, so a repeat call
         * throws instead of clearing twice.
         */
        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);

            target = null;
        }

        /**
         * Removes the listeners from both clickable views and nulls every field that bind set, so
         * the activity keeps no stale view references.
         */
        protected void clearFields(T target) {
            target.tvTitleLeft = null;
            rightClickView.setOnClickListener(null);
            target.tvTitleRight = null;
            target.editOldPassword = null;
            target.viewOldPasswordLine = null;
            target.editNewPassword = null;
            target.viewNewPasswordLine = null;
            target.editConfirmPassword = null;
            target.viewConfirmPasswordLine = null;
            backClickView.setOnClickListener(null);
        }
    }
}
