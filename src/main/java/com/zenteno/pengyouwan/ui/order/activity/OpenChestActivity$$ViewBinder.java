package com.zenteno.pengyouwan.ui.order.activity;

import af.a_2;
import af.b_2;
import af.f_2;
import af.g_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenteno.pengyouwan.R;

public class OpenChestActivity$$ViewBinder<T extends OpenChestActivity> implements g_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    Bindings<T> unbinder = createBindings(target);
    View view;
    // The back-button view is kept in the Bindings so its click listener can be removed on unbind.
    view = finder.a(source, R.id.iv_order_title_back, "field 'mTitleBack' and method 'onClickBackBtn'");
    target.mTitleBack = finder.a(view, R.id.iv_order_title_back, "field 'mTitleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onClickBackBtn();
      }
    });
    view = finder.a(source, R.id.tv_order_title_txt, "field 'mTitleTxt'");
    target.mTitleTxt = finder.a(view, R.id.tv_order_title_txt, "field 'mTitleTxt'");
    target.mChestBg = finder.a(source, R.id.v_order_chest_bg, "field 'mChestBg'");
    view = finder.a(source, R.id.tv_order_chest_ok_btn, "field 'mChestOkBtn' and method 'onClickOKBtn'");
    target.mChestOkBtn = finder.a(view, R.id.tv_order_chest_ok_btn, "field 'mChestOkBtn'");
    unbinder.okButtonView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onClickOKBtn();
      }
    });
    view = finder.a(source, R.id.tv_chest_title, "field 'mChestMsgTxt'");
    target.mChestMsgTxt = finder.a(view, R.id.tv_chest_title, "field 'mChestMsgTxt'");
    // The argument order fixes each chest's index: item01 becomes index 0 and item05 becomes index
    // 4.
    target.mChestItems = f_2.a(
        finder.a(source, R.id.ll_order_chest_item01, "field 'mChestItems'"), 
        finder.a(source, R.id.ll_order_chest_item02, "field 'mChestItems'"), 
        finder.a(source, R.id.ll_order_chest_item03, "field 'mChestItems'"), 
        finder.a(source, R.id.ll_order_chest_item04, "field 'mChestItems'"), 
        finder.a(source, R.id.ll_order_chest_item05, "field 'mChestItems'")
    );
    return unbinder;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings(target);
  }

  protected static class Bindings<T extends OpenChestActivity> implements Unbinder {
    View titleBackView;
    View okButtonView;

    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * The listeners are removed through the stored views, because the target's view fields are
     * nulled here too.
     */
    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.mTitleBack = null;
      target.mTitleTxt = null;
      target.mChestBg = null;
      okButtonView.setOnClickListener(null);
      target.mChestOkBtn = null;
      target.mChestMsgTxt = null;
      target.mChestItems = null;
    }
  }
}
