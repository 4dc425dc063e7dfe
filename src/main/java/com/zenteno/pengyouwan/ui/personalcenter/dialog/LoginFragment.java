/*
 * Bottom-anchored login dialog with two modes: mobile number plus password, and mobile number plus
 * a verification code requested for that number. Clicks on the bound buttons run through onClick,
 * which switches modes, validates input through the injected presenter and starts a request. The
 * presenter answers through the UserInfoView callbacks, and onResult then does one of three
 * things: it completes sign-in (saving account data, updating the session, posting events and
 * closing the dialog), opens the set-password screen, or shows the server message. loginType
 * records the active mode, and gameId, taken from the arguments, decides whether a game page is
 * told to refresh.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.PushRegister;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.base.BaseSupportFragment;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RegisterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RetrievePasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SettingPasswordActivity;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.LocalDataLoadingLayout;
import com.zenteno.pengyouwan.util.CountdownButton;
import com.zenteno.pengyouwan.util.DensityUtils;
import com.zenteno.pengyouwan.util.NetworkUtil;
import com.zenteno.pengyouwan.util.PrefsStore;
import com.zenteno.pengyouwan.util.RsaEncryptor;
import com.zenteno.pengyouwan.util.ToastUtil;

import config.AppConfig;
import events.UserUpdateEvent;
import app.model.BooleanHolder;
import javax.inject.Inject;
import app.presenter.LoginPresenter2;
import account.UserSession;
import ui.view.UserInfoView;

/**
 * 会员登录
 */

public class LoginFragment extends BaseSupportFragment implements UserInfoView {

    private static final String LOG_TAG = LoginFragment.class.getSimpleName();

