/*
 * Binds the personal-center fragment's views from a layout root and hands back an object that
 * later releases them. bind looks up each required id through the Finder, casts it into the
 * matching field of the target, and for the seven clickable ids also keeps the raw view in the
 * returned ViewUnbinder and routes its clicks to target.onClick. The ViewUnbinder holds the target
 * until unbind, which clears those seven click listeners and nulls every bound field. bind has to
 * run before the fragment reads any bound field, and unbind can run only once per bind.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;

/**
 * Fills a PersonalCenterFragment (or subclass) from a view hierarchy; the Finder decides how ids
 * are looked up in the source object.
 */
public class PersonalCenterFragment$$ViewBinder<T extends com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterFragment> implements ViewBinder<T> {
  /**
   * Each required lookup fails with the given field/method description if the id is missing, so
   * the layout must contain every id listed here.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded in it as they are
    // found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // 头像
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    // The same found view is cast into the field and kept in the unbinder, so the listener can
    // later be cleared without a second lookup.
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    unbinder.imgAvatarView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // double tap does not fire onClick twice; each click passes the view so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Views with no click handler are found and cast in one expression and are not recorded in the
    // unbinder, since nothing but the field needs clearing later.
    target.tvWelcomeTip = finder.castView(finder.findRequiredView(source, R.id.tv_welcome_tip, "field 'tvWelcomeTip'"), R.id.tv_welcome_tip, "field 'tvWelcomeTip'");

    // 签到
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'");
    unbinder.btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 请先登录
    view = finder.findRequiredView(source, R.id.tv_please_login, "field 'tvPleaseLogin' and method 'onClick'");
    target.tvPleaseLogin = finder.castView(view, R.id.tv_please_login, "field 'tvPleaseLogin'");
    unbinder.tvPleaseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 昵称
    target.tvNickname = finder.castView(finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'");

    // 昵称栏
    view = finder.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'onClick'");
    target.layoutNickname = finder.castView(view, R.id.layout_nickname, "field 'layoutNickname'");
    unbinder.layoutNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 消息中心
    target.imgNewsIcon = finder.castView(finder.findRequiredView(source, R.id.img_news_icon, "field 'imgNewsIcon'"), R.id.img_news_icon, "field 'imgNewsIcon'");
    target.tvNewsName = finder.castView(finder.findRequiredView(source, R.id.tv_news_name, "field 'tvNewsName'"), R.id.tv_news_name, "field 'tvNewsName'");
    target.tvNewsNumber = finder.castView(finder.findRequiredView(source, R.id.tv_news_number, "field 'tvNewsNumber'"), R.id.tv_news_number, "field 'tvNewsNumber'");
    view = finder.findRequiredView(source, R.id.layout_news, "field 'layoutNews' and method 'onClick'");
    target.layoutNews = finder.castView(view, R.id.layout_news, "field 'layoutNews'");
    unbinder.layoutNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 订单
    target.imgOrderIcon = finder.castView(finder.findRequiredView(source, R.id.img_order_icon, "field 'imgOrderIcon'"), R.id.img_order_icon, "field 'imgOrderIcon'");
    target.tvOrderName = finder.castView(finder.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName'"), R.id.tv_order_name, "field 'tvOrderName'");
    target.tvOrderNumber = finder.castView(finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'"), R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onClick'");
    target.layoutOrder = finder.castView(view, R.id.layout_order, "field 'layoutOrder'");
    unbinder.layoutOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 游戏收藏
    target.imgCollectionIcon = finder.castView(finder.findRequiredView(source, R.id.img_collection_icon, "field 'imgCollectionIcon'"), R.id.img_collection_icon, "field 'imgCollectionIcon'");
    target.tvCollectionName = finder.castView(finder.findRequiredView(source, R.id.tv_collection_name, "field 'tvCollectionName'"), R.id.tv_collection_name, "field 'tvCollectionName'");
    view = finder.findRequiredView(source, R.id.layout_collection, "field 'layoutCollection' and method 'onClick'");
    target.layoutCollection = finder.castView(view, R.id.layout_collection, "field 'layoutCollection'");
    unbinder.layoutCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // 列表
    target.lvItem = finder.castView(finder.findRequiredView(source, R.id.lv_item, "field 'lvItem'"), R.id.lv_item, "field 'lvItem'");
    target.tvLogininVersionName = finder.castView(finder.findRequiredView(source, R.id.tv_loginin_version_name, "field 'tvLogininVersionName'"), R.id.tv_loginin_version_name, "field 'tvLogininVersionName'");
    target.layoutLogininVersionName = finder.castView(finder.findRequiredView(source, R.id.layout_loginin_version_name, "field 'layoutLogininVersionName'"), R.id.layout_loginin_version_name, "field 'layoutLogininVersionName'");
    target.tvLoginoutVersionName = finder.castView(finder.findRequiredView(source, R.id.tv_loginout_version_name, "field 'tvLoginoutVersionName'"), R.id.tv_loginout_version_name, "field 'tvLoginoutVersionName'");
    target.layoutLoginoutVersionName = finder.castView(finder.findRequiredView(source, R.id.layout_loginout_version_name, "field 'layoutLoginoutVersionName'"), R.id.layout_loginout_version_name, "field 'layoutLoginoutVersionName'");
    target.layoutLoading = finder.castView(finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'"), R.id.layout_loading, "field 'layoutLoading'");
    // The caller keeps this object and must call unbind before the target is discarded, or the
    // listeners keep referencing the fragment.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply an unbinder with extra release steps.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target plus the seven clickable views, which is exactly what releaseViews needs to
   * undo the bindings.
   */
  protected static class ViewUnbinder<T extends com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterFragment> implements Unbinder {
    /**
     * Null after unbind; that null is the marker that blocks a second unbind.
     */
    private T target;

