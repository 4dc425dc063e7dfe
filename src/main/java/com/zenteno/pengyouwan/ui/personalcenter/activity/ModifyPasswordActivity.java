/*
 * Lets a signed-in user change their password on a three-field form. onCreate inflates the layout,
 * injects the PasswordPresenter, binds the views and attaches this activity as the presenter's
 * ActionView. initViews then styles the title bar, wires focus listeners that recolor each field's
 * underline, and schedules the soft keyboard for the old-password field. Tapping the right title
 * checks the inputs, RSA-encrypts the old and new passwords, and passes them with the session
 * token and user id to presenter.changePassword; the outcome comes back through onResult.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.util.RsaEncryptor;
import com.zenteno.pengyouwan.util.ToastUtil;

import account.UserSession;
import javax.inject.Inject;
import app.presenter.PasswordPresenter;
import ui.view.ActionView;

import java.util.Timer;
import java.util.TimerTask;

public class ModifyPasswordActivity extends BaseActivity implements ActionView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view_old_password_line)
    View viewOldPasswordLine;
    @BindView(R.id.view_new_password_line)
    View viewNewPasswordLine;
    @BindView(R.id.view_confirm_password_line)
    View viewConfirmPasswordLine;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;
    /**
     * Supplied by getActivityComponent().inject in onCreate, and null before that call.
     */
    @Inject
    PasswordPresenter presenter;
    /**
     * Holds the delayed keyboard task so that onDestroy can cancel it if the screen closes within
     * the delay.
     */
    private Timer keyboardTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // setContentView must come before ButterKnife.bind so the ids exist to bind, and injection
        // must come before attachView. initViews runs last because it uses the bound fields.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
    }


    private void initViews() {
        tvTitleLeft.setText(R.string.modify_password);
        // getDimension already returns pixels for the sp_16 resource, so the size is applied as
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        tvTitleRight.setText(R.string.complete);
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_ff9900));

        editOldPassword.addTextChangedListener(new PasswordTextWatcher());
        editOldPassword.setOnFocusChangeListener(new PasswordFocusListener());
        editNewPassword.addTextChangedListener(new PasswordTextWatcher());
        editNewPassword.setOnFocusChangeListener(new PasswordFocusListener());
        editConfirmPassword.addTextChangedListener(new PasswordTextWatcher());
        editConfirmPassword.setOnFocusChangeListener(new PasswordFocusListener());
        editOldPassword.setFocusable(true);
        editOldPassword.setFocusableInTouchMode(true);
        editOldPassword.requestFocus();
        // Open the soft keyboard shortly after the screen is shown
        keyboardTimer = new Timer();
        // The task runs on the Timer's own thread 500 ms later, by which point requestFocus above
        // has given the old-password field focus.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editOldPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editOldPassword, 0);
            }

        }, 500);


    }


    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Shared by all three fields. The view id picks which underline to recolor: color_ffb22d while
     * that field has focus, and color_cfcfcf when it loses focus.
     */
    private class PasswordFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.edit_old_password:
                    if (hasFocus) {
                        viewOldPasswordLine.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewOldPasswordLine.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_new_password:
                    if (hasFocus) {
                        viewNewPasswordLine.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewNewPasswordLine.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_confirm_password:
                    if (hasFocus) {
                        viewConfirmPasswordLine.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_ffb22d));
                    } else {
                        viewConfirmPasswordLine.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_cfcfcf));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                String oldPassword = editOldPassword.getText().toString();
                String newPassword = editNewPassword.getText().toString();
                String confirmPassword = editConfirmPassword.getText().toString();
                // All three values must pass the presenter's validatePassword before the match
                // check, and the && chain stops at the first value that fails.
                if (presenter.validatePassword(this, oldPassword)
                        && presenter.validatePassword(this, newPassword)
                        && presenter.validatePassword(this, confirmPassword)) {
                    // Only the old and new passwords are sent; confirmPassword serves only this
                    // equality check. For example, new "abc123" with confirm "abc124" shows the
                    // mismatch toast and sends nothing.
                    if (newPassword.equals(confirmPassword)) {
                        presenter.changePassword(UserSession.getToken(), RsaEncryptor.encrypt(oldPassword)
                                , RsaEncryptor.encrypt(newPassword), UserSession.getUserId());
                    } else {
                        ToastUtil.show(this, "两次输入密码不一致");
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(CommonBean<NullObject> jsonData) {
        // A null response is ignored. Code 200 returns RESULT_OK to the caller and closes the
        // screen, 421 hands off to MainActivity.startAutoLogin, and any other code shows the
        // server's msg as a toast.
        if (jsonData != null) {
            if (jsonData.code() == 200) {
                setResult(RESULT_OK);
                finish();
            } else if (jsonData.code() == 421) {
                MainActivity.startAutoLogin(this);
            } else {
                ToastUtil.showToast(this, jsonData.msg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view that was attached in onCreate. Cancelling the timer discards a
        // keyboard task still waiting out its 500 ms, so it does not run after the screen is gone.
        presenter.detachView();
        if (keyboardTimer != null) {
            keyboardTimer.cancel();
        }
    }
}
