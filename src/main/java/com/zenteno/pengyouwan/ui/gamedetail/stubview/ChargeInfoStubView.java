/*
 * Drives a game-detail section that shows the user's bound game account, its balance and the
 * chosen recharge package, and starts a recharge order. bind validates the model, sets up accounts
 * through updateAccounts, then loadProducts groups the charges by charge type and channel id and
 * picks selectedProduct, which refreshProductView shows and posts on the event bus. Clicks come in
 * through doViewClick and open the account, package or bind-account dialogs, or go to
 * onChargeClick, which checks login, loading, account and package in that order before startCharge
 * opens the order screen. setActivity and setCallback must be called before bind or clicks,
 * because host and activity are used unguarded. release undoes the event-bus registration made in
 * the constructor and drops host and activity.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.ProductInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.ChargeInfoModel;
import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.BindAccountDialog;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.SelectAccountDialog;
import com.zenteno.pengyouwan.ui.gamedetail.dialog.SelectProductDialog;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.order.dialog.RechargeInstDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.util.AppUtils;
import com.zenteno.pengyouwan.util.ToastUtil;

import java.util.ArrayList;

import callbacks.GameAccountListener;
import callbacks.StubLifecycle;
import events.UserUpdateEvent;
import account.UserSession;
import gamedetail.GameDetailView;
import gamedetail.GameDetailPresenter;

/**
 * 充值信息模块
 */
public class ChargeInfoStubView implements StubLifecycle, StubView<ChargeInfoModel> {
    /** The section's view: hidden when its data is gone, shown again by bind. */
    private View rootView;

    /**
     * Filled by the generated binder and nulled again when it unbinds.
     */
    @BindView(R.id.layout_gameaccount) View accountLayout;
    @BindView(R.id.tv_user_account) TextView accountText;
    @BindView(R.id.tv_charge_money) TextView moneyText;
    @BindView(R.id.tv_charge_products_info) TextView productsText;
    @BindView(R.id.tv_balance) TextView balanceText;
    @BindView(R.id.tv_bind_account) TextView tvBindAccount;
    @BindView(R.id.iv_flow_down) ImageView ivFlowDown;

    /**
     * Dialogs are built lazily on first use and dropped by setActivity, so they are rebuilt
     * against the current activity.
     */
    SelectProductDialog productDialog;
    SelectAccountDialog accountDialog;
    private BindAccountDialog bindAccountDialog;

    private String pageSource;
    private org.greenrobot.eventbus.EventBus eventBus;
    private GameDetailPresenter host;
    private Activity activity;
    private ArrayList<GameAccount> accounts;
    /**
     * True from loadProducts until onLoadComplete; while it is set, onChargeClick refuses to
     * charge.
     */
    private boolean loadingProducts = false;
    private rx.Subscription loadSubscription;
    /**
     * Key into normalProducts used to pick a package when no account is selected yet.
     */
    private String defaultChannelId = "";
    private String defaultChannelName;
    private GameAccount selectedAccount;
    private ProductInfo selectedProduct;
    /**
     * Packages grouped by channel id as a decimal string: charge type 0 goes to normalProducts,
     * every other type to otherProducts.
     */
    private android.support.v4.util.ArrayMap<String, ArrayList<ProductInfo>> normalProducts;
    private android.support.v4.util.ArrayMap<String, ArrayList<ProductInfo>> otherProducts;

    /**
     * A ViewStub is inflated first so that binding and visibility changes act on the real layout
     * rather than the stub.
     */
    public ChargeInfoStubView(View v) {
        if (v instanceof ViewStub) {
            v = ((ViewStub) v).inflate();
        }
        ButterKnife.bind(this, v);
        rootView = v;
        eventBus = XiaoPengApplication.getApp(v.getContext()).getAppComponent().getEventBus();
        // Paired with eventBus.unregister(this) in release().
        eventBus.register(this);
    }

