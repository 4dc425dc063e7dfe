package com.zenteno.pengyouwan.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameRechargeTest;
import com.zenteno.pengyouwan.ui.order.dialog.LoadingDialog;

import host.Backend;
import host.Host;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Confirm and pay an order, open chests, my orders, one order's detail. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Logs in, opens the game's detail, taps 立即充值 and waits for the confirmed order. */
    static Activity confirmOrder(String mobile, int gameId) throws Exception {
        Host.login(mobile, "pass1234");
        return confirmOrder(GameRechargeTest.openGame(gameId));
    }

    /** Taps 立即充值 on a game's detail page and waits for the order to be confirmed. */
    static Activity confirmOrder(Activity detail) throws Exception {
        Host.tap(detail.findViewById(R.id.btn_charge));
        Activity order = GameRechargeTest.startNext(OrderActivity.class);
        assertTrue(Host.runUntil(() -> order.findViewById(R.id.tv_order_detail_pay_btn).isEnabled(), 5000));
        Host.run(100);
        return order;
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap per looper turn). */
    static void tap(View view) throws Exception {
        Host.tap(view);
        Host.run(100);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a dialog to show and returns its texts. */
    static List<String> dialogTexts() throws Exception {
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Pays with the default pay type (the Alipay stand-in answers cancelled). */
    static void payAndCancel(Activity order) throws Exception {
        tap(order.findViewById(R.id.tv_order_detail_pay_btn));
        assertEquals("支付取消", dialogTexts().get(0));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Opens 我的订单 as the personal centre does and waits for the list. */
    static Activity myOrders() throws Exception {
        OrderActivity.startOrderList(RuntimeEnvironment.getApplication());
        Activity list = GameRechargeTest.startNext(OrderActivity.class);
        ListView orders = list.findViewById(R.id.lv_order_myorder_list);
        assertTrue(Host.runUntil(() -> orders.getAdapter() != null && orders.getAdapter().getCount() > 1, 5000));
        Host.run(200);
        // the loading dialog is gone once the list is shown
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof LoadingDialog) || !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    @Test
    public void payingWithTheStandInLeavesTheOrderUnpaid() throws Exception {
        Host.login("13800000001", "pass1234");
        Activity detail = GameRechargeTest.openGame(1);
        // 6 yuan at wanpiao_rate 10 returns 6 play tickets: the same on the detail page, the order and my orders
        assertTrue(text(detail, R.id.tv_charge_products_info).endsWith("返6玩票"));
        Activity order = confirmOrder(detail);
        List<String> header = Host.texts(order);
        assertTrue(header.toString(), header.contains("返6玩票"));
        assertEquals(header.toString(), "6", header.get(header.indexOf("充值金额：") + 1));
        // 6 yuan at 9.5折 is 5.7; the 120 play tickets would cover it all, so the user unticks them.
        tap(order.findViewById(R.id.tv_order_detail_wp_value));
        assertEquals("￥5.7", text(order, R.id.tv_order_detail_pay_money_value));
        payAndCancel(order);
        String userId = account.UserSession.getUserId();
        assertEquals(OrderDetailFragment_PAY_ALIPAY, order.getSharedPreferences("OrderDetailFragment_DataSet",
                Context.MODE_PRIVATE).getInt(userId + "_DEFAULT_PAY", 0));

        List<String> texts = Host.texts(myOrders());
        assertTrue(texts.toString(), texts.contains("待支付"));
        assertTrue(texts.toString(), texts.contains("充值账号：lcby_2081"));
        assertTrue(texts.toString(), texts.contains("返6玩票"));
    }

    private static final int OrderDetailFragment_PAY_ALIPAY = 1;

    @Test
    public void aTypedAmountIsOrderedAtTheGamesDiscount() throws Exception {
        Host.login("13800000001", "pass1234");
        Activity detail = GameRechargeTest.openGame(1);
        tap(detail.findViewById(R.id.tv_charge_money));
        Dialog products = ShadowDialog.getLatestDialog();
        tap(products.findViewById(R.id.layout_input_money));
        ((android.widget.EditText) products.findViewById(R.id.et_input_money)).setText("50");
        tap(products.findViewById(R.id.btn_ensure));
        Activity order = GameRechargeTest.startNext(OrderActivity.class);
        OrderSModel entity = order.getIntent().getParcelableExtra(OrderActivity.EXTRA_ORDER_ENTITY);
        assertEquals(-1, entity.getRecharge_product_id());
        assertTrue(Host.runUntil(() -> order.findViewById(R.id.tv_order_detail_pay_btn).isEnabled(), 5000));
        Host.run(100);
        // 50 yuan at 9.5折, without the play tickets.
        tap(order.findViewById(R.id.tv_order_detail_wp_value));
        assertEquals("￥47.5", text(order, R.id.tv_order_detail_pay_money_value));
        payAndCancel(order); // the server takes the same amount, or it answers 支付失败
        List<String> texts = Host.texts(myOrders());
        assertTrue(texts.toString(), texts.contains("￥50"));
    }

    @Test
    public void openingTheChestsTakesTheirOffsetOffThePayment() throws Exception {
        Activity order = confirmOrder("13800000001", 3);
        tap(order.findViewById(R.id.ll_order_detail_chest_layout));
        Activity chests = GameRechargeTest.startNext(OpenChestActivity.class);
        Intent open = chests.getIntent();
        for (int id : new int[]{R.id.ll_order_chest_item01, R.id.ll_order_chest_item02,
                R.id.ll_order_chest_item03, R.id.ll_order_chest_item04, R.id.ll_order_chest_item05}) {
            tap(chests.findViewById(id).findViewById(R.id.tv_order_chest_txt));
        }
        tap(chests.findViewById(R.id.tv_order_chest_ok_btn));
        assertTrue(chests.isFinishing());
        shadowOf(order).receiveResult(open, shadowOf(chests).getResultCode(), shadowOf(chests).getResultIntent());
        Host.run(100);
        // The chest of a 6 yuan product is 5% of it: 0.3. Without the play tickets, 5.7 - 0.3.
        assertEquals("-￥0.3", text(order, R.id.tv_order_detail_chest_value));
        tap(order.findViewById(R.id.tv_order_detail_wp_value));
        assertEquals("￥5.4", text(order, R.id.tv_order_detail_pay_money_value));
        payAndCancel(order); // the server takes the same amount, or it answers 支付失败
    }

    @Test
    public void anOrderTheTicketsCoverIsPaidWithoutAPaySdk() throws Exception {
        // 5.7 yuan is 57 of the user's play tickets: nothing left to pay, no pay type to choose.
        Activity order = confirmOrder("13800000001", 1);
        assertEquals("-￥5.7", text(order, R.id.tv_order_detail_wp_value));
        assertEquals("￥0.0", text(order, R.id.tv_order_detail_pay_money_value));
        assertEquals(View.GONE, order.findViewById(R.id.ll_order_detail_pay_type_layout).getVisibility());
        tap(order.findViewById(R.id.tv_order_detail_pay_btn));
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains("谢谢惠顾！"));
    }

    /** The list position of the first order row (the row after the 进行中的订单 title). */
    static int firstOrder(ListView orders) {
        for (int i = 0; i < orders.getAdapter().getCount(); i++) {
            if (orders.getAdapter().getItem(i) instanceof OrderSModel) {
                return i;
            }
        }
        throw new AssertionError("no order listed");
    }

    @Test
    public void anUnpaidOrderIsDeletedFromMyOrders() throws Exception {
        payAndCancel(confirmOrder("13800000004", 8));
        Activity list = myOrders();
        ListView orders = list.findViewById(R.id.lv_order_myorder_list);
        int row = firstOrder(orders);
        long orderId = ((OrderSModel) orders.getAdapter().getItem(row)).getOrder_id();
        orders.getOnItemLongClickListener().onItemLongClick(orders, orders.getChildAt(row), row, row);
        Dialog remove = ShadowDialog.getLatestDialog();
        tap(remove.findViewById(R.id.layout_remove_news));
        assertTrue(Host.runUntil(() -> !Host.texts(list).contains("待支付"), 5000));

        // The server has it no more: opening it by id (as a message does) says it is gone.
        OrderActivity.startOrderById(list, orderId);
        GameRechargeTest.startNext(OrderActivity.class);
        assertEquals("订单不存在或已删除", dialogTexts().get(0));
    }

    @Test
    public void anUnpaidOrderOpensFromMyOrdersStillPayable() throws Exception {
        payAndCancel(confirmOrder("13800000002", 2));
        Activity list = myOrders();
        ListView orders = list.findViewById(R.id.lv_order_myorder_list);
        int row = firstOrder(orders);
        orders.performItemClick(orders.getChildAt(row), row, row);
        Activity detail = GameRechargeTest.startNext(OrderActivity.class);
        assertTrue(Host.runUntil(() -> Host.texts(detail).contains("待支付"), 5000));
        List<String> texts = Host.texts(detail);
        assertTrue(texts.toString(), texts.contains("充值账号：xjqy_0809"));
        // Still payable as it was confirmed: 6 yuan at 9.8折 less the user's 30 play tickets.
        assertEquals("￥2.88", text(detail, R.id.tv_order_detail_pay_money_value));
    }
}
