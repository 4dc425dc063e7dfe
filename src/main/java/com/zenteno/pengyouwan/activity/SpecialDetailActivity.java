/*
 * Shows the detail page for one product, whose id arrives as the "pid" intent extra. loadProduct()
 * requests the data, and onProductLoaded() either shows an error state on the LoadingLayout or
 * stores productDetail and calls bindProduct() to fill the views. bindProduct() also decides
 * whether the buy button is active and calls updateCountDown() for the sale window. buy(), share()
 * and the pay-result handling in onActivityResult all read the same stored productDetail. A single
 * CountDownTimer field is replaced on each bind and cancelled in onDestroy.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.bean.ProductDetailResultBean;
import com.zenteno.pengyouwan.bean.ShareContent;
import com.zenteno.pengyouwan.bean.ShoppingCartBean;
import com.zenteno.pengyouwan.ui.widget.LoadingLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import api.ApiClient;
import dialog.BuyConfirmDialog;
import dialog.MoreMenuPopup;
import dialog.NoticeDialog;
import dialog.RedListener;
import dialog.ServiceCenterDialog;
import dialog.ShareDialog;
import dialog.ShoppingCartDialog;
import request.RequestParams;
import util.ImageOptions;
import util.OrderStatusUtils;
import util.ToastUtil3;

public class SpecialDetailActivity extends BaseActivity {


    private TextView saleView;



    private ImageView shareButton;

    // 支付方式
    private int payMode = 1;

    private ImageView backButton;
    private TextView nameView;
    private TextView countView;
    private TextView moneyView;
    private TextView discountView;
    private TextView belongView;
    private TextView platformView;
    private TextView descView;
    private TextView includeView;
    private TextView titleView;
    private ImageView gameIcon;
    private Button bottomButton;
    private LinearLayout contentLayout;

    private String productId;
    private MoreMenuPopup popupWindow;
    private ShareDialog shareDialog;
    NestedScrollView scrollView;
    AppBarLayout appBarLayout;
    LoadingLayout loadingLayout;

    ImageView openIcon;

    /**
     * True when the page was opened from an ad; leaving by back then opens the main activity.
     */
    boolean fromAd;
    /**
     * At most one timer runs at a time: updateCountDown() cancels any previous one before creating
     * the next, and onDestroy cancels the last.
     */
    CountDownTimer countDownTimer;


    TextView saveView;

    // 加载数据
    private ProductDetailResultBean.ProductDetailBean productDetail;

    /**
     * Reused on every countdown tick and cleared with setLength(0), so one buffer builds each
     * second's text.
     */
    StringBuffer textBuffer = new StringBuffer();

    /**
     * The views must be bound before loadProduct(), because its callbacks write to loadingLayout
     * and the detail views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spetail_detail);

        initToolbar();
        initViews();
        initListeners();

        loadProduct();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and grows more negative as it
                // collapses. At -21 or below the toolbar title appears; from -20 to 0 it hides.
                if (verticalOffset < -20) {
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initViews() {
        // fromAd defaults to false when the extra is absent.
        productId = getIntent().getStringExtra("pid");
        fromAd = getIntent().getBooleanExtra("KEY_FROM_AD", false);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.commodity_detail));
        backButton = (ImageView) findViewById(R.id.iv_specail_back);
        shareButton = (ImageView) findViewById(R.id.iv_specail_share);
        gameIcon = (ImageView) findViewById(R.id.iv_game_icon);
        nameView = (TextView) findViewById(R.id.tv_commodity_name);
        countView = (TextView) findViewById(R.id.tv_commodity_count);
        openIcon = (ImageView) findViewById(R.id.iv_open);
        moneyView = (TextView) findViewById(R.id.tv_commodity_money);
        discountView = (TextView) findViewById(R.id.tv_discount);
        scrollView = (NestedScrollView) findViewById(R.id.sv_content);
        belongView = (TextView) findViewById(R.id.tv_game_belong);
        platformView = (TextView) findViewById(R.id.tv_game_plaform);
        descView = (TextView) findViewById(R.id.tv_commodity_desc);
        includeView = (TextView) findViewById(R.id.tv_commodity_include);
        bottomButton = (Button) findViewById(R.id.btn_bottom_button);
        saleView = (TextView) findViewById(R.id.tv_sale_price);
        saveView = (TextView) findViewById(R.id.tv_save_money);
        loadingLayout = (LoadingLayout) findViewById(R.id.custom_tipslayout);
        // The refresh button reruns the whole load, so a failed request can be retried from the
        // error state.
        loadingLayout.setOnRefreshButtonClickListener(new LoadingLayout.OnRefreshButtonClickListener() {
            @Override
            public void onClick() {
                loadProduct();
            }
        });
    }

    private void initListeners() {
        openIcon.setOnClickListener(clickListener);
        bottomButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
    }

    /**
     * 加载商品数据
     */
    final void loadProduct() {
        // State 1 is shown while the request runs. The error listener switches to state 2, and
        // onProductLoaded() picks the state from the response.
        loadingLayout.showState(1);
        RequestParams<String, String> params = new RequestParams<>();
        params.put("pid", productId);
        ApiClient.getProductDetail(params, new Response.Listener<ProductDetailResultBean>() {
            @Override
            public void onResponse(ProductDetailResultBean bean) {
                onProductLoaded(bean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingLayout.showState(2);
            }
        });
    }

    private void onProductLoaded(ProductDetailResultBean resultBean) {
        if (resultBean != null) {
            productDetail = resultBean.getData();
            // A detail counts as loaded only if it has a non-empty pid; otherwise state 3 is
            // shown. A null response shows state 2, the same as a network error.
            if (productDetail != null && !TextUtils.isEmpty(productDetail.getPid())) {
                    contentLayout.setVisibility(View.VISIBLE);
                    bindProduct();
                    loadingLayout.showContent();
            } else {
                loadingLayout.showState(3);
            }
        } else {
            loadingLayout.showState(2);
        }
    }

    /**
     * 绑定商品数据
     */
    private void bindProduct() {
        // Returns without touching the views when there is no detail or its price is null.
        if (productDetail == null || productDetail.getPrice() == null) {
            return;
        }
        titleView.setText(productDetail.getGamename());
        ImageLoader.getInstance().displayImage(productDetail.getGamepic(), gameIcon, ImageOptions.defaultOptions());
        nameView.setText(productDetail.getProductname());
        countView.setText(getString(R.string.stock) + productDetail.getStock());

        if (!TextUtils.isEmpty(productDetail.getPrice())) {
            // The price is split at the first dot to style the whole and fractional parts
            // separately. "12.50" gives "12" and ".50", while "12" gives "12" and an empty second
            // part.
            String priceStr[] = productDetail.getPrice().split("\\.");
            if (priceStr.length>1){
                moneyView.setText(buildPriceText(priceStr[0], "." + priceStr[1],"¥"+ productDetail.getMarketprice()));
            }else{
                moneyView.setText(buildPriceText(priceStr[0], "","¥"+ productDetail.getMarketprice()));
            }
            saleView.setText(OrderStatusUtils.formatPrice(productDetail.getPrice()));
        }

        discountView.setText(productDetail.getDiscount() + getString(R.string.discount));
        belongView.setText(getString(R.string.include_game) + productDetail.getGamename()+" ");
        // Only os == 1 means Android; every other value is shown as iOS.
        if (productDetail.getOs() == 1){
            platformView.setText(getString(R.string.platform_android));
        }else {
            platformView.setText(getString(R.string.platform_ios));
        }
        descView.setText(productDetail.getProductdesc());
        includeView.setText(productDetail.getContains());
        saveView.setText("");
        // Buying is enabled only when status is "1" and stock is above 0. Otherwise the button
        // turns gray and unclickable, and its text is left as the layout set it.
        if (productDetail.getStatus().equals("1") && productDetail.getStock()>0){
            bottomButton.setBackgroundResource(R.drawable.selector_buy_bg);
            bottomButton.setText(R.string.buy_now);
            bottomButton.setClickable(true);
        }else {
            bottomButton.setBackgroundResource(R.drawable.selector_gray_btn);
            bottomButton.setClickable(false);
        }
        updateCountDown(productDetail);
    }

    /**
     * 购买按钮点击跳转
     */
    final void buy() {
        // The cart bean is built from the stored detail, with the os number turned into a string
        // and the order type fixed at "1".
        if (productDetail == null) return;
        ShoppingCartBean carBean = new ShoppingCartBean();
        carBean.setGid(productDetail.getGid());
        carBean.setMarketprice(productDetail.getMarketprice());
        carBean.setPrice(productDetail.getPrice());
        carBean.setOrdertype("1");
        carBean.setPid(productDetail.getPid());
        carBean.setOs(productDetail.getOs()+"");
        // payMode holds 1 in this class, so this opens BuyConfirmDialog; a value of 0 would open
        // ShoppingCartDialog instead.
        if(payMode == 0){
            ShoppingCartDialog buyDialog = new ShoppingCartDialog((Activity)context, carBean);
            buyDialog.show();
        }else{
            BuyConfirmDialog buyDialog = new BuyConfirmDialog((Activity)context, carBean);
            buyDialog.show();
        }
    }

    /**
     * 更新倒计时
     */
    private void updateCountDown(ProductDetailResultBean.ProductDetailBean product) {
        // Start and end times arrive in seconds and are scaled to milliseconds with a long
        // multiply, which avoids int overflow when they are compared with the current time.
        long stime = product.getStime()*1000L;
        final long etime = product.getEtime()*1000L;
        long currentTime = Calendar.getInstance().getTime().getTime();
        // There are three cases. Before the start, the page shows the start time with "准时开抢".
        // After the end, it shows the end time with "已下架". In between, it runs a live countdown to
        // the end.
        if (stime > currentTime){
            saveView.setTextColor(Color.parseColor("#ffff6600"));
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            saveView.setText(sdf.format(stime)+"准时开抢");
        }else if(etime<currentTime){
            saveView.setTextColor(Color.parseColor("#828282"));
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            saveView.setText(sdf.format(etime)+"已下架");
        }else {
            saveView.setTextColor(Color.parseColor("#333333"));
            // The timer counts down to etime. etime is final so the anonymous timer's onFinish can
            // use it.
            long  millisInFuture = etime - currentTime;
            if(countDownTimer!=null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    textBuffer.setLength(0);
                    long totalSeconds = millisUntilFinished / 1000;
                    // Hours are not wrapped at 24. 3725 seconds gives 3725/3600 = 1, 3725/60%60 =
                    // 2 and 3725%60 = 5, so "01小时02分05秒", while 90000 seconds gives "25小时00分00秒".
                    textBuffer.append(String.format("%02d小时%02d分%02d秒", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60));
                    saveView.setText(buildDiscountText(textBuffer.toString()));
                }

                @Override
                public void onFinish() {
                    saveView.setTextColor(Color.parseColor("#828282"));
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                    saveView.setText(sdf.format(etime)+"已下架");
                }
            };
            countDownTimer.start();
        }

    }

    /**
     * Builds "¥" + price1 + price2 + two spaces + orginPrice. For "12", ".50" and "¥30" this is
     * "¥12.50  ¥30", with indexEnd = 3. The whole part at indices 1 to 3 gets the larger size, and
     * the ¥ sign gets the smaller one. The second span runs from 3 to 3+1+3 = 7, so it covers
     * ".50" plus the first space. The last 3 characters get the strikethrough, indices 0 to 7 turn
     * red, and the whole string is bold.
     */
    private SpannableString buildPriceText(String price1, String price2, String orginPrice) {
        SpannableString spannableString = new SpannableString("¥" + price1+price2 + "  " + orginPrice);

        // 设置第一段字符串样式
        int indexEnd = 1+price1.length();
        AbsoluteSizeSpan priceSpan1 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_54), false);
        spannableString.setSpan(priceSpan1, 1, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置¥符号样式
        AbsoluteSizeSpan moneySpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_48), false);
        spannableString.setSpan(moneySpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置二段字符串
        AbsoluteSizeSpan priceSpan2 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_48), false);
        spannableString.setSpan(priceSpan2, indexEnd, indexEnd+1+price2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置删除线
        spannableString.setSpan(new StrikethroughSpan(), spannableString.length() - orginPrice.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5858")), 0, indexEnd + 1 + price2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置粗体
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH小时mm分ss秒");
    private SpannableString buildDiscountText(String discount) {
        SpannableString spannableString = new SpannableString(discount);
        // Colors the two characters before the final "秒", which are the seconds digits for any
        // hour width. For "01小时02分05秒" (length 10), that is indices 7 to 9, "05".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff6600")), discount.length() - 3, discount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Passes the product id and the ad flag that initViews() reads back.
     */
    public static void start(Activity context, String pid, boolean fromAd) {
        Intent intent = new Intent(context, SpecialDetailActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("KEY_FROM_AD", fromAd);
        context.startActivity(intent);
    }

    /**
     * Picks the action by view id; the buy button's listener stays attached even after
     * bindProduct() makes it unclickable.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_bottom_button:
                    buy();
                    break;

                case R.id.iv_specail_back:
                    finish();
                    break;

                case R.id.iv_specail_share:
                    share();
                    break;

                case R.id.iv_open:
                    showNoticeDialog();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to saveView after the activity is gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        timeFormat = null;
    }

    final void showNoticeDialog() {
        NoticeDialog dialog = new NoticeDialog(this);
        dialog.show();
    }

    /**
     * 显示更多popup
     */
    private void showPopup(View anchor) {
        // The popup is created once and keeps its listener; each menu id either navigates, closes
        // the page or opens customer service.
        if (popupWindow == null) {
            popupWindow = new MoreMenuPopup(this, new RedListener() {
                @Override
                public void onItemClick(int code) {
                    switch (code) {
                        case R.id.btn_home:
                            MainActivity.startMainMainActivity(SpecialDetailActivity.this);
                            break;

                        case R.id.btn_user_center:
                            MainActivity.startMainUserActivity(SpecialDetailActivity.this);
                            break;

                        case R.id.btn_back:
                            finish();
                            break;

                        case R.id.btn_customer_service:
                            ServiceCenterDialog dialog = new ServiceCenterDialog((Activity) context);
                            dialog.show();
                            break;

                        case R.id.btn_message_center:
                            MessageActivity.start(context);
                            break;

                        default:
                            break;

                    }
                }
            });
        }
        // The red dot is hidden on every show.
        popupWindow.setRedDotVisible(false);
        popupWindow.show(anchor);
    }


    final void share(){
        if(this.productDetail != null){
            // The dialog is built once from the detail loaded at that moment and reused
            // afterwards. The title reads "《game》product", and the summary lists the price and the
            // original price.
            if(shareDialog == null) {
                ShareContent content = new ShareContent();
                content.setTitle("《" + this.productDetail.getGamename() + "》" + this.productDetail.getProductname());
                content.setImage_url(this.productDetail.getGamepic());
                content.setUrl(this.productDetail.getShareurl());
                content.setSummary(this.productDetail.getProductname()+"\n"+"¥" + this.productDetail.getPrice() + "【原价¥" + this.productDetail.getMarketprice()+"】");

                shareDialog = new ShareDialog(this, content);
            }
            shareDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 分享回调
        if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, intent);
        }

        // 支付回调
        if (intent != null && intent.getExtras() != null) {
            // Any "pay_result" extra is checked case-insensitively. "success" opens the order list
            // and closes this page, "fail" and "cancel" show toasts, and any other value is
            // ignored.
            String result = intent.getExtras().getString("pay_result");
            if (result != null && !TextUtils.isEmpty(result)) {
                if (result.equalsIgnoreCase("success")) {
                    OrderListActivity.start(context, 65793, 0);
                    finish();
                } else if (result.equalsIgnoreCase("fail")) {
                    ToastUtil3.show("支付失败");
                } else if (result.equalsIgnoreCase("cancel")) {
                    ToastUtil3.show("取消支付");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() runs first and finishes the page; an ad entry then opens the main
        // activity so the user does not leave the app.
        if (fromAd) {
            MainActivity.startMainActivity(this);
        }
    }
}
