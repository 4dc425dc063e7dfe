/*
 * Shows an earnings screen with an income list and an outcome list, each held in its own
 * CustomScrollViewPager and switched by two tab views rather than by swiping. onCreate reads two
 * flags from the launch intent, builds both list fragments, looks up views, prebuilds a fixed set
 * of layout params and wires the pagers. After that, switchTab and setFrozen pick among those
 * params through updateLayoutParams. Balance strings reach the screen only through updateBalances,
 * which stores them in fields that switchTab and the recharge click also read.
 */
package com.zenteno.pengyouwan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.at_2;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.activity.BalanceKitingActivity;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.UserDataBean;
import com.zenteno.pengyouwan.ui.widget.CustomScrollViewPager;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;
import dialog.MessageDialog;
import fragment.EarningIncomeListFragment;
import fragment.EarningOutcomeListFragment;
import util.AmountUtil;
import util.Logger;
import util.ToastUtil3;

import java.util.ArrayList;
import java.util.List;

public class EarningActivity extends BaseActivity implements View.OnClickListener {
    // 常量定义
    private static final String FREEZE_KEY = "IS_FREEZE";
    /**
     * Intent extra keys shared by launchWithDetails and parseIntentExtras; parseIntentExtras reads
     * FREEZE_KEY and NO_DATA_KEY and treats each as set only when its value equals "1".
     */
    private static final String BALANCE_INCOME_KEY = "BALANCEINCOME";
    private static final String BALANCE_OUTCOME_KEY = "BALANCEOUTCOME";
    private static final String CREDIT_KEY = "CREDIT";
    private static final String NO_DATA_KEY = "ISNODATA";
    
    // Fragment管理
    private List<Fragment> incomeFragments = new ArrayList<>();
    /**
     * Backing lists for both EarningPagerAdapter instances, which add to and read from these
     * activity-level lists according to their fragmentType; after initViewPager each list holds
     * one fragment.
     */
    private List<Fragment> outcomeFragments = new ArrayList<>();
    private EarningIncomeListFragment incomeFragment;
    private EarningOutcomeListFragment outcomeFragment;
    private EarningPagerAdapter incomeAdapter;
    private EarningPagerAdapter outcomeAdapter;

    // 布局参数
    private AppBarLayout.LayoutParams incomeParams786Gravity19, outcomeParams645Gravity17, 
                                     incomeParams765Gravity19, incomeParams900Gravity19,
                                     outcomeParams786Gravity18, outcomeParams645Gravity16, 
                                     outcomeParams765Gravity18, outcomeParams900Gravity18;
    /**
     * These and the AppBarLayout params above are built once in initLayoutParams and only swapped
     * in by updateLayoutParams: the AppBar set goes on collapsingToolbar, the topBar set on
     * topViewBottom and the collapsing set on toolbar.
     */
    private CollapsingToolbarLayout.LayoutParams topBarParams261, topBarParams132, 
                                                topBarParams129Bottom, topBarParamsEmpty;
    private CollapsingToolbarLayout.LayoutParams collapsingParams402, collapsingParams273, 
                                                    collapsingParams270, collapsingParams129;
    
    // 状态标志
    private int currentTab = 0;
    /**
     * Set from the intent, from updateBalances when its freeze flag is "1", or through setFrozen;
     * when true it shows freezingLayout and makes the recharge click show a freeze tip.
     */
    private boolean isFrozen = false;
    private boolean isNoData = false;
    private boolean hasRefreshed = false;
    public boolean isPaused = false;
    public boolean hasUserDataUpdate = false;
    public boolean hasUserDataChanged = false;
    /**
     * Start true and change only through setIncomeNoScroll and setOutcomeNoScroll;
     * updateLayoutParams reads the flag for the tab it lays out to choose between two AppBar
     * params of the same height.
     */
    private boolean incomeNoScroll = true;
    private boolean outcomeNoScroll = true;
    
