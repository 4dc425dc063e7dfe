/*
 * Shows a centered dialog fragment for entering a message verification code and hands a
 * well-formed entry back through CodeCallback. onCreateView binds the views, attaches the
 * presenter and requests a code at once, and touching the ValidationCode view requests another.
 * onNameChanged stores the received code as customCode and shows it on that view. Submit checks
 * the entry against customCode and, when a callback is set, passes the entry on and dismisses the
 * dialog.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.base.BaseSupportFragment;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.ToastUtil;
import com.zenteno.pengyouwan.util.msgcodedialog.ValidationCode;

import ui.view.NicknameView;
import javax.inject.Inject;
import app.presenter.MsgCodePresenter;

/**
 * 获取手机验证码对话框
 */

public class GetMsgCodeDialog extends BaseSupportFragment implements NicknameView {

    @Inject
    MsgCodePresenter presenter;

    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.validationCode)
    ValidationCode validationCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Set in onAttach and used only for toasts.
     */
    private Context context;
    /**
     * Null until onNameChanged runs; while it is null, submit cannot reach the callback.
     */
    private String customCode;

    private CodeCallback codeCallback;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_getmsgcode, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.Edit_Nickname_Dialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        // A code is requested as soon as the view exists, after attachView has given the presenter
        // its view.
        presenter.requestMsgCode();
        // Pressing the code view requests a new code, once per press (ValidationCode calls back on
        // ACTION_DOWN only).
        validationCode.setOnTouchListener(() -> requestCode());
        return view;
    }

    final void requestCode() {
        presenter.requestMsgCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // 无标题样式
        setStyle(1, R.style.Edit_Nickname_Dialog);
    }


    @OnClick({R.id.btn_submit, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The trimmed entry is checked in order. Empty text warns, and a length that
                // differs from customCode warns. With customCode and a callback both set, the
                // entry goes to onCodeEntered and the dialog closes; otherwise the user is told to
                // get a new code. Only the length is compared here, so customCode "4821" with
                // entry " 1234 " still passes "1234" to the callback.
                if (editVerificationCode.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(context, "验证码不能空");
                } else if (customCode != null && customCode.length() != editVerificationCode.getText().toString().trim().length()) {
                    ToastUtil.showToast(context, "验证码输入有误");
                } else if (customCode != null && codeCallback != null) {
                    codeCallback.onCodeEntered(editVerificationCode.getText().toString().trim());
                    dismiss();
                    AppLog.debug("GetMsgCodeDialog--回调--msg_code:" + editVerificationCode.getText().toString().trim());
                } else {
                    ToastUtil.showToast(context, "请重新获取验证码");
                }
                break;
            case R.id.iv_close:
                //代表移除自己
                dismiss();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onNameChanged(String firstFeedBack) {
        // Each new code replaces the previous one, so only the latest code's length is checked on
        // submit.
        customCode = firstFeedBack;
        validationCode.setCustomCode(customCode);
    }

    public void onFeedback(String secondFeedBack, String errorString) {
    }

    /**
     * Must be set before submit, or even a correct entry only gets the new-code toast.
     */
    public void setCodeCallback(CodeCallback codeCallback) {
        this.codeCallback = codeCallback;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public interface CodeCallback {
        void onCodeEntered(String msg);

    }

}
