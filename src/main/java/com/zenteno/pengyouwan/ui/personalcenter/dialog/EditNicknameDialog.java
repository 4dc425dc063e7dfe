/*
 * Shows a centered dialog fragment where the user edits their nickname and submits it through the
 * presenter. onCreateView styles the window, injects the presenter, binds views, prefills the
 * field from the session and attaches the presenter. NicknameWatcher keeps the remaining-count
 * label and the OK button's state in step with the text, while ChineseLengthFilter caps the
 * weighted input length. On OK, isNicknameValid gates the submit. onResult then either saves the
 * nickname, posts an event and removes the fragment, starts auto login, or shows the server
 * message. onStart sizes the window from the screen metrics.
 */
package com.zenteno.pengyouwan.ui.personalcenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BaseSupportFragment;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.util.StringUtil;

import config.AppConfig;
import ui.view.ProgressView;
import javax.inject.Inject;
import app.presenter.FormPresenter;
import account.UserSession;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 编辑昵称对话框
 *
 */
public class EditNicknameDialog extends BaseSupportFragment implements ProgressView {
    /**
     * Filled in onCreateView by getComponent().inject, so it is usable only from that point on.
     */
    @Inject
    FormPresenter presenter;

    @BindView(R.id.edit_nickname)
    EditText editNickname;
    @BindView(R.id.tv_remain_number)
    TextView tvRemainNumber;
    @BindView(R.id.tv_nickname_error)
    TextView tvNicknameError;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.layout_error_tip)
    LinearLayout layoutErrorTip;
    @BindView(R.id.btn_nickname_cancel)
    Button btnNicknameCancel;
    @BindView(R.id.btn_nickname_ok)
    Button btnNicknameOk;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_edit_nickname, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.Edit_Nickname_Dialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Injection and binding come before initViews and attachView, because both use the
        // presenter or the bound views.
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        initViews();
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // 无标题样式
        setStyle(1, R.style.Edit_Nickname_Dialog);
    }



    /**
     * 初始化控件
     */
    private void initViews() {
        // The counter starts at 8 and is rewritten by NicknameWatcher on every edit, including the
        // prefill below; for example, a prefill of "abc" shows 5.
        tvRemainNumber.setText("8");
        viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_ffb22d));
        editNickname.addTextChangedListener(new NicknameWatcher());
        editNickname.setFocusable(true);
        editNickname.setFocusableInTouchMode(true);
        editNickname.requestFocus();
        // The soft keyboard request runs on a Timer thread 500 ms later rather than at once, and
        // each call of initViews starts its own Timer.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editNickname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editNickname, 0);
            }
        }, 500);
        //过滤字数
        InputFilter[] filters = {new ChineseLengthFilter(16)};
        // Filters are set before the prefill below, so TextView.setText also passes the session
        // nickname through ChineseLengthFilter.
        editNickname.setFilters(filters);
        //自动显示昵称8个字符
        if (!TextUtils.isEmpty(UserSession.getUser().getNickname())) {
            // A nickname longer than 8 chars is cut to its first 8, e.g. "abcdefghij" becomes
            // "abcdefgh" with the cursor at 8. A shorter one is used whole, with the cursor at its
            // end.
            if (UserSession.getUser().getNickname().length() > 8) {
                String nickname = UserSession.getUser().getNickname().substring(0, 8);
                editNickname.setText(nickname);
                editNickname.setSelection(8);
            } else {
                editNickname.setText(UserSession.getUser().getNickname());
                editNickname.setSelection(UserSession.getUser().getNickname().length());
            }
        }

    }

    @OnClick({R.id.btn_nickname_cancel, R.id.btn_nickname_ok})
    public void onClick(View view) {
        // Cancel only dismisses. OK reads the raw text and sends it only if isNicknameValid
        // passes, formatted by StringUtil.formatForSubmit and sent with the session token and
        // name.
        switch (view.getId()) {
            case R.id.btn_nickname_cancel://取消
                //代表移除自己
                dismiss();
                break;
            case R.id.btn_nickname_ok://提交
                String nickname = editNickname.getText().toString();
                if (isNicknameValid(nickname)) {
                    presenter.submit(
                            UserSession.getToken(),
                            StringUtil.formatForSubmit(nickname),
                            UserSession.getName2()
                    );
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A null result is ignored. Code 200 stores the text still in the field, not the formatted
     * value that was submitted, as the session nickname. It then posts a MessageCount on the app
     * event bus and removes this fragment with commitAllowingStateLoss, which does not throw after
     * state is saved. Code 421 starts auto login and leaves the dialog open. Any other code shows
     * result.msg() in the error tip.
     */
    @Override
    public void onResult(CommonBean<NullObject> result) {
        //有错误信息时需要显示
        if (result != null) {
            if (result.code() == 200) {
                //修改成功
                UserSession.setNickname(editNickname.getText().toString());
                //发送消息
                XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus().post(
                        new MessageCount(
                                1,
                                true,
                                AppConfig.getUid(),
                                UserSession.getPlayTicket(),
                                -1,
                                ""
                        )
                );
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            } else if (result.code() == 421) {
                //重新登录
                MainActivity.startAutoLogin(getContext());
            } else {
                layoutErrorTip.setVisibility(View.VISIBLE);
                tvNicknameError.setText(result.msg());
            }
        }
    }

    @Override
    public void onError(Throwable error) {

    }


    /**
     * 判断昵称是否合法
     */
    private boolean isNicknameValid(String nickname) {
        // The checks run in a fixed order and only the first failing rule is reported: spaces, all
        // digits, hasConsecutiveDigits with 5, then full-width characters. Each failure writes its
        // message, shows the tip and turns the underline to color_ff5858. A pass hides the tip
        // with INVISIBLE, which keeps its space. Empty text fails with its own message. For
        // example, "ab 12" fails on the space before any digit check runs.
        boolean valid = false;
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.contains(" ")) {
                //昵称不能包含空格
                tvNicknameError.setText(getActivity().getString(R.string.nickname_cannot_contain_spaces));
                layoutErrorTip.setVisibility(View.VISIBLE);
                viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_ff5858));
            } else if (StringUtil.isAllDigits(nickname)) {
                //全数字不能
                tvNicknameError.setText(getActivity().getString(R.string.nickname_cannot_all_number));
                layoutErrorTip.setVisibility(View.VISIBLE);
                viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_ff5858));
            } else if (StringUtil.hasConsecutiveDigits(nickname, 5)) {
                //验证4位以上连续性数字
                tvNicknameError.setText(getActivity().getString(R.string.nickname_cannot_over_four_number));
                layoutErrorTip.setVisibility(View.VISIBLE);
                viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_ff5858));
            } else if (StringUtil.containsFullWidth(nickname)) {
                //验证全角字符
                tvNicknameError.setText(getActivity().getString(R.string.nickname_cannot_full_characters));
                layoutErrorTip.setVisibility(View.VISIBLE);
                viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_ff5858));
            } else {
                valid = true;
                layoutErrorTip.setVisibility(View.INVISIBLE);
            }
        } else {
            tvNicknameError.setText(getActivity().getString(R.string.nickname_cannot_null));
            layoutErrorTip.setVisibility(View.VISIBLE);
        }

        return valid;
    }

    /**
     * 昵称监听
     */
    private class NicknameWatcher implements TextWatcher {
        /**
         * This 8 is the limit for the counter and for trimming, separate from the weighted 16
         * given to ChineseLengthFilter.
         */
        private int maxLength = 8; //可输入的最大长度
        private CharSequence lastText; //最后一次输入的文本
        private int selectionStart; //输入的选中的开始位置
        private int selectionEnd;  //输入的选中的结束位置

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // lastText holds the text after the change, and afterTextChanged reads its length.
            lastText = s;
        }

        public void afterTextChanged(Editable s) {
            //修改内容显示 editNickname ----- tv_remain_number
            int length = maxLength - s.length();
            // The label shows 8 minus the current length, so it can drop below zero, e.g. 9 chars
            // shows -1 until the trim below runs this watcher again.
            tvRemainNumber.setText("" + length);
            selectionStart = editNickname.getSelectionStart();
            // The selection is saved for the trim below. Empty text greys out and disables OK,
            // resets the underline and hides the tip with GONE. Text that countSpaces finds to be
            // all spaces also disables OK. Anything else enables it.
            selectionEnd = editNickname.getSelectionEnd();
            //当输入就没有内容的时候,按钮显示灰色
            if (lastText.length() <= 0) {
                btnNicknameOk.setClickable(false);
                btnNicknameOk.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
                viewBottomLine.setBackgroundColor(getResources().getColor(R.color.color_ffb22d));
                layoutErrorTip.setVisibility(View.GONE);
            } else if (StringUtil.countSpaces(editNickname.getText().toString()) == lastText.length()) {
                btnNicknameOk.setClickable(false);
                btnNicknameOk.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
            } else {
                btnNicknameOk.setClickable(true);
                btnNicknameOk.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff9900));
            }

            // Over 8 chars, the range from one before the cursor to the selection end is removed
            // and the shorter text is set again, which runs this watcher once more.
            if (lastText.length() > maxLength) {
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                editNickname.setText(s);
                editNickname.setSelection(tempSelection);
            }
        }
    }

    /**
     * 限制输入字符的长度(采用加权的方法来控制字符的长度)
     */
    private class ChineseLengthFilter implements InputFilter {
        /**
         * Matches one CJK unified ideograph from U+4E00 to U+9FA5; each match adds one extra unit
         * of length.
         */
        String chinesePattern = "[\\u4e00-\\u9fa5]";

        int maxLength;

        public ChineseLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        /**
         * Accepts the whole insertion only if the weighted length of all of dest plus all of
         * source stays within maxLength; otherwise it inserts nothing. Each char weighs 1 and each
         * matched ideograph weighs 1 more. E.g. dest "ab中" weighs 3+1=4 and source "中文" weighs
         * 2+2=4, a total of 8, so with a limit of 16 the source is kept.
         */
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            //原有字符串与新增字符串的加权长度之和不超过上限时返回新增的字符，否则返回空
            int destCount = dest.toString().length() + countWeightedLength(dest.toString());
            int sourceCount = source.toString().length() + countWeightedLength(source.toString());
            return destCount + sourceCount > maxLength ? "" : source;
        }

        /**
         * 统计字符串中汉字的数目（汉字按双倍长度计算）
         */
        private int countWeightedLength(String str) {
            //获取字符串中中文的数目
            int wegihtedLen = 0;
            // The pattern has no capture groups, so groupCount() is 0 and the inner loop adds
            // exactly 1 per match. The pattern is compiled again on every call.
            Pattern p = Pattern.compile(chinesePattern);
            Matcher m = p.matcher(str);
            while (m.find())
                for (int i = 0; i <= m.groupCount(); i++)
                    wegihtedLen++;
            return wegihtedLen;
        }
    }

    /**
     * 设置对话框大小
     * */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 获取屏幕的宽高
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The window size follows the real screen metrics, e.g. 1080x1920 gives 1080*7/9 = 840
            // by 1920*21/80 = 504 pixels. Nothing is sized when there is no dialog.
            int width = metrics.widthPixels;
            int heigth = metrics.heightPixels;
            // 设置窗口大小，注意，最好使用百分比根据位置进行计算。使用实际的像素点也能设置大小，但在各种不同分辨率的手机上就会各不相同
            // 设置dialog宽度为屏幕的7/9，高度为屏幕的21/80
            dialog.getWindow().setLayout(width * 7 / 9, heigth * 21 / 80);
        }
    }


}
