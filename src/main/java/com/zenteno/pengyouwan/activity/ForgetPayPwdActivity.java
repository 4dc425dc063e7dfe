/*
 * Resets the pay password by having the user answer one of four security questions. onCreate
 * requests the questions, and the question success and error listeners get this activity, so they
 * can fill securityInfo and call showQuestion through access$4200. showQuestion switches the
 * answer field between typed text and a date chosen from a picker, and submitAnswer sends the
 * chosen question key with the answer. A result that comes back with request code 1003 and
 * RESULT_OK closes this screen.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.LoadSecurityBean;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import api.ApiClient;
import datepicker.DatePickerDialog;
import datetype.DateType;
import params.RequestParams;
import util.NetworkUtils;
import util.ToastUtil3;

/**
 * 功能详细描述：忘记支付密码，通过安全问题来重置密码界面
 */
public class ForgetPayPwdActivity extends BaseActivity {
    private TextView questionView;
    private TextView confirmView;
    private TextView refreshView;
    EditText answerEdit;
    private DatePickerDialog datePicker;
    private SimpleDateFormat dateFormat;

    /**
     * Holds the loaded questions; it stays null until the question request succeeds, and
     * showQuestion does nothing while it is null.
     */
    LoadSecurityBean.LoadSecurity securityInfo;
    /**
     * Starts at 0, which submitAnswer treats the same as 4 and sends as "q4".
     */
    int questionIndex=0;

    private final int REQUEST_CODE = 1003;
    /**
     * One listener shared by the refresh view, the confirm view and, for question 4, the answer
     * field.
     */
    private View.OnClickListener clickListener = new ForgetPayPwdClickListener(this);

    // 供同包的监听类调用私有方法
    static void access$4200(ForgetPayPwdActivity activity, int index) {
        activity.showQuestion(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_pwd);
        initTitleBar();
        initViews();
        loadSecurityInfo();
        // formatDate depends on this formatter, so it may only be called after onCreate has
        // finished.
        dateFormat =new SimpleDateFormat(getString(R.string.data_format));
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.forget_pay_pwd));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new ForgetPayPwdBackClickListener(this));
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        questionView = (TextView) findViewById(R.id.tv_question);
        refreshView = (TextView) findViewById(R.id.tv_refresh);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        answerEdit = (EditText) findViewById(R.id.et_answer);

        refreshView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
    }

    /**
     * 向服务器发送安全问题的答案
     */
    final void submitAnswer() {
        // The network is checked before the answer, so when offline only the network toast shows,
        // even if the field is empty.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil3.show(getString(R.string.network_error));
        }else{
            String answer=answerEdit.getText().toString();
            if(TextUtils.isEmpty(answer)){
                ToastUtil3.show(getString(R.string.input_security_question_hint));
            }else{
                //验证安全答案
                String question="";
                // Maps the index to a request key. For example, questionIndex 2 sends q=q2, and
                // any value other than 1, 2 or 3 (including the starting 0) sends q4.
                if (questionIndex==1) {
                    question="q1";
                }else if(questionIndex==2){
                    question="q2";
                }else if(questionIndex==3){
                    question="q3";
                }else{
                    question="q4";
                }
                //创建请求参数
                RequestParams<String, String> params = new RequestParams<>();
                params.put("q",question);
                params.put("a",answer);
                //发送请求
                ApiClient.checkSecurityAnswer(params, new ForgetPayPwdAnswerSuccessListener(this), new ForgetPayPwdAnswerErrorListener(this));
            }
        }
    }

    /**
     * 加载安全提问
     */
    private void loadSecurityInfo() {
        //创建请求参数
        RequestParams<String, String> params = new RequestParams<>();
        //发送请求
        ApiClient.getSecurityQuestions(params, new ForgetPayPwdQuestionSuccessListener(this), new ForgetPayPwdQuestionErrorListener(this));
    }

    private void showQuestion(int index){
        // Nothing changes until questions are loaded and the first one is present; the field is
        // cleared each time so an old answer never goes with a new question.
        if(securityInfo!=null&&securityInfo.getQ1()!=null){
            answerEdit.setText("");
            // Question 4 takes a date. The field loses focus so no keyboard appears, an arrow icon
            // is shown, and the shared click listener receives taps on it instead.
            if(index==4){//选择日期
                Drawable drawable = getResources().getDrawable(R.drawable.img_arrow_enter);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // minimum size is set here.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                answerEdit.setCompoundDrawables(null, null, drawable, null);
                answerEdit.setHint("请选择日期");
                answerEdit.setFocusable(false);
                answerEdit.setOnClickListener(clickListener);
            }else{
                answerEdit.setCompoundDrawables(null, null, null, null);
                answerEdit.setHint("请输入答案");
                // setFocusable(false) also cleared touch-mode focus, so both flags are turned back
                // on to allow typing again.
                answerEdit.setFocusable(true);
                answerEdit.setFocusableInTouchMode(true);
                answerEdit.setOnClickListener(null);
            }
            // An index outside 1 to 4 still resets the field to text mode but leaves the old
            // question text in place.
            switch (index) {
                case 1:
                    questionView.setText(securityInfo.getQ1());
                    break;
                case 2:
                    questionView.setText(securityInfo.getQ2());
                    break;
                case 3:
                    questionView.setText(securityInfo.getQ3());
                    break;
                case 4:
                    questionView.setText(securityInfo.getQ4());
                    break;
            }
        }
    }

    /**
     * 显示日期选择对话框
     */
    final void initDatePicker() {
        // A new year-month-day picker is built on every call, with results going to the date
        // listener.
        datePicker = new DatePickerDialog.DatePickerBuilder()
                .setType(DateType.YEAR_MONTH_DAY)
                .setListener(new ForgetPayPwdDateListener(this)).build();
                // The earliest year offered is 1900.
                datePicker.setStartYear(1900);
        datePicker.show(getSupportFragmentManager(),
                "year_month_day");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child screen started with request code 1003 that returns RESULT_OK closes this
        // screen as well; any other result is ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    public String formatDate(long millSec) {
        // Turns epoch milliseconds into a string using the pattern from the data_format resource.
        java.util.Date  date= new Date(millSec);
        return  dateFormat.format(date);
    }

    /**
     * 启动Activity
     */
    public static void start(Context context) {
        if(context!=null){
            Intent intent = new Intent(context, ForgetPayPwdActivity.class);
            context.startActivity(intent);
        }
    }
}
