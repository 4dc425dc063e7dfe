/*
 * Binds nine row views of NewestGameListAdapter.ViewHolder from a source view and returns an
 * Unbinder that releases them. bind makes the unbinder first, then looks up each required view by
 * id and casts it to the field's type. If any id is missing from the source, binding fails,
 * reporting that field's name. createUnbinder is the hook subclasses override to return an
 * unbinder that also clears their own fields. The unbinder keeps its target only until the first
 * unbind.
 */
package com.zenteno.pengyouwan.ui.mainpage.newestgame;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

public class NewestGameListAdapter$ViewHolder$$ViewBinder<T extends NewestGameListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, so a subclass's createUnbinder decides the type
        // that bind returns.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        // Both tag-row views (the date text and the icon strip) come from the same source as the
        // game-row views, so the source must contain all nine ids.
        target.tvNewestGameTagDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_newest_game_tag_date, "field 'tvNewestGameTagDate'"), R.id.tv_newest_game_tag_date, "field 'tvNewestGameTagDate'");

        target.llNewestGameIconsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_newest_game_icons_layout, "field 'llNewestGameIconsLayout'"), R.id.ll_newest_game_icons_layout, "field 'llNewestGameIconsLayout'");

        target.tvNewestGameItemIntroTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_newest_game_item_intro_title, "field 'tvNewestGameItemIntroTitle'"), R.id.tv_newest_game_item_intro_title, "field 'tvNewestGameItemIntroTitle'");

        target.tvNewestGameItemIntroContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_newest_game_item_intro_content, "field 'tvNewestGameItemIntroContent'"), R.id.tv_newest_game_item_intro_content, "field 'tvNewestGameItemIntroContent'");

        target.ivNewestGameItemIntroImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_newest_game_item_intro_img, "field 'ivNewestGameItemIntroImg'"), R.id.iv_newest_game_item_intro_img, "field 'ivNewestGameItemIntroImg'");

        target.ivNewestGameItemGameIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_newest_game_item_game_icon, "field 'ivNewestGameItemGameIcon'"), R.id.iv_newest_game_item_game_icon, "field 'ivNewestGameItemGameIcon'");

        target.tvNewestGameItemGameName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_newest_game_item_game_name, "field 'tvNewestGameItemGameName'"), R.id.tv_newest_game_item_game_name, "field 'tvNewestGameItemGameName'");

        target.tvNewestGameItemGameSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_newest_game_item_game_size, "field 'tvNewestGameItemGameSize'"), R.id.tv_newest_game_item_game_size, "field 'tvNewestGameItemGameSize'");

        // Although its name begins with tv, this field is a DownloadButton, and the cast requires
        // the view to be one.
        target.tvNewestGameItemDlbtn = (DownloadButton) finder.castView((View) finder.findRequiredView(source, R.id.tv_newest_game_item_dlbtn, "field 'tvNewestGameItemDlbtn'"), R.id.tv_newest_game_item_dlbtn, "field 'tvNewestGameItemDlbtn'");

        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<T>(target);
    }

    /**
     * Holds the bound target so that unbind can null its fields exactly once.
     */
    protected static class ViewHolderUnbinder<T extends NewestGameListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * final, so subclasses can only extend clearFields and cannot bypass the single-use check.
         */
        @Override
        public final void unbind() {
            // A second call finds target already null and throws instead of clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        /**
         * Subclasses that bind extra fields should override this method and call super, so every
         * field is cleared.
         */
        protected void clearFields(T target) {
            target.tvNewestGameTagDate = null;
            target.llNewestGameIconsLayout = null;
            target.tvNewestGameItemIntroTitle = null;
            target.tvNewestGameItemIntroContent = null;
            target.ivNewestGameItemIntroImg = null;
            target.ivNewestGameItemGameIcon = null;
            target.tvNewestGameItemGameName = null;
            target.tvNewestGameItemGameSize = null;
            target.tvNewestGameItemDlbtn = null;
        }
    }
}
