/*
 * Connects RegisterActivity's view fields to layout views looked up by id, and routes clicks on
 * the verification-code button, the register button and the back icon to the activity's single
 * onClick method. bind fills every field on the target and returns a BindingHolder. The holder
 * keeps the three clickable views so that unbind can later remove their click listeners and null
 * the activity's fields. unbind may run only once; a second call throws.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.util.CountdownButton;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created before any lookup so that each clickable view can be stored on it as
    // soon as its listener is attached; unbind needs those references.
    BindingHolder<T> unbinder = createHolder(target);
    // findRequiredView fails, naming the quoted field, when the id is absent from the source, and
    // castView converts the view to the field's declared type, so a layout change to either the id
    // or the view class shows up here at bind time.
    target.editMobile = finder.castView((View) finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.edit_mobile, "field 'editMobile'"), com.zenteno.pengyouwan.R.id.edit_mobile, "field 'editMobile'");
    target.editVerificationCode = finder.castView((View) finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.edit_verification_code, "field 'editVerificationCode'"), com.zenteno.pengyouwan.R.id.edit_verification_code, "field 'editVerificationCode'");
    View view;
    view = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    target.btnVerificationCode = finder.castView(view, com.zenteno.pengyouwan.R.id.btn_verification_code, "field 'btnVerificationCode'");
    unbinder.verificationButtonView = view;
    // Clicks are debounced so rapid repeats are dropped, then forwarded to target.onClick, which
    // tells the three views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editPassword = finder.castView((View) finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.edit_password, "field 'editPassword'"), com.zenteno.pengyouwan.R.id.edit_password, "field 'editPassword'");
    target.viewMobileLine = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.view_mobile_line, "field 'viewMobileLine'");
    target.viewVerificationCodeLine = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
    target.viewPasswordLine = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.view_password_line, "field 'viewPasswordLine'");
    View view1;
    view1 = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view1, com.zenteno.pengyouwan.R.id.btn_register, "field 'btnRegister'");
    unbinder.registerButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleLeft = finder.castView((View) finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.tv_title_left, "field 'tvTitleLeft'"), com.zenteno.pengyouwan.R.id.tv_title_left, "field 'tvTitleLeft'");
    target.viewBottomLine = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.view_bottom_line, "field 'viewBottomLine'");
    View view2;
    // The back icon has no field on the activity, so backButtonView on the holder is the only
    // reference kept to it.
    view2 = finder.findRequiredView(source, com.zenteno.pengyouwan.R.id.iv_back, "method 'onClick'");
    unbinder.backButtonView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected BindingHolder<T> createHolder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * Holds the target until unbind and the views whose listeners must be removed.
   */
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
      // target is set to null after the first unbind, which is how a repeated call is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the holder's own view references, because the activity's
     * fields are nulled in the same pass.
     */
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
