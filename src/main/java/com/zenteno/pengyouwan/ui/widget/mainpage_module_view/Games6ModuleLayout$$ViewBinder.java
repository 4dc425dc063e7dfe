/*
 * Connects each view field of Games6ModuleLayout to the view with the matching resource ID in its
 * inflated layout, and returns an unbinder that later nulls those same fields. bind looks up fifty
 * views in a fixed order: six game tiles of seven views each, then the header views and the two
 * row containers. Each view is stored straight into the target's package-visible field.
 * createUnbinder supplies the ViewUnbinder that bind returns; its unbind clears the fields and
 * drops the target, and a second unbind throws. The binder class has no fields of its own, so one
 * instance can bind any number of layouts.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

/**
 * Implements the ButterKnife ViewBinder contract for Games6ModuleLayout and any subclass of it.
 * The bound fields have no access modifier, so this class compiles only while it stays in the same
 * package as the layout.
 */
public class Games6ModuleLayout$$ViewBinder<T extends Games6ModuleLayout> implements butterknife.internal.ViewBinder<T> {
  /**
   * Resolves every required view from source and writes it into target, then returns the unbinder.
   * In Games6ModuleLayout, source is the view returned by inflating layout_gamesix_mainpage into
   * the layout, so every ID below must exist in that XML. No lookup is optional: if one view is
   * missing, binding stops with an error and the fields after it stay unset.
   */
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only handed out by the return at the
    // end, so a failed lookup leaves the caller with no unbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, because each result is cast and stored in its field
    // right away.
    View view;
    // The description string is the text ButterKnife puts into its failure message, so it names
    // the Java field rather than the resource ID. The same ID and description are passed again to
    // castView for its own error report.
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_favor_6iconlist_pic1, "field 'ivItemFavor6iconlistPic1'"), R.id.iv_item_favor_6iconlist_pic1, "field 'ivItemFavor6iconlistPic1'");
    // The explicit cast must match the field type. A view of another class under this ID fails
    // here instead of being stored as the wrong type.
    target.ivItemFavor6iconlistPic1 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips1, "field 'tvItemFavor6iconlistTips1'"), R.id.tv_item_favor_6iconlist_tips1, "field 'tvItemFavor6iconlistTips1'");
    target.tvItemFavor6iconlistTips1 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_name1, "field 'tvItemFavor6iconlistName1'"), R.id.tv_item_favor_6iconlist_name1, "field 'tvItemFavor6iconlistName1'");
    target.tvItemFavor6iconlistName1 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_more1, "field 'ivIconMore1'"), R.id.iv_icon_more1, "field 'ivIconMore1'");
    target.ivIconMore1 = (ImageView) view;
    // Each tile has two DownloadButtonTextViews, suffixed _1 and _2. Games6ModuleLayout sets the
    // _1 view up as the special style and the _2 view as the normal one, so the two must not be
    // swapped.
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state1_1, "field 'downloadbtntvItemFavor6iconlistState1_1'"), R.id.downloadbtntv_item_favor_6iconlist_state1_1, "field 'downloadbtntvItemFavor6iconlistState1_1'");
    target.downloadbtntvItemFavor6iconlistState1_1 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state1_2, "field 'downloadbtntvItemFavor6iconlistState1_2'"), R.id.downloadbtntv_item_favor_6iconlist_state1_2, "field 'downloadbtntvItemFavor6iconlistState1_2'");
    target.downloadbtntvItemFavor6iconlistState1_2 = (DownloadButtonTextView) view;
    // The tile's RelativeLayout container is bound last in each group of seven. Games6ModuleLayout
    // hides or shows this container to control how many tiles appear.
    view = finder.castView((View) finder.findRequiredView(source, R.id.rl_item_favor_6iconlist1, "field 'rlItemFavor6iconlist1'"), R.id.rl_item_favor_6iconlist1, "field 'rlItemFavor6iconlist1'");
    target.rlItemFavor6iconlist1 = (RelativeLayout) view;
    // Tile 2 repeats the same seven lookups as tile 1 with the suffix 2. Tiles 3 to 6 follow the
    // same pattern, so adding a view to one tile means adding it to all six groups here and in
    // clearFields.
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_favor_6iconlist_pic2, "field 'ivItemFavor6iconlistPic2'"), R.id.iv_item_favor_6iconlist_pic2, "field 'ivItemFavor6iconlistPic2'");
    target.ivItemFavor6iconlistPic2 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips2, "field 'tvItemFavor6iconlistTips2'"), R.id.tv_item_favor_6iconlist_tips2, "field 'tvItemFavor6iconlistTips2'");
    target.tvItemFavor6iconlistTips2 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_name2, "field 'tvItemFavor6iconlistName2'"), R.id.tv_item_favor_6iconlist_name2, "field 'tvItemFavor6iconlistName2'");
    target.tvItemFavor6iconlistName2 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_more2, "field 'ivIconMore2'"), R.id.iv_icon_more2, "field 'ivIconMore2'");
    target.ivIconMore2 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state2_1, "field 'downloadbtntvItemFavor6iconlistState2_1'"), R.id.downloadbtntv_item_favor_6iconlist_state2_1, "field 'downloadbtntvItemFavor6iconlistState2_1'");
    target.downloadbtntvItemFavor6iconlistState2_1 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state2_2, "field 'downloadbtntvItemFavor6iconlistState2_2'"), R.id.downloadbtntv_item_favor_6iconlist_state2_2, "field 'downloadbtntvItemFavor6iconlistState2_2'");
    target.downloadbtntvItemFavor6iconlistState2_2 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.rl_item_favor_6iconlist2, "field 'rlItemFavor6iconlist2'"), R.id.rl_item_favor_6iconlist2, "field 'rlItemFavor6iconlist2'");
    target.rlItemFavor6iconlist2 = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_favor_6iconlist_pic3, "field 'ivItemFavor6iconlistPic3'"), R.id.iv_item_favor_6iconlist_pic3, "field 'ivItemFavor6iconlistPic3'");
    target.ivItemFavor6iconlistPic3 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips3, "field 'tvItemFavor6iconlistTips3'"), R.id.tv_item_favor_6iconlist_tips3, "field 'tvItemFavor6iconlistTips3'");
    target.tvItemFavor6iconlistTips3 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_name3, "field 'tvItemFavor6iconlistName3'"), R.id.tv_item_favor_6iconlist_name3, "field 'tvItemFavor6iconlistName3'");
    target.tvItemFavor6iconlistName3 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_more3, "field 'ivIconMore3'"), R.id.iv_icon_more3, "field 'ivIconMore3'");
    target.ivIconMore3 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state3_1, "field 'downloadbtntvItemFavor6iconlistState3_1'"), R.id.downloadbtntv_item_favor_6iconlist_state3_1, "field 'downloadbtntvItemFavor6iconlistState3_1'");
    target.downloadbtntvItemFavor6iconlistState3_1 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state3_2, "field 'downloadbtntvItemFavor6iconlistState3_2'"), R.id.downloadbtntv_item_favor_6iconlist_state3_2, "field 'downloadbtntvItemFavor6iconlistState3_2'");
    target.downloadbtntvItemFavor6iconlistState3_2 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.rl_item_favor_6iconlist3, "field 'rlItemFavor6iconlist3'"), R.id.rl_item_favor_6iconlist3, "field 'rlItemFavor6iconlist3'");
    target.rlItemFavor6iconlist3 = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_favor_6iconlist_pic4, "field 'ivItemFavor6iconlistPic4'"), R.id.iv_item_favor_6iconlist_pic4, "field 'ivItemFavor6iconlistPic4'");
    target.ivItemFavor6iconlistPic4 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips4, "field 'tvItemFavor6iconlistTips4'"), R.id.tv_item_favor_6iconlist_tips4, "field 'tvItemFavor6iconlistTips4'");
    target.tvItemFavor6iconlistTips4 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_name4, "field 'tvItemFavor6iconlistName4'"), R.id.tv_item_favor_6iconlist_name4, "field 'tvItemFavor6iconlistName4'");
    target.tvItemFavor6iconlistName4 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_more4, "field 'ivIconMore4'"), R.id.iv_icon_more4, "field 'ivIconMore4'");
    target.ivIconMore4 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state4_1, "field 'downloadbtntvItemFavor6iconlistState4_1'"), R.id.downloadbtntv_item_favor_6iconlist_state4_1, "field 'downloadbtntvItemFavor6iconlistState4_1'");
    target.downloadbtntvItemFavor6iconlistState4_1 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state4_2, "field 'downloadbtntvItemFavor6iconlistState4_2'"), R.id.downloadbtntv_item_favor_6iconlist_state4_2, "field 'downloadbtntvItemFavor6iconlistState4_2'");
    target.downloadbtntvItemFavor6iconlistState4_2 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.rl_item_favor_6iconlist4, "field 'rlItemFavor6iconlist4'"), R.id.rl_item_favor_6iconlist4, "field 'rlItemFavor6iconlist4'");
    target.rlItemFavor6iconlist4 = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_favor_6iconlist_pic5, "field 'ivItemFavor6iconlistPic5'"), R.id.iv_item_favor_6iconlist_pic5, "field 'ivItemFavor6iconlistPic5'");
    target.ivItemFavor6iconlistPic5 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips5, "field 'tvItemFavor6iconlistTips5'"), R.id.tv_item_favor_6iconlist_tips5, "field 'tvItemFavor6iconlistTips5'");
    target.tvItemFavor6iconlistTips5 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_name5, "field 'tvItemFavor6iconlistName5'"), R.id.tv_item_favor_6iconlist_name5, "field 'tvItemFavor6iconlistName5'");
    target.tvItemFavor6iconlistName5 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_more5, "field 'ivIconMore5'"), R.id.iv_icon_more5, "field 'ivIconMore5'");
    target.ivIconMore5 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state5_1, "field 'downloadbtntvItemFavor6iconlistState5_1'"), R.id.downloadbtntv_item_favor_6iconlist_state5_1, "field 'downloadbtntvItemFavor6iconlistState5_1'");
    target.downloadbtntvItemFavor6iconlistState5_1 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state5_2, "field 'downloadbtntvItemFavor6iconlistState5_2'"), R.id.downloadbtntv_item_favor_6iconlist_state5_2, "field 'downloadbtntvItemFavor6iconlistState5_2'");
    target.downloadbtntvItemFavor6iconlistState5_2 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.rl_item_favor_6iconlist5, "field 'rlItemFavor6iconlist5'"), R.id.rl_item_favor_6iconlist5, "field 'rlItemFavor6iconlist5'");
    target.rlItemFavor6iconlist5 = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_item_favor_6iconlist_pic6, "field 'ivItemFavor6iconlistPic6'"), R.id.iv_item_favor_6iconlist_pic6, "field 'ivItemFavor6iconlistPic6'");
    target.ivItemFavor6iconlistPic6 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_tips6, "field 'tvItemFavor6iconlistTips6'"), R.id.tv_item_favor_6iconlist_tips6, "field 'tvItemFavor6iconlistTips6'");
    target.tvItemFavor6iconlistTips6 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_favor_6iconlist_name6, "field 'tvItemFavor6iconlistName6'"), R.id.tv_item_favor_6iconlist_name6, "field 'tvItemFavor6iconlistName6'");
    target.tvItemFavor6iconlistName6 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_more6, "field 'ivIconMore6'"), R.id.iv_icon_more6, "field 'ivIconMore6'");
    target.ivIconMore6 = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state6_1, "field 'downloadbtntvItemFavor6iconlistState6_1'"), R.id.downloadbtntv_item_favor_6iconlist_state6_1, "field 'downloadbtntvItemFavor6iconlistState6_1'");
    target.downloadbtntvItemFavor6iconlistState6_1 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.downloadbtntv_item_favor_6iconlist_state6_2, "field 'downloadbtntvItemFavor6iconlistState6_2'"), R.id.downloadbtntv_item_favor_6iconlist_state6_2, "field 'downloadbtntvItemFavor6iconlistState6_2'");
    target.downloadbtntvItemFavor6iconlistState6_2 = (DownloadButtonTextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.rl_item_favor_6iconlist6, "field 'rlItemFavor6iconlist6'"), R.id.rl_item_favor_6iconlist6, "field 'rlItemFavor6iconlist6'");
    target.rlItemFavor6iconlist6 = (RelativeLayout) view;
    // The header views follow the six tiles: the ad image, the two titles, the banner, the title
    // bar, and the background container that holds the tiles.
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_advise, "field 'ivAdvise'"), R.id.iv_advise, "field 'ivAdvise'");
    target.ivAdvise = (ImageView) view;
    // The resource IDs here do not follow the field names. The main title field reads
    // tv_view_mainpage_discount_title and the subtitle reads tv_view_mainpage_discount_title2, so
    // renaming either side needs care.
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_view_mainpage_discount_title, "field 'tvViewGames6ModuleTitle1'"), R.id.tv_view_mainpage_discount_title, "field 'tvViewGames6ModuleTitle1'");
    target.tvViewGames6ModuleTitle1 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_view_mainpage_discount_title2, "field 'tvViewGames6ModuleTitle2'"), R.id.tv_view_mainpage_discount_title2, "field 'tvViewGames6ModuleTitle2'");
    target.tvViewGames6ModuleTitle2 = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_view_mainpage_banner, "field 'ivViewMainpageBanner'"), R.id.iv_view_mainpage_banner, "field 'ivViewMainpageBanner'");
    target.ivViewMainpageBanner = (ImageView) view;
    // HorizontalTitle2Layout is used without an import because it is in this package. The view
    // under view_horizontal_title2 in the XML must be that class or a subclass of it.
    view = finder.castView((View) finder.findRequiredView(source, R.id.view_horizontal_title2, "field 'viewHorizontalTitleList'"), R.id.view_horizontal_title2, "field 'viewHorizontalTitleList'");
    target.viewHorizontalTitleList = (HorizontalTitle2Layout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.ll_game_normalgame_gradient_bg, "field 'llGameNormalgameGradientBg'"), R.id.ll_game_normalgame_gradient_bg, "field 'llGameNormalgameGradientBg'");
    target.llGameNormalgameGradientBg = (LinearLayout) view;
    // The two row containers are bound last. Games6ModuleLayout replaces their layout params each
    // time it binds a game tile.
    view = finder.castView((View) finder.findRequiredView(source, R.id.ll_item_favor_6iconlist_line1, "field 'llItemFavor6iconlistLine1'"), R.id.ll_item_favor_6iconlist_line1, "field 'llItemFavor6iconlistLine1'");
    target.llItemFavor6iconlistLine1 = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.ll_item_favor_6iconlist_line2, "field 'llItemFavor6iconlistLine2'"), R.id.ll_item_favor_6iconlist_line2, "field 'llItemFavor6iconlistLine2'");
    target.llItemFavor6iconlistLine2 = (LinearLayout) view;
    // Every field is assigned by this point. The returned unbinder holds the same target that was
    // just filled in.
    return unbinder;
  }

  /**
   * This is a factory hook: a subclass binder can override it to return a ViewUnbinder subclass
   * whose clearFields also nulls that subclass's own fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the bound layout until unbind. It then nulls every field bind set, so the layout no
   * longer points at its views.
   */
  protected static class ViewUnbinder<T extends Games6ModuleLayout> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null value is how unbind detects that
     * it was called twice.
     */
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can be used once per bind. The method is final, so subclasses can change what is cleared
     * only through clearFields, not the double-call check.
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws IllegalStateException instead of
      // clearing anything twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because clearFields needs the
      // target. Setting target to null afterwards also means the unbinder itself no longer keeps
      // the layout alive.
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the 50 fields assigned in bind, in the same order. Afterwards, any
     * Games6ModuleLayout method that touches a bound view, such as bindModule or setGameSixView,
     * throws NullPointerException, so unbind only once the layout will not be bound again.
     */
    protected void clearFields(T target) {
      target.ivItemFavor6iconlistPic1 = null;
      target.tvItemFavor6iconlistTips1 = null;
      target.tvItemFavor6iconlistName1 = null;
      target.ivIconMore1 = null;
      target.downloadbtntvItemFavor6iconlistState1_1 = null;
      target.downloadbtntvItemFavor6iconlistState1_2 = null;
      target.rlItemFavor6iconlist1 = null;
      target.ivItemFavor6iconlistPic2 = null;
      target.tvItemFavor6iconlistTips2 = null;
      target.tvItemFavor6iconlistName2 = null;
      target.ivIconMore2 = null;
      target.downloadbtntvItemFavor6iconlistState2_1 = null;
      target.downloadbtntvItemFavor6iconlistState2_2 = null;
      target.rlItemFavor6iconlist2 = null;
      target.ivItemFavor6iconlistPic3 = null;
      target.tvItemFavor6iconlistTips3 = null;
      target.tvItemFavor6iconlistName3 = null;
      target.ivIconMore3 = null;
      target.downloadbtntvItemFavor6iconlistState3_1 = null;
      target.downloadbtntvItemFavor6iconlistState3_2 = null;
      target.rlItemFavor6iconlist3 = null;
      target.ivItemFavor6iconlistPic4 = null;
      target.tvItemFavor6iconlistTips4 = null;
      target.tvItemFavor6iconlistName4 = null;
      target.ivIconMore4 = null;
      target.downloadbtntvItemFavor6iconlistState4_1 = null;
      target.downloadbtntvItemFavor6iconlistState4_2 = null;
      target.rlItemFavor6iconlist4 = null;
      target.ivItemFavor6iconlistPic5 = null;
      target.tvItemFavor6iconlistTips5 = null;
      target.tvItemFavor6iconlistName5 = null;
      target.ivIconMore5 = null;
      target.downloadbtntvItemFavor6iconlistState5_1 = null;
      target.downloadbtntvItemFavor6iconlistState5_2 = null;
      target.rlItemFavor6iconlist5 = null;
      target.ivItemFavor6iconlistPic6 = null;
      target.tvItemFavor6iconlistTips6 = null;
      target.tvItemFavor6iconlistName6 = null;
      target.ivIconMore6 = null;
      target.downloadbtntvItemFavor6iconlistState6_1 = null;
      target.downloadbtntvItemFavor6iconlistState6_2 = null;
      target.rlItemFavor6iconlist6 = null;
      // The eight header and row fields are cleared after the 42 tile fields, matching the order
      // in which bind assigned them.
      target.ivAdvise = null;
      target.tvViewGames6ModuleTitle1 = null;
      target.tvViewGames6ModuleTitle2 = null;
      target.ivViewMainpageBanner = null;
      target.viewHorizontalTitleList = null;
      target.llGameNormalgameGradientBg = null;
      target.llItemFavor6iconlistLine1 = null;
      target.llItemFavor6iconlistLine2 = null;
    }
  }
}
