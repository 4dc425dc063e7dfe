/*
 * Runs a four-tab home screen where tab clicks, a launch-tab extra and server init data all lead
 * to selectTab. selectTab restyles the tab bar and shows one of four lazily created fragments in
 * fl_main_content while hiding the others. An injected presenter, attached in onCreate and
 * detached in onDestroy, loads init data, messages and a remaining amount, and reports back
 * through showAppInit, showMessages and showRemainAmount. A message count stored in AppConfig is
 * mirrored to a badge on the fourth tab and to the launcher icon. Updates to it come from
 * presenter results, event-bus events and push callbacks.
 */
package com.zenteno.pengyouwan.ui.mainpage;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import account.UserSession;
import config.AppConfig;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.mainpage_favor.AppInitData;
import com.zenteno.pengyouwan.data.model.personalcenter.MessageCount;
import com.zenteno.pengyouwan.data.model.personalcenter.Messages;
import com.zenteno.pengyouwan.data.model.personalcenter.RemainAmount;
import com.zenteno.pengyouwan.thirdparty.push.OnPushListener;
import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.thirdparty.push.Pushing;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.Tab1FragmentMainpage;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.Tab2FragmentMainpage;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterFragment;
import com.zenteno.pengyouwan.ui.mygame.MyGameFragment;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.start.AdManager;
import com.zenteno.pengyouwan.util.ActivityCollector;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.DateUtils;
import com.zenteno.pengyouwan.util.NetworkUtil;
import com.zenteno.pengyouwan.util.StatusBarUtils;
import com.zenteno.pengyouwan.util.ToastUtil;

public class MainActivity extends BaseActivity implements MainView {

    public static final String TAG = "MainActivity";

    /**
     * These indexes are shared by selectTab, selectedTab and the launch-tab extra. An index
     * outside 0..3 matches no case in selectTab, so every fragment is hidden and no tab is
     * highlighted.
     */
    public static final int TAB_FAVOR = 0;
    public static final int TAB_GAME = 1;
    public static final int TAB_MY_GAME = 2;
    public static final int TAB_MINE = 3;

    private static final String LAUNCH_TAB_KEY = "launch_tab";

    public static final String AUTO_LOGIN_KEY = "auto_login";

    /**
     * Static, so it reflects whichever instance last ran onCreate (true) or onDestroy (false).
     */
    private static boolean alive = false;

    public static boolean isAlive() {
        return alive;
    }

