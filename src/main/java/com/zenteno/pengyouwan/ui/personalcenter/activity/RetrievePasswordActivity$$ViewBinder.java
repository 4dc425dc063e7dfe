/*
 * Connects RetrievePasswordActivity's annotated fields and click handler to views in the source
 * hierarchy, and undoes that on unbind. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target. Four clickable views (the code button, the submit
 * button, the back icon and the right icon) get a debouncing listener that forwards to
 * target.onClick(view). Those four views are also kept in the holder that bind returns as the
 * Unbinder, so a single later unbind can strip their listeners and null the target's fields.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.util.CountdownButton;

public class RetrievePasswordActivity$$ViewBinder<T extends RetrievePasswordActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        // The holder is created first so that each clickable view can be recorded in it as soon as
        // its listener is set. Subclasses can override createHolder to supply their own holder.
        RetrievePasswordViewHolder<T> viewHolder = createHolder(target);
        target.tvTitleLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
        target.viewBottomLine = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        target.editMobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_mobile, "field 'editMobile'"), R.id.edit_mobile, "field 'editMobile'");
        target.viewMobileLine = (View) finder.findRequiredView(source, R.id.view_mobile_line, "field 'viewMobileLine'");
        target.editVerificationCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_verification_code, "field 'editVerificationCode'"), R.id.edit_verification_code, "field 'editVerificationCode'");
        // The lookup message names both a field and a method because this one view backs the
        // btnVerificationCode field and also the click binding. The same View is cast for the
        // field and kept uncast in the holder.
        View view = (View) finder.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
        target.btnVerificationCode = (CountdownButton) finder.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'");
        viewHolder.btnVerificationCodeView = view;
        // Every listener captures the final target and passes the clicked view along, so onClick
        // tells the four sources apart by view id. ButterKnife's debouncing wrapper filters rapid
        // repeat taps before doClick runs.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.viewVerificationCodeLine = (View) finder.findRequiredView(source, R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
        target.editPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'"), R.id.edit_password, "field 'editPassword'");
        target.viewPasswordLine = (View) finder.findRequiredView(source, R.id.view_password_line, "field 'viewPasswordLine'");
        target.editConfirmPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_confirm_password, "field 'editConfirmPassword'"), R.id.edit_confirm_password, "field 'editConfirmPassword'");
        target.viewConfirmPasswordLine = (View) finder.findRequiredView(source, R.id.view_confirm_password_line, "field 'viewConfirmPasswordLine'");
        View view2 = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view2, R.id.btn_submit, "field 'btnSubmit'");
        viewHolder.btnSubmitView = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back and right icons have no field on the activity, so only their click listener is
        // bound. The local view variable is reused, and the holder keeps its own reference to each
        // view for unbinding.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewHolder.backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_right_icon1, "method 'onClick'");
        viewHolder.rightIconView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return viewHolder;
    }

    protected RetrievePasswordViewHolder<T> createHolder(T target) {
        return new RetrievePasswordViewHolder<>(target);
    }

    /**
     * Holds the target and the four clickable views. The target reference is the only state that
     * shows whether the bindings are still live.
     */
    protected static class RetrievePasswordViewHolder<T extends RetrievePasswordActivity> implements Unbinder {
        View backView;
        View btnSubmitView;
        View btnVerificationCodeView;
        private T target;
        View rightIconView;

        protected RetrievePasswordViewHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of touching
            // the fields of a released activity.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        /**
         * Clears fields in the order they were bound. Each click listener is removed from the held
         * view before the matching field is nulled, so no listener is left pointing at the
         * released activity.
         */
        protected void clearFields(T target) {
            target.tvTitleLeft = null;
            target.viewBottomLine = null;
            target.editMobile = null;
            target.viewMobileLine = null;
            target.editVerificationCode = null;
            this.btnVerificationCodeView.setOnClickListener(null);
            target.btnVerificationCode = null;
            target.viewVerificationCodeLine = null;
            target.editPassword = null;
            target.viewPasswordLine = null;
            target.editConfirmPassword = null;
            target.viewConfirmPasswordLine = null;
            this.btnSubmitView.setOnClickListener(null);
            target.btnSubmit = null;
            this.backView.setOnClickListener(null);
            this.rightIconView.setOnClickListener(null);
        }
    }
}
