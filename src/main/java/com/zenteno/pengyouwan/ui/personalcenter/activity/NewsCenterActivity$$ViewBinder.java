/*
 * Connects a NewsCenterActivity's views to its fields and links its back button to onClick. It
 * returns an Unbinder that clears them again. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. The back button view is kept
 * only on the Binding so that unbind can remove its listener. A Binding holds its target until
 * unbind runs once, and a second call throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewsCenterActivity$$ViewBinder<T extends com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The Binding is created first so the back button view can be stored on it before it is
        // returned.
        Binding<T> binding = createBinding(target);
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view has the wrong type. The quoted text names the field in either failure message.
        target.tvTitleLeft = finder.castView(finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.tv_title_left, "field \'tvTitleLeft\'"), com.zenteno.pengyouwan.R.id.tv_title_left, "field \'tvTitleLeft\'");
        target.layoutLoading = finder.castView(finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.layout_loading, "field \'layoutLoading\'"), com.zenteno.pengyouwan.R.id.layout_loading, "field \'layoutLoading\'");
        // The recyclerView field is bound to the swipe_target id, not to an id named after the
        // field.
        target.recyclerView = finder.castView(finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.swipe_target, "field \'recyclerView\'"), com.zenteno.pengyouwan.R.id.swipe_target, "field \'recyclerView\'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.swipeToLoadLayout, "field \'swipeToLoadLayout\'"), com.zenteno.pengyouwan.R.id.swipeToLoadLayout, "field \'swipeToLoadLayout\'");
        target.tvNoneMsg = finder.castView(finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.tv_none_msg, "field \'tvNoneMsg\'"), com.zenteno.pengyouwan.R.id.tv_none_msg, "field \'tvNoneMsg\'");
        // The back button is not stored on the activity. This binding is the only holder, which
        // unbind needs to detach the listener.
        binding.view = finder.findRequiredView(source, R.id.iv_back, "method \'onClick\'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so onClick runs once per tap.
        binding.view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        return binding;
    }

    /**
     * This is an overridable factory, so a subclass binder can supply its own Binding type.
     */
    protected Binding<T> createBinding(T target) {
        return new Binding<T>(target);
    }

    protected static class Binding<T extends com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity> implements Unbinder {
        private T target;

        View view;

        protected Binding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run for this binding.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropping the target marks the binding as spent and releases the activity.
            target = null;
        }

        protected void unbind(T target) {
            target.tvTitleLeft = null;
            target.layoutLoading = null;
            target.recyclerView = null;
            target.swipeToLoadLayout = null;
            target.tvNoneMsg = null;
            // The listener is removed so the back button no longer refers to the activity through
            // this closure.
            view.setOnClickListener(null);
        }
    }
}