    @BindView(R.id.ll_home_tab)
    LinearLayout llHomeTab;
    @BindView(R.id.v_main_divider)
    View vMainDivider;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.rl_mainactivity)
    RelativeLayout rlMainactivity;
    @BindView(R.id.iv_main_tab1)
    ImageView ivMainTab1;
    @BindView(R.id.tv_main_tab1)
    TextView tvMainTab1;
    @BindView(R.id.ll_main_tab1)
    LinearLayout llMainTab1;
    @BindView(R.id.iv_main_tab2)
    ImageView ivMainTab2;
    @BindView(R.id.tv_main_tab2)
    TextView tvMainTab2;
    @BindView(R.id.ll_main_tab2)
    LinearLayout llMainTab2;
    @BindView(R.id.iv_main_tab3)
    ImageView ivMainTab3;
    @BindView(R.id.tv_main_tab3)
    TextView tvMainTab3;
    @BindView(R.id.ll_main_tab3)
    LinearLayout llMainTab3;
    @BindView(R.id.iv_main_tab4)
    ImageView ivMainTab4;
    @BindView(R.id.tv_main_tab4)
    TextView tvMainTab4;
    @BindView(R.id.tv_main_tab4_number)
    TextView tvMainTab4Number;
    @BindView(R.id.ll_main_tab4)
    LinearLayout llMainTab4;

    @Inject
    MainPresenter presenter;

    /**
     * fragment的tag
     */
    private final String favorTag = "favor";
    /**
     * Each tag is used both when selectTab adds a fragment and when restoreFragments looks it up
     * after recreation, so the two uses must stay identical.
     */
    private final String gameTag = "game";
    private final String myGameTag = "my_game";
    private final String mineTag = "mine_center";

    /**
     * This starts at the launch tab and is compared in onClick to skip reselecting the current tab.
     */
    private int selectedTab = 0;

    private AppInitData appInitData;
    private Tab1FragmentMainpage favorFragment;
    private Tab2FragmentMainpage gameFragment;
    private MyGameFragment myGameFragment;
    private PersonalCenterFragment mineFragment;

    /**
     * Kept so that onDestroy unregisters from the same bus instance it registered with.
     */
    private org.greenrobot.eventbus.EventBus busRegistrar;

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Set by restoreFragments when there is saved state, and always by initTabs. selectTab needs
     * it set before it is called.
     */
    private FragmentManager fragmentManager;
    /**
     * The launch tab, from the LAUNCH_TAB_KEY extra.
     */
    int initialTab;

    /**
     * Wall-clock millis of the last showRemainAmount response. 0 means no response yet, which
     * onClick treats as due for a load.
     */
    public long lastRemainTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupTransparentStatusBar();
        getWindow().setBackgroundDrawable(null);//设置window默认背景为空
        // Injection must come before presenter.attachView, and binding must come before initTabs,
        // because selectTab writes to the bound tab views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        boolean autoLogin = getIntent().getBooleanExtra(AUTO_LOGIN_KEY, false);
        if (autoLogin) {
            // With the auto-login extra, the stored user is cleared before the presenter starts,
            // and the login dialog is shown at the end of onCreate.
            UserSession.setUser(null);
        }
        presenter.attachView(this);
        presenter.loadAppInit(11111L);
        presenter.startUpload();
        registerEventBus();
        // Restoring comes before initTabs so that selectTab finds the fragments the
        // FragmentManager re-created and shows them instead of adding a second copy.
        restoreFragments(savedInstanceState);
        initTabs();

        alive = true;

        // The same listener is registered for channels 1 to 4. onDestroy removes it from the same
        // four channels.
        Pushing.obtain().addOnPushListener(1, pushListener);
        Pushing.obtain().addOnPushListener(2, pushListener);
        Pushing.obtain().addOnPushListener(3, pushListener);
        Pushing.obtain().addOnPushListener(4, pushListener);

        AdManager.showAdFromIntent(this);
        cancelUpdate();

        if (autoLogin) {
            ToastUtil.show(this, "用户凭证失效,请重新登录", Toast.LENGTH_SHORT);
            LoginFragment loginFragment = LoginFragment.newInstance(2);
            loginFragment.show(getSupportFragmentManager(), "login");
        }
    }

    public FragmentManager getTabFragmentManager() {
        return fragmentManager;
    }

    /**
     * 沉浸式状态栏
     */
    private void setupTransparentStatusBar() {
        // The translucent status bar and transparent bar color are set only on API 21 and up. The
        // fitsSystemWindows change below runs on every version, so the content can draw under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The first child of android.R.id.content is the root of activity_main. The null check
        // covers a layout with no children.
        View rootView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        if (rootView != null) {
            ViewCompat.setFitsSystemWindows(rootView, false);
        }
    }

    public Tab1FragmentMainpage getFavorFragment() {
        return favorFragment;
    }

    /**
     * A null context is ignored, so nothing starts. start opens the screen without the auto-login
     * extra, so onCreate keeps the current user.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Sets AUTO_LOGIN_KEY so that onCreate clears the user, shows a toast and opens the login
     * dialog.
     */
    public static void startAutoLogin(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(AUTO_LOGIN_KEY, true);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tear-down follows onCreate's setup. The presenter is detached, the fragment references
        // are dropped, the bus is unregistered and nulled, and the push listener is removed from
        // all four channels before alive is cleared.
        presenter.detachView();

        if (favorFragment != null) {
            favorFragment = null;
        }

        if (gameFragment != null) {
            gameFragment = null;
        }

        if (myGameFragment != null) {
            myGameFragment = null;
        }

        if (mineFragment != null) {
            mineFragment = null;
        }

        if (busRegistrar != null) {
            busRegistrar.unregister(this);
            busRegistrar = null;
        }

        if (pushListener != null) {

            Pushing.obtain().removeOnPushListener(2, pushListener);
            Pushing.obtain().removeOnPushListener(1, pushListener);
            Pushing.obtain().removeOnPushListener(3, pushListener);
            Pushing.obtain().removeOnPushListener(4, pushListener);
        }
        alive = false;
    }

    /**
     * Clicking the tab that is already selected does nothing, except on the fourth tab, which can
     * still refresh the remaining amount below. The third tab sets the status bar to color_ffb22d,
     * and the others pass 0.
     */
    @OnClick({R.id.ll_main_tab1, R.id.ll_main_tab2, R.id.ll_main_tab3, R.id.ll_main_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_main_tab1:
                if (selectedTab != TAB_FAVOR) {
                    selectedTab = TAB_FAVOR;
                    selectTab(TAB_FAVOR);
                    StatusBarUtils.setStatusBarColor(this, 0);
                }
                break;
            case R.id.ll_main_tab2:
                if (selectedTab != TAB_GAME) {
                    selectedTab = TAB_GAME;
                    selectTab(TAB_GAME);
                    StatusBarUtils.setStatusBarColor(this, 0);
                }
                break;
            case R.id.ll_main_tab3:
                if (selectedTab != TAB_MY_GAME) {
                    selectedTab = TAB_MY_GAME;
                    selectTab(TAB_MY_GAME);
                    StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_ffb22d));
                }
                break;

            case R.id.ll_main_tab4:
                if (selectedTab != TAB_MINE) {
                    selectedTab = TAB_MINE;
                    selectTab(TAB_MINE);
                    StatusBarUtils.setStatusBarColor(this, 0);
                }
                // A load is due when there has been no response yet, or when DateUtils.diffMinutes
                // gives 5 or more since the last one. For example, a response 3 minutes ago skips
                // the load, and one 6 minutes ago allows it. A due load runs when there is no
                // token, or when the user's getIs_sign() is false.
                if (lastRemainTime <= 0) {
                    if (TextUtils.isEmpty(UserSession.getToken())) {
                        presenter.loadRemainAmount();
                    } else {
                        if (!UserSession.getUser().getIs_sign()) {
                            presenter.loadRemainAmount();
                        }
                    }

                } else {
                    if (DateUtils.diffMinutes(lastRemainTime, System.currentTimeMillis()) >= 5) {
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            presenter.loadRemainAmount();
                        } else {
                            if (!UserSession.getUser().getIs_sign()) {
                                presenter.loadRemainAmount();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initTabs() {
        fragmentManager = getSupportFragmentManager();
        // A missing intent or extra leaves the launch tab at TAB_FAVOR (0).
        initialTab = 0;
        if (getIntent() != null) {
            initialTab = getIntent().getIntExtra(LAUNCH_TAB_KEY, 0);
        }
        selectedTab = initialTab;
        selectTab(initialTab);
        // The badge starts from the count already stored in AppConfig, before any server messages
        // arrive.
        updateMessageBadge(AppConfig.getMessageCount());
    }

    private void updateTabTitles() {
        // Titles change only when there are exactly 4 tags. A null or whitespace-only icon_title
        // falls back to the built-in title for that position.
        if (appInitData != null && appInitData.tags() != null && appInitData.tags().size() == 4) {
            tvMainTab1.setText(appInitData.tags().get(0).icon_title() != null && !appInitData.tags().get(0).icon_title().trim().equals("") ?
                    appInitData.tags().get(0).icon_title() : "朋友玩");
            tvMainTab2.setText(appInitData.tags().get(1).icon_title() != null && !appInitData.tags().get(1).icon_title().trim().equals("") ?
                    appInitData.tags().get(1).icon_title() : "分类");
            tvMainTab3.setText(appInitData.tags().get(2).icon_title() != null && !appInitData.tags().get(2).icon_title().trim().equals("") ?
                    appInitData.tags().get(2).icon_title() : "我的游戏");

            tvMainTab4.setText(appInitData.tags().get(3).icon_title() != null && !appInitData.tags().get(3).icon_title().trim().equals("") ?
                    appInitData.tags().get(3).icon_title() : "个人中心");
        }

    }

    /**
     * 动态加载布局
     */
    public void selectTab(int index) {
        // The order is: reset all four tabs to the normal style, hide every existing fragment,
        // highlight the chosen tab, create its fragment if needed, show it, and commit.
        // commitAllowingStateLoss lets this run even after state has been saved, without throwing.
        resetTabStyles();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case TAB_FAVOR:
                tvMainTab1.setTextColor(getResources().getColor(R.color.color_ffb22d));
                // When is_action() is 1, the pressed icon is loaded from the tag's URL, and
                // error() shows the built-in icon if that load fails. Inside this branch
                // appInitData is non-null, so the ternary always picks the URL.
                if (appInitData != null && appInitData.is_action() == 1) {
                    Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                            .load(appInitData != null ? appInitData.tags().get(0).icon_url_press() : R.mipmap.icon_home72_pressed)
                            .error(R.mipmap.icon_home72_pressed)
                            .dontAnimate()
                            .into(ivMainTab1);
                } else {
                    ivMainTab1.setImageResource(R.mipmap.icon_home72_pressed);
                }
                // Each fragment is created and added only once, under its tag. Later selections
                // just show it again.
                if (favorFragment == null) {
                    favorFragment = Tab1FragmentMainpage.newInstance();
                    transaction.add(R.id.fl_main_content, favorFragment, favorTag);
                }
                transaction.show(favorFragment);
                break;
            case TAB_GAME:
                tvMainTab2.setTextColor(getResources().getColor(R.color.color_ffb22d));
                if (appInitData != null && appInitData.is_action() == 1) {
                    Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                            .load(appInitData != null ? appInitData.tags().get(1).icon_url_press() : R.mipmap.icon_game72_pressed)
                            .error(R.mipmap.icon_game72_pressed)
                            .dontAnimate()
                            .into(ivMainTab2);
                } else {
                    ivMainTab2.setImageResource(R.mipmap.icon_game72_pressed);
                }
                if (gameFragment == null) {
                    gameFragment = Tab2FragmentMainpage.newInstance();
                    transaction.add(R.id.fl_main_content, gameFragment, gameTag);
                }
                transaction.show(gameFragment);
                break;
            case TAB_MY_GAME:
                // The third and fourth tabs highlight with color_ffaa00, while the first two use
                // color_ffb22d.
                tvMainTab3.setTextColor(getResources().getColor(R.color.color_ffaa00));
                if (appInitData != null && appInitData.is_action() == 1) {
                    Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                            .load(appInitData != null ? appInitData.tags().get(2).icon_url_press() : R.mipmap.icon_playing72_pressed)
                            .error(R.mipmap.icon_playing72_pressed)
                            .dontAnimate()
                            .into(ivMainTab3);
                } else {
                    ivMainTab3.setImageResource(R.mipmap.icon_playing72_pressed);
                }
                if (myGameFragment == null) {
                    myGameFragment = MyGameFragment.newInstance();
                    transaction.add(R.id.fl_main_content, myGameFragment, myGameTag);
                }
                transaction.show(myGameFragment);
                break;

            case TAB_MINE:
                tvMainTab4.setTextColor(getResources().getColor(R.color.color_ffaa00));
                if (appInitData != null && appInitData.is_action() == 1) {
                    Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                            .load(appInitData != null ? appInitData.tags().get(3).icon_url_press() : R.mipmap.icon_mine72_pressed)
                            .error(R.mipmap.icon_mine72_pressed)
                            .dontAnimate()
                            .into(ivMainTab4);
                } else {
                    ivMainTab4.setImageResource(R.mipmap.icon_mine72_pressed);
                }
                if (mineFragment == null) {
                    mineFragment = PersonalCenterFragment.newInstance();
                    transaction.add(R.id.fl_main_content, mineFragment, mineTag);
                }
                transaction.show(mineFragment);
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void resetTabStyles() {
        tvMainTab1.setTextColor(getResources().getColor(R.color.color_666666));
        tvMainTab2.setTextColor(getResources().getColor(R.color.color_666666));
        tvMainTab3.setTextColor(getResources().getColor(R.color.color_666666));
        tvMainTab4.setTextColor(getResources().getColor(R.color.color_666666));

        // The same is_action() rule as in selectTab, applied here to the normal icons of all four
        // tabs.
        if (appInitData != null && appInitData.is_action() == 1) {
            Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                    .load(appInitData != null ? appInitData.tags().get(0).icon_url_normal() : R.mipmap.icon_home72_normal)
                    .error(R.mipmap.icon_home72_normal)
                    .dontAnimate()
                    .into(ivMainTab1);
            Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                    .load(appInitData != null ? appInitData.tags().get(1).icon_url_normal() : R.mipmap.icon_game72_normal)
                    .error(R.mipmap.icon_game72_normal)
                    .dontAnimate()
                    .into(ivMainTab2);
            Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                    .load(appInitData != null ? appInitData.tags().get(2).icon_url_normal() : R.mipmap.icon_playing72_normal)
                    .error(R.mipmap.icon_playing72_normal)
                    .dontAnimate()
                    .into(ivMainTab3);
            Glide.with(XiaoPengApplication.getApp(XiaoPengApplication.getApp(this)))
                    .load(appInitData != null ? appInitData.tags().get(3).icon_url_normal() : R.mipmap.icon_mine72_normal)
                    .error(R.mipmap.icon_mine72_normal)
                    .dontAnimate()
                    .into(ivMainTab4);
        } else {
            ivMainTab1.setImageResource(R.mipmap.icon_home72_normal);
            ivMainTab2.setImageResource(R.mipmap.icon_game72_normal);
            ivMainTab3.setImageResource(R.mipmap.icon_playing72_normal);
            ivMainTab4.setImageResource(R.mipmap.icon_mine72_normal);
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments that already exist are hidden. One that was never selected is still null
        // and is skipped.
        if (favorFragment != null) {
            transaction.hide(favorFragment);
        }

        if (gameFragment != null) {
            transaction.hide(gameFragment);
        }

        if (myGameFragment != null) {
            transaction.hide(myGameFragment);
        }

        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    private void restoreFragments(Bundle savedInstanceState) {
        // Runs only when the activity is re-created. The FragmentManager has already re-added the
        // fragments, so these lookups reconnect the fields to them. A tab never opened before is
        // still null.
        if (savedInstanceState != null) {
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            favorFragment = (Tab1FragmentMainpage) fragmentManager.findFragmentByTag(favorTag);
            gameFragment = (Tab2FragmentMainpage) fragmentManager.findFragmentByTag(gameTag);
            myGameFragment = (MyGameFragment) fragmentManager.findFragmentByTag(myGameTag);
            mineFragment = (PersonalCenterFragment) fragmentManager.findFragmentByTag(mineTag);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // Back presses more than 2000 ms apart only show the hint. For example, a press at t=10000
        // with the last at 0 shows the hint and records 10000, then a press at t=11500 (gap 1500)
        // finishes every activity. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtil.showToast(MainActivity.this, getString(R.string.click_one_more_time2exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityCollector.getInstance().finishAll();
            }
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;

    }

    /**
     * The old data is cleared first, so a rejected response falls back to the built-in titles and
     * icons. A response is accepted only when it has exactly 4 tags. After that the titles are
     * updated and the selected tab is selected again, which redraws every icon from the new data.
     */
    @Override
    public void showAppInit(AppInitData data) {
        appInitData = null;

        // Rejected data keeps appInitData null, so the titles stay as they were, and the next
        // restyle uses the built-in icons.
        if (data == null || data.tags() == null || data.tags().size() != 4) {
            appInitData = null;
            AppLog.error(TAG + "----->>>AppInitData---返回数据集合长度异常" + data);
            return;
        }

        AppLog.debug(TAG + "----->>>data:" + data.toString());
        appInitData = data;
        updateTabTitles();
        selectTab(selectedTab);

    }

    @Override
    public void showMessages(CommonBean<Messages> response) {
        // Only code 200 is processed, and within it only message types 3, 4 and 5. Type 3 stores
        // the count, refreshes the badge and posts a MessageCount on the bus. Types 4 and 5 store
        // integral and play-ticket values on UserSession. Code 421 clears the user. Any other code
        // is ignored.
        if (response != null) {
            if (response.code() == 200) {
                if (response.data().objects() != null) {
                    for (MessageCount message : response.data().objects()) {
                        if (message.getMsg_type() == 3) {
                            //更新数字角标
                            AppConfig.setMessageCount(message.getMsg_count());
                            updateMessageBadge(AppConfig.getMessageCount());

                            XiaoPengApplication.getApp(this).getAppComponent().getEventBus().post(
                                    new MessageCount(2, true, AppConfig.getMessageCount(), UserSession.getPlayTicket(), -1, "")
                            );

                        } else if (message.getMsg_type() == 4) {
                            UserSession.setIntegral(message.getMsg_count());

                        } else if (message.getMsg_type() == 5) {
                            UserSession.setPlayTicket(message.getMsg_count());
                        }
                    }
                }

            } else if (response.code() == 421) {
                UserSession.setUser(null);
            }
        }
    }

    @Override
    public void showRemainAmount(CommonBean<RemainAmount> response) {
        if (response != null) {
            // The timestamp is recorded for any non-null response, whatever its code, so onClick
            // will not ask again for at least 5 minutes. The response data is then posted on the
            // bus for subscribers.
            lastRemainTime = System.currentTimeMillis();
            XiaoPengApplication.getApp(this).getAppComponent().getEventBus().post(
                    response.data()
            );
        }
    }

    /**
     * This is left empty because this screen sets its status bar in setupTransparentStatusBar and
     * onClick.
     */
    @Override
    protected void setupStatusBar() {
    }

    private void registerEventBus() {
        // Stores the bus instance so that onDestroy can unregister from it.
        busRegistrar = XiaoPengApplication.getApp(this).getAppComponent().getEventBus();
        busRegistrar.register(this);
    }

    //数字角标需要
    @org.greenrobot.eventbus.Subscribe
    public void onMessageReceived(MessageCount messageCount) {
        AppLog.debug(TAG+"---->>>统计接口--messageCount:"+messageCount.toString());
        if (messageCount != null) {
            // Types 1 and 2 only refresh the badge from the stored count. Type 4 asks the
            // presenter to commit an event, but only when game_id is positive and the package name
            // is non-blank. Other types are ignored.
            switch (messageCount.msg_type) {
                case 1:
                    updateMessageBadge(AppConfig.getMessageCount());
                    break;
                case 2:
                    updateMessageBadge(AppConfig.getMessageCount());
                    break;
                case 4:
                    if (messageCount.game_id > 0 && messageCount.package_name != null
                            && !messageCount.package_name.trim().equals("")) {
                        presenter.commitEvent(messageCount.game_id, messageCount.package_name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void updateMessageBadge(int count) {
        // A count of 0 or less makes the badge INVISIBLE, which keeps its layout space. For
        // example, 3 shows "3".
        if(count>0){
            tvMainTab4Number.setVisibility(View.VISIBLE);
            tvMainTab4Number.setText(count+"");
        }else{
            tvMainTab4Number.setVisibility(View.INVISIBLE);
        }
        // The launcher badge uses the stored AppConfig count, not the argument. Every caller
        // passes that same stored value.
        com.zenteno.pengyouwan.lib.shortcutbadger.ShortcutBadger.applyCount(this, AppConfig.getMessageCount());
    }

    private void registerPushAlias() {
        // Called from onResume, this loads messages only when there is a login token and a network
        // connection. Otherwise it does nothing.
        if (!TextUtils.isEmpty(UserSession.getToken()) && NetworkUtil.isNetworkConnected(this)) {
            presenter.loadMessages(UserSession.getToken(),UserSession.getName2());
        }
    }

    /**
     * Created at field initialization, before onCreate registers it.
     */
    OnPushListener pushListener = MainPushListener.create(this);

    void handlePush(PushData pushData) {
        /*compare the current account id with the one in the push*/
        String current =  UserSession.getUserId();
        String pushAccountId = UserSession.parseUserId(pushData);
        // Nothing happens without a current user id. If the push carries a non-empty, different
        // id, PushDataRunnable is used. If the id matches or is empty, MainActivityRunnable is
        // used. Either one runs on the UI thread.
        if(!TextUtils.isEmpty(current)){
            if(!TextUtils.isEmpty(pushAccountId)&&!pushAccountId.equals(current)){
                runOnUiThread(PushDataRunnable.create(this,pushData));
            }else{
                runOnUiThread(MainActivityRunnable.create(this));
            }
        }
    }
    void markPushRead(PushData pushData){
        // Marks the push task as read, then refreshes the badge from the stored count.
        Pushing.obtain().setMessageReaded(pushData.getPushTaskId());
        updateMessageBadge(AppConfig.getMessageCount());
    }

    final void refreshBadge(){
        updateMessageBadge(AppConfig.getMessageCount());
    }

    @Override
    protected void onResume() {
        // Running on every resume means messages are reloaded each time the screen returns to the
        // foreground.
        super.onResume();
        registerPushAlias();
    }

}
