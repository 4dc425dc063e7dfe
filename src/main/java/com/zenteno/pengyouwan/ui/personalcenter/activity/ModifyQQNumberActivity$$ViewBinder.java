/*
 * Binds ModifyQQNumberActivity's title views, its QQ input and the input's underline by id, and
 * routes taps on the right title and the back button to the activity's onClick through debouncing
 * listeners. The returned ViewUnbinder keeps the two clickable views so that unbind can remove
 * their listeners and null the bound fields; it may run once per bind.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class ModifyQQNumberActivity$$ViewBinder<T extends ModifyQQNumberActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewUnbinder<T> unbinder = createBinding(target);

        target.tvTitleLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");

        // The same view feeds both the tvTitleRight field and the click hookup, so it is looked up
        // once.
        View view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        unbinder.rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.editQqNumber = finder.castView((View) finder.findRequiredView(source, R.id.edit_qq_number, "field 'editQqNumber'"), R.id.edit_qq_number, "field 'editQqNumber'");
        target.viewQqLine = (View) finder.findRequiredView(source, R.id.view_qq_line, "field 'viewQqLine'");

        // iv_back gets only a click handler and no field; it is stored for clearFields.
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

    protected ViewUnbinder<T> createBinding(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends ModifyQQNumberActivity> implements Unbinder {
        private T target;

        View backClickView;
        View rightClickView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Throws on a second call, because the first call sets target to null.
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
         * Expects bind to have stored rightClickView and backClickView first; it clears their
         * listeners and nulls the four fields that bind set.
         */
        protected void clearFields(T target) {
            target.tvTitleLeft = null;
            rightClickView.setOnClickListener(null);
            target.tvTitleRight = null;
            target.editQqNumber = null;
            target.viewQqLine = null;
            backClickView.setOnClickListener(null);
        }
    }
}
