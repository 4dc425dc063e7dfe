/*
 * Shows a recharge price picker for one game account. `start` packs the account, game id, zone and
 * password into an Intent. `onCreate` binds the title bar and views, then `loadIntentData` fills
 * the header and sends a zone-and-price request whose listeners are built with this activity.
 * `initViewPager` builds a two-page pager (price page first, ticket page second) that shares one
 * argument Bundle. It is not called inside this class. `onActivityResult` subtracts a returned
 * ticket amount from `originalPrice`, reacts to a `pay_result` extra and forwards every result to
 * the more-menu popup.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.FragmentAdapter;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.AddressZoneInfoBean;
import com.zenteno.pengyouwan.bean.ChoosePriceBean;
import com.zenteno.pengyouwan.bean.GameAccountBean;
import com.zenteno.pengyouwan.ui.fragment.PriceFragment;
import com.zenteno.pengyouwan.ui.fragment.TicketFragment;
import com.zenteno.pengyouwan.ui.widget.CanChangeScrollViewpager;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.PagerSlidingTabStrip;
import com.zenteno.pengyouwan.ui.widget.TitleBar;
import dialog.MoreMenuPopup;
import util.AppUtils;
import util.OrderStatusUtils;
import util.ToastUtil3;

import java.util.ArrayList;
import java.util.List;

public class ChoosePriceActivity extends BaseActivity {
    /**标题栏**/
    private TitleBar titleBar;
    /**游戏图标**/
    ImageView gameIcon;
    /**帐号**/
    private TextView accountText;
    /**游戏名称**/
    private TextView gameNameText;
    /**游戏平台**/
    private TextView platformText;
    /**内容显示布局**/
    LinearLayout contentLayout;
    // ViewPager控件
    private CanChangeScrollViewpager contentViewPager;
    // indicator 控件
    PagerSlidingTabStrip tabStrip;
    /**状态框**/
    LoadingLayout loadingLayout;

    /**游戏名称**/
    private String gameName;
    /**游戏ID*/
    String gameId;

    /**游戏帐号**/
    GameAccountBean gameAccount;
    /**游戏区号**/
    AddressZoneInfoBean zoneInfo;
    /**游戏密码**/
    String password;

    /**价格页面**/
    private PriceFragment priceFragment;
    /**游币兑换券页面**/
    private TicketFragment ticketFragment;
    /**
     * Filled by initViewPager with the price page at index 0 and the ticket page at index 1, the
     * same order as the tab strip; a second call would append two more pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**玩家选择的价格**/
    TextView salePriceText;
    /**已节省**/
    TextView saveMoneyText;
    /**下载游戏**/
    TextView downloadText;

    /**宝箱折扣**/
    TextView discountText;
    /**选中的宝箱折后价格**/
    TextView salePriceTicketText;
    /**打开宝箱**/
    TextView openBoxButton;
    /**去支付**/
    private TextView buyButton;
    /**宝箱折扣布局**/
    RelativeLayout discountLayout;
    /**
     * Base price that onActivityResult subtracts a chosen ticket amount from; it starts at 0 and
     * is not assigned within this class.
     */
    float originalPrice = 0;
    float salePrice = 0;

    int selectedPosition;
    /**支付金额**/
    String payMoney = "0";
    /**初始价格**/
    List<ChoosePriceBean.ChoosePrice> pricesList;

    /**选择游戏币列表**/
    ChoosePriceBean.ChooseBean chooseBean;

    /**
     * openHelpLink opens helpLink only when it is non-empty; neither helpLink nor helpUrl is
     * assigned within this class.
     */
    String helpLink;
    String helpUrl;

    /**更多菜单弹窗**/
    private MoreMenuPopup sharePopup;

    /**
     * The same Bundle goes to both PriceFragment.newInstance and TicketFragment.newInstance, so
     * anything put in it before initViewPager runs reaches both pages.
     */
    Bundle fragmentArgs = new Bundle();
    /**价格页面的监听**/
    PriceFragment.FragmentListener fragmentListener = new ChoosePriceFragmentListener(this);

    /**
     * loadIntentData reads back exactly these keys ("bean", "gid", "area", "psw"), so renaming a
     * key on one side breaks the other.
     */
    public static void start(Activity activity, GameAccountBean gameAccount, String gameId, AddressZoneInfoBean zoneInfo, String password) {
        Intent intent = new Intent(activity, ChoosePriceActivity.class);
        intent.putExtra("bean", gameAccount);
        intent.putExtra("gid", gameId);
        intent.putExtra("area", zoneInfo);
        intent.putExtra("psw", password);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseprice);
        // Order matters: titleBar, the header TextViews and loadingLayout must be bound before
        // loadIntentData writes to them and starts the request.
        initTitleBar();
        initViews();
        loadIntentData();
    }

    private void initTitleBar() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new ChoosePriceBackClickListener(this));
        titleBar.setRightView(R.drawable.icon_moreblack_normal);
        titleBar.setRightViewOnClickListener(new ChoosePriceMoreClickListener(this));
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        gameIcon = (ImageView) findViewById(R.id.iv_game_icon);
        accountText = (TextView) findViewById(R.id.tv_game_account);
        gameNameText = (TextView) findViewById(R.id.tv_game_name);
        platformText = (TextView) findViewById(R.id.tv_game_plaform);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        salePriceText = (TextView) findViewById(R.id.tv_sale_price);
        downloadText = (TextView) findViewById(R.id.tv_download);
        saveMoneyText = (TextView) findViewById(R.id.tv_save_money);
        openBoxButton = (TextView) findViewById(R.id.btn_open_box);
        buyButton = (TextView) findViewById(R.id.btn_buy);
        loadingLayout = (LoadingLayout) findViewById(R.id.custom_tipslayout);
        openBoxButton.setOnClickListener(clickListener);
        buyButton.setOnClickListener(clickListener);
        downloadText.setOnClickListener(clickListener);

        //宝箱折扣
        salePriceTicketText = (TextView) findViewById(R.id.tv_sale_price_ticket);
        discountText = (TextView) findViewById(R.id.tv_discount);
        discountLayout = (RelativeLayout) findViewById(R.id.rl_commodity_detail_discount);

        loadingLayout.setOnRefreshButtonClickListener(new ChoosePriceRefreshListener(this));
    }

    /**
     * 加载intent数据
     */
    private void loadIntentData() {
        // Requires the extras written by start; the account bean must be present because its
        // getters are called immediately.
        Bundle extras = getIntent().getExtras();
        gameAccount = (GameAccountBean) extras.get("bean");
        zoneInfo = (AddressZoneInfoBean) extras.get("area");
        gameId = extras.getString("gid");
        password = extras.getString("psw");
        gameName = gameAccount.getGamename();
        accountText.setText(gameAccount.getAccount());
        gameNameText.setText(gameName);
        platformText.setText(formatPriceText(getString(R.string.opera_platform), gameAccount.getChannelname()));
        titleBar.setTitleView(gameAccount.getGamename());
        requestPriceData();
    }

    /**
     * 获取充值面额的信息
     */
    final void requestPriceData() {
        // With no account nothing is sent and the loading layout keeps whatever status it had.
        if(gameAccount != null) {
            loadingLayout.setStatus(1);
            net.RequestParams<String, String> params = new net.RequestParams<>();
            params.put("gid", gameId);
            // A null pid is sent as an empty string rather than left out.
            params.put("pid", gameAccount.getPid() == null ? "" : gameAccount.getPid());
            params.put("caccount", gameAccount.getAccount());
            params.put("os", gameAccount.getOs());
            params.put("reqstr", "zone,price");
            // Both listeners receive this activity, which is how the request result can reach its
            // views and package-private methods.
            api.ApiClient.requestChoosePrice(params,
                    new ChoosePriceResponseListener(this),
                    new ChoosePriceErrorListener(this));
        }
    }

    /**
     * 初始化ViewPager
     */
    final void initViewPager() {
        // Views are bound here rather than in initViews, so contentViewPager and tabStrip stay
        // null until this runs.
        contentViewPager = (CanChangeScrollViewpager) findViewById(R.id.view_page);
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager());
        // 传递参数
        priceFragment = PriceFragment.newInstance(fragmentArgs);
        ticketFragment = TicketFragment.newInstance(fragmentArgs);
        // 设置监听
        priceFragment.setFragmentListener(fragmentListener);
        fragments.add(priceFragment);
        fragments.add(ticketFragment);
        mAdapter.setFragments(fragments);
        contentViewPager.setAdapter(mAdapter);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.layout_indicator);
        tabStrip.setViewPager(contentViewPager);
        tabStrip.setTextColor(Color.parseColor("#333333"));
        tabStrip.setSelectPosition(0);
        tabStrip.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * 跳转到帮助的链接地址
     */
    final void openHelpLink(){
        if(!TextUtils.isEmpty(helpLink)){
            AppUtils.openLink(this,  helpLink);
        }
    }

    /**
     * 点击事件
     */
    View.OnClickListener clickListener = new ChoosePriceClickListener(this);
    ViewPager.OnPageChangeListener pageChangeListener = new ChoosePricePageChangeListener(this);

    /**
     * 回调值
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // For request 4113 a positive selectMoney is subtracted from originalPrice, rounded to
            // two places and formatted, e.g. 100 − 30 gives a pay price built from 70. A missing
            // extra defaults to -1 and, like 0, leaves the display unchanged.
            case 4113:
                if (data != null) {
                    float selectTicketMoney = data.getFloatExtra("selectMoney", -1);
                    if (selectTicketMoney > 0) {
                        payMoney = AppUtils.round(originalPrice - selectTicketMoney, 2) + "";
                        payMoney = AppUtils.formatMoney(payMoney);
                        salePriceText.setText(OrderStatusUtils.formatPrice(payMoney));
                        saveMoneyText.setText(getString(R.string.save) + AppUtils.formatMoney(selectTicketMoney + "") + getString(R.string.yuan));
                    }
                }
                break;
        }
        // Checked for every requestCode: success opens the order list and finishes this screen,
        // fail and cancel only show a toast, and any other value is ignored.
        if (data != null && data.getExtras() != null) {
            String pay_result = data.getExtras().getString("pay_result");
            /**
             * 通过pay_result来判断支付情况
             * 回调成功,页面跳转"我的订单"页面
             */
            if (pay_result != null && !TextUtils.isEmpty(pay_result)) {
                if (pay_result.equalsIgnoreCase("success")) {// 支付成功
                    OrderListActivity.start(context, 65793, 0);
                    finish();
                } else if (pay_result.equalsIgnoreCase("fail")) {// 支付失败
                    ToastUtil3.show("支付失败");
                } else if (pay_result.equalsIgnoreCase("cancel")) {// 取消支付
                    ToastUtil3.show("取消支付");
                }
            }
        }
        if (sharePopup != null) {
            sharePopup.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 显示更多菜单弹窗
     *
     * @param anchorView
     */
    private void showSharePopup(View anchorView) {
        if (sharePopup == null) {
            // Created on first use with a null listener and reused afterwards.
            sharePopup = new MoreMenuPopup(this, null);
        }
        sharePopup.show(anchorView);
    }

    /**
     * Joins the strings with three spaces and colours the parts separately. For "ab" and "xy" the
     * text "ab   xy" is grey on indices 0–2 and dark on 3–7, so two of the spaces fall inside the
     * second span.
     */
    public SpannableString formatPriceText(String str1, String str2) {
        String string = str1 + "   " + str2;
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#828282")), 0, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), str1.length() + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