    /**
     * Lays out price, two spaces, old price, two spaces, then the rebate text. For example, a
     * price of length 3 and an old price of length 5 get a 20dp size span over 0–3, and color plus
     * strikethrough spans over 5–10. The rebate part gets no span.
     */
    private SpannableString buildOriginalPriceText(String price, String oPrice, String wp) {
        SpannableString result = new SpannableString(price + "  " + oPrice + "  " + wp);
        result.setSpan(new AbsoluteSizeSpan(20, true), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAAA")), price.length() + 2, price.length() + 2 + oPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new StrikethroughSpan(), price.length() + 2, price.length() + 2 + oPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * The prefix is six characters long and the span starts at index 5, the currency sign, so the
     * sign and the balance are colored together. For example, balance "8.5" gives a span over 5–9.
     */
    private SpannableString buildBalanceText(String balance) {
        SpannableString result = new SpannableString("账号余额：￥" + balance);
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * With host.os == 1 the bind link opens the bind dialog in state 0, otherwise in state 2.
     */
    @OnClick({R.id.tv_charge_intro, R.id.tv_charge_money, R.id.iv_charge_down,
            R.id.layout_gamecharge, R.id.layout_gameaccount, R.id.tv_user_account,
            R.id.iv_flow_down, R.id.tv_bind_account, R.id.btn_charge})
    void doViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_charge_intro:
                showChargeIntro();
                break;
            case R.id.iv_flow_down:
            case R.id.layout_gameaccount:
            case R.id.tv_user_account:
                showAccountDialog();
                break;
            case R.id.tv_charge_money:
            case R.id.iv_charge_down:
            case R.id.layout_gamecharge:
                showProductDialog();
                break;
            case R.id.tv_bind_account:
                //bind account
                if (host.os == 1) {
                    showBindAccount(0);
                } else {
                    showBindAccount(2);
                }
                break;
            case R.id.btn_charge:
                //go pay
                onChargeClick();
                break;
        }
    }

    @Override
    public void showBindAccount(int index) {
        if (bindAccountDialog == null) {
            bindAccountDialog = new BindAccountDialog(activity, new GameAccountListener() {
                @Override
                public void onAccountSelected(GameAccount account) {
                    // A null account means nothing was bound, and the current list and selection
                    // are left alone.
                    if (account != null) {
                        if (accounts == null) {
                            accounts = new ArrayList<>();
                        }
                        accounts.add(account);
                        // Passing the new account makes updateAccounts select it instead of the
                        // first entry. The account dialog is then closed, and the package is
                        // reconciled with the new account's channel.
                        updateAccounts(accounts, UserSession.getName2(), account);
                        if (accountDialog != null) {
                            accountDialog.showAdapterLoading();
                            if (accountDialog.isShowing()) {
                                accountDialog.dismiss();
                            }
                        }
                        refreshSelectedProduct();
                    }
                }

                @Override
                public void onRefresh() {
                    if (host != null && host.getView() != null) {
                        ((GameDetailView) host.getView()).onLoginRequired();
                    }
                }
            });
            bindAccountDialog.setOwnerActivity(this.activity);
            bindAccountDialog.loadGameIcon(pageSource);
        }
        bindAccountDialog.setPresenter(host);
        bindAccountDialog.showWithState(index);
    }

    /**
     * Checks run in order: no token opens login, a pending load shows a wait toast, no account
     * opens the bind dialog (state 1 when host.os == 1, else 2), and no package shows a toast.
     * Only then does the charge start.
     */
    private void onChargeClick() {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            openLogin();
        } else if (loadingProducts) {
            showToast("数据调整中，请稍后重试");
        } else if (selectedAccount == null) {
            //要求用户先绑定账号
            if (host.os == 1) {
                showBindAccount(1);
            } else {
                showBindAccount(2);
            }
        } else if (selectedProduct == null) {
            showToast("无充值套餐");
        } else {
            startCharge(selectedProduct);
        }
    }

    /**
     * A null product is ignored. If the selected account's name equals UserSession.getName2(), the
     * bind dialog opens in state 1 instead of an order. The rebate is computed from the product's
     * values and wanpiao rate, and the channel id is passed as a string.
     */
    private void startCharge(ProductInfo product) {
        if (product != null) {
            String accountNick = selectedAccount.getAccount();
            String pp = UserSession.getName2();
            if (accountNick.equals(pp)) {
                showBindAccount(1);
            } else {
                OrderActivity.startRechargeOrder(
                        activity,
                        product.getDoubleTypeValues(),
                        product.getProduct_id(),
                        AppUtils.calcRebate(product.getValues(), product.getWanpiao_rate()),
                        accountNick,
                        selectedAccount.getGame_id(),
                        activity.getTitle().toString(),
                        selectedAccount.getOs(),
                        selectedAccount.getChannel_id() + "",
                        selectedAccount.getChannel_name(),
                        pageSource
                );
            }
        }
    }

    /**
     * activity must be an AppCompatActivity for this cast to succeed.
     */
    private void openLogin() {
        LoginFragment.newInstanceWithGame(3, this.host.getGameId()).show(((AppCompatActivity) activity).getSupportFragmentManager(), "login");
    }

