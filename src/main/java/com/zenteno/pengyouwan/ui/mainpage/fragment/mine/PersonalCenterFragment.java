/*
 * Shows the personal center screen in a signed-in or signed-out form: the header (avatar,
 * nickname, sign button), badge counts on the menu rows, and a list of entries loaded through the
 * presenter. onCreateView runs injection, view binding, presenter attach, push listener
 * registration and event-bus registration in that order, then refreshPage renders from UserSession
 * and asks the presenter for the list. Results return through the View-layer callbacks, which
 * rebuild the adapter, show sign-in dialogs or store counts. Badge numbers are read from AppConfig
 * and kept current through push callbacks and MessageCount events on the app event bus, which this
 * fragment both posts and receives. onDestroyView undoes the presenter, push and bus
 * registrations.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.mine;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.ShareContent;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.PersonalCenterModel;
import com.zenteno.pengyouwan.data.model.personalcenter.RemainAmount;
import com.zenteno.pengyouwan.data.model.personalcenter.SignModel;
import com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger;
import com.zenteno.pengyouwan.thirdparty.push.OnPushListener;
import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.base.BaseFragment;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.ShareDialog;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountSecurityActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.CollectionActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.HelpCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SignInActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.TaskActivity;
import com.zenteno.pengyouwan.ui.personalcenter.adapter.PersonalCenterAdapter;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.EditNicknameDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.SignDialog;
import com.zenteno.pengyouwan.ui.widget.CircleTransformation;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.MultipleListView;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DateUtils;
import com.zenteno.pengyouwan.util.ToastUtil;

import config.AppConfig;
import account.UserSession;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends BaseFragment implements PersonalCenterView {
  /** 标记 */
  private static final String TAG = PersonalCenterFragment.class.getSimpleName();
  /** 签到成功 */
  private static final int CODE_SIGN_SUCCESS = 200;
  /** 已签到 */
  private static final int CODE_ALREADY_SIGNED = 201;
  /** 签到奖励 */
  private static final int CODE_SIGN_WITH_TICKET = 202;
  /** 玩票今日已领完 */
  private static final int CODE_SIGN_TICKET_EXHAUSTED = 203;

  /**
   * Survives view destruction, so the layout is inflated once per fragment instance while views
   * are re-bound on every onCreateView.
   */
  private View rootView;
  /** 头像 */
  @BindView(R.id.img_avatar) ImageView imgAvatar;
  @BindView(R.id.tv_welcome_tip) TextView tvWelcomeTip;
  /** 签到 */
  @BindView(R.id.btn_sign) Button btnSign;
  /** 请先登录 */
  @BindView(R.id.tv_please_login) TextView tvPleaseLogin;
  /** 昵称 */
  @BindView(R.id.tv_nickname) TextView tvNickname;
  /** 昵称栏 */
  @BindView(R.id.layout_nickname) LinearLayout layoutNickname;

  /** 消息中心 */
  @BindView(R.id.img_news_icon) ImageView imgNewsIcon;
  @BindView(R.id.tv_news_name) TextView tvNewsName;
  @BindView(R.id.tv_news_number) TextView tvNewsNumber;
  @BindView(R.id.layout_news) LinearLayout layoutNews;

  /** 订单 */
  @BindView(R.id.img_order_icon) ImageView imgOrderIcon;
  @BindView(R.id.tv_order_name) TextView tvOrderName;
  @BindView(R.id.tv_order_number) TextView tvOrderNumber;
  @BindView(R.id.layout_order) LinearLayout layoutOrder;

  /** 游戏收藏 */
  @BindView(R.id.img_collection_icon) ImageView imgCollectionIcon;
  @BindView(R.id.tv_collection_name) TextView tvCollectionName;
  @BindView(R.id.layout_collection) LinearLayout layoutCollection;

  /** 列表 */
  @BindView(R.id.lv_item) MultipleListView lvItem;

  @BindView(R.id.tv_loginin_version_name) TextView tvLogininVersionName;
  @BindView(R.id.layout_loginin_version_name) LinearLayout layoutLogininVersionName;
  @BindView(R.id.tv_loginout_version_name) TextView tvLoginoutVersionName;
  @BindView(R.id.layout_loginout_version_name) LinearLayout layoutLoginoutVersionName;

  @BindView(R.id.layout_loading) LoadingLayout layoutLoading;

  private PersonalCenterAdapter adapter;
  /** P层 */
  @Inject PersonalCenterPresenter presenter;
  /**
   * Set to null in onDestroyView, so a repeated teardown skips unregistering.
   */
  private org.greenrobot.eventbus.EventBus eventBus;
  /**
   * Built lazily on first share and reused; also receives forwarded activity results.
   */
  ShareDialog shareDialog;

  private boolean firstShow = true;

  /**
   * A single listener instance, so removal in onDestroyView matches the object registered for each
   * push type.
   */
  OnPushListener pushListener = data -> handlePush(data);

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Reuses the earlier inflated layout if this fragment already created one.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_my, container, false);
    }
    // Injection must come first: the presenter field is null until inject runs.
    getComponent().inject(this);
    // Binding precedes refreshPage, which writes to the bound views at once.
    ButterKnife.bind(this, rootView);
    // The view is attached before refreshPage issues the list request, so the response has a view
    // to call back.
    presenter.attachView(this);
    registerPushListeners();
    initEventBus();
    refreshPage();

    return rootView;
  }

  private void registerPushListeners() {
    // The same listener is registered for push types 1 to 4; the loop in onDestroyView removes
    // exactly these four.
    Pushing.obtain().addOnPushListener(1, pushListener);
    Pushing.obtain().addOnPushListener(2, pushListener);
    Pushing.obtain().addOnPushListener(3, pushListener);
    Pushing.obtain().addOnPushListener(4, pushListener);
  }

  private void initEventBus() {
    // Uses the application-wide bus, the same one that onMessagesLoaded and the item listener post
    // to.
    eventBus = XiaoPengApplication.getApp(getContext()).getAppComponent().getEventBus();
    eventBus.register(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * Both version labels get the same text because updateUserView shows only one of their
   * containers, depending on login. The list result arrives later in onPersonalCenterLoaded.
   */
  public void refreshPage() {
    tvLogininVersionName.setText(
        getString(com.zenteno.pengyouwan.R.string.app_name) + XiaoPengApplication.getChannel());
    tvLoginoutVersionName.setText(
        getString(com.zenteno.pengyouwan.R.string.app_name) + XiaoPengApplication.getChannel());
    setTranslucentStatusBar(getActivity());
    updateUserView(UserSession.getToken());
    presenter.requestPersonalCenter();
  }

  /**
   * Row titles are reset on every call. When logged in, a news count of 3 shows "3"; 0 hides the
   * badge with INVISIBLE, which keeps its space in the row. The launcher icon badge is set from
   * the total count whether or not the user is logged in.
   */
  void refreshMenuBadges() {
    tvNewsName.setText(R.string.news_center);
    tvOrderName.setText(R.string.my_order);
    tvCollectionName.setText(R.string.favorites);

    if (!TextUtils.isEmpty((UserSession.getToken()))) {
      if (AppConfig.getNewsCount() > 0) {
        tvNewsNumber.setVisibility(View.VISIBLE);
        tvNewsNumber.setText(AppConfig.getNewsCount() + "");
      } else {
        tvNewsNumber.setVisibility(View.INVISIBLE);
        tvNewsNumber.setText("");
      }
      tvOrderNumber.setVisibility(View.INVISIBLE);
      tvOrderNumber.setText("");
    } else {
      //没有登录，就不显示角标
      tvNewsNumber.setVisibility(View.INVISIBLE);
      tvOrderNumber.setVisibility(View.INVISIBLE);
    }
    ShortcutBadger.applyCount(getContext(), AppConfig.getTotalCount());
  }

  public static PersonalCenterFragment newInstance() {
    return new PersonalCenterFragment();
  }

  @OnClick({ R.id.img_avatar, R.id.tv_please_login, R.id.layout_nickname,
      R.id.layout_news, R.id.layout_order, R.id.layout_collection,
      R.id.btn_sign })
  public void onClick(View v) {
    // An empty token means logged out. Login is opened with 1 from the avatar and login link, and
    // with 2 from features that need an account.
    switch (v.getId()) {
      case R.id.img_avatar:
        if (TextUtils.isEmpty(UserSession.getToken())) {
          LoginFragment.newInstance(1)
              .show(getFragmentManager(), "login");
        }
        break;
      case R.id.btn_sign:
        if (!TextUtils.isEmpty(UserSession.getToken())) {
          // Already signed today opens the sign-in screen; otherwise a sign request goes out with
          // the current date as year-month-day text, answered in onSignResult.
          if (UserSession.getUser().getIs_sign()) {
            navigateTo(SignInActivity.class);
          } else {
            String datetime =
                DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            presenter.requestSign(UserSession.getToken(), datetime, UserSession.getUserName());
          }
        } else {
          LoginFragment.newInstance(2)
              .show(getFragmentManager(), "login");
        }
        break;
      case R.id.tv_please_login:
        LoginFragment.newInstance(1)
            .show(getFragmentManager(), "login");
        break;
      case R.id.layout_nickname:
        new EditNicknameDialog().show(getFragmentManager(), "editNickname");
        break;
      case R.id.layout_news:
        if (!TextUtils.isEmpty(UserSession.getToken())) {
          navigateTo(NewsCenterActivity.class);
        } else {
          LoginFragment.newInstance(2)
              .show(getFragmentManager(), "login");
        }
        break;
      case R.id.layout_order:
        if (!TextUtils.isEmpty(UserSession.getToken())) {
          OrderActivity.startOrderList(getActivity());
        } else {
          LoginFragment.newInstance(2)
              .show(getFragmentManager(), "login");
        }
        break;
      case R.id.layout_collection:
        if (!TextUtils.isEmpty(UserSession.getToken())) {
          navigateTo(CollectionActivity.class);
        } else {
          LoginFragment.newInstance(2)
              .show(getFragmentManager(), "login");
        }
        break;
      default:
        break;
    }
  }

  /**
   * 更新用户信息
   */
  private void updateUserView(String userToken) {
    // A non-empty token selects the signed-in header: coloured avatar, nickname row, sign label
    // and the logged-in version row.
    if (!TextUtils.isEmpty(userToken)) {
      Glide.with(getActivity())
          .load(R.mipmap.img_headcolor)
          .transform(new CircleTransformation(getActivity()))
          .into(imgAvatar);
      tvWelcomeTip.setText(getResources().getString(R.string.welcome_to_pyw));
      tvPleaseLogin.setVisibility(View.GONE);

      // Falls back to the account name when no nickname is set.
      if (!TextUtils.isEmpty(UserSession.getUser().getNickname())) {
        tvNickname.setText(UserSession.getUser().getNickname());
      } else {
        tvNickname.setText(UserSession.getUser().getName());
      }
      layoutNickname.setVisibility(View.VISIBLE);
      // Label precedence: signed gives the fixed signed text; not received gives the default
      // label; received with ticket_amount 5 shows the label with 5; received with 0 gives the
      // default again.
      if (UserSession.getUser().getIs_sign()) {
        btnSign.setText("已签到");
      } else {
        if (!UserSession.getUser().getIs_received()) {
          btnSign.setText(getResources().getString(R.string.sign_in));
        } else {
          if (UserSession.getUser().getTicket_amount() > 0) {
            btnSign.setText("签到领" + UserSession.getUser().getTicket_amount() + "玩票");
          } else {
            btnSign.setText(getResources().getString(R.string.sign_in));
          }
        }
      }
      layoutLogininVersionName.setVisibility(View.VISIBLE);
      layoutLoginoutVersionName.setVisibility(View.GONE);
    } else {
      Glide.with(getActivity())
          .load(R.mipmap.img_headgray)
          .transform(new CircleTransformation(getActivity()))
          .into(imgAvatar);
      tvWelcomeTip.setText(getResources().getString(R.string.welcome_back));
      tvPleaseLogin.setVisibility(View.VISIBLE);
      // setFlags replaces all paint flags with the underline flag alone, which is why
      // anti-aliasing is switched back on next.
      tvPleaseLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
      tvPleaseLogin.getPaint().setAntiAlias(true);
      layoutNickname.setVisibility(View.GONE);
      btnSign.setText("签到");
      layoutLogininVersionName.setVisibility(View.GONE);
      layoutLoginoutVersionName.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds title and body text from the result code. sign_day fills both the day count and the
   * points figure, so 4 days reads as 4 points. is_sign and is_received are the session values
   * from before this sign-in was stored.
   */
  private void showSignDialog(final int type, SignModel model, boolean is_sign,
      boolean is_received) {
    String strTitle = "";
    String strContent = "";
    switch (type) {
      case CODE_SIGN_SUCCESS: // 签到成功
        strTitle = "连续签到" + model.sign_day() + "天";
        strContent = "获得" + model.sign_day() + "积分。";
        break;
      case CODE_ALREADY_SIGNED: // 已签到
        strTitle = "今天已签到。";
        strContent = "";
        break;
      case CODE_SIGN_WITH_TICKET: // 签到奖励
        strTitle = "连续签到" + model.sign_day() + "天";
        if (model.ticket() > 0) {
          strContent = "获得" + model.sign_day() + "积分和" + model.ticket() + "玩票";
        } else {
          strContent = "获得" + model.sign_day() + "积分。";
        }
        break;
      case CODE_SIGN_TICKET_EXHAUSTED: //签到，玩票今日领完
        // Only a user who was not yet signed and had received the reward gets the extra
        // quota-used-up sentence; everyone else sees the plain text.
        if (!is_sign && is_received) {
          strTitle = "连续签到" + model.sign_day() + "天";
          strContent = "获得" + model.sign_day() + "积分，领完票名额今日已用完。";
        } else {
          strTitle = "连续签到" + model.sign_day() + "天";
          strContent = "获得" + model.sign_day() + "积分。";
        }
        break;
    }

    SignDialog signDialog = new SignDialog(getContext());
    signDialog.setType("")
        .setImage(R.mipmap.img_complete72_normal)
        .setPlayTicket("确定")
        .setSignTitle(strTitle)
        .setContent(strContent)
        .setClickListener(new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {
            // Confirming the already-signed dialog also opens the sign-in screen; every other type
            // just closes.
            if (type == CODE_ALREADY_SIGNED) {
              navigateTo(SignInActivity.class);
            }
            dialogInterface.dismiss();
          }
        });
    signDialog.show();
  }

  /**--------------------------------------View层----------------------------------------------**/

  @Override public void showLoading() {
    layoutLoading.setState(LoadingLayout.STATE_LOADING);
  }

  @Override public void hideLoading() {
    layoutLoading.hide();
  }

  /**
   * The adapter is rebuilt on every load from entries the presenter filters by login state, and
   * the row listener is set again on the list.
   */
  @Override public void onPersonalCenterLoaded(BaseModel<List<PersonalCenterModel>> mBannerList) {
    boolean isLogin = TextUtils.isEmpty(UserSession.getToken()) ? false : true;

    refreshMenuBadges();

    adapter = new PersonalCenterAdapter(getActivity(),
        R.layout.layout_personalcenter_list_with_header_item,
        presenter.filterModels(mBannerList.objects(), isLogin));
    lvItem.setAdapter(adapter);
    lvItem.setOnItemClickListener(new PersonalCenterItemClickListener());
  }

  /**
   * A null result is ignored. The four success-like codes show the dialog with the old session
   * flags, then store the signed state and sign_day, and refreshPage redraws the button and
   * reloads the list. 421 starts auto login, and any other code shows the server message.
   */
  @Override public void onSignResult(CommonBean<SignModel> commonBean) {
    if (commonBean != null) {
      if (commonBean.code() == CODE_SIGN_SUCCESS
          || commonBean.code() == CODE_ALREADY_SIGNED
          || commonBean.code() == CODE_SIGN_WITH_TICKET
          || commonBean.code() == CODE_SIGN_TICKET_EXHAUSTED) {
        showSignDialog(commonBean.code(), commonBean.data(), UserSession.getUser().getIs_sign(),
            UserSession.getUser().getIs_received());
        //更新用户是否签到
        UserSession.markSigned(true);
        UserSession.setSignDay(commonBean.data().sign_day());
        refreshPage();
      } else if (commonBean.code() == 421) {
        MainActivity.startAutoLogin(getContext());
      } else {
        ToastUtil.showToast(getActivity(), commonBean.msg());
      }
    }
  }

  /**
   * Only code 200 with a non-null list is handled. Type 3 stores the task count and posts a type-2
   * MessageCount, which this fragment's own subscriber turns into an adapter and badge refresh.
   * Type 4 stores integral. Type 5 stores play tickets and posts a type-3 event that this
   * fragment's switch ignores. Other types are skipped.
   */
  @Override public void onMessagesLoaded(CommonBean<Messages> result) {
    if (result != null && result.code() == 200) {
      if (result.data().objects() != null) {
        for (MessageCount obj : result.data().objects()) {
          if (obj.getMsg_type() == 3) {
            AppConfig.setTaskCount(obj.getMsg_count());
            XiaoPengApplication.getApp(getActivity())
                .getAppComponent()
                .getEventBus()
                .post(new MessageCount(2, obj.getMsg_count(), -1, ""));
          } else if (obj.getMsg_type() == 4) {
            UserSession.setIntegral(obj.getMsg_count());
          } else if (obj.getMsg_type() == 5) {
            UserSession.setPlayTicket(obj.getMsg_count());
            XiaoPengApplication.getApp(getActivity())
                .getAppComponent()
                .getEventBus()
                .post(new MessageCount(3, true, AppConfig.getTotalCount(),
                    UserSession.getPlayTicket(), -1, ""));
          }
        }
      }
    }
  }

  private void showShareDialog() {
    if (shareDialog == null) {
      ShareContent shareContent = new ShareContent();
      shareContent.setTitle(getString(R.string.share_title));
      shareContent.setImage_url(getString(R.string.share_image_url));
      shareContent.setUrl(getString(R.string.share_url));
      shareContent.setSummary(getString(R.string.share_summary));
      shareDialog = new ShareDialog(getActivity(), shareContent);
    }
    shareDialog.show();
  }

  /**
   * Errors only stop the loading state; the current page content stays as it is.
   */
  @Override public void onError(Throwable throwable) {
    layoutLoading.hide();
  }

  /**
   * Detaching stops presenter callbacks into released views. The loop mirrors
   * registerPushListeners, and nulling the bus makes a repeated call skip unregister.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
    for (int type = 1; type <= 4; type++) {
      Pushing.obtain().removeOnPushListener(type, pushListener);
    }
    if (eventBus != null) {
      eventBus.unregister(this);
      eventBus = null;
    }
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  private class PersonalCenterItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Rows are told apart by their tag string; a tag matching none of the branches does nothing.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      PersonalCenterModel person = (PersonalCenterModel) parent.getItemAtPosition(position);
      if (person.getTag().equals("share")) {
        showShareDialog();
      } else if (person.getTag().equals("ticket")) {
        PlayTicketActivity.start(getActivity());
      } else if (person.getTag().equals("task")) {
        navigateTo(TaskActivity.class);
        // Opening tasks zeroes the task count, redraws the list when logged in, and posts a type-2
        // event that also reaches onMessageCountEvent here. The launcher badge is then the total
        // minus the now-zero task count, so a total of 7 shows 7.
        AppConfig.setTaskCount(0);
        refreshListAdapter();
        XiaoPengApplication.getApp(getContext())
            .getAppComponent()
            .getEventBus()
            .post(new MessageCount(2, true, AppConfig.getTotalCount(),
                UserSession.getPlayTicket(), -1, ""));

        ShortcutBadger.applyCount(getActivity(), AppConfig.getTotalCount() - AppConfig.getTaskCount());
      } else if (person.getTag().equals("account")) {
        navigateTo(AccountSecurityActivity.class);
      } else if (person.getTag().equals("help")) {
        navigateTo(HelpCenterActivity.class);
      }
    }
  }

  /**
   * 设置沉浸状态栏
   */
  public static void setTranslucentStatusBar(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      ViewGroup mContentView =
          (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
      ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
      mChildView.setFitsSystemWindows(true);
      mChildView.setClipToPadding(true);
    }
  }

  /**
   * Does nothing when no user is logged in or the fragment has no activity. UI work is posted with
   * runOnUiThread because the push callback may arrive on another thread.
   */
  void handlePush(final PushData data) {
    final String myUserId = UserSession.getUserId();
    final String pushUserId = UserSession.parseUserId(data);
    final Activity activity = getActivity();
    if (!TextUtils.isEmpty(myUserId) && activity != null) {
      // 推送的用户与当前用户不一致时标记为已读，否则只刷新角标
      if (!TextUtils.isEmpty(pushUserId) && !pushUserId.equals(myUserId)) {
        activity.runOnUiThread(() -> markPushRead(data));
      } else {
        activity.runOnUiThread(() -> refreshMenuBadges());
      }
    }
  }

  /**
   * Marks the push task read by its id, then redraws the badges from the stored counts.
   */
  void markPushRead(PushData data) {
    Pushing.obtain().setMessageReaded(data.getPushTaskId());

    refreshMenuBadges();
  }

  /**
   * Skipped when logged out; the adapter is only touched for a logged-in user.
   */
  private void refreshListAdapter() {
    if (!TextUtils.isEmpty(UserSession.getToken())) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Type 1 redraws the whole page and reloads the list; type 2 refreshes the list rows and the
   * badges; any other type is only logged.
   */
  @org.greenrobot.eventbus.Subscribe public void onMessageCountEvent(MessageCount msg) {
    if (msg != null) {
      AppLog.debug(TAG, "msg_type:" + msg.msg_type);
      switch (msg.msg_type) {
        case 1:
          refreshPage();
          break;
        case 2:
          adapter.notifyDataSetChanged();
          refreshMenuBadges();
          break;
      }
    } else {
      AppLog.debug(TAG, "msg_type null");
    }
  }

  /**
   * For a logged-out user, remaining quota 10 with ticket 2 shows the label with 2, and a quota or
   * ticket of 0 gives the default label. For a logged-in user the same rule applies only while
   * unsigned, so a signed label is left alone.
   */
  @org.greenrobot.eventbus.Subscribe public void onRemainAmountEvent(RemainAmount msg) {
    AppLog.info("remainAmount", "remainAmount");
    if (msg != null) {
      if (TextUtils.isEmpty(UserSession.getToken())) {
        if (msg.getRemain_amount() > 0) {
          if (msg.getTicket() > 0) {
            btnSign.setText("签到领" + msg.getTicket() + "玩票");
          } else {
            btnSign.setText("签到");
          }
        } else {
          btnSign.setText("签到");
        }
      } else {
        if (!UserSession.getUser().getIs_sign()) {
          if (msg.getRemain_amount() > 0) {
            if (msg.getTicket() > 0) {
              btnSign.setText("签到领" + msg.getTicket() + "玩票");
            } else {
              btnSign.setText("签到");
            }
          } else {
            btnSign.setText("签到");
          }
        }
      }
    }
  }

  /**
   * Results are forwarded only if the share dialog was ever created.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (shareDialog != null) {
      shareDialog.onActivityResult(requestCode, resultCode, data);
    }
  }
}
