/*
 * Collects answers to four security questions (home town, primary school, father's name, birthday)
 * and submits them. onCreate starts loading the questions with the loading layout in state 1 and
 * puts a text watcher, each built with this activity, on every input. updateConfirmState hooks the
 * confirm button only while all four fields are non-empty. Clicking the birthday field opens a
 * date picker, and formatDate turns a picked time into text using the pattern in
 * R.string.data_format; submitAnswers checks the network, then posts the answers.
 */
package com.zenteno.pengyouwan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import api.ApiClient;
import datepicker.DatePickerDialog;
import datepickerdata.DateType;
import request.RequestParams;
import util.NetworkUtils;
import util.ToastUtil3;

/**
 * 安全问题
 *
 */
public class SecurityQuestionActivity extends BaseActivity {

    LoadingLayout loadingLayout;
    LinearLayout contentLayout;
    TextView question1Text;
    TextView question2Text;
    TextView question3Text;
    TextView question4Text;

    /**
     * initViews gives the confirm button no listener, so tapping it does nothing until
     * updateConfirmState finds all four fields filled.
     */
    private TextView confirmButton;
    private EditText homeEdit;            //家乡
    private EditText schoolEdit;          //小学
    private EditText fatherEdit;          //父亲姓名
    EditText birthdayEdit;         //生日

    private DatePickerDialog datePicker;
    private SimpleDateFormat dateFormat;

    /**
     * Checked in onActivityResult together with RESULT_OK.
     */
    private final int REQUEST_CODE = 1002;

    /**
     * Shared by the confirm button and the birthday field: confirm submits the answers, the
     * birthday field opens the date picker.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    submitAnswers();
                    break;
                case R.id.et_birthday:
                    showDatePicker();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question);
        initTitleBar();
        initViews();
        loadSecurityQuestions();
        // formatDate depends on this format, which onCreate creates before any click can reach the
        // date picker.
        dateFormat = new SimpleDateFormat(getString(R.string.data_format));
    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView(getString(R.string.security_question));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        question1Text = (TextView) findViewById(R.id.tv_q1);
        question2Text = (TextView) findViewById(R.id.tv_q2);
        question3Text = (TextView) findViewById(R.id.tv_q3);
        question4Text = (TextView) findViewById(R.id.tv_q4);
        homeEdit = (EditText) findViewById(R.id.et_home);
        schoolEdit = (EditText) findViewById(R.id.et_school);
        fatherEdit = (EditText) findViewById(R.id.et_father);
        birthdayEdit = (EditText) findViewById(R.id.et_birthday);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        birthdayEdit.setOnClickListener(clickListener);

        homeEdit.addTextChangedListener(new HomeTextWatcher(this));
        schoolEdit.addTextChangedListener(new SchoolTextWatcher(this));
        fatherEdit.addTextChangedListener(new FatherTextWatcher(this));
        birthdayEdit.addTextChangedListener(new BirthdayTextWatcher(this));
    }

    final void updateConfirmState() {
        String strHome = homeEdit.getText().toString();
        String strSchool = schoolEdit.getText().toString();
        String strFather = fatherEdit.getText().toString();
        String strBirthday = birthdayEdit.getText().toString();

        // An empty field, even one with a single character removed, takes the listener away again
        // and switches to the gray background; spaces count as content.
        if(strHome.length() > 0 && strSchool.length() > 0 && strFather.length() > 0 && strBirthday.length() > 0) {
            confirmButton.setOnClickListener(clickListener);
            confirmButton.setBackgroundResource(R.drawable.selector_login_btn_bg);
        } else {
            confirmButton.setOnClickListener(null);
            confirmButton.setBackgroundResource(R.drawable.selector_login_gray_btn);
        }
    }

    private void loadSecurityQuestions() {
        loadingLayout.setState(1);
        RequestParams<String, String> params = new RequestParams<>();
        ApiClient.getSecurityQuestions(params, new SecurityQuestionsSuccessListener(this), new SecurityQuestionsErrorListener(this));
    }

    /**
     * 提交密保答案
     */
    final void submitAnswers() {
        String strHome = homeEdit.getText().toString();
        String strSchool = schoolEdit.getText().toString();
        String strFather = fatherEdit.getText().toString();
        String strBirthday = birthdayEdit.getText().toString();

        // When offline, a failure toast is shown and nothing is sent.
        if(!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil3.showWithState(false, getString(R.string.network_error));
            return;
        }

        RequestParams<String, String> params = new RequestParams<>();
        // The question keys are fixed literals; answers a1 to a4 follow the order home, school,
        // father, birthday, and the birthday is sent as the text shown in its field.
        params.put("q1", "q1");
        params.put("q2", "q2");
        params.put("q3", "q3");
        params.put("q4", "q4");
        params.put("a1", strHome);
        params.put("a2", strSchool);
        params.put("a3", strFather);
        params.put("a4", strBirthday);

        ApiClient.submitSecurityAnswers(params, new SubmitSuccessListener(this), new SubmitErrorListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful child started with REQUEST_CODE makes this screen pass RESULT_OK on to its
        // own caller and close.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 选择日期
     */
    final void showDatePicker() {
        // A new dialog is built on every call; the minimum year of 1900 is set on the dialog class
        // before showing.
        datePicker = new DatePickerDialog.DatePickerBuilder()
                .setType(DateType.YEAR_MONTH_DAY)
                .setCallback(new DatePickedListener(this)).build();
        DatePickerDialog.setMinYear(1900);
        datePicker.show(j(), "year_month_day");

    }

    /**
     * Treats the value as milliseconds since the epoch and formats it with dateFormat, so it must
     * not be called before onCreate.
     */
    public String formatDate(long date) {
        Date d = new Date(date);
        return dateFormat.format(d);
    }

    public static void start(Context context) {
        // A null context is ignored and nothing starts.
        if (context != null) {
            Intent intent = new Intent(context, SecurityQuestionActivity.class);
            context.startActivity(intent);
        }
    }
}