    /**
     * Request code shared by the register and set-password screens. A RESULT_OK for it closes this
     * dialog in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 1;
    /**
     * Result code in the login response meaning the user must set a password; onResult then opens
     * SettingPasswordActivity.
     */
    private static final int CODE_NEED_SET_PASSWORD = -98;
    /**
     * Values for the "tag" argument read in initViews. SOURCE_GAME also reads "game_id".
     * SOURCE_OTHER has no case of its own there, so it keeps the defaults.
     */
    public static final int SOURCE_DEFAULT = 1;
    public static final int SOURCE_PLEASE_LOGIN = 2;
    public static final int SOURCE_GAME = 3;
    public static final int SOURCE_OTHER = 4;
    @BindView(R.id.btn_account_login_type)
    Button btnAccountLoginType;
    @BindView(R.id.btn_verificationcode_login_type)
    Button btnVerificationcodeLoginType;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_find_password)
    TextView tvFindPassword;
    @BindView(R.id.layout_account_login)
    RelativeLayout layoutAccountLogin;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.btn_verification_code)
    CountdownButton btnVerificationCode;
    @BindView(R.id.layout_verification_code_login)
    RelativeLayout layoutVerificationCodeLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_please_login)
    TextView tvPleaseLogin;
    @BindView(R.id.img_waring)
    ImageView imgWaring;

    @BindView(R.id.view_account_line)
    View viewAccountLine;
    @BindView(R.id.view_password_line)
    View viewPasswordLine;
    @BindView(R.id.view_mobile_line)
    View viewMobileLine;
    @BindView(R.id.view_verification_code_line)
    View viewVerificationCodeLine;

    @BindView(R.id.layout_loading)
    LocalDataLoadingLayout layoutLoading;

    /**
     * Injected in onCreateView by getComponent().inject, so it is null before then; onDetach
     * checks for that.
     */
    @Inject
    LoginPresenter2 presenter;
    /**
     * 1 means account and password login, and 2 means verification-code login. The mode buttons
     * set it and the login button reads it.
     */
    private int loginType = 1;
    private int sourceType = 0;
    /**
     * -1 means the dialog was not opened for a game. Any other value is passed to the password
     * login request and makes a successful login post a UserUpdateEvent.
     */
    private int gameId = -1;


    public LoginFragment() {
    }

    /**
     * Stores only the source tag. Use newInstanceWithGame when the tag is SOURCE_GAME, because
     * initViews reads game_id for that tag.
     */
    public static LoginFragment newInstance(int tag) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries both the tag and the game id; initViews reads the id only when the tag is
     * SOURCE_GAME.
     */
    public static LoginFragment newInstanceWithGame(int tag, int game_id) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putInt("game_id", game_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The window is configured here, before the inflated view is placed into the dialog,
        // because a window feature must be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible. AnimLogin
        // supplies the window animations, and a touch outside dismisses the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.AnimLogin);
        getDialog().setCanceledOnTouchOutside(true);

        // Order matters here. Injection supplies presenter, binding fills the view fields that
        // initListeners uses, and only then is the presenter attached so its callbacks find the
        // views ready.
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        initListeners();
        presenter.attachView(this);

        return view;
    }

    private void initListeners() {
        editAccount.setOnFocusChangeListener(new LineFocusListener());
        editPassword.setOnFocusChangeListener(new LineFocusListener());
        editMobile.setOnFocusChangeListener(new LineFocusListener());
        editMobile.addTextChangedListener(new MobileTextWatcher());
        editVerificationCode.setOnFocusChangeListener(new LineFocusListener());

        // This must come after ButterKnife.bind, because setting a click listener there makes the
        // button clickable. The button stays disabled until MobileTextWatcher sees a valid
        // 11-character number.
        btnVerificationCode.setClickable(false);

        initViews();
    }

    private void initViews() {
        // The link text is the plain prompt followed by the apply-find-back string wrapped in an
        // orange font tag, rendered through Html.fromHtml.
        tvFindPassword.setText(getActivity().getResources().getString(R.string.forget_password));
        tvFindPassword.append(Html.fromHtml("<font color='#ffaa00'>" + getString(R.string.apply_find_back) + "</font>"));

        sourceType = getArguments().getInt("tag");
        if (sourceType != 0) {
            // SOURCE_GAME falls through into SOURCE_PLEASE_LOGIN, so a game source stores game_id
            // and also shows the please-login prompt. For example,
            // newInstanceWithGame(SOURCE_GAME, 42) leaves gameId at 42 with the prompt visible,
            // while SOURCE_DEFAULT resets gameId to -1 and hides the prompt.
            switch (sourceType){
                case SOURCE_GAME:
                    gameId = getArguments().getInt("game_id");
                case SOURCE_PLEASE_LOGIN:
                    tvPleaseLogin.setVisibility(View.VISIBLE);
                    break;
                case SOURCE_DEFAULT:
                    gameId = -1;
                    tvPleaseLogin.setVisibility(View.GONE);
                    break;
            }
        }

        // Prefills the last saved account and places the cursor after its last character; for an
        // 11-character account the selection lands at 11.
        if (!TextUtils.isEmpty(PrefsStore.getInstance(getActivity()).getUserAccount())) {
            editAccount.setText(PrefsStore.getInstance(getActivity()).getUserAccount());
            editAccount.setSelection(PrefsStore.getInstance(getActivity()).getUserAccount().length());
        }
    }


    /**
     * Event for click
     */
    @OnClick({R.id.btn_account_login_type, R.id.btn_verificationcode_login_type, R.id.tv_find_password, R.id.btn_verification_code, R.id.btn_login, R.id.btn_register})
    public void onClick(View view) {

        // slideLeft is applied to the panel being hidden and slideRight to the panel being shown.
        Animation slideLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.login_slide_left_to_left);
        Animation slideRight = AnimationUtils.loadAnimation(getActivity(), R.anim.login_slide_right_to_left);

        switch (view.getId()) {
            //登录方式：账号密码登录
            case R.id.btn_account_login_type:
                // The restyle and slide run only when the account panel is hidden, so tapping the
                // already-active mode does not replay the animation. loginType is set either way.
                if (layoutAccountLogin.getVisibility() == View.GONE) {
                    btnAccountLoginType.setBackgroundResource(R.drawable.shape_account_login_select);
                    btnAccountLoginType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffaa00));
                    btnVerificationcodeLoginType.setBackgroundResource(R.drawable.shape_verification_code_login_normal);
                    btnVerificationcodeLoginType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_888888));

                    layoutVerificationCodeLogin.startAnimation(slideLeft);
                    layoutVerificationCodeLogin.setVisibility(View.GONE);
                    layoutAccountLogin.startAnimation(slideRight);
                    layoutAccountLogin.setVisibility(View.VISIBLE);
                }
                loginType = 1;
                break;

            //登录方式：验证码登录
            case R.id.btn_verificationcode_login_type:
                // Mirror of the account case: the highlight moves to the code button, and the code
                // panel slides in only if it was hidden.
                if (layoutVerificationCodeLogin.getVisibility() == View.GONE) {
                    btnAccountLoginType.setBackgroundResource(R.drawable.shape_account_login_normal);
                    btnAccountLoginType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_888888));
                    btnVerificationcodeLoginType.setBackgroundResource(R.drawable.shape_verification_code_login_select);
                    btnVerificationcodeLoginType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffaa00));

                    layoutAccountLogin.startAnimation(slideLeft);
                    layoutAccountLogin.setVisibility(View.GONE);
                    layoutVerificationCodeLogin.startAnimation(slideRight);
                    layoutVerificationCodeLogin.setVisibility(View.VISIBLE);
                }
                loginType = 2;
                break;

            //找回密码
            case R.id.tv_find_password:
                RetrievePasswordActivity.start(getActivity());
                break;

            //验证码按钮
            case R.id.btn_verification_code:
                String mobile = editMobile.getText().toString();
                // An accepted number greys the button text and starts the code request, with 0 as
                // sendCode's second argument. A rejected number disables the button until
                // MobileTextWatcher enables it again.
                if (presenter.validateMobile(getActivity(), mobile)) {
                    btnVerificationCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_aaaaaa));
                    presenter.sendCode(mobile, 0);
                } else {
                    btnVerificationCode.setClickable(false);
                }
                break;

            //登录按钮
            case R.id.btn_login:
                //检测网络
                if (!NetworkUtil.isNetworkConnected(getActivity())) {
                    ToastUtil.showToast(getActivity(), "网络异常，请检查网络设置");
                    return;
                }
                // This is reached only after the network check passes. Without a connection the
                // method returns after the toast, and no loading state or request starts.
                switch (loginType) {
                    //账号密码登录
                    case 1:
                        DensityUtils.hideSoftInput(getActivity());

                        String account = editAccount.getText().toString().trim();
                        String password = editPassword.getText().toString();
                        // The account must pass the presenter's mobile check, so this mode expects
                        // a phone number as the account. The account is trimmed, but the password
                        // goes as typed through RsaEncryptor into presenter.register along with
                        // gameId.
                        if (presenter.validateMobile(getActivity(), account) &&
                                presenter.validatePassword(getActivity(), password)) {

                            layoutLoading.show(LoadingLayout.STATE_LOADING);

                            presenter.register(account, RsaEncryptor.encrypt(password), gameId, -1, -1);
                            // Disabled to block duplicate submissions. onResult, onError and
                            // onDetach each make it clickable again.
                            btnLogin.setClickable(false);
                        }
                        break;

                    //验证码登录
                    case 2:
                        DensityUtils.hideSoftInput(getActivity());

                        String mobile_code = editMobile.getText().toString().trim();
                        String code = editVerificationCode.getText().toString().trim();
                        // If the number fails validation, or the trimmed code is shorter than 4
                        // characters (for example "123"), the login stops here without showing a
                        // loading state or sending a request.
                        if (presenter.validateMobile(getActivity(), mobile_code) && code.length() >= 4) {

                            layoutLoading.show(LoadingLayout.STATE_LOADING);

                            // The trimmed mobile and code go to presenter.login with 0 as the last
                            // argument.
                            presenter.login(mobile_code, code, 0);
                            btnLogin.setClickable(false);
                        }
                        break;
                }
                break;
            //注册
            case R.id.btn_register:
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                // The register screen is started for a result under REQUEST_LOGIN, so a RESULT_OK
                // from it closes this dialog.
                startActivityForResult(intent, REQUEST_LOGIN);
                break;
        }
    }

    @Override
    public void showProgress() {
        layoutLoading.show(LoadingLayout.STATE_LOADING);
    }

    @Override
    public void hideProgress() {
        layoutLoading.hide();
    }

    @Override
    public void onResult(CommonBean<User> result) {
        // The button and loading layer are reset before the result is inspected, so they recover
        // even when the result is null; a null result is otherwise ignored.
        btnLogin.setClickable(true);
        layoutLoading.hide();
        if (result != null) {
            if (result.code() == 200) {

                // Saves the trimmed contents of the account and password fields; initViews
                // prefills the saved account the next time the dialog opens.
                String account = editAccount.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                PrefsStore.getInstance(getActivity()).saveUserAccount(account);
                PrefsStore.getInstance(getActivity()).saveUserPassword(password);

                UserSession.setUser(result.data());
                PrefsStore.getInstance(getContext()).saveUserId(result.data().getUser_id());

                PushRegister.getInstance().register();
                //其他消息一次都置为已读
                Pushing.obtain().setAllMessageReaded(1);
                Pushing.obtain().setAllMessageReaded(2);
                Pushing.obtain().setAllMessageReaded(3);
                Pushing.obtain().setAllMessageReaded(4);

                //移除当前弹出框
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state, where a plain commit would throw.
                transaction.remove(this);
                transaction.commitAllowingStateLoss();

                //通知登录状态改变
                XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus().post(new BooleanHolder(true));
                // Sent only for game-sourced logins, where initViews set gameId from the
                // arguments.
                if (gameId != -1) {
                    //通知游戏页面刷新账号和赞
                    XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus().post(new UserUpdateEvent());
                }

                //发送登录后的消息数
                XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus().post(new MessageCount(1,
                        true, AppConfig.getUnreadCount(), UserSession.getPlayTicket(), -1, ""));

                //刷新角标
                ShortcutBadger.applyCount(getActivity(), AppConfig.getUnreadCount());

            } else if (result.code() == CODE_NEED_SET_PASSWORD) {
                //需要设置密码
                Intent intent = new Intent(getActivity(), SettingPasswordActivity.class);
                // The set-password screen receives the mobile and code typed in the code-login
                // panel. Its RESULT_OK under REQUEST_LOGIN closes this dialog.
                intent.putExtra("mobile", editMobile.getText().toString());
                intent.putExtra("verificationCode", editVerificationCode.getText().toString());
                startActivityForResult(intent, REQUEST_LOGIN);

            } else {
                //提示错误信息
                ToastUtil.showToastWithIcon(getActivity(), false, result.msg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Same reset as in onResult, so a failed request leaves the dialog ready for another
        // attempt.
        btnLogin.setClickable(true);
        ToastUtil.showToast(getActivity(), "登录失败");
        layoutLoading.hide();
    }

    @Override
    public void onSecondResult(CommonBean<NullObject> result) {

    }

    @Override
    public void onSecondError(Throwable e) {
        // Only shows a toast; the verification button's clickable state and colour are left
        // unchanged.
        ToastUtil.showToast(getActivity(), "获取验证码失败");
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        //规定Dialog的宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog to the full screen width while keeping the window's current height.
        // This runs in onStart, when the dialog window exists, and again each time the fragment
        // starts.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        // Gravity BOTTOM anchors the full-width dialog to the lower edge of the screen.
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The null checks cover a fragment that detaches before onCreateView has injected the
        // presenter or bound the views.
        if (presenter != null) {
            presenter.detachView();
        }
        if (btnLogin != null) {
            btnLogin.setClickable(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Halts the verification button's countdown when the view is torn down.
        btnVerificationCode.stopCountdown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_LOGIN is handled. Any other request code, or a result other than RESULT_OK,
        // keeps the dialog open.
        switch (requestCode) {
            case REQUEST_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    //移除当前弹出框
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.remove(this);
                    transaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * 输入框获焦变色
     */
    private class LineFocusListener implements View.OnFocusChangeListener {
        /**
         * Each of the four inputs gets its own instance. The view id picks which underline to
         * recolour: color_ffb22d while focused and color_cfcfcf otherwise.
         */
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            switch (view.getId()) {
                case R.id.edit_account:
                    if (hasFocus) {
                        viewAccountLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ffb22d));
                    } else {
                        viewAccountLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_password:
                    if (hasFocus) {
                        viewPasswordLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ffb22d));
                    } else {
                        viewPasswordLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_mobile:
                    if (hasFocus) {
                        viewMobileLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ffb22d));
                    } else {
                        viewMobileLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_cfcfcf));
                    }
                    break;
                case R.id.edit_verification_code:
                    if (hasFocus) {
                        viewVerificationCodeLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_ffb22d));
                    } else {
                        viewVerificationCodeLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_cfcfcf));
                    }
                    break;
            }
        }
    }

    /**
     * 手机号输入监听
     */
    private class MobileTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The code button is enabled only when the mobile field holds exactly 11 characters that
         * pass validateMobile. Below 11 it is disabled, and above 11 nothing changes, so the last
         * state holds. For example, typing the 11th digit of a valid number makes the button
         * clickable and orange, and deleting one digit greys and disables it again.
         */
        @Override
        public void afterTextChanged(Editable s) {
            //一个手机号进行格式判断一次
            if (editMobile.length() == 11) {
                if (presenter.validateMobile(getActivity(), editMobile.getText().toString())) {
                    btnVerificationCode.setClickable(true);
                    btnVerificationCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffaa00));
                } else {
                    btnVerificationCode.setClickable(false);
                    btnVerificationCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_aaaaaa));
                }
            } else if (editMobile.length() < 11) {
                btnVerificationCode.setClickable(false);
                btnVerificationCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_aaaaaa));
            }

            if (editAccount.length() == 11 && editPassword.length() >= 6 &&
                    presenter.validateMobile(getActivity(), editMobile.getText().toString()) &&
                    editVerificationCode.length() > 0) {
            }

            if (editMobile.length() == 11 && editPassword.length() >= 6 &&
                    presenter.validateMobile(getActivity(), editMobile.getText().toString()) &&
                    editVerificationCode.length() > 0) {
            }

        }
    }

}
