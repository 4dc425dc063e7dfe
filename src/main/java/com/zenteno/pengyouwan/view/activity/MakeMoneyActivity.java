/*
 * Drives the referral-earnings screen. On create it checks whether the user has a linked WeChat
 * id, shows either the unbound or the bound layout, and asks MakeMoneyPresenter to initialise the
 * matching path. The presenter answers through the MakeMoneyView callbacks with a MakeMoneyBean,
 * which is kept in moneyInfo and rendered into the nickname, promo code, wanpiao, friend count,
 * balance and four reward rows. Binding is a chain: a tap sends a WeChat auth request, the auth
 * code arrives as a BindCodeBean event, the presenter fetches user info and binds, and a
 * successful bind reloads the money info. Reward claims go through the presenter, and a successful
 * claim updates one reward row and plays a '+amount' animation; EventBus events also toggle the
 * new-friend dot and trigger reloads.
 */
package com.zenteno.pengyouwan.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.activity.BalanceKitingActivity;
import com.zenteno.pengyouwan.activity.WebViewActivity;
import com.zenteno.pengyouwan.app.PYWApplication;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.ShareContent;
import com.zenteno.pengyouwan.model.bean.BindCodeBean;
import com.zenteno.pengyouwan.model.bean.BindWeChatResultBean;
import com.zenteno.pengyouwan.model.bean.GetRewardResultBean;
import com.zenteno.pengyouwan.model.bean.MakeMoneyResultBean;
import com.zenteno.pengyouwan.model.bean.NewFriendBean;
import com.zenteno.pengyouwan.model.bean.NewRewardBean;
import com.zenteno.pengyouwan.view.widget.AnimTextView;

import account.UserManager;
import anim.TextAnimator;
import contract.MakeMoneyView;
import de.greenrobot.event.EventBus;
import dialog.LoadingDialog;
import dialog.MessageDialog;
import dialog.ShareDialog;
import presenter.MakeMoneyPresenter;
import push.PushTagManager;
import util.ImageOptions;
import util.Logger;
import util.PreferenceUtil;
import util.ToastUtil2;

public class MakeMoneyActivity extends BaseActivity implements View.OnClickListener, MakeMoneyView {
    private static final String TAG = "MakeMoneyActivity";
    /**
     * Minimum value of getWXAppSupportAPI() at which startWeChatBind sends the auth request; a
     * client reporting less gets a toast instead.
     */
    private static final int WX_TIMELINE_API_LEVEL = 0x21020001;
    private IWXAPI wxApi;

    public static final int MODE_FIRST = 1;

    /**
     * Preferences file shared by the guide flags below. onClick writes KEY_FIRST false and
     * checkNewReward clears KEY_NEW_REWARD, while KEY_NEW_FRIEND is only read in this class.
     */
    public static final String GUIDE_PREF_NAME = "guide_money";

    /**
     * 流程引导标志
     */
    public static final String KEY_FIRST = "first";
    public static final String KEY_NEW_FRIEND = "new_friend";
    public static final String KEY_NEW_REWARD = "new_reward";

    /**
     * Last money info delivered by the presenter. It is null until the first showData or
     * onBoundInfo. While it is null, the share dialog, the bind-success dialog, the friend list
     * and the reward animations do nothing.
     */
    MakeMoneyResultBean.MakeMoneyBean moneyInfo;

    private View noBindLayout;
    private View hadBindLayout;
    private View vipLevelLayout;

    private TextView nicknameText;
    private TextView promoCodeText;
    private AnimTextView wanpiaoText;
    private TextView friendText;

    private TextAnimator textAnimator;

    private View friendNewsView;
    private View guideView;
    MessageDialog bindSuccessDialog;
    /**
     * Mirrors whether the new-friend dot is visible. It is set from preferences, from loaded money
     * info and from NewFriendBean events, always through updateNewFriendHint.
     */
    private boolean hadNewFriend;

    private LoadingDialog loadingDialog;

    // 领取的奖励...
    private TextView inviteSumText;
    private TextView inviteNewText;
    private TextView newFriendSumText;
    private TextView newFriendNewText;
    private TextView friendConsumerSumText;
    private TextView friendConsumerNewText;
    private TextView secondSumText;
    private TextView secondNewText;

    // 余额
    private AnimTextView balanceText;

    private ShareDialog shareDialog;

