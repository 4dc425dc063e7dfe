/*
 * Shows a withdrawal's amount, fee and net amount, received as string extras from start, and lets
 * the user confirm with a payment password. The confirm button opens a PayPasswordDialog.
 * verifyPayPassword and submitKiting each encode the password with AppUtils.encodePassword and
 * send it to their own ApiClient call, and the submit request also carries the three amounts as
 * they were received.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import api.ApiClient;
import dialog.PayPasswordDialog;
import util.AppUtils;
import request.RequestParams;

public class KitingDetailActivity extends BaseActivity {


    private TextView amountView;
    private TextView feeView;
    private TextView realAmountView;
    private TextView confirmButton;

    private String amount;
    private String poundage;
    private String kitingBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kiting_detail);
        initTitleBar();
        // initViews runs before initData because initData writes into the views it finds.
        initViews();
        initData();
    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.kiting_detail));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new KitingDetailBackClickListener(this));
    }

    private void initViews() {
        amountView = (TextView) findViewById(R.id.tv_amount);
        feeView = (TextView) findViewById(R.id.tv_fee);
        realAmountView = (TextView) findViewById(R.id.tv_real_amount);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(new KitingConfirmClickListener(this));
    }

    final void showPayPasswordDialog() {
        PayPasswordDialog passwordDialog = new PayPasswordDialog((Activity) context, new KitingPasswordInputListener(this));
        passwordDialog.show();
    }

    private void verifyPayPassword(final String psw) {
        RequestParams<String, String> params = new RequestParams<>();
        // The verify response listener is also given the raw password, which is the value
        // submitKiting takes.
        params.put("PayPwd", AppUtils.encodePassword(psw));
        ApiClient.verifyPayPassword(params, new VerifyPayPasswordResponseListener(this, psw), new VerifyPayPasswordErrorListener(this));
    }

    private void submitKiting(String psw) {
        RequestParams<String, String> params = new RequestParams<>();
        params.put("pay_pwd", AppUtils.encodePassword(psw));
        // The three amounts are sent as the intent's strings, without parsing.
        params.put("amount", amount);
        params.put("gcash_fee", poundage);
        params.put("gcash_act_price", kitingBalance);
        ApiClient.submitKiting(params, new SubmitKitingResponseListener(this), new SubmitKitingErrorListener(this));
    }

    private void initData() {
        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        poundage = intent.getStringExtra("poundage");
        kitingBalance = intent.getStringExtra("kitingBalance");
        amountView.setText(buildAmountText("提现金额：", "￥" + amount));
        feeView.setText(buildAmountText("手续费：", "￥" + poundage));
        realAmountView.setText(buildAmountText("实际到账金额：", "￥" + kitingBalance));

    }


    /**
     * Builds "head amount" with one space between them: the head in #888888, the amount in
     * #333333, and the space left uncolored. For example, head 手续费： (4 chars) and amount ￥2 give a
     * 7-char string with spans [0,4) and [5,7).
     */
    public SpannableString buildAmountText(String head, String amountString) {
        SpannableString amountSpanString = new SpannableString(head + " " + amountString);
        amountSpanString.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), 0, head.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        amountSpanString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), head.length() + 1, amountSpanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return amountSpanString;
    }

    /**
     * The extra keys must match those read in initData; a null context does nothing.
     */
    public static void start(Context context, String amount, String poundage, String kitingBalance) {
        if (context != null) {
            Intent intent = new Intent(context, KitingDetailActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("poundage", poundage);
            intent.putExtra("kitingBalance", kitingBalance);
            context.startActivity(intent);
        }
    }
}
