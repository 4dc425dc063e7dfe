/*
 * Connects a SearchResultAdapter.MyViewHolder to the nine views of its row, and clears them again.
 * bind finds each view by id in the source, casts it to the field's type and stores it on the
 * holder. The returned unbinder keeps the holder, so a single unbind call can null the same
 * fields.
 */
package com.zenteno.pengyouwan.ui.searchgame.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

public class SearchResultAdapter$MyViewHolder$$ViewBinder<T extends SearchResultAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T holder, Object source) {
        // No listeners are installed here, so the unbinder holds only the holder and no view
        // references.
        ResultViewHolderUnbinder<T> unbinder = this.createUnbinder(holder);
        // findRequiredView fails with the field description when the id is missing from the
        // layout, and castView fails the same way when the found view is not of the declared type.
        holder.ivGameLogo = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_game_logo, "field 'ivGameLogo'"), R.id.iv_game_logo, "field 'ivGameLogo'");
        holder.tvGameName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_game_name, "field 'tvGameName'"), R.id.tv_game_name, "field 'tvGameName'");
        holder.tvDescription = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
        holder.tvTagOne = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tag_one, "field 'tvTagOne'"), R.id.tv_tag_one, "field 'tvTagOne'");
        holder.tvTagTwo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tag_two, "field 'tvTagTwo'"), R.id.tv_tag_two, "field 'tvTagTwo'");
        holder.tvTagThree = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tag_three, "field 'tvTagThree'"), R.id.tv_tag_three, "field 'tvTagThree'");
        holder.tvPackageSize = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_package_size, "field 'tvPackageSize'"), R.id.tv_package_size, "field 'tvPackageSize'");
        holder.tvItemFavor6iconlistTips = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'"), R.id.tv_item_favor_6iconlist_tips, "field 'tvItemFavor6iconlistTips'");
        // The download button field binds to the tv_download_btn id, so the field name and the id
        // differ.
        holder.downloadbtntvItemAllGames = (DownloadButtonTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_download_btn, "field 'downloadbtntvItemAllGames'"), R.id.tv_download_btn, "field 'downloadbtntvItemAllGames'");
        return unbinder;
    }

    protected ResultViewHolderUnbinder<T> createUnbinder(T holder) {
        return new ResultViewHolderUnbinder<>(holder);
    }

    protected static class ResultViewHolderUnbinder<T extends SearchResultAdapter.MyViewHolder> implements Unbinder {
        /**
         * unbind sets this to null, and a null holder marks the bindings as already cleared.
         */
        private T holder;

        protected ResultViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // Calling unbind twice throws IllegalStateException instead of clearing again.
            if(this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.holder);
                this.holder = null;
            }
        }

        /**
         * Nulls every field that bind filled, releasing the holder's references to the row's
         * views.
         */
        protected void clearFields(T holder) {
            holder.ivGameLogo = null;
            holder.tvGameName = null;
            holder.tvDescription = null;
            holder.tvTagOne = null;
            holder.tvTagTwo = null;
            holder.tvTagThree = null;
            holder.tvPackageSize = null;
            holder.tvItemFavor6iconlistTips = null;
            holder.downloadbtntvItemAllGames = null;
        }
    }
}