    /**
     * Kept only to clear its click listener; the other six view fields below serve the same role.
     */
    View imgAvatarView;

    View btnSignView;

    View tvPleaseLoginView;

    View layoutNicknameView;

    View layoutNewsView;

    View layoutOrderView;

    View layoutCollectionView;

    /**
     * Protected so only this binder or a subclass creates it.
     */
    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses change release behaviour through releaseViews and not through the
     * already-cleared guard.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching the released views again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Views are released before target is nulled, because releaseViews writes into the target's
      // fields.
      releaseViews(target);
      target = null;
    }

    /**
     * Clears listeners on the recorded views and sets every bound field of the target back to
     * null, in the same groups as bind.
     */
    protected void releaseViews(T target) {
      // 头像
      imgAvatarView.setOnClickListener(null);
      target.imgAvatar = null;

      target.tvWelcomeTip = null;

      // 签到
      btnSignView.setOnClickListener(null);
      target.btnSign = null;

      // 请先登录
      tvPleaseLoginView.setOnClickListener(null);
      target.tvPleaseLogin = null;

      // 昵称
      target.tvNickname = null;

      // 昵称栏
      layoutNicknameView.setOnClickListener(null);
      target.layoutNickname = null;

      // 消息中心
      target.imgNewsIcon = null;
      target.tvNewsName = null;
      target.tvNewsNumber = null;
      layoutNewsView.setOnClickListener(null);
      target.layoutNews = null;

      // 订单
      target.imgOrderIcon = null;
      target.tvOrderName = null;
      target.tvOrderNumber = null;
      layoutOrderView.setOnClickListener(null);
      target.layoutOrder = null;

      // 游戏收藏
      target.imgCollectionIcon = null;
      target.tvCollectionName = null;
      layoutCollectionView.setOnClickListener(null);
      target.layoutCollection = null;

      // 列表
      target.lvItem = null;
      target.tvLogininVersionName = null;
      target.layoutLogininVersionName = null;
      target.tvLoginoutVersionName = null;
      target.layoutLoginoutVersionName = null;
      target.layoutLoading = null;
    }
  }
}
