/*
 * Shows one product's details and leads the user to buy it. `onCreate` reads the product id and an
 * ad flag, then `requestDetail` fetches the detail through listeners built with this activity.
 * `handleDetailResult` stores the product, keeps its server price and fills the screen through
 * `fillDetailViews`, which branches on `boxid` 0, 1 or 2. A buy tap goes through `onBuyClicked`, a
 * chain of gates that ends in `goToOrder`; that builds a cart bean and opens one of two dialogs
 * depending on `payType`. A result for request 4113 marks the chest as opened, lowers the price
 * and refills the views. When the screen was opened from an ad, leaving it starts `MainActivity`.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.ProductDetailResultBean;
import com.zenteno.pengyouwan.bean.ShareContent;
import com.zenteno.pengyouwan.bean.ShoppingCartBean;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;
import com.zenteno.pengyouwan.ui.widget.TitleBar;
import dialog.BuyConfirmDialog;
import dialog.ConfirmDialog;
import dialog.LoginTipDialog;
import dialog.MoreMenuPopup;
import dialog.ShareDialog;
import dialog.SingleRechargeDialog;
import manager.UserManager;
import util.AppUtils;
import util.ImageOptions;
import util.OrderStatusUtils;
import util.ToastUtil3;

/**
 * 商品详情界面
 */
public class CommodityDetailActivity extends BaseActivity {

    /**进度条**/
    LoadingLayout loadingLayout;

    /**宝箱的产品详情**/
    private ProductDetailResultBean.ProductDetailBean product;
    /**宝箱ID**/
    private String productId;
    /**宝箱名称**/
    private TextView nameText;
    /**宝箱图标**/
    private ImageView gameIcon;

    /**原价**/
    private TextView marketPriceText;
    /**折扣**/
    private TextView discountText;
    /**宝箱的售价**/
    private TextView salePriceText;
    /**购买宝箱折扣之后的价格**/
    private TextView salePriceTicketText;
    /**节省的费用**/
    private TextView saveMoneyText;
    /**宝箱所属的游戏**/
    private TextView belongText;
    /**所属平台**/
    private TextView platformText;
    /**宝箱描述**/
    private TextView descText;
    /**宝箱内可获取物品**/
    private TextView includeText;
    /**领取宝箱**/
    private TextView openBoxButton;
    /**宝箱折扣布局**/
    private RelativeLayout discountLayout;
    /**购买按钮**/
    private TextView buyButton;
    /**宝箱折扣**/
    private TextView discountTopText;

    /**游币兑换券**/
    private float selectedMoney;
    /**用户是否领取了免费领宝箱**/
    private boolean chestOpened = false;
    /**领取宝箱信息**/
    private ConfirmDialog chestDialog;

    /**
     * Set as soon as the service message dialog is shown once, so later buy taps skip it even if
     * the user never confirmed it.
     */
    private boolean serviceShown = false;

    /**更多菜单弹窗**/
    private MoreMenuPopup sharePopup;
    /**分享弹窗**/
    private ShareDialog shareDialog;
    /**从广告进入**/
    boolean fromAd;