    /**
     * Reward kinds sent to presenter.getReward and matched on rewardType in handleGetReward. Types
     * 1 and 2 are counted in wanpiao as whole numbers, and types 3 and 4 in money as doubles.
     */
    public static final int REWARD_TYPE_INVITE = 1;
    public static final int REWARD_TYPE_NEW_FRIEND = 2;
    public static final int REWARD_TYPE_FRIEND_CONSUMER = 3;
    public static final int REWARD_TYPE_SECOND_CONSUMER = 4;
    public static final int REWARD_TYPE_GET_MONEY = 5;

    /**
     * 根布局...
     */
    private RelativeLayout parentLayout;

    public static final int MODE_SECOND = 2;

    private MakeMoneyPresenter presenter;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = ImageOptions.getDisplayOptions();

    /**
     * 资源string
     */
    private String wanpiaoUnit;
    /**
     * Units and labels are read once in loadStrings and then concatenated by the reward-row
     * setters. They must be loaded before any setter runs, which the order of calls in onCreate
     * ensures.
     */
    private String moneyUnit;

    private String sumLabel;
    private String getRewardLabel;

    //////////////////////////////////////////////////////////////////////////
    // activity生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Registration happens before checkNewReward posts its event, so this activity's own
        // onEventMainThread handlers already receive it.
        EventBus.getDefault().register(this);

        // Strings and views come first because checkBindState toggles layouts, and its presenter
        // callbacks render text with the loaded labels.
        loadStrings();
        initViews();

        checkBindState();

        // Must follow checkBindState, which creates the presenter; the posted event can reach
        // onEventMainThread(NewRewardBean), and that handler uses the presenter.
        checkNewReward();