    private void showChargeIntro() {
        new RechargeInstDialog(this.activity, R.style.UpdationDialog, this.host.getApi()).show();
    }

    /**
     * Uses the same login and account guards as charging, but without the loading check. Packages
     * are looked up by the selected account's channel and charge type, and a null result means no
     * cached group exists for that pair.
     */
    private void showProductDialog() {
        if (TextUtils.isEmpty(UserSession.getToken())) {
            openLogin();
        } else if (selectedAccount == null) {
            //要求用户先绑定账号
            if (host.os == 1) {
                showBindAccount(0);
            } else {
                showBindAccount(2);
            }
        } else {
            ArrayList<ProductInfo> products = findProducts(selectedAccount.getChannel_id(), selectedAccount.getCharge_type());
            if (products != null) {
                if (productDialog == null) {
                    // One dialog is reused, with a handler for picking a listed package and one
                    // for entering a custom amount.
                    productDialog = new SelectProductDialog(activity, this::onProductSelected);
                    productDialog.setInputListener(this::chargeByAmount);
                    productDialog.loadGameIcon(pageSource);
                }
                productDialog.setProducts(products);
                productDialog.show();
            } else {
                ToastUtil.show(activity, "无该渠道充值信息");
            }
        }
    }

    /**
     * Posts the package itself on the application event bus; this class subscribes only to
     * UserUpdateEvent, so other subscribers receive it.
     */
    private void reportSelectedProduct(ProductInfo selectedProduct) {
        XiaoPengApplication.getApp(activity).getAppComponent().getEventBus().post(selectedProduct);
    }


    /**
     * The dialog's item is assumed to be a ProductInfo; the new choice is shown and posted at
     * once.
     */
    void onProductSelected(View v, Object item) {
        ProductInfo selectedProduct = (ProductInfo) item;
        this.selectedProduct = selectedProduct;
        refreshProductView();
    }

    /**
     * Builds a one-off package with id -1, whose values and money both hold the typed amount. It
     * goes straight to startCharge without the channel check.
     */
    final void chargeByAmount(String amount) {
        ProductInfo product = new ProductInfo();
        product.setProduct_id(-1);
        product.setValues(amount);
        product.setMoney(amount);
        startCharge(product);
    }

    /**
     * The dialog gets the account list as it is when first created; the bind listener and
     * presenter are reattached on every show.
     */
    private void showAccountDialog() {
        if (accountDialog == null) {
            accountDialog = new SelectAccountDialog(activity, accounts, this::onAccountSelected);
        }
        accountDialog.setBindAccountListener(this);
        accountDialog.attachService(host);
        accountDialog.show();
    }

    /**
     * A null item is ignored. Otherwise the account label is redrawn, and the package is swapped
     * if it belongs to another channel or charge type.
     */
    void onAccountSelected(View v, Object item) {
        if (item != null) {
            selectedAccount = (GameAccount) item;
            refreshAccountView();
            refreshSelectedProduct();
        }
    }

    /**
     * 判断当前选中的金额是否属于该渠道。
     */
    private void refreshSelectedProduct() {
        // Acts only when both an account and a package are selected and they differ in channel or
        // charge type. For example, an account on channel 3 with type 0 and a package on channel 5
        // selects the first entry of normalProducts "3", or null if there is none, which makes
        // refreshProductView report failure.
        if (
                selectedAccount != null
                        && selectedProduct != null
                        && (
                        selectedAccount.getChannel_id() != selectedProduct.getChannel_id()
                                || selectedAccount.getCharge_type() != selectedProduct.getCharge_type()
                )
                ) {
            //确定当前账号所属渠道的金额列表
            ArrayList<ProductInfo> products = findProducts(selectedAccount.getChannel_id(), selectedAccount.getCharge_type());
            if (products != null && products.size() > 0) {
                selectedProduct = products.get(0);
            } else {
                selectedProduct = null;
            }
            refreshProductView();
        }
    }

