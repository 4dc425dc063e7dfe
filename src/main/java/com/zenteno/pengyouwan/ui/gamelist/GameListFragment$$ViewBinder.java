/*
 * Binds a GameListFragment's views: bind looks up the two required views by id in the given source
 * and casts them into the fragment's recyclerView and swipeToLoadLayout fields. It returns an
 * Unbinder that holds the fragment until unbind sets those fields back to null.
 */
package com.zenteno.pengyouwan.ui.gamelist;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.widget.swipetoloadlayout.SwipeToLoadLayout;

public class GameListFragment$$ViewBinder<T extends GameListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        GameListFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent from source, and the quoted text names the
        // field in that error message.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        return unbinder;
    }

    /**
     * This method is protected, so a subclass can override it to return its own Unbinder subtype.
     */
    protected GameListFragmentUnbinder<T> createUnbinder(T target) {
        return new GameListFragmentUnbinder<>(target);
    }

    protected static class GameListFragmentUnbinder<T extends GameListFragment> implements Unbinder {
        private T target;

        protected GameListFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target already null and throws, so each binding can be
            // cleared only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.recyclerView = null;
            target.swipeToLoadLayout = null;
        }
    }
}
