/*
 * Shows a two-tab screen of play-ticket income and spending: each tab has its own pager holding
 * one fragment, and the tab bar swaps which pager is visible and which running total the header
 * shows. The collapsing header is resized by swapping prebuilt layout-param sets, chosen from the
 * frozen flag, the current tab and that tab's no-scroll flag. The screen is launched through
 * start(), whose freeze and no-data extras parseIntent reads in onCreate. After that, public
 * setters and updateBalance feed in balances, the freeze state and the no-scroll flags, and any
 * call that reaches updateLayoutParams re-applies the header.
 */
package com.zenteno.pengyouwan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.aj_2;
import android.support.v4.app.at_2;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.activity.WebViewActivity;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.CustomScrollViewPager;

import de.greenrobot.event.EventBus;
import dialog.MessageDialog;
import util.AmountUtil;
import util.Logger;
import fragment.IncomeFragment;
import fragment.OutcomeFragment;

import java.util.ArrayList;
import java.util.List;

public class TicketActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Shared backing lists for the pager adapters: the adapter built with type 1 reads and appends
     * to incomeFragments, any other type uses outcomeFragments, and setup adds one fragment to
     * each.
     */
    private List<Fragment> incomeFragments = new ArrayList<>();
    private List<Fragment> outcomeFragments = new ArrayList<>();

    private CustomScrollViewPager incomePager;
    private CustomScrollViewPager outcomePager;
    /**
     * Created in initFragments before the pagers are built, each with a bundle whose "type" entry
     * is TYPE_INCOME or TYPE_OUTCOME.
     */
    private IncomeFragment incomeFragment;
    private OutcomeFragment outcomeFragment;

    //玩票收入或支出的Type
    public static final String TYPE_INCOME="6";
    public static final String TYPE_OUTCOME="7";

    private RelativeLayout freezingLayout;
    private TextView incomeTab;
    private TextView outcomeTab;

    //存放父类View和ToolBar
    public AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapseToolbar;

    private LinearLayout topBottomLayout;
    private CoordinatorLayout coordinatorLayout;
    TextView totalMoneyText;
    //可用玩票数
    private TextView useMoneyText;
    //玩票的优惠比例
    private TextView discountText;
    TextView titleText;

    /**
     * Built once in initLayoutParams and swapped in by updateLayoutParams rather than rebuilt on
     * each state change; the frozen versions use the larger dimension resources.
     */
    private CollapsingToolbarLayout.LayoutParams frozenBottomParams;
    private CollapsingToolbarLayout.LayoutParams unfrozenBottomParams;

    private CollapsingToolbarLayout.LayoutParams frozenToolbarParams;
    private CollapsingToolbarLayout.LayoutParams unfrozenToolbarParams;

    private AppBarLayout.LayoutParams frozenParams;
    private AppBarLayout.LayoutParams unfrozenParams;

    private AppBarLayout.LayoutParams frozenNoScrollParams;
    private AppBarLayout.LayoutParams unfrozenNoScrollParams;

    LinearLayout tabLayout;
    RelativeLayout topLayout;
    View topView;

    ImageView backButton;
    ImageView questionButton;

    private TextView useMoneyTitle;

    private TicketPagerAdapter incomeAdapter;
    private TicketPagerAdapter outcomeAdapter;

    /**
     * Intent extra keys written by start(); parseIntent reads back the freeze and no-data keys.
     */
    private static final String KEY_IS_FREEZE = "IS_FREEZE";
    private static final String KEY_BALANCE_INCOME = "BALANCEINCOME";
    private static final String KEY_BALANCE_OUTCOME = "BALANCEOUTCOME";
    private static final String KEY_CREDIT = "CREDIT";
    private static final String KEY_IS_NO_DATA = "ISNODATA";
    /**
     * Set true by a "1" freeze extra or by updateBalance; it goes back to false only when
     * setFrozen is called with false.
     */
    private boolean isFrozen = false;
    private boolean isNoData = true;
    private boolean frozenUpdated = false;


    MessageDialog freezeTipsDialog;
    private String freezeTipsContent;

    private String balanceIncome;
    private String balanceOutcome;
    private String credit;

    /**
     * 0 is the income tab and 1 the outcome tab; switchTab, updateLayoutParams and updateBalance
     * all branch on whether the value equals 1.
     */
    private int currentTab=0;
    /**
     * Both start true, so the first layout pass picks frozenParams or unfrozenParams; the setters
     * change them without re-applying the layout.
     */
    private boolean isIncomeNoScroll=true;
    private boolean isOutcomeNoScroll=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playticket);

        // parseIntent must run before initComponents, because initLayoutParams applies the header
        // layout from isFrozen as soon as the params are built.
        parseIntent();
        initComponents();
        // These calls come after initComponents because collapseToolbar and coordinatorLayout are
        // only assigned in findViews.
        collapseToolbar.setFocusable(false);
        collapseToolbar.setClickable(false);
        collapseToolbar.setVerticalScrollBarEnabled(false);
        coordinatorLayout.setFocusable(false);
        coordinatorLayout.setClickable(false);
    }

    private void parseIntent()
    {
        if(getIntent()!=null)
        {
            // A flag counts only when its extra equals "1"; a missing extra or any other string,
            // such as the empty strings startDefault sends, leaves the field at its default
            // (isFrozen false, isNoData true).
            if(getIntent().getStringExtra(KEY_IS_FREEZE)!=null) {
                if (getIntent().getStringExtra(KEY_IS_FREEZE).equals("1")) {
                    isFrozen = true;
                }
            }
            if(getIntent().getStringExtra(KEY_IS_NO_DATA)!=null) {
                if (getIntent().getStringExtra(KEY_IS_NO_DATA).equals("1")) {
                    isNoData = true;
                }
            }
        }
    }

    private void initFragments()
    {
        incomeFragment=new IncomeFragment();
        // A fresh bundle per fragment keeps the two "type" values from landing in one shared
        // bundle.
        Bundle bundle=new Bundle();
        bundle.putString("type",TYPE_INCOME);
        incomeFragment.g(bundle);

        outcomeFragment=new OutcomeFragment();
        bundle=new Bundle();
        bundle.putString("type",TYPE_OUTCOME);
        outcomeFragment.g(bundle);
    }

    private void initComponents()
    {
        // Order matters: fragments exist before initViewPagers adds them, views are found before
        // initToolbar and setListeners use them, and initLayoutParams ends in updateLayoutParams,
        // which needs toolbar, topBottomLayout, freezingLayout and collapseToolbar already set.
        initFragments();
        findViews();
        initToolbar();
        setListeners();
        initLayoutParams();
        initViewPagers();
    }

    private void findViews()
    {
        discountText=(TextView)findViewById(R.id.tv_game_discount);
        backButton=(ImageView)findViewById(R.id.iv_earning_back);
        appBarLayout=(AppBarLayout)findViewById(R.id.app_barlayout);
        useMoneyTitle=(TextView)findViewById(R.id.tv_earing_use_money_title);
        useMoneyText=(TextView)findViewById(R.id.tv_earing_use_money);
        totalMoneyText=(TextView)findViewById(R.id.tv_earing_all_income_money);
        incomePager=(CustomScrollViewPager)findViewById(R.id.viewpager3);
        outcomePager=(CustomScrollViewPager)findViewById(R.id.viewpager4);
        topLayout=(RelativeLayout)findViewById(R.id.rl_earning_top);
        titleText=(TextView)findViewById(R.id.tv_earning_title);
        questionButton=(ImageView)findViewById(R.id.iv_playtick_question);
        incomeTab=(TextView)findViewById(R.id.tv_earning_income_tab);
        outcomeTab=(TextView)findViewById(R.id.tv_earning_outcome_tab);
        tabLayout=(LinearLayout)findViewById(R.id.ll_earning_tab);
        topBottomLayout=(LinearLayout)findViewById(R.id.ll_earning_topview_bottom);
        collapseToolbar=(CollapsingToolbarLayout)findViewById(R.id.collapse_toolbar);
        freezingLayout=(RelativeLayout)findViewById(R.id.rl_earning_freezing);
        coordinatorLayout=(CoordinatorLayout)findViewById(R.id.coordinatorlayout_ticket);
        topView=findViewById(R.id.view_earning_top);
        tabLayout.setVisibility(View.VISIBLE);
        useMoneyTitle.setText(R.string.play_ticket);
        titleText.setText(R.string.play_ticket);
    }

    private void initLayoutParams()
    {
        //CollapsingToolbarLayout的layout参数
        frozenToolbarParams=new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_270));
        unfrozenToolbarParams=new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_129));

        //Activity的layout顶部View参数
        //CollapsingToolbarLayout的layout参数
        frozenBottomParams=new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_129));
        frozenBottomParams.gravity=Gravity.BOTTOM;

        // The unfrozen bottom block gets zero height so it takes no space, while the frozen one is
        // dp_129 tall; both are pinned to the bottom of the collapsing layout.
        unfrozenBottomParams=new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        unfrozenBottomParams.gravity=Gravity.BOTTOM;

        //AppbarLayout的layout参数
        frozenNoScrollParams=new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_765));
        frozenParams=new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_765));
        frozenNoScrollParams.a(19);
        frozenParams.a(18);

        unfrozenNoScrollParams=new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_640));
        unfrozenNoScrollParams.a(17);
        unfrozenParams=new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.dp_640));
        unfrozenParams.a(16);
        // Applies the starting state at once, using currentTab 0 and whatever freeze flag
        // parseIntent set.
        updateLayoutParams(currentTab);
    }

    private void setListeners()
    {
        freezingLayout.setOnClickListener(this);
        incomeTab.setOnClickListener(this);
        questionButton.setOnClickListener(this);
        outcomeTab.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Passes this activity to an AppBarOffsetListener registered on the app bar.
        appBarLayout.a(new AppBarOffsetListener(TicketActivity.this));
    }

    private void initToolbar()
    {
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.b((int)getResources().getDimension(R.dimen.dp_30),0);
        a(toolbar);
        l().a("");
        l().c(false);
    }

    private void initViewPagers()
    {
        incomePager.setNoScroll(true);
        setupIncomePager(incomePager);
        outcomePager.setNoScroll(true);
        setupOutcomePager(outcomePager);
    }

    private void setupIncomePager(ViewPager viewPager)
    {
        // Type 1 binds this adapter to the income lists; the outcome adapter passes 2, and any
        // value other than 1 falls to the outcome lists.
        incomeAdapter = new TicketPagerAdapter(j(),1);
        incomeAdapter.addFragment(incomeFragment,"");
        viewPager.setAdapter(incomeAdapter);
    }

    private void setupOutcomePager(ViewPager viewPager)
    {
        outcomeAdapter = new TicketPagerAdapter(j(),2);
        outcomeAdapter.addFragment(outcomeFragment,"");
        viewPager.setAdapter(outcomeAdapter);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the five ids match the views registered in setListeners.
        switch (v.getId())
        {
            case R.id.iv_earning_back:
                finish();
                break;
            case R.id.tv_earning_income_tab:
                // 0 and 1 follow currentTab's encoding; switchTab ignores a tap on the tab already
                // shown.
                switchTab(0);
                break;
            case R.id.tv_earning_outcome_tab:
                switchTab(1);
                break;
            case R.id.iv_playtick_question:
                WebViewActivity.start(context, "玩票介绍", "http://ticket-help.example/h5/tx_b.html", false);
                break;
            case R.id.rl_earning_freezing:
                showFreezeTips();
                break;
            default:
                break;
        }
    }

    private void showFreezeTips()
    {
        // The dialog is built once and reused, and its message is fixed at build time, so tips
        // stored by updateBalance after the first showing do not reach it.
        if(freezeTipsDialog==null)
        {
            freezeTipsDialog=new MessageDialog(this);
            freezeTipsDialog.setType(3);
            freezeTipsDialog.setTitleText(getResources().getString(R.string.freeze_tips_title));
            // Null or empty tips fall back to the freeze_tips_content string resource.
            if(TextUtils.isEmpty(freezeTipsContent))
            {
                freezeTipsDialog.setMessage((CharSequence) getResources().getString(R.string.freeze_tips_content));
            }
            else
            {
                freezeTipsDialog.setMessageText(freezeTipsContent);
            }
        }
        freezeTipsDialog.show();

    }

    private void switchTab(int tab)
    {
        // Example: from income (0), tapping outcome (1) sets currentTab to 1 before the style and
        // layout calls so they read the new tab. The outcome pager is then shown, the income pager
        // turns INVISIBLE (keeping its layout space), and the total label is built from
        // balanceOutcome.
        if(currentTab!=tab)
        {
            if(tab==1)
            {
                currentTab=tab;
                updateTabStyle(currentTab);
                updateLayoutParams(currentTab);
                outcomePager.setVisibility(View.VISIBLE);
                incomePager.setVisibility(View.INVISIBLE);
                totalMoneyText.setText("累计支出："+AmountUtil.format(balanceOutcome,0)+"玩票");
            }
            else
            {
                currentTab=tab;
                updateTabStyle(currentTab);
                updateLayoutParams(currentTab);
                outcomePager.setVisibility(View.INVISIBLE);
                incomePager.setVisibility(View.VISIBLE);
                totalMoneyText.setText("累计收入："+AmountUtil.format(balanceIncome,0)+"玩票");
            }
        }
    }

    private void updateLayoutParams(int tab)
    {
        // Example: frozen on the outcome tab with isOutcomeNoScroll true gives frozenParams
        // (dp_765), and false gives frozenNoScrollParams. The unfrozen branch picks the same way
        // between the dp_640 sets. The freezing notice is visible only in the frozen branch.
        if(isFrozen)
        {
            freezingLayout.setVisibility(View.VISIBLE);
            Logger.log("TicketActivity---->>>---updateLayoutParams冻结状态下:");
            if(tab==1)
            {
                collapseToolbar.setLayoutParams(isOutcomeNoScroll?frozenParams:frozenNoScrollParams);
            }
            else
            {
                collapseToolbar.setLayoutParams(isIncomeNoScroll?frozenParams:frozenNoScrollParams);
            }

            // The bottom block and toolbar heights follow only the frozen state, not the tab.
            topBottomLayout.setLayoutParams(frozenBottomParams);
            toolbar.setLayoutParams(frozenToolbarParams);
        }
        else
        {
            freezingLayout.setVisibility(View.GONE);
            Logger.log("TicketActivity---->>>---updateLayoutParams非冻结状态下:");
            if(tab==1)
            {
                collapseToolbar.setLayoutParams(isOutcomeNoScroll?unfrozenParams:unfrozenNoScrollParams);
            }
            else
            {
                collapseToolbar.setLayoutParams(isIncomeNoScroll?unfrozenParams:unfrozenNoScrollParams);
            }

            topBottomLayout.setLayoutParams(unfrozenBottomParams);
            toolbar.setLayoutParams(unfrozenToolbarParams);
        }
    }

    private void updateTabStyle(int tab)
    {
        // When tab is 1, the outcome tab gets the earning_tab_bg background and c_333333 text
        // while the income tab gets no background and c_888888; any other value reverses this.
        incomeTab.setBackgroundDrawable(tab==1?null:getResources().getDrawable(R.drawable.earning_tab_bg));
        incomeTab.setTextColor(tab==1?getResources().getColor(R.color.c_888888):getResources().getColor(R.color.c_333333));
        outcomeTab.setBackgroundDrawable(tab==1?getResources().getDrawable(R.drawable.earning_tab_bg):null);
        outcomeTab.setTextColor(tab==1?getResources().getColor(R.color.c_333333):getResources().getColor(R.color.c_888888));
    }

    /**
     * One adapter class serves both pagers: pageType picks which of the activity's shared fragment
     * lists it uses, while each instance keeps its own title lists.
     */
    class TicketPagerAdapter extends at_2 {
        private List<String> incomeTitles=new ArrayList<>();
        private List<String> outcomeTitles=new ArrayList<>();
        private int pageType=1;

        public TicketPagerAdapter(aj_2 fm,int type) {
            super(fm);
            this.pageType=type;
        }

        @Override
        public Fragment a(int position) {
            // The position indexes the shared list, whose size is the count reported below.
            return pageType==1?incomeFragments.get(position):outcomeFragments.get(position);
        }

        @Override
        public int b() {
            // The count is the shared list's size, so it includes fragments added through any
            // adapter built with the same type.
            return pageType==1?incomeFragments.size():outcomeFragments.size();
        }

        public void addFragment(Fragment fragment,String title){
            if(pageType==1) {
                incomeFragments.add(fragment);
                incomeTitles.add(title);
            }
            else
            {
                outcomeFragments.add(fragment);
                outcomeTitles.add(title);
            }
        }

        @Override
        public CharSequence c(int position) {
            // Titles come from this instance's lists; both setups pass "", so each page title is
            // empty.
            return pageType==1?incomeTitles.get(position):outcomeTitles.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.a().d(this);
    }

    /**
     * Re-applies the header layout for the current tab at once, then frozenUpdated records that a
     * freeze state has been applied.
     */
    public void setFrozen(boolean isFrozen)
    {
        this.isFrozen=isFrozen;
        updateLayoutParams(currentTab);
        frozenUpdated=true;
    }

    /**
     * Only stores the flag, which takes effect at the next updateLayoutParams call, reached
     * through switchTab, setFrozen or updateBalance.
     */
    public void setIncomeNoScroll(boolean isNoScroll)
    {
        this.isIncomeNoScroll=isNoScroll;
    }

    public void setOutcomeNoScroll(boolean isNoScroll)
    {
        this.isOutcomeNoScroll=isNoScroll;
    }

    /**
     * Stores the three balance strings and shows the credit. A freezeFlag of "1" marks the screen
     * frozen and keeps the tips for the dialog, while null or any other value leaves isFrozen as
     * it was, so this method never unfreezes. Example: with currentTab 0 and balanceIncome "120",
     * the label becomes "累计收入：" plus AmountUtil.format("120",0) plus "玩票".
     */
    public void updateBalance(String freezeFlag,String balanceIncome,String balanceOutcome,String credit,String tips)
    {
        Logger.log("TicketActivity---->>>balanceIncome:"+balanceIncome+"\n"+"--balanceOutcome:"+balanceOutcome+"\n"+"--credit:"+credit+"\n"+"--mIsIncomeNoScroll:"+isIncomeNoScroll+"\n"+"--mIsOutcomeNoScroll:"+isOutcomeNoScroll);
        this.credit=credit;
        this.balanceOutcome=balanceOutcome;
        this.balanceIncome=balanceIncome;
        useMoneyText.setText(AmountUtil.format(this.credit,0));
        if(freezeFlag!=null) {
            if (freezeFlag.equals("1")) {
                this.freezeTipsContent=tips;
                isFrozen = true;
            }
        }
        // Runs whether or not the flag changed, so the header also picks up any no-scroll flags
        // set since the last layout pass.
        setFrozen(isFrozen);
        useMoneyText.setText(AmountUtil.format(this.credit,0));
        if(currentTab ==1)
        {
            totalMoneyText.setText("累计支出："+AmountUtil.format(this.balanceOutcome,0)+"玩票");
        }
        else
        {
            totalMoneyText.setText("累计收入："+AmountUtil.format(this.balanceIncome,0)+"玩票");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends empty strings for all five extras; parseIntent treats them as not "1", so the screen
     * opens unfrozen.
     */
    public static void startDefault(Context context) {
        TicketActivity.start(context, "","", "", "","");
    }

    /**
     * balanceOutcome comes before balanceIncome in the parameters, but each is stored under its
     * own key; a null context starts nothing.
     */
    public static void start(Context context,String freezeFlag,String balanceOutcome,String balanceIncome,String credit,String isNoData) {
        if (context != null) {
            Intent intent = new Intent(context, TicketActivity.class);
            intent.putExtra(KEY_IS_FREEZE,freezeFlag);
            intent.putExtra(KEY_BALANCE_INCOME,balanceIncome);
            intent.putExtra(KEY_BALANCE_OUTCOME,balanceOutcome);
            intent.putExtra(KEY_CREDIT,credit);
            intent.putExtra(KEY_IS_NO_DATA,isNoData);
            context.startActivity(intent);
        }
    }
}
