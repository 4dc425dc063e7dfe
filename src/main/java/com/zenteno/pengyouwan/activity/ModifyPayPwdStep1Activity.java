/*
 * First step of changing the payment password. The user enters the current code in a grid view,
 * and filling the grid sends the code, encoded, for server verification. A 200 result opens
 * ModifyPayPwdStep2Activity. Any other result shows the server message and also closes this screen
 * when that message reports the account is temporarily locked. The forgot link skips verification
 * and goes straight to step two.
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

public class ModifyPayPwdStep1Activity extends BaseActivity {

    private GridPasswordView passwordView;
    private TextView forgetPwdView;
    private final int REQUEST_CODE = 1003;
    /**
     * Created on the first verification and reused for later attempts.
     */
    LoadingDialog2 progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_pwd_step1);
        initTitleBar();
        initViews();
    }

    private void initViews() {
        passwordView = (GridPasswordView) findViewById(R.id.gv_password);
        forgetPwdView = (TextView) findViewById(R.id.tv_forgetpwd);
        forgetPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyPayPwdStep2Activity.start(context);
            }
        });
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String textPsw) {
            }

            @Override
            public void onInputFinish(String psw) {
                verifyOldPayPwd(psw);
            }
        });
        passwordView.requestInputFocus();
    }


    /**
     * 校验旧交易密码
     */
    private void verifyOldPayPwd(final String oldPayPass) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog2((Activity) context, "正在校验旧交易密码");
        }
        progressDialog.show();
        RequestParams<String, String> requestParams = new RequestParams<>();
        requestParams.put("PayPwd", AppUtils.encodePassword(oldPayPass));
        ApiClient.verifyPayPassword(requestParams,
                new SuccessCallback<ResultMessage>() {
                    @Override
                    public void onSuccess(ResultMessage result) {
                        progressDialog.dismiss();
                        if ((result.result) == 200) {
                            // On success, step two opens on top while this screen stays in the
                            // back stack.
                            ModifyPayPwdStep2Activity.start(context);
                        } else {
                            showToast(result.msg);
                            // The lock message is matched by substring, so the screen closes only
                            // when the server text contains that exact phrase.
                            if (result.msg.contains("账户暂时被锁定")) {
                                finish();
                            }
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onSysError(VolleyError error) {
                        progressDialog.dismiss();
                        // A transport failure leaves the screen open so that the code can be
                        // entered again.
                        showToast(getString(R.string.network_error));
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this step only when the request code is 1003 and the result is RESULT_OK.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        }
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
     * A null context is ignored and nothing starts.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ModifyPayPwdStep1Activity.class);
            context.startActivity(intent);
        }
    }
}
