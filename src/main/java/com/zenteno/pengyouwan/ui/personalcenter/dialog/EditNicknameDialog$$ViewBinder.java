/*
 * Binds an EditNicknameDialog to its views. bind finds each required view by id in source, casts
 * it and stores it in the target's fields, and gives both buttons debouncing listeners that
 * forward the tapped view to target.onClick, which tells them apart by id. The unbinder keeps the
 * two button views itself, so their listeners can still be removed after the target's fields are
 * nulled. unbind may run once; a second call throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class EditNicknameDialog$$ViewBinder<T extends EditNicknameDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        EditNicknameUnbinder<T> unbinder = createUnbinder(target);
        // castView checks the found view against the declared field type; the description string
        // names the field for ButterKnife's error message.
        target.editNickname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_nickname, "field 'editNickname'"),
                R.id.edit_nickname, "field 'editNickname'");
        target.tvRemainNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remain_number, "field 'tvRemainNumber'"),
                R.id.tv_remain_number, "field 'tvRemainNumber'");
        target.tvNicknameError = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nickname_error, "field 'tvNicknameError'"),
                R.id.tv_nickname_error, "field 'tvNicknameError'");
        target.viewBottomLine = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
        target.layoutErrorTip = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_error_tip, "field 'layoutErrorTip'"),
                R.id.layout_error_tip, "field 'layoutErrorTip'");
        // The cancel view is stored in the unbinder as well as cast into btnNicknameCancel, so
        // clearViews can still reach it after that field is cleared.
        unbinder.cancelView = (View) finder.findRequiredView(source, R.id.btn_nickname_cancel, "field 'btnNicknameCancel' and method 'onClick'");
        target.btnNicknameCancel = (Button) finder.castView(unbinder.cancelView,
                R.id.btn_nickname_cancel, "field 'btnNicknameCancel'");
        unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        unbinder.okView = (View) finder.findRequiredView(source, R.id.btn_nickname_ok, "field 'btnNicknameOk' and method 'onClick'");
        target.btnNicknameOk = (Button) finder.castView(unbinder.okView,
                R.id.btn_nickname_ok, "field 'btnNicknameOk'");
        unbinder.okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected EditNicknameUnbinder<T> createUnbinder(T target) {
        return new EditNicknameUnbinder<>(target);
    }

    protected static class EditNicknameUnbinder<T extends EditNicknameDialog> implements Unbinder {
        private T target;

        View cancelView;
        View okView;

        protected EditNicknameUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // clearViews gets the target before it is dropped; leaving target null is what makes a
            // repeat unbind throw.
            clearViews(target);
            target = null;
        }

        /**
         * Listeners are detached through the unbinder's own references before the matching target
         * fields are nulled. Each of the seven fields set in bind is nulled here.
         */
        protected void clearViews(T target) {
            target.editNickname = null;
            target.tvRemainNumber = null;
            target.tvNicknameError = null;
            target.viewBottomLine = null;
            target.layoutErrorTip = null;
            cancelView.setOnClickListener(null);
            target.btnNicknameCancel = null;
            okView.setOnClickListener(null);
            target.btnNicknameOk = null;
        }
    }
}
