/*
 * Second step of changing the payment password. The user types the new code into a grid, and the
 * confirm view becomes clickable only when exactly six characters are present. Confirming checks
 * the network, then sends the encoded code. A 200 result sets RESULT_OK and closes the screen; any
 * other result only shows the server message.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;
import com.zenteno.pengyouwan.ui.widget.passwordview.GridPasswordView;

import request.RequestParams;
import api.ApiClient;
import dialog.LoadingDialog2;
import util.AppUtils;
import util.NetworkUtils;
import util.ToastUtil3;

public class ModifyPayPwdStep2Activity extends BaseActivity {

    private GridPasswordView passwordView;
    private TextView confirmView;
    /**
     * Created on the first submit and reused for later attempts.
     */
    LoadingDialog2 progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_pwd_step2);
        initTitleBar();
        initViews();
    }

    private void initViews() {
        passwordView = (GridPasswordView) findViewById(R.id.gv_password);
        passwordView.setPasswordVisibility(true);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Both callbacks re-evaluate the button, so deleting a digit after finishing
                // disables it again.
                updateConfirmButton(psw);
            }

            @Override
            public void onInputFinish(String psw) {
                updateConfirmButton(psw);
            }
        });
        passwordView.requestInputFocus();
    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.modofy_pay_pwd));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Exactly 6 characters attaches the click listener and the active background. Any other length
     * removes the listener and applies the grey background. For example, "12345" leaves confirm
     * inert.
     */
    private void updateConfirmButton(String psw) {
        if (psw.length() == 6) {
            confirmView.setOnClickListener(confirmClickListener);
            confirmView.setBackgroundResource(R.drawable.selector_login_btn_bg);
        } else {
            confirmView.setOnClickListener(null);
            confirmView.setBackgroundResource(R.drawable.selector_login_gray_btn);
        }
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Only tv_confirm is handled, and it is the only view this listener is attached to.
            switch (v.getId()) {
                case R.id.tv_confirm:
                    submitNewPayPwd();
                    break;
            }
        }
    };

    final void submitNewPayPwd() {

        // With no network, a toast is shown and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil3.show(getString(R.string.network_error));
        } else {
            // 上传数据
            if (progressDialog == null) {
                progressDialog = new LoadingDialog2((Activity) context, "正在修改");
            }
            progressDialog.show();

            // Reads the code from the grid at click time, not from the last callback value.
            String newPayPwd = passwordView.getPassWord();
            RequestParams<String, String> requestParams = new RequestParams<>();
            requestParams.put("PayPwd", AppUtils.encodePassword(newPayPwd));

            ApiClient.modifyPayPassword(requestParams,
                    new SuccessCallback<ResultMessage>() {
                        @Override
                        public void onSuccess(ResultMessage result) {
                            progressDialog.dismiss();
                            showToast(result.msg);
                            if ((result.result) == 200) {
                                // RESULT_OK is the value
                                // ModifyPayPwdStep1Activity.onActivityResult checks for.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void onSysError(VolleyError error) {
                            progressDialog.dismiss();
                            ToastUtil3.show(getString(R.string.network_error));
                        }
                    }
            );
        }
    }

    /**
     * A null context is ignored and nothing starts.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ModifyPayPwdStep2Activity.class);
            context.startActivity(intent);
        }
    }
}