        // Listeners are attached last, so no tap can reach onClick before the views and the
        // presenter exist.
        bindClickListeners();
    }

    private void initViews() {
        noBindLayout = findViewById(R.id.ll_make_money_no_bind);
        hadBindLayout = findViewById(R.id.ll_make_money_had_bind);
        vipLevelLayout = findViewById(R.id.rl_make_money_vip_level);

        nicknameText = (TextView) findViewById(R.id.tv_make_money_nickname);
        promoCodeText = (TextView) findViewById(R.id.tv_make_money_promo_code);
        wanpiaoText = (AnimTextView) findViewById(R.id.tv_make_money_wanpiao);
        friendText = (TextView) findViewById(R.id.tv_make_money_friend);
        friendNewsView = findViewById(R.id.v_make_money_friend_news);
        balanceText = (AnimTextView) findViewById(R.id.tv_make_money_balance);

        inviteSumText = (TextView) findViewById(R.id.tv_make_money_new_invite_sum);
        inviteNewText = (TextView) findViewById(R.id.tv_make_money_new_invite_new);
        newFriendSumText = (TextView) findViewById(R.id.tv_make_money_new_friend_sum);
        newFriendNewText = (TextView) findViewById(R.id.tv_make_money_new_friend_new);
        friendConsumerSumText = (TextView) findViewById(R.id.tv_make_money_friend_consumer_sum);
        friendConsumerNewText = (TextView) findViewById(R.id.tv_make_money_friend_consumer_new);
        secondSumText = (TextView) findViewById(R.id.tv_make_money_second_sum);
        secondNewText = (TextView) findViewById(R.id.tv_make_money_second_new);

        // One animator is shared by both reward animations. Each start retargets it with new text
        // and a new target view.
        textAnimator = new TextAnimator(this);
    }

    /**
     * 查询绑定状态...
     */
    private void checkBindState() {
        // The presenter is created here, so every later use of presenter, including the EventBus
        // handlers and onDestroy, depends on this method having run.
        presenter = new MakeMoneyPresenter(this);

        // An empty WeChat id means unbound, and initUnbound is used. Otherwise the bound layout
        // shows at once, the stored new-friend flag drives the dot until fresh data arrives, and
        // initBound loads the account.
        if (TextUtils.isEmpty(UserManager.getInstance().getWechatId())) {
            noBindLayout.setVisibility(View.VISIBLE);
            hadBindLayout.setVisibility(View.GONE);

            presenter.initUnbound();
        } else {
            noBindLayout.setVisibility(View.GONE);
            hadBindLayout.setVisibility(View.VISIBLE);

            // 检查新好友信息
            refreshNewFriendHint();

            presenter.initBound();
        }
    }

    private void refreshNewFriendHint() {
        // Reads the persisted flag in the guide preferences file; the result drives the dot only
        // until showMoneyInfo overrides it with server data.
        hadNewFriend = PreferenceUtil.getBoolean(GUIDE_PREF_NAME,
                PYWApplication.getContext(), KEY_NEW_FRIEND);
        updateNewFriendHint(hadNewFriend);
    }

    private void updateNewFriendHint(boolean hadNewFriend) {
        // Single place that keeps the hadNewFriend field and friendNewsView visibility in step,
        // whichever source supplies the value.
        Logger.log(TAG, "hadNewFriend:" + hadNewFriend);
        this.hadNewFriend = hadNewFriend;
        if (this.hadNewFriend) {
            friendNewsView.setVisibility(View.VISIBLE);
        } else {
            friendNewsView.setVisibility(View.GONE);
        }
    }

    private void checkNewReward() {
        // Consumes a pending new-reward flag. It is cleared in preferences, then a NewRewardBean
        // with hadNewReward false is posted for subscribers. This activity's own handler ignores
        // false, so no reload follows from it.
        if (PreferenceUtil.getBoolean(GUIDE_PREF_NAME, PYWApplication.getContext(), KEY_NEW_REWARD)) {
            PreferenceUtil.putBoolean(GUIDE_PREF_NAME, PYWApplication.getContext(), KEY_NEW_REWARD, false);
            // 发一个不带新奖励的...
            NewRewardBean newRewardEvent = new NewRewardBean();
            newRewardEvent.hadNewReward = false;
            EventBus.getDefault().post(newRewardEvent);
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // MVP presenter回调

    @Override
    public void hideProgress() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showData(Object t) {
        // The cast assumes the presenter passes a MakeMoneyBean; any other type throws
        // ClassCastException here.
        onMoneyInfoLoaded((MakeMoneyResultBean.MakeMoneyBean) t);
    }

    /**
     * 获取赚钱数据成功
     */
    public void onMoneyInfoLoaded(MakeMoneyResultBean.MakeMoneyBean moneyBean) {
        // Dismisses the loading dialog opened in the bind flow; hideLoading does nothing if no
        // dialog was ever created.
        hideLoading();

        this.moneyInfo = moneyBean;
        showMoneyInfo();
    }

    private void showMoneyInfo() {

        // Renders moneyInfo, which must be non-null here. Each reward row pair shows either a
        // claimable amount or a running total (see setLongRewardPair).
        nicknameText.setText(moneyInfo.nickname);
        promoCodeText.setText(getString(R.string.promo_code) + moneyInfo.promocode);

        // 玩票/好友数/账户余额信息
        wanpiaoText.setText(String.valueOf(moneyInfo.totalwanpiao));
        friendText.setText(String.valueOf(moneyInfo.friendcount));
        balanceText.setText(String.valueOf(moneyInfo.balance));

        // Any hadnewfriend above 0 shows the dot. For example, 3 shows it and 0 hides it. This
        // replaces the preference-based state set in checkBindState.
        boolean hadNew = moneyInfo.hadnewfriend > 0;
        updateNewFriendHint(hadNew);

        // 领取的奖励...
        setLongRewardPair(inviteSumText, moneyInfo.invitereward,
                inviteNewText, moneyInfo.invitenew);
        setLongRewardPair(newFriendSumText, moneyInfo.newfriendreward,
                newFriendNewText, moneyInfo.newfriendrewardnew);
        setDoubleRewardPair(friendConsumerSumText, moneyInfo.firendconsumereward,
                friendConsumerNewText, moneyInfo.firendconsumerewardnew);
        setDoubleRewardPair(secondSumText, moneyInfo.secondconsumereward,
                secondNewText, moneyInfo.secondconsumerewardnew);

        // VIP visibility comes from UserManager, not from the loaded money info.
        if (UserManager.getInstance().isVip()) {
            vipLevelLayout.setVisibility(View.VISIBLE);
        } else {
            vipLevelLayout.setVisibility(View.GONE);
        }

        // The bound layout is always shown at the end, so a successful load also switches a
        // previously unbound screen over.
        noBindLayout.setVisibility(View.GONE);
        hadBindLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows exactly one of the two views. With newVale 30 the claim text reads getRewardLabel +
     * "30" + wanpiaoUnit and the total is hidden. With newVale 0 or less, the total reads sumLabel
     * + sum + wanpiaoUnit. handleGetReward passes 0 to force the total view.
     */
    private void setLongRewardPair(TextView sumText, long sum, TextView newText, long newVale) {
        if (newVale > 0) {
            sumText.setVisibility(View.GONE);
            newText.setVisibility(View.VISIBLE);
            newText.setText(getRewardLabel + String.valueOf(newVale) + wanpiaoUnit);
        } else {
            sumText.setVisibility(View.VISIBLE);
            newText.setVisibility(View.GONE);
            sumText.setText(sumLabel + String.valueOf(sum) + wanpiaoUnit);
        }
    }

    /**
     * Same choice as setLongRewardPair, but for money. String.valueOf(double) always keeps a
     * decimal part, so 12 prints as "12.0", and values below 0.001 or from 10^7 up print in
     * exponent form.
     */
    private void setDoubleRewardPair(TextView sumText, double sum, TextView newText, double newVale) {
        if (newVale > 0) {
            sumText.setVisibility(View.GONE);
            newText.setVisibility(View.VISIBLE);
            newText.setText(getRewardLabel + String.valueOf(newVale) + moneyUnit);
        } else {
            sumText.setVisibility(View.VISIBLE);
            newText.setVisibility(View.GONE);
            sumText.setText(sumLabel + String.valueOf(sum) + moneyUnit);
        }
    }

    @Override
    public void onBindWeChatSuccess(BindWeChatResultBean bindBean) {
        // The new WeChat id is handed to PushTagManager, and then the money info is reloaded. The
        // loading dialog stays open here; onMoneyInfoLoaded closes it.
        PushTagManager.getInstance(this).setWechatId(bindBean.data.wechatid);

        // 重新查询绑定状态...
        presenter.loadMoneyInfo();
    }

    @Override
    public void onBindWeChatFail() {
        // Unlike the token and user-info failures, this one shows a toast before closing the
        // loading dialog.
        ToastUtil2.show(R.string.bind_we_chat_fail);
        hideLoading();
    }

    @Override
    public void onGetRewardSuccess(GetRewardResultBean receiveBean) {
        handleGetReward(receiveBean);
    }

    private void handleGetReward(GetRewardResultBean rewardResultBean) {
        GetRewardResultBean.GetRewardBean rewardData = rewardResultBean.data;
        // After a successful claim, 0 is passed as the pending amount, so the row flips to showing
        // rewardsum as the new total. The claimed reward is then animated on the wanpiao number
        // for types 1–2 and on the balance for types 3–4. The long casts drop fractions, so 12.9
        // becomes 12. Unknown types change nothing.
        switch (rewardData.rewardType) {
            case REWARD_TYPE_INVITE:
                setLongRewardPair(inviteSumText, (long) rewardData.rewardsum,
                        inviteNewText, 0);
                showLongRewardAnim(wanpiaoText, (long) rewardData.reward);
                break;
            case REWARD_TYPE_NEW_FRIEND:
                setLongRewardPair(newFriendSumText, (long) rewardData.rewardsum,
                        newFriendNewText, 0);
                showLongRewardAnim(wanpiaoText, (long) rewardData.reward);
                break;
            case REWARD_TYPE_FRIEND_CONSUMER:
                setDoubleRewardPair(friendConsumerSumText, rewardData.rewardsum,
                        friendConsumerNewText, 0);
                showDoubleRewardAnim(balanceText, rewardData.reward);
                break;
            case REWARD_TYPE_SECOND_CONSUMER:
                setDoubleRewardPair(secondSumText, rewardData.rewardsum,
                        secondNewText, 0);
                showDoubleRewardAnim(balanceText, rewardData.reward);
                break;
            default:
                break;
        }
    }

    private void showLongRewardAnim(final AnimTextView animView, long reward) {
        // Runs only once moneyInfo has loaded. The shared textAnimator gets "+reward" as text and
        // animView as target, and the listener receives the activity, the view and the amount.
        if (moneyInfo != null) {
            textAnimator.setText("+" + reward);
            textAnimator.setTargetView(animView);
            textAnimator.start(new RewardLongAnimListener(this, animView, reward));
        }
    }

    private void showDoubleRewardAnim(final AnimTextView animView, double reward) {
        if (moneyInfo != null) {
            // With a double, "+" + 2.5 yields "+2.5", and a whole amount such as 3.0 yields
            // "+3.0".
            textAnimator.setText("+" + reward);
            textAnimator.setTargetView(animView);
            textAnimator.start(new RewardDoubleAnimListener(this, animView, reward));
        }
    }

    @Override
    public void onGetRewardFail(int rewardType) {
        switch (rewardType) {
            case REWARD_TYPE_INVITE:

                break;
            case REWARD_TYPE_NEW_FRIEND:

                break;
            case REWARD_TYPE_FRIEND_CONSUMER:

                break;
            case REWARD_TYPE_SECOND_CONSUMER:

                break;
        }
        // Whatever the rewardType, the same failure toast is shown and the row is left unchanged.
        ToastUtil2.show(getString(R.string.get_reward_fail));
    }

    @Override
    public void onWeChatTokenFail() {
        // Only logs and closes the loading dialog; the user sees no toast for this failure.
        Logger.log(TAG, getString(R.string.bind_we_chat_fail));
        hideLoading();
    }

    @Override
    public void onWeChatUserInfoFail() {
        hideLoading();
        Logger.log(TAG, getString(R.string.bind_we_chat_fail));
    }

    @Override
    public void onWeChatUserInfo(String jid, int uid, String nickname, String wxopenid) {
        // The bind continues only when wxopenid is non-empty. It passes uid, nickname and jid to
        // bindWeChat; wxopenid itself is not sent. An empty id stops the chain and closes the
        // dialog.
        if (!TextUtils.isEmpty(wxopenid)) {
            presenter.bindWeChat(uid, nickname, jid);
        } else {
            hideLoading();
        }
    }

    private void copyJid(String jid) {
        // Puts jid on the clipboard as plain text with the label "jid", replacing the current
        // primary clip, then confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("jid", jid);
        clipboardManager.setPrimaryClip(clipData);

        ToastUtil2.show("jid 已复制到剪贴板");
    }

    @Override
    public void onBoundInfo(MakeMoneyResultBean.MakeMoneyBean moneyBean) {
        // Draws the supplied info at once, then asks for loadMoneyInfo, so the screen can be
        // rendered twice in a row.
        this.moneyInfo = moneyBean;
        showMoneyInfo();

        presenter.loadMoneyInfo();
    }

    @Override
    public void onNeedRefresh() {
        presenter.loadMoneyInfo();
    }

    @Override
    public void showGuide() {
        // 显示引导层
        parentLayout = (RelativeLayout) findViewById(R.id.rl_make_money_parent);
        // Each call inflates and adds a new overlay to the root layout and replaces guideView. Its
        // button is wired here because it only exists after inflation.
        guideView = LayoutInflater.from(this).inflate(R.layout.guide_make_money, parentLayout, false);
        guideView.findViewById(R.id.tv_guide_make_money_know).setOnClickListener(this);
        parentLayout.addView(guideView);
    }

    @Override
    public void showBindSuccessDialog() {
        // The dialog needs moneyInfo for the promo code and shows nothing without it. It is built
        // once and reused, so its message keeps the promo code from the first call even if
        // moneyInfo changes later.
        if (moneyInfo != null) {

            if (bindSuccessDialog == null) {
                bindSuccessDialog = new MessageDialog(this);
                bindSuccessDialog.setTitleText(getString(R.string.bind_we_chat_success));

                String sb = getString(R.string.you_promocode) + moneyInfo.promocode + "\n" +
                        getString(R.string.we_support_you_earn_money);
                bindSuccessDialog.setMessage(sb);
                bindSuccessDialog.setConfirmListener(new BindSuccessListener(this));
            }
            bindSuccessDialog.show();
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // 点击事件相关

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 文本点击效果...
        friendText.setOnClickListener(this);
        // Every reward text, both counters and the balance route to onClick, so each row handles
        // taps in either of its two states.
        newFriendNewText.setOnClickListener(this);
        friendConsumerNewText.setOnClickListener(this);
        secondNewText.setOnClickListener(this);
        newFriendSumText.setOnClickListener(this);
        inviteSumText.setOnClickListener(this);
        inviteNewText.setOnClickListener(this);
        friendConsumerSumText.setOnClickListener(this);
        secondSumText.setOnClickListener(this);
        wanpiaoText.setOnClickListener(this);
        balanceText.setOnClickListener(this);

        // 微信绑定
        findViewById(R.id.tv_make_money_no_bind).setOnClickListener(this);
        // 分享
        findViewById(R.id.tv_make_money_invite_friend).setOnClickListener(this);
        // 返回
        findViewById(R.id.iv_make_money_back).setOnClickListener(this);
        // 领取金额
        findViewById(R.id.iv_make_money_get_money).setOnClickListener(this);
        // 赚钱攻略
        findViewById(R.id.tv_make_money_guide).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Info and navigation taps are gated on checkBound, which only logs
        // when the account is unbound. Claim taps check the row's pending amount in moneyInfo
        // instead, so moneyInfo must be loaded before those rows are tapped.
        switch (v.getId()) {

            // 微信绑定
            case R.id.tv_make_money_no_bind: {
                startWeChatBind();
                break;
            }

            // 分享好友
            case R.id.tv_make_money_invite_friend: {
                showShareDialog();
                break;
            }

            // 玩票记录
            case R.id.tv_make_money_wanpiao: {
                if (checkBound()) {
                    TicketActivity.startDefault(this);
                }
                break;
            }

            //好友列表
            case R.id.tv_make_money_friend: {
                if (checkBound() && moneyInfo != null) {
                    if (moneyInfo.hadnewfriend > 0) {
                        // Opens the friend list with 1 when hadnewfriend is above 0, and with 0
                        // otherwise.
                        FriendActivity.launch(MakeMoneyActivity.this, 1);
                    } else {
                        FriendActivity.launch(MakeMoneyActivity.this, 0);
                    }
                }
                break;
            }

            // 收益记录
            case R.id.tv_make_money_balance: {
                if (checkBound()) {
                    EarningActivity.launch(this);
                }
                break;
            }

            // 新邀请奖励累计
            case R.id.tv_make_money_new_invite_sum: {
                if (checkBound()) {
                    ToastUtil2.show(getString(R.string.invite_reward_hint));
                }
                break;
            }

            // 新邀请领取奖励
            case R.id.tv_make_money_new_invite_new: {
                // A claim is requested only while something is pending. The row's switch back to
                // its total happens in handleGetReward after success.
                if (moneyInfo.invitenew > 0) {
                    presenter.getReward(REWARD_TYPE_INVITE);
                }
                break;
            }

            // 新友奖励累计说明
            case R.id.tv_make_money_new_friend_sum: {
                if (checkBound()) {
                    ToastUtil2.show(getString(R.string.new_friend_reward_hint));
                }
                break;
            }

            // 新友奖励领取
            case R.id.tv_make_money_new_friend_new: {
                if (moneyInfo.newfriendrewardnew > 0) {
                    presenter.getReward(REWARD_TYPE_NEW_FRIEND);
                }
                break;
            }

            // 好友消费累计说明
            case R.id.tv_make_money_friend_consumer_sum: {
                if (checkBound()) {
                    ToastUtil2.show(getString(R.string.friend_consumer_reward_hint));
                }
                break;
            }

            // 好友消费领取奖励
            case R.id.tv_make_money_friend_consumer_new: {
                if (moneyInfo.firendconsumerewardnew > 0) {
                    presenter.getReward(REWARD_TYPE_FRIEND_CONSUMER);
                }
                break;
            }

            // 二级消费累计说明
            case R.id.tv_make_money_second_sum: {
                if (checkBound()) {
                    ToastUtil2.show(getString(R.string.second_reward_hint));
                }
                break;
            }

            // 二级消费领取奖励
            case R.id.tv_make_money_second_new: {
                if (moneyInfo.secondconsumerewardnew > 0) {
                    presenter.getReward(REWARD_TYPE_SECOND_CONSUMER);
                }
                break;
            }

            // 赚钱攻略
            case R.id.tv_make_money_guide: {
                WebViewActivity.start(MakeMoneyActivity.this,
                        getString(R.string.make_money_guide),
                        "http://site.example/act/2.html", false);
                break;
            }

            // 返回键
            case R.id.iv_make_money_back: {
                finish();
                break;
            }

            // 领取金额
            case R.id.iv_make_money_get_money: {
                BalanceKitingActivity.start(this);
                break;
            }

            // 引导层
            case R.id.tv_guide_make_money_know: {
                // Stores KEY_FIRST as false so the guide is treated as seen, then only hides the
                // overlay; the view stays attached to parentLayout.
                PreferenceUtil.putBoolean(GUIDE_PREF_NAME, PYWApplication.getContext(), KEY_FIRST, false);
                guideView.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    private void showShareDialog() {
        // The dialog is built from moneyInfo on the first tap and then reused. The share URL is
        // the fixed prefix plus the promo code, with a fixed fallback code when promocode is
        // empty. Later changes to moneyInfo do not update a dialog that already exists.
        if (moneyInfo != null) {
            if (shareDialog == null) {
                ShareContent shareContent = new ShareContent();
                shareContent.setImage_url("http://site.example/logo-2.png");
                shareContent.setSummary(getString(R.string.make_money_share_summary));

                String promoCode = moneyInfo.promocode;
                String url = "http://share.example:8081/money/index/";
                if (TextUtils.isEmpty(promoCode)) {
                    promoCode = "888888";
                }
                shareContent.setUrl(url + promoCode);
                shareContent.setTitle(getString(R.string.make_money_share_title));

                shareDialog = new ShareDialog(this, shareContent);
            }
            shareDialog.show();
        }
    }

    /**
     * 绑定微信
     */
    private void startWeChatBind() {
        // The installed client's reported API level must reach WX_TIMELINE_API_LEVEL before an
        // auth request is sent; otherwise the cannot-open toast is shown.
        if (wxApi.getWXAppSupportAPI() >= WX_TIMELINE_API_LEVEL) {
            requestWeChatAuth();
        } else {
            ToastUtil2.show(getString(R.string.can_not_open_we_chat));
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // 内部实现方法...

    private boolean checkBound() {
        // Bound means UserManager holds a non-empty WeChat id. When unbound, the reason is only
        // logged, and callers quietly skip the action.
        boolean bound = false;
        if (TextUtils.isEmpty(UserManager.getInstance().getWechatId())) {
            Logger.log(TAG, getString(R.string.bind_we_chat_first));
        } else {
            bound = true;
        }
        return bound;
    }

    private void showLoading() {
        // The dialog is created lazily on first use and reused afterwards; hideLoading does
        // nothing before the first show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showDialog();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    private void requestWeChatAuth() {
        // Requests an auth code with the snsapi_userinfo scope and the fixed state "none". The
        // code is later received through a BindCodeBean event rather than a return value.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        wxApi.sendReq(req);
    }

    private void submitAuthCode(String code) {
        // An empty code is not forwarded to the presenter.
        if (!TextUtils.isEmpty(code)) {
            presenter.getWeChatUserInfo(code);
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // EventBus相关

    public void onEventMainThread(BindCodeBean codeBean) {
        // EventBus delivers this on the main thread. Only a successful auth result opens the
        // loading dialog and continues the bind chain.
        if (codeBean.getAuthCodeSuccess) {
            showLoading();
            submitAuthCode(codeBean.code);
        }
    }

    public void onEventMainThread(NewFriendBean friendBean) {
        // The event value replaces the dot state directly, whatever the preferences or moneyInfo
        // say.
        updateNewFriendHint(friendBean.hadNewFriend);
    }

    public void onEventMainThread(NewRewardBean rewardBean) {
        // Only true triggers a reload, so the false event posted by checkNewReward is ignored
        // here.
        if (rewardBean.hadNewReward) {
            presenter.loadMoneyInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so EventBus stops delivering events to this
        // destroyed activity, and the presenter is then released.
        EventBus.getDefault().unregister(this);

        presenter.destroy();
    }

    /**
     * 启动activity
     */
    public static void start(Context context) {
        // A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets a caller without an activity
        // context start this screen.
        if (context != null) {
            Intent starter = new Intent(context, MakeMoneyActivity.class);
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }
    }

    /**
     * 资源string
     */
    private void loadStrings() {
        // Resolved once per creation; the reward-row setters concatenate these labels and units
        // with amounts.
        wanpiaoUnit = getString(R.string.wanpiao);
        moneyUnit = getString(R.string.money);

        sumLabel = getString(R.string.sum);
        getRewardLabel = getString(R.string.get_reward);
    }
}
