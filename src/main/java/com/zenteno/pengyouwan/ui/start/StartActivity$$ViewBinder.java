/*
 * Binds the start screen's views to StartActivity. Each required view is looked up by id in the
 * source, the ad image and the skip button are stored in the activity's fields, and every view
 * gets a click listener that calls onClickJump or onClick. Each view is also kept in a
 * BindingHolder, which is returned as the Unbinder. Unbinding clears those listeners and the two
 * activity fields. The description passed to findRequiredView is used in the error raised when a
 * view is missing.
 */
package com.zenteno.pengyouwan.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements butterknife.internal.ViewBinder<T> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        BindingHolder<T> holder = createHolder(target);

        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_start_ad_shower, "field 'ivStartAdShower' and method 'onClickJump'");
        target.ivStartAdShower = (ImageView) finder.castView(view, R.id.iv_start_ad_shower, "field 'ivStartAdShower'");
        holder.adShowerView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickJump(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_start_jump_btn, "field 'tvStartJumpBtn' and method 'onClickJump'");
        target.tvStartJumpBtn = (TextView) finder.castView(view, R.id.tv_start_jump_btn, "field 'tvStartJumpBtn'");
        holder.jumpButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickJump(p0);
            }
        });

        // These views only get a listener. The activity keeps no field for them, so the holder is
        // their only reference here.
        view = (View) finder.findRequiredView(source, R.id.tv_splash_countdown, "method 'onClick'");
        holder.countdownView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_test_togamedtail, "method 'onClick'");
        holder.toGameDetailView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_test_chargelist, "method 'onClick'");
        holder.chargeListView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_test_classify, "method 'onClick'");
        holder.classifyView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_test_mygame, "method 'onClick'");
        holder.myGameView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_splash_countdown2, "method 'onClick'");
        holder.countdownView2 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_test_newest_game, "method 'onClick'");
        holder.newestGameView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
        holder.myOrderView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return holder;
    }

    /**
     * A subclass binder can override this to return a holder that clears more views.
     */
    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    /**
     * Holds the bound activity and every view that got a listener, so unbind can detach them.
     */
    protected static class BindingHolder<T extends StartActivity> implements Unbinder {
        private T target;
        View adShowerView;

        View jumpButtonView;
        View countdownView;
        View toGameDetailView;
        View chargeListView;
        View classifyView;
        View myGameView;
        View countdownView2;
        View newestGameView;
        View myOrderView;


        protected BindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Listeners have to be removed because each anonymous listener keeps a reference to the
         * activity. Nulling the two fields leaves the activity with no view references from this
         * binding.
         */
        protected void unbindViews(T target) {
            adShowerView.setOnClickListener(null);
            target.ivStartAdShower = null;
            jumpButtonView.setOnClickListener(null);
            target.tvStartJumpBtn = null;

            countdownView.setOnClickListener(null);
            toGameDetailView.setOnClickListener(null);
            chargeListView.setOnClickListener(null);
            classifyView.setOnClickListener(null);
            myGameView.setOnClickListener(null);
            countdownView2.setOnClickListener(null);
            newestGameView.setOnClickListener(null);
            myOrderView.setOnClickListener(null);

        }
    }
}
