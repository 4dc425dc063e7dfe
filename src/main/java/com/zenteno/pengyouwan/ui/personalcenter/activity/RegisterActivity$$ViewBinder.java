package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import af.a_2;
import af.b_2;
import af.g_2;

import com.zenteno.pengyouwan.util.CountdownButton;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements g_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    BindingHolder<T> unbinder = createHolder(target);
    target.editMobile = finder.a((View) finder.a(source, com.zenteno.pengyouwan.R.id.edit_mobile, "field 'editMobile'"), com.zenteno.pengyouwan.R.id.edit_mobile, "field 'editMobile'");
    target.editVerificationCode = finder.a((View) finder.a(source, com.zenteno.pengyouwan.R.id.edit_verification_code, "field 'editVerificationCode'"), com.zenteno.pengyouwan.R.id.edit_verification_code, "field 'editVerificationCode'");
    View view;
    view = finder.a(source, com.zenteno.pengyouwan.R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    target.btnVerificationCode = finder.a(view, com.zenteno.pengyouwan.R.id.btn_verification_code, "field 'btnVerificationCode'");
    unbinder.verificationButtonView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.editPassword = finder.a((View) finder.a(source, com.zenteno.pengyouwan.R.id.edit_password, "field 'editPassword'"), com.zenteno.pengyouwan.R.id.edit_password, "field 'editPassword'");
    target.viewMobileLine = finder.a(source, com.zenteno.pengyouwan.R.id.view_mobile_line, "field 'viewMobileLine'");
    target.viewVerificationCodeLine = finder.a(source, com.zenteno.pengyouwan.R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
    target.viewPasswordLine = finder.a(source, com.zenteno.pengyouwan.R.id.view_password_line, "field 'viewPasswordLine'");
    View view1;
    view1 = finder.a(source, com.zenteno.pengyouwan.R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.a(view1, com.zenteno.pengyouwan.R.id.btn_register, "field 'btnRegister'");
    unbinder.registerButtonView = view1;
    view1.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleLeft = finder.a((View) finder.a(source, com.zenteno.pengyouwan.R.id.tv_title_left, "field 'tvTitleLeft'"), com.zenteno.pengyouwan.R.id.tv_title_left, "field 'tvTitleLeft'");
    target.viewBottomLine = finder.a(source, com.zenteno.pengyouwan.R.id.view_bottom_line, "field 'viewBottomLine'");
    View view2;
    view2 = finder.a(source, com.zenteno.pengyouwan.R.id.iv_back, "method 'onClick'");
    unbinder.backButtonView = view2;
    view2.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View verificationButtonView;

    View registerButtonView;

    View backButtonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editMobile = null;
      target.editVerificationCode = null;
      verificationButtonView.setOnClickListener(null);
      target.btnVerificationCode = null;
      target.editPassword = null;
      target.viewMobileLine = null;
      target.viewVerificationCodeLine = null;
      target.viewPasswordLine = null;
      registerButtonView.setOnClickListener(null);
      target.btnRegister = null;
      target.tvTitleLeft = null;
      target.viewBottomLine = null;
      backButtonView.setOnClickListener(null);
    }
  }
}
