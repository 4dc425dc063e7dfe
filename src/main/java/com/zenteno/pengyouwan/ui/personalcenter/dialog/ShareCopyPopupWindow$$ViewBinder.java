/*
 * ButterKnife binder for ShareCopyPopupWindow. It assigns the copy and open TextViews and the
 * divider view, and wires both TextViews to the popup's single onClick through debouncing
 * listeners.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class ShareCopyPopupWindow$$ViewBinder<T extends ShareCopyPopupWindow> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Bindings<T> unbinder = createHolder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
        // The copy view is also stored in Bindings so that unbind can detach its listener after
        // the field is nulled.
        unbinder.copyView = view;
        // Both listeners call the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.view_list_line, "field 'viewListLine'");
        // The divider is a plain View, so it is assigned without a cast.
        target.viewListLine = view;
        view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
        target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
        unbinder.openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    protected Bindings<T> createHolder(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends ShareCopyPopupWindow> implements Unbinder {
        View copyView;
        View openView;
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Listeners are removed from the views held in Bindings before the fields are nulled; a
         * second unbind throws because target has been cleared.
         */
        protected void unbindViews(T target) {
            copyView.setOnClickListener(null);
            target.tvCopy = null;
            target.viewListLine = null;
            openView.setOnClickListener(null);
            target.tvOpen = null;
        }
    }
}
