/*
 * Runs a four-page account appeal form. onCreate injects the presenter, binds the views, attaches
 * itself as the presenter's view, reads the account name and id from the Intent and builds a date
 * picker. The step field (0 to 3) selects which layout is visible. The next button checks the
 * current page's inputs, copies them into the shared appealReq and advances through showStep,
 * while back moves down one page. On page 2 the filled request goes to
 * appealPresenter.submitAppeal, and onResult moves to page 3 when the code is 200. The picker
 * callback writes a chosen date into the text field selected by pickerIndex.
 */
package com.zenteno.pengyouwan.ui.personalcenter.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.AccountModel;
import com.zenteno.pengyouwan.data.model.personalcenter.AppealAccountReqModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.DateUtils;
import com.zenteno.pengyouwan.util.DensityUtils;
import com.zenteno.pengyouwan.util.PhoneUtil;
import com.zenteno.pengyouwan.util.RsaEncryptor;
import com.zenteno.pengyouwan.util.ToastUtil;

import ui.view.AccountView;
import app.presenter.AccountAppealPresenter;

/**
 * 申诉账号信息
 */
public class AppealAccountActivity extends BaseActivity implements AccountView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    /**
     * Null until getActivityComponent().inject runs in onCreate, so attachView comes after
     * injection. detachView runs in onDestroy.
     */
    @javax.inject.Inject
    AccountAppealPresenter appealPresenter;

    @BindView(R.id.img_first_step)
    ImageView imgFirstStep;
    @BindView(R.id.img_second_step)
    ImageView imgSecondStep;
    @BindView(R.id.img_third_step)
    ImageView imgThirdStep;
    @BindView(R.id.img_fourth_step)
    ImageView imgFourthStep;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edit_game_name)
    EditText editGameName;
    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.edit_history_mobile)
    EditText editHistoryMobile;

    @BindView(R.id.edit_expenses_time1)
    EditText editExpensesTime1;
    @BindView(R.id.edit_expenses_time2)
    EditText editExpensesTime2;
    @BindView(R.id.edit_expenses_time3)
    EditText editExpensesTime3;
    @BindView(R.id.edit_first_recharge_order)
    EditText editFirstRechargeOrder;
    @BindView(R.id.edit_register_time)
    EditText editRegisterTime;
    @BindView(R.id.edit_imei_meid)
    EditText editImeiMeid;

    @BindView(R.id.edit_contact_mobile)
    EditText editContactMobile;
    @BindView(R.id.edit_personal_email)
    EditText editPersonalEmail;
    @BindView(R.id.edit_additional_information)
    EditText editAdditionalInformation;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    @BindView(R.id.layout_appeal_account_first)
    LinearLayout layoutAppealAccountFirst;
    @BindView(R.id.layout_appeal_account_second)
    LinearLayout layoutAppealAccountScond;
    @BindView(R.id.layout_appeal_account_three)
    LinearLayout layoutAppealAccountThree;
    @BindView(R.id.layout_appeal_account_four)
    LinearLayout layoutAppealAccountFour;

    /**
     * Current page, from 0 to 3. onClick reads it to decide which inputs to check. It changes only
     * through showStep and the two back handlers, which decrement it and then call showStep.
     */
    private int step = 0;
    private dv.c_2 datePicker;
    /**
     * Selects the field the next picked date goes into: 0 to 2 for the three expense fields, 3 for
     * the register time. It is set just before the picker is shown.
     */
    private int pickerIndex = 0;
    /**
     * These start empty, but loadAccountIntent overwrites them with the Intent extras, which are
     * null when an extra is absent. TextUtils.isEmpty treats null and empty alike.
     */
    private String account = "";
    private String accountId = "";
    /**
     * One request object, filled piece by piece across pages 0 to 2. Values from earlier pages
     * stay when the user goes back, and advancing again overwrites them.
     */
    private AppealAccountReqModel appealReq = new AppealAccountReqModel();
    /**
     * Used to format each picked date and also passed as the second argument of the picker's show
     * call.
     */
    private String dateFormat = "yyyy-MM-dd";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_account);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        appealPresenter.attachView(this);
        initViews();
        initDatePicker();
    }

    private void initViews() {
        tvTitleLeft.setText(R.string.hacking_appeal);
        applyAccountInfo();
        DensityUtils.init(this);
    }

    private void loadAccountIntent() {
        account = getIntent().getStringExtra("account");
        accountId = getIntent().getStringExtra("account_id");
    }

    /**
     * Stores the account and id on appealReq even before page 0 is completed. The account label
     * changes only when an account name was passed in.
     */
    private void applyAccountInfo() {
        loadAccountIntent();

        if (!TextUtils.isEmpty(account)) {
            appealReq.setAccount(account);
            tvAccount.setText("申诉账号："+ account);
        }
        if (!TextUtils.isEmpty(accountId)) {
            appealReq.setAccount_id(accountId);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onResult(CommonBean<NullObject> bean) {

        if (bean != null) {
            if (bean.code() == 200) {
                showStep(3);
            } else if(bean.code() == 421) {
                // 421 triggers an automatic re-login
                MainActivity.startAutoLogin(this);
            } else {
                ToastUtil.showToast(this, bean.msg());
            }
        }
    }

    @Override
    public void onSecondResult(CommonBean<AccountModel> bean) {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appealPresenter.detachView();
    }

    /**
     * Every id listed here must also be wired in the binder. The handler tells the sources apart
     * by view.getId().
     */
    @OnClick({R.id.edit_expenses_time1, R.id.img_expenses_time1, R.id.edit_expenses_time2,R.id.img_expenses_time2,
            R.id.edit_expenses_time3, R.id.img_expenses_time3, R.id.edit_register_time, R.id.img_register_time,
            R.id.btn_next_step, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Each case checks only its own page and returns at the first failing check, after
                // showing a toast. On success it writes the page's values to appealReq and moves
                // on.
                switch (step) {
                    case 0:
                        String gameName = editGameName.getText().toString();
                        String oldPassword = editOldPwd.getText().toString();
                        String oldMobile = editHistoryMobile.getText().toString();
                        if (TextUtils.isEmpty(gameName)) {
                            ToastUtil.showToastWithIcon(this, false,"所属游戏不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(oldPassword)) {
                            ToastUtil.showToastWithIcon(this, false, "曾用密码必须填写");
                            return;
                        }
                        // validatePassword alone decides whether page 0 passes. If it returns
                        // false, nothing is stored and the page stays.
                        if (appealPresenter.validatePassword(this, oldPassword)) {
                            appealReq.setAccount(account);
                            appealReq.setAccount_id(accountId);
                            appealReq.setGame_name(gameName);
                            // The request keeps only the encrypted password, never the plain text.
                            appealReq.setOld_pwd(RsaEncryptor.encrypt(oldPassword));
                            appealReq.setOld_mobile(oldMobile);
                            showStep(1);
                        }
                        return;
                    case 1:
                        String firstReq = editExpensesTime1.getText().toString();
                        String secondReq = editExpensesTime2.getText().toString();
                        String thirdReq = editExpensesTime3.getText().toString();
                        String firstRechargeOrder = editFirstRechargeOrder.getText().toString();
                        String registerTime = editRegisterTime.getText().toString();
                        String imeiMeid = editImeiMeid.getText().toString();
                        // At least one of the three expense dates is required.
                        if (TextUtils.isEmpty(firstReq) && TextUtils.isEmpty(secondReq) && TextUtils.isEmpty(thirdReq)) {
                            ToastUtil.showToastWithIcon(this, false, "请填写最少一个消费记录");
                            return;
                        }
                        // Either the order number or the register date is enough; both may be
                        // given.
                        if (TextUtils.isEmpty(firstRechargeOrder) && TextUtils.isEmpty(registerTime)) {
                            ToastUtil.showToastWithIcon(this, false,"请输入首充订单号/注册日期（至少填一个）");
                            return;
                        }
                        if(TextUtils.isEmpty(imeiMeid)) {
                            ToastUtil.showToastWithIcon(this, false, "请填写IMEI/MEID号");
                            return;
                        }
                        // All three expense slots are joined even when some are empty, so the
                        // positions stay fixed. For example, with only the second slot filled with
                        // X, the value becomes ",X,".
                        appealReq.setBuy_time(firstReq+","+secondReq+","+thirdReq);
                        appealReq.setFirst_pay_time(firstRechargeOrder);
                        appealReq.setReg_time(registerTime);
                        appealReq.setImei(imeiMeid);
                        showStep(2);
                        return;
                    case 2:
                        String phone = editContactMobile.getText().toString();
                        String email = editPersonalEmail.getText().toString();
                        String additionalInfo = editAdditionalInformation.getText().toString();
                        // An empty phone number and an invalid one get the same message, and the
                        // email checks work the same way. The additional info is optional and may
                        // be empty.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtil.showToastWithIcon(this, false, "您输入的手机号码不正确");
                            return;
                        }
                        if(!PhoneUtil.isMobileNumber(phone)) {
                            ToastUtil.showToastWithIcon(this, false, "您输入的手机号码不正确");
                            return;
                        }
                        if (TextUtils.isEmpty(email)) {
                            ToastUtil.showToastWithIcon(this, false, "请输入正确的邮箱");
                            return;
                        }
                        if(!AppUtils.isValidEmail(email)) {
                            ToastUtil.showToastWithIcon(this, false, "请输入正确的邮箱");
                            return;
                        }
                        appealReq.setMobile(phone);
                        appealReq.setEmail(email);
                        appealReq.setDesc(additionalInfo);
                        // Does not advance the page itself. The move to page 3 happens in onResult
                        // on success, so a failed submission leaves the user on page 2.
                        appealPresenter.submitAppeal(appealReq);
                        return;
                    // On page 3, showStep has already relabelled the button. Pressing it reports
                    // RESULT_OK to the caller and closes the screen.
                    case 3:
                        setResult(Activity.RESULT_OK);
                        finish();
                        return;
                    default:
                        return;
                }
            // The text field and its image share a case, so tapping either one targets the same
            // field. pickerIndex must be set before show because the callback reads it when a date
            // arrives. If datePicker is null, the tap does nothing.
            case R.id.img_expenses_time1:
            case R.id.edit_expenses_time1:
                pickerIndex = 0;
                if(datePicker != null) {
                    datePicker.show(getSupportFragmentManager(), dateFormat);
                }
                return;
            case R.id.img_expenses_time2:
            case R.id.edit_expenses_time2:
                pickerIndex = 1;
                if(datePicker != null) {
                    datePicker.show(getSupportFragmentManager(), dateFormat);
                }
                return;
            case R.id.img_expenses_time3:
            case R.id.edit_expenses_time3:
                pickerIndex = 2;
                if(datePicker != null) {
                    datePicker.show(getSupportFragmentManager(), dateFormat);
                }
                return;
            case R.id.img_register_time:
            case R.id.edit_register_time:
                pickerIndex = 3;
                if(datePicker != null) {
                    datePicker.show(getSupportFragmentManager(), dateFormat);
                }
                return;
            // Mirrors onBackPressed. Pages 1 and 2 go back one page, while page 0 and the finished
            // page 3 close the screen.
            case R.id.iv_back:
                if (step == 0 || step== 3) {
                    finish();
                } else {
                    step --;
                    showStep(step);
                }
                return;
            default:
        }
    }

    /**
     * First resets all four layouts and step images to their inactive state, then activates the
     * one for postStep. A value outside 0 to 3 leaves every layout hidden while step still holds
     * that value. The button label is changed only for page 3.
     */
    private void showStep(int postStep) {
        step = postStep;
        layoutAppealAccountFirst.setVisibility(View.GONE);
        layoutAppealAccountScond.setVisibility(View.GONE);
        layoutAppealAccountThree.setVisibility(View.GONE);
        layoutAppealAccountFour.setVisibility(View.GONE);

        imgFirstStep.setBackgroundResource(R.mipmap.img_appeal01_normal);
        imgSecondStep.setBackgroundResource(R.mipmap.img_appeal02_normal);
        imgThirdStep.setBackgroundResource(R.mipmap.img_appeal03_normal);
        imgFourthStep.setBackgroundResource(R.mipmap.img_appeal04_normal);

        switch (postStep) {
            case 0:
                imgFirstStep.setBackgroundResource(R.mipmap.img_appeal01_action);
                layoutAppealAccountFirst.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgSecondStep.setBackgroundResource(R.mipmap.img_appeal02_action);
                layoutAppealAccountScond.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgThirdStep.setBackgroundResource(R.mipmap.img_appeal03_action);
                layoutAppealAccountThree.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgFourthStep.setBackgroundResource(R.mipmap.img_appeal04_action);
                layoutAppealAccountFour.setVisibility(View.VISIBLE);
                btnNextStep.setText(R.string.determine);
                break;
            default:
        }
    }

    /**
     * Builds the picker once, in onCreate. Its callback receives the chosen time as a long,
     * formats it with dateFormat and writes it into the field chosen by pickerIndex. Any other
     * index is ignored.
     */
    private void initDatePicker() {
        datePicker = new dv.c_2.a_2()
                .a(dy.a_2.YEAR_MONTH_DAY)
                .a(new dz.a_2() {
                    @Override
                    public void a(dv.c_2 picker, long newDate) {
                        switch (pickerIndex) {
                            case 0:
                                editExpensesTime1.setText(DateUtils.formatDate(newDate, dateFormat));
                                break;
                            case 1:
                                editExpensesTime2.setText(DateUtils.formatDate(newDate, dateFormat));
                                break;
                            case 2:
                               editExpensesTime3.setText(DateUtils.formatDate(newDate, dateFormat));
                                break;
                            case 3:
                                editRegisterTime.setText(DateUtils.formatDate(newDate, dateFormat));
                                break;
                            default:
                        }
                    }
                }).a();
        datePicker.c(2000);
    }

    @Override
    public void onBackPressed() {
        if (step == 0 ||step == 3) {
            finish();
        } else {
            step --;
            showStep(step);
        }
    }
}
