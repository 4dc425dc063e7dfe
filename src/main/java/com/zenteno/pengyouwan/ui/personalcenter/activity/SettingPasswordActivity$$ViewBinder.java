/*
 * Binds SettingPasswordActivity's password field and register button. Clicks on the button go
 * through a debouncing listener to the no-argument onClick. The returned holder keeps the button
 * view so that unbind can remove its listener and null both fields. A second unbind throws,
 * because the first one clears the target reference.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class SettingPasswordActivity$$ViewBinder<T extends SettingPasswordActivity> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
        SetPasswordViewHolder<T> viewHolder = createHolder(target);
        target.editPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'"), R.id.edit_password, "field 'editPassword'");
        // One view serves both the btnRegister field and the click binding, so it is looked up
        // once, cast for the field and kept uncast in the holder.
        View view = (View) finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = (Button) finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        viewHolder.btnRegisterView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        return viewHolder;
    }

    protected SetPasswordViewHolder<T> createHolder(T target) {
        return new SetPasswordViewHolder<>(target);
    }

    protected static class SetPasswordViewHolder<T extends SettingPasswordActivity> implements Unbinder {
        View btnRegisterView;
        private T target;

        protected SetPasswordViewHolder(T target) {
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

        /**
         * The listener is removed through the holder's own view reference, which stays usable
         * after the target's field is nulled.
         */
        protected void clearFields(T target) {
            target.editPassword = null;
            this.btnRegisterView.setOnClickListener(null);
            target.btnRegister = null;
        }
    }
}
