/*
 * A bottom sheet that binds a game account to the logged-in user. It slides up on show and slides
 * down before it really dismisses. The bind button checks the input, may first ask for an SMS
 * code, hashes the password and calls presenter.bindGameAccount. The result goes to
 * GameAccountListener. Failures that return code -5 are counted per account in SharedPreferences
 * as "count,timestamp". A recent count above 3 sends the next attempt through GetMsgCodeDialog.
 * The presenter is cleared at the end of every dismiss animation, so setPresenter must be called
 * again before each showWithState.
 */
package com.zenteno.pengyouwan.ui.gamedetail.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import account.UserSession;
import callbacks.GameAccountListener;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.gamedetail.BindAccountBean;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.lib.Cryption;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.GetMsgCodeDialog;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.ToastUtil;
import gamedetail.GameDetailPresenter;
import gamedetail.GameDetailView;

import java.security.NoSuchAlgorithmException;

public class BindAccountDialog extends Dialog{
    @BindView(R.id.layout_content)
    View content;
    @BindView(R.id.iv_account_intro)
    ImageView gameIcon;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_charge)
    Button bindBtn;
    @BindView(R.id.tv_verson)
    TextView tvTitle;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    int errorCount = 0;//元素为累计失败次数, 当错误次数 > 3次时才需要验证码验证
    long lastErrorTime;//上次失败操作的时间

    /**
     * Set only by showWithState(STATE_BIND_WITH_TIPS). It decides whether a tap on tvTips launches
     * the game or starts a download.
     */
    boolean gameInstalled = false;

    private GameAccountListener listener;
    private GameDetailPresenter presenter;
    /**
     * Preferences file name. Each key is a trimmed account string, and each value is the failure
     * count and the last failure time, joined by a comma.
     */
    private final static String ERROR_TIMES_PREF = "error_tiems";

    /**
     * Values accepted by showWithState. Any value other than 1 or 2 falls back to the default
     * title with tips hidden.
     */
    public static final int STATE_BIND_DEFAULT = 0;
    public static final int STATE_BIND_WITH_TIPS = 1;
    public static final int STATE_BIND_NO_TIPS=2;

    /**
     * Cached in initWindow. It is used as the off-screen translationY for the slide in and slide
     * out.
     */
    private int screenHeight;

    public BindAccountDialog(Context context, GameAccountListener listener) {
        super(context, R.style.Translucent_NoTitle_Dialog);
        setContentView(R.layout.dialog_bind_account);
        this.listener = listener;
        initWindow();
        ButterKnife.bind(this);
    }

    /**
     * Shows the placeholder icon while Glide loads url into gameIcon.
     */
    public void loadGameIcon(String url){
        com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.img_gameicon_normal)
                .into(gameIcon);
    }

    public void setPresenter(GameDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The window sits at the bottom at full screen width, and the soft keyboard pans the window
     * instead of resizing it.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

        screenHeight = dm.heightPixels;
        lp.width = dm.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Both ids arrive here through the binder. The view id picks the action.
     */
    @OnClick({R.id.btn_charge, R.id.tv_tips})
    void doClick(View view){
        switch (view.getId()){
            case R.id.btn_charge://点击绑定 (这个按钮的名字在这里违叛了可读性原则)
                // A missing presenter makes the tap do nothing, because submitBind calls presenter
                // unguarded.
                if (validateInput() && presenter != null) {
                    submitBind(null);
                }
                break;

            case R.id.tv_tips:
                // dismiss only starts the 200 ms slide-out, and presenter is nulled when the
                // slide-out ends. So openGame and openAccountPage still see the presenter.
                dismiss();

                //如果用户已经安装了本游戏,就打开此游戏
                if(gameInstalled){
                   openGame(view);
                }
                //未安装游戏,下载游戏
                else{
                    openAccountPage();
                }
                break;
        }
    }

    /**
     * Does nothing without a presenter or passport. The passport value is passed to
     * AppUtils.launchApp.
     */
    private void openGame(View view) {
        if(presenter!=null&&presenter.getPassport()!=null){
            try{
                // The tips view is made non-clickable during the launch call and clickable again
                // after it, whether or not the call threw.
                view.setClickable(false);
                AppUtils.launchApp(getContext(), presenter.getPassport());
            }catch (Exception ex){
                showToast("\u5f00\u542f\u5931\u8d25");
                ex.printStackTrace();
            }
            view.setClickable(true);

        }
    }

    /**
     * Asks the presenter's view, cast to GameDetailView, to start a download. This is skipped when
     * either one is null.
     */
    private void openAccountPage() {
        if(presenter!=null&&presenter.getView()!=null){
            ((GameDetailView)presenter.getView()).startDownload();
        }
    }

    /**
     * msgCode is null for a normal tap and holds the user's code when called from retryBind. An
     * empty code skips nothing: the error-count check runs whenever msgCode is null or empty.
     */
    private void submitBind(@Nullable String msgCode) {
        User user = UserSession.getUser();
        if (user == null) {
            showToast("\u5f53\u524d\u5c1a\u672a\u767b\u5f55");
            dismiss();
            return;
        }

        // The account is trimmed, so it matches the preferences key that recordError writes. The
        // password is used as typed.
        String account = editAccount.getText().toString().trim();
        String password = editPassword.getText().toString();

        if(TextUtils.isEmpty(msgCode)){
            String errorTimes = readErrorRecord(account);
            loadErrorState(errorTimes);
            // Example: a stored value of "4,t", with t inside the time window, gives errorCount 4.
            // This opens the code dialog instead of sending, and the dialog's callback re-enters
            // with a code.
            if(errorCount>3){
                showMsgCodeDialog();
                return;
            }
        }

        try {
            password = Cryption.md5ToString(password.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Stays non-clickable until onBindResult or onBindError runs, so a second tap cannot start
        // a second request.
        bindBtn.setClickable(false);
        // The request is subscribed on the computation scheduler and observed on the Android main
        // thread. Both callbacks touch views, so they must run on the main thread.
        presenter.bindGameAccount(user.getName(), user.getToken(), account, password, msgCode==null?"":msgCode)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe(this::onBindResult,
                           this::onBindError);
    }

    /**
     * Parses "count,timestamp". A record with fewer than two parts, no record at all, or a
     * timestamp older than 21600000 ms resets errorCount to 0. lastErrorTime is still updated from
     * a stale record.
     */
    private void loadErrorState(String errorTimes) {
        if(errorTimes!=null){
            String[] items = errorTimes.split(",");
            if(items.length>=2){
                int count = Integer.parseInt(items[0]);
                lastErrorTime = Long.parseLong(items[1]);
                if(System.currentTimeMillis()-lastErrorTime<=21600000) {
                    errorCount = count;
                    return;
                }
            }
        }
        errorCount = 0;
    }

    /**
     * Only re-enables the button. No message is shown for a thrown error.
     */
    void onBindError(Throwable e) {
        e.printStackTrace();
        bindBtn.setClickable(true);
    }

    /**
     * Codes handled: 200 confirms the account to the listener, -5 counts a failure, and 421 asks
     * the listener to refresh. Any other code shows the server message, and a null response shows
     * a fixed message.
     */
    void onBindResult(@Nullable CommonBean<BindAccountBean> response) {
        bindBtn.setClickable(true);
        if (response != null) {
            if (response.code() == 200) {
                showToast("\u7ed1\u5b9a\u6210\u529f");
                dismiss();
                if (listener != null) {
                    listener.onAccountSelected(response.data().account());
                }
            } else if (response.code() == -5){
                showToast(response.msg());
                recordError();
            }
            else if(response.code() == 421){
                dismiss();
                if(listener!=null){
                    listener.onRefresh();
                }
            }
            else {
                showToast(response.msg());
            }
        } else {
            showToast("\u7f51\u7edc\u4efb\u52a1\u5931\u8d25");
        }
    }

    /**
     * Needs an owner activity that is an AppCompatActivity, because the code dialog is a fragment
     * shown through its support fragment manager.
     */
    private void showMsgCodeDialog() {
        GetMsgCodeDialog dialog = new GetMsgCodeDialog();
        dialog.show(((AppCompatActivity) getOwnerActivity()).getSupportFragmentManager(), "msg_code");
        dialog.setCodeCallback(this::retryBind);
    }

    /**
     * Called with the entered code. Because the code is present, submitBind skips the error-count
     * check and sends at once.
     */
    final void retryBind(String msgCode){
        submitBind(msgCode);
    }

    /**
     * Pre-increments the count loaded by the last submitBind. Example: a loaded count of 3 is
     * saved as "4,<now>", which blocks the next code-less attempt.
     */
    private void recordError(){
        saveErrorRecord(editAccount.getText().toString().trim(), "" + ++errorCount);
    }

    /**
     * commit writes synchronously. The timestamp is always the current time, so each new failure
     * restarts the window.
     */
    private void saveErrorRecord(String account, String errorStr){
        getContext().getSharedPreferences(ERROR_TIMES_PREF, Context.MODE_PRIVATE)
                .edit()
                .putString(account, errorStr + "," + System.currentTimeMillis())
                .commit();
    }
    /**
     * Returns null when the account has no record, which loadErrorState treats as zero failures.
     */
    private String readErrorRecord(String account){
        return getContext().getSharedPreferences(ERROR_TIMES_PREF, Context.MODE_PRIVATE)
                .getString(account, null);
    }

    /**
     * Shows a toast for the first rule that fails and returns false. Rules: both fields exist, the
     * trimmed account is not empty and has no slash or backslash, and the password has at least 6
     * characters.
     */
    private boolean validateInput() {
        if (editAccount == null || editPassword == null) {
            showToast("\u7a0b\u5e8f\u51fa\u9519,\u8bf7\u91cd\u65b0\u5f00\u542f\u754c\u9762");
            return false;
        }

        String account = editAccount.getText().toString().trim();
        if(TextUtils.isEmpty(account)){
            showToast("\u8bf7\u586b\u5199\u8d26\u53f7");
            return false;
        }
        if(account.contains("\\")||account.contains("/")){
            showToast("\u8bf7\u4e0d\u8981\u586b\u5199\u7279\u6b8a\u5b57\u7b26");
            return false;
        }

        String password = editPassword.getText().toString();
        // The length counts the raw text, so spaces count toward the minimum of 6.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            showToast("\u5bc6\u7801\u4e0d\u5408\u6cd5");
            return false;
        }

        return true;
    }

    private void showToast(String msg) {
        ToastUtil.show(getContext(), msg, Toast.LENGTH_SHORT);
    }

    public void setListener(GameAccountListener listener) {
        this.listener = listener;
    }

    /**
     * Starts content one screen height below its resting place and moves it to 0.
     */
    private void slideIn(int duration){
        ObjectAnimator.ofFloat(content, "translationY", screenHeight, 0).setDuration(duration).start();
    }
    @Override
    public void show() {
        super.show();
        slideIn(200);
    }

    /**
     * Does not close the window at once. It animates the panel out first. Cancelling stays off
     * during the 200 ms, so the back key cannot end the dialog while the animation runs.
     */
    @Override
    public void dismiss() {
        slideOutAndDismiss(200);
        setCancelable(false);
    }

    /**
     * The real Dialog.dismiss only runs when the animation ends. Cancelable is then restored, and
     * the inputs and presenter are cleared for the next showing.
     */
    private void slideOutAndDismiss(int duration){
        ObjectAnimator animator = ObjectAnimator.ofFloat(content, "translationY", 0, screenHeight).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BindAccountDialog.super.dismiss();
                setCancelable(true);
                resetInputs();
            }
        });
        animator.start();
    }
    /**
     * Nulls presenter as well as clearing both fields. A later bind tap does nothing until
     * setPresenter is called again.
     */
    private void resetInputs(){
        presenter = null;
        if(editPassword != null){
            editPassword.setText("");
        }
        if(editAccount != null){
            editAccount.setText("");
        }
    }

    /**
     * Sets the title and tips for the given state, then calls show. STATE_BIND_WITH_TIPS reads
     * presenter.getPassport(), so the presenter must be set before that state.
     */
    public void showWithState(int state){
        if(state == STATE_BIND_WITH_TIPS){
            tvTitle.setText("\u8bf7\u5148\u7ed1\u5b9a\u6e38\u620f\u8d26\u53f7");
            tvTips.setVisibility(View.VISIBLE);
            // Checked on every show with tips, so the tip text matches whether the game is
            // installed now.
            gameInstalled = AppUtils.isPackageInstalled(getContext(), presenter.getPassport());
            tvTips.setText(buildTipText("\u6682\u65e0\u8d26\u53f7?", gameInstalled?"\u6253\u5f00\u6e38\u620f":"\u4e0b\u8f7d\u6e38\u620f"));
        }
        else if(state == STATE_BIND_NO_TIPS){
            tvTitle.setText("\u8bf7\u5148\u7ed1\u5b9a\u6e38\u620f\u8d26\u53f7");
            tvTips.setVisibility(View.GONE);
        }
        else{
            tvTitle.setText("\u7ed1\u5b9a\u6e38\u620f\u8d26\u53f7");
            tvTips.setVisibility(View.GONE);
        }
        show();
    }
    /**
     * Colors only the suffix. Example: prefix "ab" and suffix "cde" give a 5-character string with
     * the span covering [2,5).
     */
    private SpannableString buildTipText(String prefixText, String suffixText){
        SpannableString ss = new SpannableString(prefixText + suffixText);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#7fa7f1"));
        ss.setSpan(span, ss.length() - suffixText.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
