/*
 * Runs the recharge flow of a game's detail page against the backend. The backend is started once
 * for the class, and each test gets a new process. startNext drains the started intents until one
 * names the wanted activity, then starts it; ChargeListTest reuses it. openGame uses startNext to
 * open a game and waits until the charge button and its amount are shown. One test binds an
 * account and checks the order intent, then changes the amount and the account. The other makes
 * four binds fail and checks that the fifth press asks for a verification code.
 */
package com.zenteno.pengyouwan.ui.gamedetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.GetMsgCodeDialog;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;

import host.Backend;
import host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Recharge a game from its detail page. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameRechargeTest {

    /**
     * Runs once for the class, before any test, so every test uses the same backend.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    /**
     * Runs before each test, so each one starts from Host.newProcess and not from the previous
     * test's activities.
     */
    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Starts the next activity of the type the app asks for (passing over others), within 5 s. */
    public static <T extends Activity> T startNext(Class<T> type) throws Exception {
        // A one-slot array, because the lambda can only capture effectively final locals but must
        // hand back the intent it finds.
        Intent[] next = new Intent[1];
        assertTrue("no " + type.getSimpleName() + " started", Host.runUntil(() -> {
            // Every started intent is consumed in order; those for other classes are dropped, so a
            // later nextStarted will not return them.
            for (Intent i = Host.nextStarted(); i != null; i = Host.nextStarted()) {
                // An intent without a component cannot match; the full class name is compared, not
                // the simple name.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, 5000));
        return Host.start(next[0]);
    }

    /** Opens game detail the way the lists do and waits for the recharge section. */
    public static Activity openGame(int gameId) throws Exception {
        // Goes through the app's own entry point with the game id and 1, and lets startNext pick
        // up the resulting intent.
        GameDetailActivity.startWithBanner(RuntimeEnvironment.getApplication(), gameId, 1);
        Activity detail = startNext(GameDetailActivity.class);
        // the amount is shown once the products are grouped (in the background); until then 立即充值 only toasts
        assertTrue(Host.runUntil(() -> detail.findViewById(R.id.btn_charge) != null
                && detail.findViewById(R.id.btn_charge).isShown()
                && ((TextView) detail.findViewById(R.id.tv_charge_money)).length() > 0, 10000));
        // A further 100 ms settles the page after the condition holds.
        Host.run(100);
        return detail;
    }

    @Test
    public void bindAnAccountThenRechargeOpensTheOrder() throws Exception {
        Host.login("13800000003", "pass1234");
        Activity detail = openGame(1);
        detail.findViewById(R.id.tv_bind_account).performClick();
        Host.run(100);
        // The bind dialog is taken as the latest dialog shown after the click.
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.edit_account)).setText("lcby_5566");
        ((EditText) bind.findViewById(R.id.edit_password)).setText("game456");
        // This btn_charge is looked up in the dialog, so it is the dialog's confirm button even
        // though the detail page has a button with the same id.
        bind.findViewById(R.id.btn_charge).performClick();
        TextView account = detail.findViewById(R.id.tv_user_account);
        // Binding finishes asynchronously, and startsWith allows extra text after the account
        // name.
        assertTrue(Host.runUntil(() -> account.getText().toString().startsWith("lcby_5566"), 5000));

        detail.findViewById(R.id.btn_charge).performClick();
        // The order intent is read right after the click, with no waiting.
        Intent order = Host.nextStarted();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        OrderSModel entity = order.getParcelableExtra(OrderActivity.EXTRA_ORDER_ENTITY);
        assertEquals("lcby_5566", entity.getRecharge_account());
        assertEquals(1, entity.getGame_id());
        // ￥6 is game 1's first amount; the 0.001 tolerance covers the double comparison.
        assertEquals(6.0, entity.getRecharge_money(), 0.001);

        // an amount, then an account of another channel: the charge and the dialog's check go back to its first
        TextView money = detail.findViewById(R.id.tv_charge_money);
        Host.run(100);
        Host.tap(money);
        RecyclerView amounts = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.view_list);
        // Position 1 is the second amount, which the next line expects to be ￥30.
        Host.tap(amounts.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("￥30", money.getText().toString());
        Host.tap(account);
        // The account dialog's bind link brings the bind dialog back, and the test keeps typing
        // into the same `bind` object.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bind_account));
        ((EditText) bind.findViewById(R.id.edit_account)).setText("lcby_3310");
        ((EditText) bind.findViewById(R.id.edit_password)).setText("game123");
        Host.tap(bind.findViewById(R.id.btn_charge));
        assertTrue(Host.runUntil(() -> account.getText().toString().startsWith("lcby_3310"), 5000));
        // Binding an account of another channel resets the charge from ￥30 to ￥6.
        assertEquals("￥6", money.getText().toString());
        Host.tap(money);
        Host.run(100);
        // The check mark is back on position 0, the first amount.
        assertEquals(View.VISIBLE, amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_account).getVisibility());
    }

    @Test
    public void afterFourWrongPasswordsBindingAsksForAVerificationCode() throws Exception {
        Host.login("13800000004", "pass1234");
        Activity detail = openGame(1);
        Host.tap(detail.findViewById(R.id.tv_bind_account));
        Host.run(100);
        Dialog bind = ShadowDialog.getLatestDialog();
        // Each of the four failures waits for the error toast and for the confirm button to be
        // clickable again before the next try.
        for (int attempt = 1; attempt <= 4; attempt++) {
            ((EditText) bind.findViewById(R.id.edit_account)).setText("lcby_3310");
            ((EditText) bind.findViewById(R.id.edit_password)).setText("wrong-password");
            Host.tap(bind.findViewById(R.id.btn_charge));
            assertTrue(Host.runUntil(() -> "游戏账号或密码错误".equals(Host.toast())
                    && bind.findViewById(R.id.btn_charge).isClickable(), 5000));
            // Clears the toast so the next attempt's wait cannot be satisfied by this attempt's
            // message.
            org.robolectric.shadows.ShadowToast.reset();
            // No code dialog appears after any of the first four failures.
            assertEquals(null, ((AppCompatActivity) detail).getSupportFragmentManager().findFragmentByTag("msg_code"));
        }
        Host.tap(bind.findViewById(R.id.btn_charge));
        Host.run(200);
        GetMsgCodeDialog codeDialog = (GetMsgCodeDialog) ((AppCompatActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("msg_code");
        // pressing the shown code asks for a new one
        View code = codeDialog.getView().findViewById(R.id.validationCode);
        // A DOWN then an UP at (5, 5) make a tap on the code view. The isAdded check shows that
        // asking for a new code leaves the dialog in place.
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Host.run(200);
        assertTrue(codeDialog.isAdded());
    }
}
