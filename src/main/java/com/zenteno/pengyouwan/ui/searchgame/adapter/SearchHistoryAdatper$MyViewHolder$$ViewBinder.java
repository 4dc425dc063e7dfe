/*
 * Connects a SearchHistoryAdatper.MyViewHolder to the views of its inflated row, and undoes that
 * connection later. bind looks up each required view by id in the source, casts it and stores it
 * on the holder. For the close icon, the game name and the content layout it also installs a click
 * listener that forwards to holder.doOnClick. It records those three views on the returned
 * unbinder, so unbind can strip their listeners even while it nulls the holder's fields.
 */
package com.zenteno.pengyouwan.ui.searchgame.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

public class SearchHistoryAdatper$MyViewHolder$$ViewBinder<T extends SearchHistoryAdatper.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T holder, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is bound.
        SearchHistoryAdatper$MyViewHolder$$ViewBinder.HistoryViewHolderUnbinder<T> unbinder = this.createUnbinder(holder);
        // findRequiredView raises an error carrying the description string when the id is absent
        // from the source, and castView does the same when the found view is not of the field's
        // type.
        holder.viewBottomLine = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'"), R.id.view_bottom_line, "field 'viewBottomLine'");
        View view = (View)finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'doOnClick'");
        holder.ivClose = (ImageView)finder.castView(view, R.id.iv_close, "field 'ivClose'");
        unbinder.ivCloseView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.doOnClick(clickedView);
            }
        });
        // The local view variable is reused for each lookup, and every unbinder field is assigned
        // before the variable is overwritten.
        view = (View)finder.findRequiredView(source, R.id.tv_gamename, "field 'tvGamename' and method 'doOnClick'");
        holder.tvGamename = (TextView)finder.castView(view, R.id.tv_gamename, "field 'tvGamename'");
        unbinder.tvGamenameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.doOnClick(clickedView);
            }
        });
        holder.ivGameIcon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_game_icon, "field 'ivGameIcon'"), R.id.iv_game_icon, "field 'ivGameIcon'");
        view = (View)finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent' and method 'doOnClick'");
        holder.layoutContent = (RelativeLayout)finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        unbinder.layoutContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                holder.doOnClick(clickedView);
            }
        });
        return unbinder;
    }

    protected SearchHistoryAdatper$MyViewHolder$$ViewBinder.HistoryViewHolderUnbinder<T> createUnbinder(T holder) {
        return new SearchHistoryAdatper$MyViewHolder$$ViewBinder.HistoryViewHolderUnbinder<>(holder);
    }

    protected static class HistoryViewHolderUnbinder<T extends SearchHistoryAdatper.MyViewHolder> implements Unbinder {
        private T holder;
        View ivCloseView;
        View tvGamenameView;
        View layoutContentView;

        protected HistoryViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // A second unbind finds holder null and throws rather than clearing twice.
            if(this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.holder);
                this.holder = null;
            }
        }

        protected void clearFields(T holder) {
            holder.viewBottomLine = null;
            // Listeners are removed through the unbinder's own view references, because the
            // holder's fields are being nulled in the same pass.
            this.ivCloseView.setOnClickListener(null);
            holder.ivClose = null;
            this.tvGamenameView.setOnClickListener(null);
            holder.tvGamename = null;
            holder.ivGameIcon = null;
            this.layoutContentView.setOnClickListener(null);
            holder.layoutContent = null;
        }
    }
}