    // 数据变量
    private String creditAmount;
    /**
     * Raw amount strings copied in by updateBalances; null or "" shows as 0.00 in the totals, and
     * creditAmount must parse as a float above zero before recharge opens BalanceKitingActivity.
     */
    private String outcomeBalance;
    private String incomeBalance;
    /**
     * Set only when updateBalances gets freeze flag "1"; showFreezeDialog copies it into the
     * dialog once, when the dialog is first built, so a later message does not reach a dialog that
     * already exists.
     */
    private String freezeMessage;

    // UI组件
    private CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;
    private CustomScrollViewPager incomePager, outcomePager;
    PagerSlidingTabStrip tabStrip;
    private TextView gameDiscountView, useMoneyView, useMoneyTitleView, 
                    rechargeView, incomeTabView, outcomeTabView;
    TextView totalMoneyView, titleView;
    private LinearLayout noDataLayout, topViewBottom;
    LinearLayout tabLayout;
    private FrameLayout tabsContainer;
    private RelativeLayout freezingLayout, emptyLayout;
    RelativeLayout topLayout;
    private LoadingLayout noDataLoadingLayout;
    View topView;
    ImageView backButton;
    MessageDialog freezeDialog;
    public AppBarLayout appBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning);
        // Must run before initViews, because initLayoutParams ends with updateLayoutParams, which
        // reads isFrozen.
        parseIntentExtras();
        Logger.log("EarningIncomeListFragment_MVP---->>>刷新onCreate");
        // Fragments must exist before initViewPager, whose adapters add incomeFragment and
        // outcomeFragment to their lists.
        initFragments();
        // Views are looked up here, so this has to come before initViewPager, which uses
        // incomePager and outcomePager.
        initViews();
        initViewPager();
        EventBus.a().a(this);
    }

    /**
     * Any value other than "1" leaves the flag false. That includes a missing extra and the ""
     * that launch() passes.
     */
    private void parseIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().getStringExtra(FREEZE_KEY) != null && getIntent().getStringExtra(FREEZE_KEY).equals("1")) {
                isFrozen = true;
            }
            if (getIntent().getStringExtra(NO_DATA_KEY) != null && getIntent().getStringExtra(NO_DATA_KEY).equals("1")) {
                isNoData = true;
            }
        }
    }

    /**
     * Re-lays out the current tab, so the freezing banner and the heights follow the new flag at
     * once. It also marks hasRefreshed.
     */
    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
        updateLayoutParams(currentTab);
        hasRefreshed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("EarningIncomeListFragment_MVP---->>>刷新Activity----onPause");
        isPaused = true;
    }

    /**
     * Each list fragment gets a Bundle whose "type" string is "11" for income and "10" for
     * outcome. Both are created only here, and initViewPager later hands them to the adapters.
     */
    private void initFragments() {
        // 初始化收入Fragment
        incomeFragment = new EarningIncomeListFragment();
        Bundle incomeBundle = new Bundle();
        incomeBundle.putString("type", "11");
        incomeFragment.g(incomeBundle);
        Logger.log("ViewPagerAdapter------>>>>earningIncomeListFragment_mvp3:" + incomeFragment);

        // 初始化支出Fragment
        outcomeFragment = new EarningOutcomeListFragment();
        Bundle outcomeBundle = new Bundle();
        outcomeBundle.putString("type", "10");
        outcomeFragment.g(outcomeBundle);
        Logger.log("ViewPagerAdapter------>>>>earningOutcomeListFragment_mvp4:" + outcomeFragment);

        Logger.log("EarningIncomeListFragment_MVP---->>>刷新initFragmentAndData");
    }


    /**
     * Order matters: findViews fills the view fields the later steps use, and initToolbar sets the
     * toolbar field before initLayoutParams resizes it through updateLayoutParams.
     */
    private void initViews() {
        findViews();
        initToolbar();
        bindListeners();
        initLayoutParams();
    }

    private void findViews() {
        gameDiscountView = (TextView) findViewById(R.id.tv_game_discount);  //折扣
        noDataLoadingLayout = (LoadingLayout) findViewById(R.id.loading_earning_allnodata);
        backButton = (ImageView) findViewById(R.id.iv_earning_back);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_barlayout);
        useMoneyTitleView = (TextView) findViewById(R.id.tv_earing_use_money_title);
        useMoneyView = (TextView) findViewById(R.id.tv_earing_use_money);

        totalMoneyView = (TextView) findViewById(R.id.tv_earing_all_income_money);
        incomePager = (CustomScrollViewPager) findViewById(R.id.viewpager1);
        outcomePager = (CustomScrollViewPager) findViewById(R.id.viewpager2);
        topLayout = (RelativeLayout) findViewById(R.id.rl_earning_top);
        titleView = (TextView) findViewById(R.id.tv_earning_title);
        rechargeView = (TextView) findViewById(R.id.tv_earning_recharge); //充值
        incomeTabView = (TextView) findViewById(R.id.tv_earning_income_tab);
        outcomeTabView = (TextView) findViewById(R.id.tv_earning_outcome_tab);
        tabLayout = (LinearLayout) findViewById(R.id.ll_earning_tab); //tab
        topViewBottom = (LinearLayout) findViewById(R.id.ll_earning_topview_bottom);
        tabsContainer = (FrameLayout) findViewById(R.id.fl_tabs_earning);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_earning_allnodata);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar); //collapsingToolbar
        freezingLayout = (RelativeLayout) findViewById(R.id.rl_earning_freezing);
        topView = findViewById(R.id.view_earning_top);
        // The tab row is forced visible regardless of its layout default.
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every layout param is built once here so updateLayoutParams only swaps references. Heights
     * come from getDimension, which returns pixels as a float, and the int cast drops the
     * fraction, so 402.75 px becomes 402.
     */
    private void initLayoutParams() {
        // CollapsingToolbar布局参数
        collapsingParams402 = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_402)
        );

        collapsingParams273 = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_273)
        );

        collapsingParams270 = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_270)
        );

        collapsingParams129 = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_129)
        );

        // TopBar布局参数
        topBarParams261 = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_261)
        );
        topBarParams261.gravity = 80;

        topBarParams132 = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_132)
        );
        topBarParams132.gravity = 80;

        topBarParams129Bottom = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_129)
        );
        topBarParams129Bottom.gravity = 80;

        // Zero height, used for topViewBottom whenever the account is not frozen, so that row
        // takes no space.
        topBarParamsEmpty = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
        );
        topBarParamsEmpty.gravity = 80;

        // AppBar参数初始化
        incomeParams900Gravity19 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_900)
        );
        // The 765 and 645 AppBar params come in pairs of equal height that differ only in the int
        // passed to a(); updateLayoutParams chooses within a pair by the current tab's no-scroll
        // flag.
        incomeParams900Gravity19.a(19);

        outcomeParams900Gravity18 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_900)
        );
        outcomeParams900Gravity18.a(18);

        incomeParams786Gravity19 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_786)
        );
        incomeParams786Gravity19.a(19);

        outcomeParams786Gravity18 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_786)
        );
        outcomeParams786Gravity18.a(18);

        incomeParams765Gravity19 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_765)
        );
        incomeParams765Gravity19.a(19);

        outcomeParams765Gravity18 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_765)
        );
        outcomeParams765Gravity18.a(18);

        outcomeParams645Gravity17 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_645)
        );
        outcomeParams645Gravity17.a(17);

        outcomeParams645Gravity16 = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)this.getResources().getDimension(R.dimen.dp_645)
        );
        outcomeParams645Gravity16.a(16);

        // Applies the first layout for tab 0 with whatever isFrozen parseIntentExtras produced.
        updateLayoutParams(currentTab);
    }

    private void bindListeners() {
        freezingLayout.setOnClickListener(this);
        incomeTabView.setOnClickListener(this);
        outcomeTabView.setOnClickListener(this);
        rechargeView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        appBarLayout.a(new EarningAppBarOffsetListener(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.b((int)getResources().getDimension(R.dimen.dp_30), 0);
        a(toolbar);
        l().a("");
        l().c(false);
    }

    /**
     * Passes "" for every extra, so the screen opens neither frozen nor in the no-data state.
     */
    public static void launch(Context context) {
        launchWithDetails(context, "", "", "", "", "");
    }

    /**
     * Does nothing when context is null. Note the argument order: the outcome balance comes before
     * the income balance, while the extras are put income first.
     */
    public static void launchWithDetails(Context context, String isFreeze, String outcome,
                                         String income, String credit, String isNoData) {
        if (context != null) {
            Intent intent = new Intent(context, EarningActivity.class);
            intent.putExtra(FREEZE_KEY, isFreeze);
            intent.putExtra(BALANCE_INCOME_KEY, income);
            intent.putExtra(BALANCE_OUTCOME_KEY, outcome);
            intent.putExtra(CREDIT_KEY, credit);
            intent.putExtra(NO_DATA_KEY, isNoData);
            context.startActivity(intent);
        }
    }

    /**
     * The tab strip is bound only to incomePager; outcomePager has no strip and setNoScroll(true),
     * so swipes on the outcome pager are governed by that flag.
     */
    private void initViewPager() {
        incomePager.setOffscreenPageLimit(2);
        incomePager.setNoScroll(false);
        setupIncomeAdapter(incomePager);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs_earning);
        tabStrip.setViewPager(incomePager);
        tabStrip.setTextColor(Color.parseColor("#666666"));
        tabStrip.setSelectPosition(0);

        tabStrip.setOnPageChangeListener(new EarningTabPageChangeListener(this));

        outcomePager.setNoScroll(true);
        setupOutcomeAdapter(outcomePager);
    }

    /**
     * Type 1 makes addFragment fill the income lists; the title shown on the strip comes from
     * R.string.other.
     */
    private void setupIncomeAdapter(ViewPager viewPager) {
        incomeAdapter = new EarningPagerAdapter(j(), 1);
        incomeAdapter.addFragment(incomeFragment,getString(R.string.other));
        viewPager.setAdapter(incomeAdapter);
    }

    /**
     * Type 2 sends the fragment to the outcome lists with an empty title, since no strip displays
     * it.
     */
    private void setupOutcomeAdapter(ViewPager viewPager) {
        outcomeAdapter = new EarningPagerAdapter(j(), 2);
        outcomeAdapter.addFragment(outcomeFragment, "");
        viewPager.setAdapter(outcomeAdapter);
    }

    /**
     * Recharge example: when frozen, the freeze tip shows whatever the credit is; with
     * creditAmount "12.50", 12.5 > 0 opens BalanceKitingActivity; with "0", "" or null the
     * not-enough-money toast shows.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_earning_freezing:
                showFreezeDialog();
                break;
            case R.id.iv_earning_back:
                finish();
                break;
            case R.id.tv_earning_income_tab:
                switchTab(0);
                break;
            case R.id.tv_earning_outcome_tab:
                switchTab(1);
                break;
            case R.id.tv_earning_recharge: // 充值
                if (isFrozen) {
                    ToastUtil3.show(false, getString(R.string.freeze_tips));
                } else if (creditAmount != null && !creditAmount.equals("") && Float.parseFloat(creditAmount) > 0.0f) {
                    BalanceKitingActivity.start(this);
                } else {
                    ToastUtil3.show(false, getString(R.string.not_enougy_money));
                }
                break;
        }
    }

    /**
     * The dialog is built lazily on the first click and reused afterwards, so its title and
     * message are fixed at creation.
     */
    private void showFreezeDialog() {
        if (freezeDialog == null) {
            freezeDialog = new MessageDialog(this);
            freezeDialog.setDialogType(3);
            freezeDialog.setTitleText(getResources().getString(R.string.freeze_tips_title));
            freezeDialog.setMessage(freezeMessage);
        }
        freezeDialog.show();
    }

    /**
     * Clicking the tab that is already current does nothing. currentTab is updated before the
     * style and layout calls so later reads see the new tab. Pagers are toggled with INVISIBLE
     * rather than GONE, so the hidden one keeps its place in the layout.
     */
    private void switchTab(int tabIndex) {
        if (currentTab != tabIndex) {
            if (tabIndex == 1) {
                // 收入tab为灰色
                currentTab = tabIndex;
                tabsContainer.setVisibility(View.GONE);
                updateTabStyles(currentTab);
                updateLayoutParams(currentTab);
                outcomePager.setVisibility(View.VISIBLE);
                incomePager.setVisibility(View.INVISIBLE);

                // Example: outcomeBalance null or "" shows "累计支出：0.00元"; otherwise the string goes
                // through AmountUtil.format with 2 and gets "元" appended.
                if (outcomeBalance == null || outcomeBalance.equals("")) {
                    totalMoneyView.setText("累计支出：0.00元");
                } else {
                    totalMoneyView.setText("累计支出：" + AmountUtil.format(outcomeBalance, 2) + "元");
                }
            } else {
                // 支出tab为灰色
                currentTab = tabIndex;
                tabsContainer.setVisibility(View.VISIBLE);
                updateTabStyles(currentTab);
                updateLayoutParams(currentTab);
                outcomePager.setVisibility(View.INVISIBLE);
                incomePager.setVisibility(View.VISIBLE);

                if (incomeBalance == null || incomeBalance.equals("")) {
                    totalMoneyView.setText("累计收入：0.00元");
                } else {
                    totalMoneyView.setText("累计收入：" + AmountUtil.format(incomeBalance, 2) + "元");
                }
            }
        }
    }

    /**
     * Only isFrozen and the tab's no-scroll flag decide the result, and noDataLayout is hidden in
     * every case. Example: tab 1, not frozen, outcomeNoScroll true gives outcomeParams645Gravity16
     * on the collapsing toolbar, the zero-height params on topViewBottom and collapsingParams129
     * on the toolbar.
     */
    private void updateLayoutParams(int tabIndex) {
        // Turns logging on each time this runs, so the trace lines below are written whatever the
        // logger state was.
        Logger.setEnabled(true);
        Logger.log("updateLayoutParams---->>>>00000");
        if (tabIndex == 1) {
            Logger.log("updateLayoutParams---->>>>111111");
            noDataLayout.setVisibility(View.GONE);
            if (isFrozen) {
                Logger.log("updateLayoutParams---->>>>222222");
                freezingLayout.setVisibility(View.VISIBLE);
                collapsingToolbar.setLayoutParams(outcomeNoScroll ? outcomeParams765Gravity18 : incomeParams765Gravity19);
                topViewBottom.setLayoutParams(topBarParams129Bottom);
                toolbar.setLayoutParams(collapsingParams270);
            } else {
                Logger.log("updateLayoutParams---->>>>333333");
                freezingLayout.setVisibility(View.GONE);
                collapsingToolbar.setLayoutParams(outcomeNoScroll ? outcomeParams645Gravity16 : outcomeParams645Gravity17);
                topViewBottom.setLayoutParams(topBarParamsEmpty);
                toolbar.setLayoutParams(collapsingParams129);
            }
        } else {
            noDataLayout.setVisibility(View.GONE);
            if (isFrozen) {
                Logger.log("updateLayoutParams---->>>>222222");
                freezingLayout.setVisibility(View.VISIBLE);
                collapsingToolbar.setLayoutParams(incomeNoScroll ? outcomeParams765Gravity18 : incomeParams765Gravity19);
                topViewBottom.setLayoutParams(topBarParams129Bottom);
                toolbar.setLayoutParams(collapsingParams270);
            } else {
                Logger.log("updateLayoutParams---->>>>333333");
                freezingLayout.setVisibility(View.GONE);
                collapsingToolbar.setLayoutParams(incomeNoScroll ? outcomeParams645Gravity16 : outcomeParams645Gravity17);
                topViewBottom.setLayoutParams(topBarParamsEmpty);
                toolbar.setLayoutParams(collapsingParams129);
            }
        }
    }

    /**
     * Index 1 highlights the outcome tab; any other value highlights income. The selected tab gets
     * earning_tab_bg and c_333333, and the other tab gets no background and c_888888.
     */
    private void updateTabStyles(int tabIndex) {
        incomeTabView.setBackgroundDrawable(tabIndex == 1 ? null : getResources().getDrawable(R.drawable.earning_tab_bg));
        incomeTabView.setTextColor(tabIndex == 1 ? getResources().getColor(R.color.c_888888) : getResources().getColor(R.color.c_333333));
        outcomeTabView.setBackgroundDrawable(tabIndex == 1 ? getResources().getDrawable(R.drawable.earning_tab_bg) : null);
        outcomeTabView.setTextColor(tabIndex == 1 ? getResources().getColor(R.color.c_333333) : getResources().getColor(R.color.c_888888));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().d(this);
    }

    /**
     * The event's contents are ignored. Only the two public flags are set, and nothing on screen
     * changes here.
     */
    public void onEventMainThread(UserDataBean userDataBean) {
        hasUserDataUpdate = true;
        hasUserDataChanged = true;
    }

    /**
     * Only stores the flag; it takes effect on the next updateLayoutParams, run by setFrozen or
     * switchTab.
     */
    public void setIncomeNoScroll(boolean noScroll) {
        this.incomeNoScroll = noScroll;
    }

    public void setOutcomeNoScroll(boolean noScroll) {
        this.outcomeNoScroll = noScroll;
    }

    /**
     * The amounts are stored first so the text and click logic use the new values. A freeze flag
     * of "1" freezes the screen and keeps the message, while any other value leaves isFrozen as it
     * was. setFrozen then re-lays out before the texts are refreshed.
     */
    public void updateBalances(String outcomeBal, String freezeFlag, String incomeBal,
                               String totalOutcome, String credit, String message) {
        Logger.log("EarningActivity---->>>balanceIncome:" + incomeBal +
                "\n--balanceOutcome:" + totalOutcome +
                "\n--credit:" + credit +
                "\n--mIsIncomeNoScroll:" + incomeNoScroll +
                "\n--mIsOutcomeNoScroll:" + outcomeNoScroll);

        creditAmount = credit;
        outcomeBalance = totalOutcome;
        incomeBalance = incomeBal;

        if (freezeFlag != null && freezeFlag.equals("1")) {
            freezeMessage = message;
            isFrozen = true;
        }

        setFrozen(isFrozen);
        Logger.log("EarningActivity---->>>43434242");
        // Shows the new credit and then the running total for whichever tab is current. Example:
        // on tab 0, an income balance of "" shows "累计收入：0.00元".
        useMoneyView.setText(AmountUtil.format(creditAmount, 2));

        if (currentTab == 1) {
            if (outcomeBalance == null || outcomeBalance.equals("")) {
                totalMoneyView.setText("累计支出：0.00元");
            } else {
                totalMoneyView.setText("累计支出：" + AmountUtil.format(outcomeBalance, 2) + "元");
            }
        } else {
            if (incomeBalance == null || incomeBalance.equals("")) {
                totalMoneyView.setText("累计收入：0.00元");
            } else {
                totalMoneyView.setText("累计收入：" + AmountUtil.format(incomeBalance, 2) + "元");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets RESULT_OK for the caller after the default back handling.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Fragments go into the activity's shared lists, while titles stay in this instance. a, b and
     * c return the fragment at a position, the count and the title, each from the list chosen by
     * fragmentType (1 for income, anything else for outcome).
     */
    class EarningPagerAdapter extends at_2 {
        /**
         * Each instance fills only the title list that matches its fragmentType.
         */
        private List<String> incomeTitles = new ArrayList<>();
        private List<String> outcomeTitles = new ArrayList<>();
        private int fragmentType = 1;

        public EarningPagerAdapter(android.support.v4.app.aj_2 fm, int type) {
            super(fm);
            this.fragmentType = type;
        }

        @Override
        public Fragment a(int position) {
            return fragmentType == 1 ? incomeFragments.get(position) : outcomeFragments.get(position);
        }

        @Override
        public int b() {
            return fragmentType == 1 ? incomeFragments.size() : outcomeFragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            if (fragmentType == 1) {
                incomeFragments.add(fragment);
                incomeTitles.add(title);
            } else {
                outcomeFragments.add(fragment);
                outcomeTitles.add(title);
            }
        }

        @Override
        public CharSequence c(int position) {
            return fragmentType == 1 ? incomeTitles.get(position) : outcomeTitles.get(position);
        }
    }
}