    private void showToast(String msg) {
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    /**
     * Dropping the dialogs here forces them to be rebuilt for the new activity on next use.
     */
    @Override
    public void setActivity(Activity activity) {
        productDialog = null;
        accountDialog = null;
        bindAccountDialog = null;
        this.activity = activity;
    }

    @Override
    public void bind(ChargeInfoModel data) {
        rootView.setVisibility(View.VISIBLE);
        loadingProducts = false;
        this.defaultChannelId = data.getDefault_channel_id();
        this.defaultChannelName = data.getDefault_chanel_name();
        if (TextUtils.isEmpty(this.defaultChannelId)) {
            showToast("数据异常,code:00");
            this.host.notifyLoadFailed();
        } else if (TextUtils.isEmpty(this.defaultChannelName)) {
            showToast("数据异常,code:01");
            this.host.notifyLoadFailed();
        } else {
            updateAccounts(data.getAccounts(), data.getPassport(), null);
            if (data.getCharges() != null && data.getCharges().size() > 0) {
                selectedProduct = data.getCharges().get(0);
                loadProducts(data.getCharges());
            } else {
                showToast("数据异常,code:02");
                this.host.notifyLoadFailed();
            }
        }
    }

    /**
     *
     * @param accounts 游戏账号列表
     * @param pp 账号的平台名称
     * @param newAccount 新绑定的账号，可以为null，不为null时默认选择该账号
     */
    private void updateAccounts(ArrayList<GameAccount> accounts, String pp, GameAccount newAccount) {
        // The list is always replaced, but selection and visibility change only when pp matches
        // the logged-in user's name. Otherwise both views are hidden, and selectedAccount keeps
        // its old value.
        this.accounts = accounts;
        User user = UserSession.getUser();
        if (user != null && !TextUtils.isEmpty(pp) && !TextUtils.isEmpty(user.getName()) && pp.equals(user.getName())) {
            if (this.accounts != null && this.accounts.size() > 0) {
                if (newAccount != null) {
                    selectedAccount = newAccount;
                } else {
                    selectedAccount = this.accounts.get(0);
                }
                tvBindAccount.setVisibility(View.GONE);
                accountLayout.setVisibility(View.VISIBLE);
            } else {
                tvBindAccount.setVisibility(View.VISIBLE);
                accountLayout.setVisibility(View.GONE);
                tvBindAccount.setText(buildBindHint("尚未绑定游戏账号  ", "立即绑定"));
            }
            refreshAccountView();
        } else {
            tvBindAccount.setVisibility(View.GONE);
            accountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Colors only the trailing s2 part, from length minus s2.length to the end.
     */
    private SpannableString buildBindHint(String s1, String s2) {
        SpannableString result = new SpannableString(s1 + s2);
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#7fa7f1")), result.length() - s2.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    @org.greenrobot.eventbus.Subscribe
    public void onUserUpdate(UserUpdateEvent event) {
        User user = UserSession.getUser();
        if(user != null){
            ArrayList<GameAccount> accounts = user.getAccounts();
            if(accounts != null){
                ArrayList<GameAccount> fits = new ArrayList<>();
                if(accounts.size() > 0){
                    // only the first account's game is compared
                    if(accounts.get(0).getGame_id() == this.host.getGameId()){
                        fits.addAll(accounts);
                        accounts.clear();
                        user.setAccounts(null);
                        updateAccounts(fits, user.getName(), null);
                        refreshSelectedProduct();
                    }
                }else{
                    updateAccounts((ArrayList<GameAccount>)null, user.getName(), (GameAccount)null);
                }
            }
        }
    }

    @Override
    public void adjustTitleHeight() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (eventBus != null) {
            eventBus.unregister(this);
            eventBus = null;
        }
        this.host = null;
        this.activity = null;
    }

    @Override
    public void setCallback(GameDetailPresenter cb) {
        this.host = cb;
    }

    /**
     * Appends the last-play value in parentheses only when it is non-empty; nothing changes when
     * no account is selected.
     */
    private void refreshAccountView() {
        if (selectedAccount != null) {
            if (TextUtils.isEmpty(selectedAccount.getLast_play())) {
                accountText.setText(selectedAccount.getAccount());
            } else {
                accountText.setText(buildAccountLabel(selectedAccount.getAccount(), "(" + selectedAccount.getLast_play() + ")"));
            }
            balanceText.setText(buildBalanceText(selectedAccount.getBalance()));
        }
    }

    /**
     * The color span starts right after the account name, so only the appended suffix is tinted.
     */
    private SpannableString buildAccountLabel(String account, String lastPlay) {
        SpannableString result = new SpannableString(account + lastPlay);
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), account.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * A selected package is shown and posted on the bus. Otherwise a no-package text is shown and
     * the string "fail" is posted.
     */
    private void refreshProductView() {
        if (selectedProduct != null) {
            moneyText.setText("￥" + selectedProduct.getValues());
            productsText.setText(buildOriginalPriceText("￥" + selectedProduct.getMoney(), "原价￥" + selectedProduct.getValues(), AppUtils.formatRebate(selectedProduct.getValues(), selectedProduct.getWanpiao_rate())));
            reportSelectedProduct(selectedProduct);
        } else {
            moneyText.setText("无该渠道套餐");
            productsText.setText("");
            reportFailure("fail");
        }
    }

    /**
     *
     * @param channelId 渠道Id
     * @param pt 充值类型
     * @return 该渠道下的所有充值信息
     */
    private ArrayList<ProductInfo> findProducts(int channelId, int pt) {
        // Charge type 0 reads normalProducts and any other type reads otherProducts. The result is
        // null when the caches are not built yet or the channel has no group.
        ArrayList<ProductInfo> items;
        if (pt == 0) {
            items = normalProducts != null ? normalProducts.get(channelId + "") : null;
        } else {
            items = otherProducts != null ? otherProducts.get(channelId + "") : null;
        }
        return items;
    }

    public ProductInfo getSelectedProduct() {
        return selectedProduct;
    }

    /**
     * loadingProducts blocks charging until onLoadComplete clears it; the work and its result both
     * run on the main thread.
     */
    private void loadProducts(ArrayList<ProductInfo> products) {
        loadingProducts = true;
        // group the products later on the main thread, then refresh the product view
        loadSubscription = rx.Observable.create(subscriber -> finishLoad(products, subscriber))
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onLoadComplete, this::logError);
    }

    /**
     * An empty or null list leaves the previous caches in place. With an account, the first
     * package of its channel and type is picked, or null if there is none. Without one, the
     * default channel's first normal package is picked. If normalProducts was never built, the
     * selection made in bind stays.
     */
    void finishLoad(ArrayList<ProductInfo> products, rx.Subscriber sub) {
        if (products != null && products.size() > 0) {
            cacheProducts(products);
        }
        if (selectedAccount != null) {
            ArrayList<ProductInfo> items = findProducts(selectedAccount.getChannel_id(), selectedAccount.getCharge_type());
            if (items == null || items.size() == 0) {
                selectedProduct = null;
                sub.onNext(new Object());
                sub.onCompleted();
                return;
            } else {
                selectedProduct = items.get(0);
            }
        } else {
            if (normalProducts != null) {
                ArrayList<ProductInfo> items = normalProducts.get(defaultChannelId);
                if (items != null) {
                    selectedProduct = items.get(0);
                } else {
                    selectedProduct = null;
                }
            }
        }
        sub.onNext(new Object());
        sub.onCompleted();
    }

    /**
     * 将所有充值套餐按渠道区分缓存下来，供后续操作使用。
     *
     * @param products 所有渠道的所有充值套餐
     */
    private void cacheProducts(ArrayList<ProductInfo> products) {
        // Caches are cleared first, so each load replaces the previous grouping instead of adding
        // to it.
        resetCaches();
        for (ProductInfo product : products) {
            int pt = product.getCharge_type();
            if (pt == 0) {
                addProductToCache(normalProducts, product);
            } else {
                addProductToCache(otherProducts, product);
            }
        }
    }

    /**
     * Products are appended in input order, so get(0) later returns the first package the server
     * listed for that channel; a group list is only created when it receives a product.
     */
    private void addProductToCache(android.support.v4.util.ArrayMap<String, ArrayList<ProductInfo>> caches, ProductInfo product) {
        int channel = product.getChannel_id();
        ArrayList<ProductInfo> products = caches.get(channel + "");
        if (products != null) {
            products.add(product);
        } else {
            products = new ArrayList<>();
            products.add(product);
            caches.put(channel + "", products);
        }
    }

    private void resetCaches() {
        if (normalProducts == null) {
            normalProducts = new android.support.v4.util.ArrayMap<>();
        } else {
            normalProducts.clear();
        }
        if (otherProducts == null) {
            otherProducts = new android.support.v4.util.ArrayMap<>();
        } else {
            otherProducts.clear();
        }
    }

    void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Clears the loading flag before showing the package chosen by finishLoad.
     */
    void onLoadComplete(Object data) {
        loadingProducts = false;
        refreshProductView();
    }

    /**
     * Posts the message string on the application bus for other subscribers.
     */
    private void reportFailure(String msg) {
        XiaoPengApplication.getApp(activity).getAppComponent().getEventBus().post(msg);
    }
}
