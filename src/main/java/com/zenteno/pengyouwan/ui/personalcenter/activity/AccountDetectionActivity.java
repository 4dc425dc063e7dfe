/*
 * Screen where the user types a game account to start an appeal. A text watcher enables the appeal
 * button once the input reaches five characters, and a tap asks the presenter to look the account
 * up. onSecondResult then opens the appeal form with the account and its id. A successful return
 * from that form closes this screen as well. The presenter is attached in onCreate and detached in
 * onDestroy, and it reports back through the AccountView callbacks.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.AccountModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.util.ToastUtil;

import javax.inject.Inject;
import app.presenter.AccountAppealPresenter;
import ui.view.AccountView;

public class AccountDetectionActivity extends BaseActivity implements AccountView {

    /**
     * Request code for the appeal form. onActivityResult closes this screen only when this request
     * ends with RESULT_OK.
     */
    public static final int REQUEST_APPEAL = 1001;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.edit_game_account)
    EditText editGameAccount;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;

    @Inject
    AccountAppealPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters. The layout must be set before ButterKnife.bind looks up views, and
        // injection must come before attachView, or presenter would still be null.
        setContentView(R.layout.activity_account_detection);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setupViews();
    }

    private void setupViews() {
        tvTitleLeft.setText(R.string.hacking_appeal);
        viewBottomLine.setVisibility(View.INVISIBLE);
        editGameAccount.addTextChangedListener(new AccountLengthWatcher());
    }

    @Override
    public void showLoading() {
        layoutLoading.show(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        layoutLoading.hide();
    }

    @Override
    public void onResult(CommonBean<NullObject> bean) {

    }

    @Override
    public void onSecondResult(CommonBean<AccountModel> bean) {
        if(bean != null) {
            // Code 200 opens the appeal form with the trimmed account text and the returned
            // account_id. Code 421 starts auto-login. Any other code shows the server's message. A
            // null bean does nothing.
            if(bean.code() == 200) {
                // 申诉账号
                Intent intent = new Intent(AccountDetectionActivity.this, AppealAccountActivity.class);
                intent.putExtra("account", editGameAccount.getText().toString().trim());
                intent.putExtra("account_id", bean.data().account_id());
                startActivityForResult(intent, REQUEST_APPEAL);
            } else if(bean.code() == 421) {
                MainActivity.startAutoLogin(this);
            }else {
                ToastUtil.showToast(this, bean.msg());
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ToastUtil.showToast(this, "网络异常，请稍后重试");
    }

    @OnClick({R.id.tv_appeal, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appeal:
                // 申诉(查询)
                String account = editGameAccount.getText().toString().trim();
                // The check uses the trimmed text. For example, " abcd " becomes "abcd", which has
                // length 4, so no lookup is sent, even though the watcher counts all 6 raw
                // characters and enables the button.
                if(!TextUtils.isEmpty(account) && account.length() >= 5) {
                    presenter.loadAccount(account);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_APPEAL && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private class AccountLengthWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The length here is taken from the untrimmed text. Five or more characters make the
            // button clickable with the selected background, and fewer revert both.
            if(editGameAccount.length() >= 5) {
                tvAppeal.setClickable(true);
                tvAppeal.setBackgroundResource(R.drawable.shape_appeal_account_selected);
            } else {
                tvAppeal.setClickable(false);
                tvAppeal.setBackgroundResource(R.drawable.shape_appeal_account_normal);
            }
        }
    }
}