    /**支付方式**/
    private int payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_detail);
        // An empty or missing pid shows an error toast, starts MainActivity when opened from an ad
        // and calls finish. finish only schedules the close, so the setup below still runs.
        productId = getIntent().getStringExtra("pid");
        fromAd = getIntent().getBooleanExtra("KEY_FROM_AD", false);
        if (TextUtils.isEmpty(productId)) {
            ToastUtil3.show(getString(R.string.data_error));
            if (fromAd) {
                MainActivity.start(this);
            }
            finish();
        }
        initTitleBar();
        initViews();
        requestDetail();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftView(getString(R.string.commodity_detail));
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setRightView(R.drawable.icon_moreblack_normal);
        titleBar.setLeftViewOnClickListener(new CommodityBackClickListener(this));
        titleBar.setRightViewOnClickListener(new CommodityMoreClickListener(this));
    }

    private void initViews() {
        loadingLayout = (LoadingLayout) findViewById(R.id.custom_tipslayout);
        nameText = (TextView) findViewById(R.id.tv_commodity_name);
        marketPriceText = (TextView) findViewById(R.id.tv_commodity_money);
        discountTopText = (TextView) findViewById(R.id.tv_discount_top);
        discountText = (TextView) findViewById(R.id.tv_discount);
        salePriceText = (TextView) findViewById(R.id.tv_sale_price);
        saveMoneyText = (TextView) findViewById(R.id.tv_save_money);
        belongText = (TextView) findViewById(R.id.tv_game_belong);
        platformText = (TextView) findViewById(R.id.tv_game_plaform);
        descText = (TextView) findViewById(R.id.tv_commodity_desc);
        includeText = (TextView) findViewById(R.id.tv_commodity_include);
        gameIcon = (ImageView) findViewById(R.id.iv_game_icon);
        openBoxButton = (TextView) findViewById(R.id.btn_open_box);
        //宝箱折扣的价格
        salePriceTicketText = (TextView) findViewById(R.id.tv_sale_price_ticket);
        discountLayout = (RelativeLayout) findViewById(R.id.rl_commodity_detail_discount);
        buyButton = (TextView) findViewById(R.id.btn_buy);
        // Only the buy button is wired here; the open-box button gets its listener in
        // fillDetailViews once the product's boxid is known.
        buyButton.setOnClickListener(buyClickListener);
        loadingLayout.setOnRefreshButtonClickListener(new CommodityRefreshListener(this));
    }

    final void requestDetail() {
        // Status 1 is set before sending; handleDetailResult later hides the layout or sets status
        // 2 or 3.
        loadingLayout.setStatus(1);
        net.RequestParams<String, String> params = new net.RequestParams<>();
        params.put("pid", productId);
        api.ApiClient.requestProductDetail(params,
                new CommodityDetailResponseListener(this),
                new CommodityDetailErrorListener(this));
    }

    /**
     * 处理请求的详情返回
     *
     * @param bean 请求的数据
     */
    private void handleDetailResult(ProductDetailResultBean bean) {
        // A detail is accepted when the bean exists and either has no data or its data has a
        // price. No data then leads to status 3, while a missing bean or a null price leads to
        // status 2.
        if (bean != null && (bean.getData() == null || bean.getData().getPrice() != null)) {
            product = bean.getData();
            if (product != null) {
                //从服务器返回0是单独充值，1是非单独充值。
                payType = product.getFill();
                // The server price is copied to origindisprice before onActivityResult can
                // overwrite price with a chest-reduced value.
                product.setOrigindisprice(product.getPrice());
                fillDetailViews();
                loadingLayout.hide();
            } else {
                loadingLayout.setStatus(3);
            }
        } else {
            loadingLayout.setStatus(2);
        }
    }

    private View.OnClickListener buyClickListener = new CommodityBuyClickListener(this);

    /**
     * Each tap takes the first gate that applies. A login state of "0" shows the login tip.
     * Otherwise a non-empty service message is shown once. Otherwise a boxid-1 product whose chest
     * is not yet opened shows the chest dialog. Only after that does goToOrder run. A null login
     * state counts as logged in.
     */
    final void onBuyClicked() {
        String userState = UserManager.getInstance().getLoginState();
        //用户未登录
        if (userState != null && userState.equals("0")) {
            showLoginTip();
        } else if (!TextUtils.isEmpty(product.getService_msg()) && !serviceShown) {//显示服务器返回的提示框
            // An empty cancel label plus hideCancelButton leave the dialog with only its confirm
            // button.
            ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.service_desc), product.getService_msg(),"", getString(R.string.confirm));
            dialog.setOnConfirmListener(new ServiceTipConfirmListener(this));
            dialog.showDialog();
            dialog.hideCancelButton();
            serviceShown = true;
        } else if (product != null && product.getBoxid() == 1 && !chestOpened) {
            // The chest dialog is built on the first such tap and reused afterwards.
            if (chestDialog == null) {
                chestDialog = new ConfirmDialog(this, getString(R.string.reminder), getString(R.string.open_chest_tips),
                        getString(R.string.original_buy), getString(R.string.open_chest));
                chestDialog.setOnConfirmListener(new OpenChestConfirmListener(this));
            }
            chestDialog.showDialog();
        } else {
            goToOrder();
        }
    }

    /**
     * 生成Order
     */
    final void goToOrder() {
        if (product != null) {
            ShoppingCartBean cartBean = new ShoppingCartBean();
            cartBean.setGid(product.getGid());
            cartBean.setMarketprice(product.getMarketprice());
            // The price copied into the cart may already be the chest-reduced one that
            // onActivityResult set.
            cartBean.setPrice(product.getPrice());
            cartBean.setOrdertype("1");
            cartBean.setPid(product.getPid());
            cartBean.setOs(product.getOs() + "");
            //返币宝箱设置返币面额
            if (product.getBoxid() == 2){
                cartBean.setreturncoin(product.getReturn_coin());
            }
            // An empty price ends with an error toast instead of a dialog.
            if(!TextUtils.isEmpty(cartBean.getPrice())){
                //从服务器返回0是单独充值，1是非单独充值。
                if (payType == 0){
                    //单独充值
                    new SingleRechargeDialog(this, cartBean).show();
                }else {
                    //非单独充值
                    new BuyConfirmDialog(this, cartBean).show();
                }
            }else {
                ToastUtil3.show("订单数据异常");
            }
        }
    }

    /**
     * 填充详情视图数据
     */
    private void fillDetailViews() {
        // Does nothing until the product has a non-empty price. Both prices must parse as floats
        // for the saving line below.
        if (product != null && !TextUtils.isEmpty(product.getPrice())) {
            ((TitleBar) findViewById(R.id.titleBar)).setTitleView(product.getGamename());
            ImageLoader.getInstance().displayImage(product.getGamepic(), gameIcon, ImageOptions.defaultOptions());
            nameText.setText(product.getProductname());

            int boxid = product.getBoxid();
            // boxid = 0 一般的宝箱
            // boxid = 1 免费领宝箱
            // boxid = 2 返币宝箱
            if (boxid > 0) {
                // boxid above 0 shows the market price as the original; boxid 0 shows its own sale
                // price there instead.
                marketPriceText.setText(OrderStatusUtils.formatPrice(product.getMarketprice()));
            } else {//一般宝箱
                marketPriceText.setText(OrderStatusUtils.formatPrice(product.getPrice()));
            }

            // Both price texts show getPrice, which onActivityResult may have lowered after a
            // chest was opened.
            salePriceText.setText(OrderStatusUtils.formatPrice(product.getPrice()));
            salePriceTicketText.setText(OrderStatusUtils.formatPrice(product.getPrice()));

            // The saving is market price minus sale price, e.g. 100 − 80 = 20, rounded to two
            // places and formatted before the yuan suffix.
            float saveMoney = Float.parseFloat(product.getMarketprice()) - Float.parseFloat(product.getPrice());
            saveMoneyText.setText(getString(R.string.save) + AppUtils.formatMoney(AppUtils.round(saveMoney, 2) + "") + "元");

            belongText.setText(getString(R.string.include_game) + product.getGamename() + " ");
            descText.setText(product.getProductdesc());
            includeText.setText(product.getContains());

            // Only os 1 shows the Android label; every other value shows iOS.
            if (product.getOs() == 1) {//android
                platformText.setText(R.string.platform_android);
            } else {//ios
                platformText.setText(R.string.platform_ios);
            }
            // A boxid above 2 takes neither inner branch and leaves every visibility as it was.
            if (boxid > 0) {
                // For boxid 1 the discount layout appears only after a chest was opened. The
                // open-box button stays visible and gets a new listener on every refill.
                if (boxid == 1) {//领取宝箱
                    if (chestOpened) {
                        discountLayout.setVisibility(View.VISIBLE);
                        salePriceTicketText.setVisibility(View.GONE);
                        discountText.setVisibility(View.GONE);
                    } else {
                        discountLayout.setVisibility(View.GONE);
                        salePriceTicketText.setVisibility(View.VISIBLE);
                    }
                    openBoxButton.setVisibility(View.VISIBLE);
                    discountTopText.setText(getString(R.string.open_box));
                    openBoxButton.setOnClickListener(new OpenBoxClickListener(this));
                } else if (boxid == 2) {//返币宝箱
                    discountLayout.setVisibility(View.GONE);
                    salePriceTicketText.setVisibility(View.VISIBLE);
                    openBoxButton.setVisibility(View.GONE);
                    // A null or empty return_coin shows the generic return-coin label instead of
                    // an amount.
                    if(product.return_coin != null && !product.return_coin.equals("")){
                        discountTopText.setText(getString(R.string.return2) + product.return_coin + getString(R.string.coin));
                    }else{
                        discountTopText.setText(getString(R.string.return_coin));
                    }
                }
            } else {//一般宝箱
                // boxid 0 or below shows the discount layout. The top label shows only for a
                // discount strictly between 0 and 10, e.g. "8.5", while 0 or 10 hides it; the
                // discount text must be numeric.
                discountLayout.setVisibility(View.VISIBLE);
                salePriceTicketText.setVisibility(View.GONE);
                openBoxButton.setVisibility(View.GONE);
                discountText.setVisibility(View.GONE);
                double discount = Double.valueOf(product.getDiscount());
                if (discount > 0 && discount < 10) {
                    discountTopText.setText(product.getDiscount() + getString(R.string.discount));
                } else {
                    discountTopText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 打开领取宝箱支付界面
     */
    final void openChest() {
        // The new price is the market price minus discount tenths of it: market 100 and discount
        // "2" give 100 − 2×100×0.1 = 80. That value, rounded to two places, goes to
        // OpenChestActivity with 5 and the market price.
        float marketPrice = Float.parseFloat(product.getMarketprice());
        float money = marketPrice - (Float.parseFloat(product.getDiscount()) * marketPrice * 0.1f);
        OpenChestActivity.start(this, AppUtils.round(money, 2), 5, marketPrice);
    }

    /**
     * 显示登录提醒窗口
     */
    private void showLoginTip() {
        LoginTipDialog dialog = new LoginTipDialog(this);
        dialog.show();
    }

    /**
     * 将单纯价格加工，拼接，做样式处理
     * @param main    整数部分
     * @param sub     小数部分
     * @return  数字及人民币符号样式处理
     */
    private SpannableString formatPriceText(String main, String sub) {
        // For main "12" and sub ".50" the text is "¥12.50": "¥" (index 0) is 36sp, "12" (indices
        // 1–3) is 60sp, indices 0–3 are red and the whole text is bold. The sub part keeps the
        // default size and colour.
        String intValue = "¥" + main + sub;
        SpannableString value = new SpannableString(intValue);
        value.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_60), false), 1, main.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_36), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6666")), 0, main.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return value;
    }

    /**
     * 将单纯价格加工，拼接，做样式处理
     * @param intValue      数字部分
     * @param secondValue   小数部分
     * @param thirdValue    原价
     * @return  数字及人民币符号样式处理
     */
    private SpannableString formatPriceWithStrike(String intValue, String secondValue, String thirdValue) {
        // For "12", ".5" and "¥20" the text is "¥12.5  ¥20" (length 10). Spans: 60sp on 1–3, 36sp
        // on 0–1, 36sp on 3–6 (".5" plus one space), strikethrough on 7–10 and red on 0–6.
        String str = "¥" + intValue + secondValue + "  " + thirdValue;
        SpannableString value = new SpannableString(str);
        value.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_60), false), 1, intValue.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_36), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_36), false), intValue.length() + 1, intValue.length() + 2 + secondValue.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new StrikethroughSpan(), value.length() - thirdValue.length(), value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6666")), 0, intValue.length() + 2 + secondValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return value;
    }


    /**
     * activity跳转
     * @param activity
     * @param id
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CommodityDetailActivity.class);
        intent.putExtra("pid", id);
        activity.startActivity(intent);
    }

    public static void start(Context context, String id, boolean fromAd) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("pid", id);
        intent.putExtra("KEY_FROM_AD", fromAd);
        // A Context that is not an Activity can only start an activity with the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showSharePopup(View v) {
        if (sharePopup == null) {
            sharePopup = new MoreMenuPopup(this, new CommodityMenuItemListener(this));
        }
        // The option is disabled on every show, not only when the popup is created.
        sharePopup.setOptionEnabled(false);
        sharePopup.show(v);
    }

    final void showShareDialog() {
        if(product != null){
            // The dialog is built from the product at the first share and then cached, so a later
            // price change does not reach its summary.
            if (shareDialog == null) {
                ShareContent shareContent = new ShareContent();
                shareContent.setTitle("《" + product.getGamename() + "》" + product.getProductname());
                shareContent.setImage_url(product.getGamepic());
                shareContent.setUrl(product.getShareurl());
                shareContent.setSummary(product.getProductname() + "\n¥" + product.getPrice() + "【原价¥" + product.getMarketprice() + "】");
                shareDialog = new ShareDialog(this, shareContent);
            }
            shareDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request 4113 the chest counts as opened whenever data returns, even when
            // selectMoney is missing (-1) or not positive. A positive amount x replaces the price
            // with marketprice − x, e.g. 100 − 30 = 70, and the views are refilled.
            case 4113:
                if (data != null) {
                    chestOpened = true;
                    selectedMoney = data.getFloatExtra("selectMoney", -1);
                    if (selectedMoney > 0) {
                        selectedMoney = Float.parseFloat(product.getMarketprice()) - selectedMoney;
                        selectedMoney = AppUtils.round(selectedMoney, 2);
                        product.setPrice(AppUtils.formatMoney(selectedMoney + ""));
                        fillDetailViews();
                    }
                }
                break;
        }
        // Checked for every requestCode: success opens the order list and finishes, while fail and
        // cancel only show a toast.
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
        // The share dialog receives every result after the handling above.
        if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opened from an ad, leaving starts MainActivity, the same as the empty-pid exit in
        // onCreate.
        if (fromAd) {
            MainActivity.start(this);
        }
        finish();
    }
}
