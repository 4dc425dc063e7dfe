/*
 * Connects a PlayTicketActivity's views to its fields and links the back button to onClick. It
 * returns an Unbinder that clears them again. bind looks up each required view by id in the
 * source, casts it when the field is typed narrower than View, and stores it on the target. The
 * back button is both a field and a click target, so a single lookup serves both. A Binding keeps
 * the target until its first unbind, and a second unbind throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PlayTicketActivity$$ViewBinder<T extends com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The Binding is created first so the back button view can be saved on it for unbind.
        Binding<T> binding = createBinding(target);
        View view;
        // A single lookup covers both uses of iv_back, and the message names the field and the
        // method in case it is missing.
        view = finder.findRequiredView(source, R.id.iv_back, "field \'ivBack\' and method \'onClick\'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field \'ivBack\'");
        // The view is saved on the binding so its listener can be removed later, even after the
        // field is cleared.
        binding.view = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        // viewBottomLine is declared as a plain View, so no cast is needed.
        target.viewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field \'viewBottomLine\'");
        target.commonlayoutTitle = finder.castView(finder.findRequiredView(source, R.id.commonlayout_title, "field \'commonlayoutTitle\'"), com.zenteno.pengyouwan.R.id.commonlayout_title, "field \'commonlayoutTitle\'");
        target.layoutLoading = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field \'layoutLoading\'"), com.zenteno.pengyouwan.R.id.layout_loading, "field \'layoutLoading\'");
        target.tvMyTicket = finder.castView(finder.findRequiredView(source, R.id.tv_my_ticket, "field \'tvMyTicket\'"), com.zenteno.pengyouwan.R.id.tv_my_ticket, "field \'tvMyTicket\'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'"), com.zenteno.pengyouwan.R.id.recycler_view, "field \'recyclerView\'");
        return binding;
    }

    /**
     * This is an overridable factory, so a subclass binder can return its own Binding.
     */
    protected Binding<T> createBinding(T target) {
        return new Binding<T>(target);
    }

    protected static class Binding<T extends com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivity> implements Unbinder {
        private T target;

        View view;

        protected Binding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means this binding has already been released.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Clearing the target marks the binding as spent.
            target = null;
        }

        protected void unbind(T target) {
            // The listener is removed first, using the saved view rather than the target field
            // that is cleared next.
            view.setOnClickListener(null);
            target.ivBack = null;
            target.viewBottomLine = null;
            target.commonlayoutTitle = null;
            target.layoutLoading = null;
            target.tvMyTicket = null;
            target.recyclerView = null;
        }
    }
}
