/*
 * Lets the user set or change the QQ number on their account. onCreate injects a
 * BindPhonePresenter, binds the views and attaches this activity as its SimpleResultView.
 * initViews then picks the title, prefills the stored QQ and schedules the soft keyboard. A text
 * watcher turns the right-title button on or off as the input changes, and a tap on it submits
 * through presenter.modifyQq. On a 200 result, onResult saves the number into UserSession and
 * closes the screen.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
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
import com.zenteno.pengyouwan.util.NumberUtil;
import com.zenteno.pengyouwan.util.ToastUtil;

import account.UserSession;
import javax.inject.Inject;
import app.presenter.BindPhonePresenter;
import ui.view.SimpleResultView;

import java.util.Timer;
import java.util.TimerTask;

public class ModifyQQNumberActivity extends BaseActivity implements SimpleResultView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.view_qq_line)
    View viewQqLine;
    @BindView(R.id.edit_qq_number)
    EditText editQqNumber;
    @Inject
    BindPhonePresenter presenter;
    private Timer keyboardTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_qq_number);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
    }

    private void initViews() {
        // The title reads modify_qq_number when the user record already has a QQ, and setting_qq
        // otherwise. The check uses UserSession.getUser().getQq(), while the prefill below reads
        // UserSession.getQq().
        if (!TextUtils.isEmpty(UserSession.getUser().getQq())) {
            tvTitleLeft.setText(R.string.modify_qq_number);
        } else {
            tvTitleLeft.setText(R.string.setting_qq);
        }
        tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        tvTitleRight.setText(R.string.complete);
        // Starts grey (c_aaaaaa); QqTextWatcher and onClick switch it to color_ff9900 once the
        // input is valid.
        tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.c_aaaaaa));

        editQqNumber.addTextChangedListener(new QqTextWatcher());
        editQqNumber.setOnFocusChangeListener(new QqFocusListener());
        // Prefills the saved number and places the cursor after its last character; an empty
        // session value leaves the field blank.
        if (!TextUtils.isEmpty(UserSession.getQq())) {
            editQqNumber.setText(UserSession.getQq());
            editQqNumber.setSelection(UserSession.getQq().length());
        }
        editQqNumber.setFocusable(true);
        editQqNumber.setFocusableInTouchMode(true);
        editQqNumber.requestFocus();
        // Open the soft keyboard shortly after the screen is shown
        keyboardTimer = new Timer();
        // Runs 500 ms later on the Timer's thread to raise the keyboard for the focused QQ field;
        // onDestroy cancels it if the screen closes first.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) editQqNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editQqNumber, 0);
            }

        }, 500);
    }


    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                String strQqNumber = editQqNumber.getText().toString();
                // Validity is checked again at tap time. A valid number turns the button orange
                // and sends the request; an invalid one turns it grey and sends nothing.
                if (NumberUtil.isValidQqNumber(strQqNumber)) {
                    tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.color_ff9900));
                    // Sends the token, the QQ text and the user id through the presenter's
                    // modifyQq call.
                    presenter.modifyQq(UserSession.getToken(), strQqNumber, UserSession.getUserId());
                } else {
                    tvTitleRight.setTextColor(ContextCompat.getColor(this, R.color.c_aaaaaa));
                }
                break;
        }
    }

    private class QqTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Under 5 characters, the button is disabled and grey. At 5 or more, it is enabled and
            // orange only if isValidQqNumber accepts the text; otherwise it keeps its previous
            // state. So a valid entry that then gains a rejected character stays enabled.
            if (editQqNumber.length() >= 5) {
                if (NumberUtil.isValidQqNumber(editQqNumber.getText().toString())) {
                    tvTitleRight.setEnabled(true);
                    tvTitleRight.setTextColor(ContextCompat.getColor(ModifyQQNumberActivity.this, R.color.color_ff9900));
                }
            } else {
                tvTitleRight.setEnabled(false);
                tvTitleRight.setTextColor(ContextCompat.getColor(ModifyQQNumberActivity.this, R.color.c_aaaaaa));
            }
        }
    }

    private class QqFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The underline is color_ffb22d while the field has focus and color_cfcfcf after it
            // loses focus.
            if (hasFocus) {
                viewQqLine.setBackgroundColor(ContextCompat.getColor(ModifyQQNumberActivity.this, R.color.color_ffb22d));
            } else {
                viewQqLine.setBackgroundColor(ContextCompat.getColor(ModifyQQNumberActivity.this, R.color.color_cfcfcf));
            }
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
        // A null response is ignored. On 200, the field's current text is written with
        // UserSession.setQq before RESULT_OK is returned. 421 starts MainActivity.startAutoLogin,
        // and other codes toast the server message.
        if (jsonData != null) {
            if (jsonData.code() == 200) {
                UserSession.setQq(editQqNumber.getText().toString());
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
        // Cancels the pending keyboard task, if any, and detaches the view that was attached in
        // onCreate.
        if (keyboardTimer != null) {
            keyboardTimer.cancel();
        }
        presenter.detachView();
    }
}
