/*
 * Wires the login dialog's layout to a LoginFragment. bind looks up each required view by id,
 * casts it to its field type and stores it on the fragment. For six clickable views it also
 * attaches a debouncing click listener that forwards to the fragment's single onClick handler.
 * Each of those views is kept in the FragmentUnbinder that bind returns; calling its unbind once
 * detaches the listeners and nulls every field bind set, and a second call throws. bind must run
 * after the layout is inflated, since a missing id fails the lookup.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.util.CountdownButton;

/**
 * 登录弹出框的视图绑定
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is found.
    // createUnbinder is the hook that lets a subclass supply its own unbinder.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Required view with multiple bindings
    View view;
    // The description string names the field and method that need this view. The finder puts it
    // into the error raised when the id is absent or castView finds the wrong type.
    view = (View) finder.findRequiredView(source, R.id.btn_account_login_type, "field 'btnAccountLoginType' and method 'onClick'");
    target.btnAccountLoginType = (Button) finder.castView(view, R.id.btn_account_login_type, "field 'btnAccountLoginType'");
    // Kept on the unbinder because clearFields needs the view itself to remove the listener,
    // independent of the fragment field it nulls.
    unbinder.accountLoginTypeView = view;
    // Every listener forwards to the same target.onClick, which tells the source apart by view id.
    // The debouncing base class filters rapid repeated taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required view with multiple bindings
    view = (View) finder.findRequiredView(source, R.id.btn_verificationcode_login_type, "field 'btnVerificationcodeLoginType' and method 'onClick'");
    target.btnVerificationcodeLoginType = (Button) finder.castView(view, R.id.btn_verificationcode_login_type, "field 'btnVerificationcodeLoginType'");
    unbinder.verificationCodeLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = (EditText) finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = (View) finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = (EditText) finder.castView(view, R.id.edit_password, "field 'editPassword'");
    // Required view with multiple bindings
    view = (View) finder.findRequiredView(source, R.id.tv_find_password, "field 'tvFindPassword' and method 'onClick'");
    target.tvFindPassword = (TextView) finder.castView(view, R.id.tv_find_password, "field 'tvFindPassword'");
    unbinder.findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_account_login, "field 'layoutAccountLogin'");
    target.layoutAccountLogin = (RelativeLayout) finder.castView(view, R.id.layout_account_login, "field 'layoutAccountLogin'");
    view = (View) finder.findRequiredView(source, R.id.edit_mobile, "field 'editMobile'");
    target.editMobile = (EditText) finder.castView(view, R.id.edit_mobile, "field 'editMobile'");
    view = (View) finder.findRequiredView(source, R.id.edit_verification_code, "field 'editVerificationCode'");
    target.editVerificationCode = (EditText) finder.castView(view, R.id.edit_verification_code, "field 'editVerificationCode'");
    // Required view with multiple bindings
    view = (View) finder.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    // Cast to the app's CountdownButton, so the layout must declare that class under this id or
    // castView fails.
    target.btnVerificationCode = (CountdownButton) finder.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'");
    unbinder.sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_verification_code_login, "field 'layoutVerificationCodeLogin'");
    target.layoutVerificationCodeLogin = (RelativeLayout) finder.castView(view, R.id.layout_verification_code_login, "field 'layoutVerificationCodeLogin'");
    // Required view with multiple bindings
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_please_login, "field 'tvPleaseLogin'");
    target.tvPleaseLogin = (TextView) finder.castView(view, R.id.tv_please_login, "field 'tvPleaseLogin'");
    view = (View) finder.findRequiredView(source, R.id.img_waring, "field 'imgWaring'");
    target.imgWaring = (ImageView) finder.castView(view, R.id.img_waring, "field 'imgWaring'");
    view = (View) finder.findRequiredView(source, R.id.view_account_line, "field 'viewAccountLine'");
    // The four underline fields are typed as plain View, so they are assigned without castView.
    target.viewAccountLine = view;
    view = (View) finder.findRequiredView(source, R.id.view_password_line, "field 'viewPasswordLine'");
    target.viewPasswordLine = view;
    view = (View) finder.findRequiredView(source, R.id.view_mobile_line, "field 'viewMobileLine'");
    target.viewMobileLine = view;
    view = (View) finder.findRequiredView(source, R.id.view_verification_code_line, "field 'viewVerificationCodeLine'");
    target.viewVerificationCodeLine = view;
    view = (View) finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutLoading = (LocalDataLoadingLayout) finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
    // The register button has no field on the fragment, so the unbinder's registerView is the only
    // reference kept for it.
    view = (View) finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Protected factory hook; the default builds an unbinder tied to this target.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views until unbind. The view fields are package-private so
   * bind can fill them directly.
   */
  protected static class FragmentUnbinder<T extends LoginFragment> implements Unbinder {
    private T target;

    View accountLoginTypeView;

    View verificationCodeLoginTypeView;

    View findPasswordView;

    View sendCodeView;

    View registerView;

    View loginButtonView;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, so a second unbind throws instead of
      // touching views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target after clearing also releases the unbinder's hold on the fragment.
      target = null;
    }

    /**
     * Follows bind's order. Each clickable view loses its listener through the reference kept on
     * the unbinder, and each fragment field bind set is reset to null. The view references on the
     * unbinder itself are left as they are.
     */
    protected void clearFields(T target) {
      accountLoginTypeView.setOnClickListener(null);
      target.btnAccountLoginType = null;
      verificationCodeLoginTypeView.setOnClickListener(null);
      target.btnVerificationcodeLoginType = null;
      target.editAccount = null;
      target.editPassword = null;
      findPasswordView.setOnClickListener(null);
      target.tvFindPassword = null;
      target.layoutAccountLogin = null;
      target.editMobile = null;
      target.editVerificationCode = null;
      sendCodeView.setOnClickListener(null);
      target.btnVerificationCode = null;
      target.layoutVerificationCodeLogin = null;
      loginButtonView.setOnClickListener(null);
      target.btnLogin = null;
      target.tvPleaseLogin = null;
      target.imgWaring = null;
      target.viewAccountLine = null;
      target.viewPasswordLine = null;
      target.viewMobileLine = null;
      target.viewVerificationCodeLine = null;
      target.layoutLoading = null;
      registerView.setOnClickListener(null);
    }
  }
}
