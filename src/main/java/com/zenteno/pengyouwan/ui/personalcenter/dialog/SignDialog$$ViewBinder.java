/*
 * ButterKnife binder for SignDialog. It looks up the image, title, content and two action
 * TextViews by id and assigns them to the dialog's fields. Clicks on the two action views go to
 * onClickOk and onClickCancel through debouncing listeners that drop rapid repeats.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class SignDialog$$ViewBinder<T extends SignDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Bindings<T> unbinder = createHolder(target);
        View view;
        // Each findRequiredView fails if its id is missing, so the layout must contain all five
        // views.
        view = finder.findRequiredView(source, R.id.img_sign, "field 'imgSign'");
        target.imgSign = finder.castView(view, R.id.img_sign, "field 'imgSign'");
        view = finder.findRequiredView(source, R.id.tv_sign_title, "field 'tvSignTitle'");
        target.tvSignTitle = finder.castView(view, R.id.tv_sign_title, "field 'tvSignTitle'");
        view = finder.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent'");
        target.tvSignContent = finder.castView(view, R.id.tv_sign_content, "field 'tvSignContent'");
        view = finder.findRequiredView(source, R.id.tv_play_ticket, "field 'tvPlayTicket' and method 'onClickOk'");
        target.tvPlayTicket = finder.castView(view, R.id.tv_play_ticket, "field 'tvPlayTicket'");
        // The play-ticket view is kept in Bindings so that unbind can detach its listener; its
        // click is the positive action.
        unbinder.playTicketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOk();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sign_type, "field 'tvSignType' and method 'onClickCancel'");
        target.tvSignType = finder.castView(view, R.id.tv_sign_type, "field 'tvSignType'");
        // A click on the sign-type view goes to onClickCancel, the negative action.
        unbinder.signTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
        return unbinder;
    }

    protected Bindings<T> createHolder(T target) {
        return new Bindings<>(target);
    }

    protected static class Bindings<T extends SignDialog> implements Unbinder {
        View playTicketView;
        View signTypeView;
        private T target;

        protected Bindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after clearing, so only the first unbind succeeds and later calls
            // throw.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Click listeners are removed from the saved views and each bound field is nulled,
         * mirroring what bind assigned.
         */
        protected void unbindViews(T target) {
            target.imgSign = null;
            target.tvSignTitle = null;
            target.tvSignContent = null;
            playTicketView.setOnClickListener(null);
            target.tvPlayTicket = null;
            signTypeView.setOnClickListener(null);
            target.tvSignType = null;
        }
    }
}
