/*
 * Hosts the order screens in one fragment container, where the entry-type extra chooses an order
 * detail fragment for a new or existing order or the order list fragment, and the activity
 * finishes on an unknown type or a missing entity. getPayments creates a Payments object lazily
 * and registers it to this activity. Each activity result goes to that object first and then to
 * every attached fragment, and onDestroy unregisters it. Static starters build the intents parsed
 * here, and two helpers convert amounts to and from 0.1 units.
 */
package com.zenteno.pengyouwan.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.order.resp.OrderSModel;
import com.zenteno.pengyouwan.thirdparty.payment.Payments;
import com.zenteno.pengyouwan.ui.order.fragment.MyOrderListFragment;
import com.zenteno.pengyouwan.ui.order.fragment.OrderDetailFragment;

import java.util.List;

import junit.framework.Assert;

public class OrderActivity extends MBaseActivity {

    public static final String TAG = "OrderActivity";

    public static final String CURRENCY_SYMBOL = "￥";

    public static final String EXTRA_ENTRY_TYPE = "OrderActivity_Field_Entry_Type";
    public static final String EXTRA_ORDER_ENTITY = "OrderActivity_Field_Order_List_Item_Entity";

    public static final int ENTRY_TYPE_NEW = 1;
    public static final int ENTRY_TYPE_EXISTING = 2;
    public static final int ENTRY_TYPE_LIST = 3;

    /**
     * Size of one money unit used by toUnits and toAmount.
     */
    private static final double STEP = 0.1d;

    private Payments payments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        parseEntryType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when getPayments was never called, leaving nothing to unregister.
        if(payments != null){
            payments.unregister(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(payments != null){
            payments.onActivityResult(requestCode, resultCode, data);
        }

        List<Fragment> frgList = getSupportFragmentManager().getFragments();
        for ( Fragment frg : frgList){
            // Each fragment gets its own try, so an exception in one still lets the rest receive
            // the result.
            try{
                frg.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Creates and registers only on first use; later calls return the same instance.
     */
    public Payments getPayments(){
        if(payments == null){
            payments = new Payments();
            payments.register(this);
        }
        return payments;
    }

    private void parseEntryType() {
        Intent intent = getIntent();
        // A missing extra yields 0, which falls to the default branch and finishes the activity.
        int type = intent.getIntExtra(EXTRA_ENTRY_TYPE, 0);

        switch (type) {
            case ENTRY_TYPE_NEW:
            case ENTRY_TYPE_EXISTING:
                // Both detail types share one path, and the type is handed to OrderDetailFragment
                // along with the entity.
                showOrderDetail(type, intent);
                break;
            case ENTRY_TYPE_LIST:
                showOrderList();
                break;
            default:
                Exception e = new Exception("OrderActivity does not know entry type, will finish");
                e.printStackTrace();
                finish();
        }
    }

    private void showOrderDetail(int entryType,Intent intent){
        Parcelable pObj = intent.getParcelableExtra(EXTRA_ORDER_ENTITY);
        if(pObj != null){
            OrderSModel entity = (OrderSModel)pObj;
            OrderDetailFragment frg= OrderDetailFragment.newInstance(entryType,entity);
            replaceFragment(frg);
        }else{
            Exception e = new Exception("order entity be null,OrderActivity will finish");
            e.printStackTrace();
            finish();
        }
    }

    private void showOrderList(){
        MyOrderListFragment frg = MyOrderListFragment.newInstance();
        replaceFragment(frg);
    }

    private void replaceFragment(Fragment fragment){
       // commitAllowingStateLoss does not throw if the state was already saved, but the
       // replacement can then be lost when the state is restored.
       getSupportFragmentManager().beginTransaction()
               .replace(R.id.fl_order_fragment_content,fragment)
               .commitAllowingStateLoss();
    }

    public static void startRechargeOrder(Context context,double rpAmount,long productId
            ,int returnWpCount, String rechargeAccount, long gameId
            , String gameName, int appOs, String appChannelId, String appChannelName
            , String iconUrl){
        Assert.assertNotNull("context could not be null",context);

        // Null account and icon URL become empty strings; the other strings, including the game
        // and channel names, pass through unchanged, and the product name is always null.
        if(rechargeAccount == null){
            rechargeAccount = "";
        }
        if(iconUrl == null){
            iconUrl = "";
        }

        OrderSModel entity = new OrderSModel();
        entity.setRecharge_money(rpAmount);
        entity.setRecharge_product_id(productId);
        entity.setRecharge_product_name(null);
        entity.setRecharge_account(rechargeAccount);
        entity.setReturn_wp_count(returnWpCount);
        entity.setGame_id(gameId);
        entity.setGame_name(gameName);
        entity.setChannel_id(appChannelId);
        entity.setChannel_name(appChannelName);
        entity.setOs(appOs);
        entity.setIcon_url(iconUrl);

        Intent intent = new Intent(context,OrderActivity.class);
        intent.putExtra(EXTRA_ENTRY_TYPE,ENTRY_TYPE_NEW);
        intent.putExtra(EXTRA_ORDER_ENTITY,entity);
        context.startActivity(intent);
    }

    public static void startOrderById(Context context,long orderId){
        Assert.assertNotNull("context could not be null",context);

        // Zero or negative ids throw before any intent is built.
        if (orderId <= 0){
            throw new IllegalArgumentException("order id should not be zore or lower");
        }

        OrderSModel entity = new OrderSModel();
        entity.setOrder_id(orderId);
        // The entity carries only the id and pay status -1, and it goes through the existing-order
        // path like any other entity.
        entity.setPay_status(-1);
        startOrder(context,entity);
    }

    public static void startOrder(Context context,OrderSModel orderEntity){
        startOrderForResult(context,orderEntity,-1);
    }

    public static void startOrderForResult(Context context,OrderSModel orderEntity,int requestCode){
        Assert.assertNotNull("context could not be null",context);
        Assert.assertNotNull("order list item entity could not be null",orderEntity);

        Intent intent = new Intent(context,OrderActivity.class);
        intent.putExtra(EXTRA_ENTRY_TYPE,ENTRY_TYPE_EXISTING);
        intent.putExtra(EXTRA_ORDER_ENTITY,orderEntity);
        // A result is requested only when the code is not -1 and the context is an Activity;
        // otherwise the code is ignored and a plain start is used.
        if(requestCode != -1 & context instanceof Activity){
            ((Activity)context).startActivityForResult(intent,requestCode);
        }else{
            context.startActivity(intent);
        }
    }

    public static void startOrderList(Context context){
        Assert.assertNotNull("context could not be null",context);

        Intent intent = new Intent(context,OrderActivity.class);
        intent.putExtra(EXTRA_ENTRY_TYPE,ENTRY_TYPE_LIST);
        context.startActivity(intent);
    }

    /**
     * True only when every bit of compareFlag is set in flag; flag 5 with compareFlag 4 is true,
     * and with compareFlag 6 it is false.
     */
    public static boolean hasFlag(int flag,int compareFlag){
        return (flag & compareFlag) == compareFlag;
    }

    // Number of STEP units needed to cover the amount, rounded up.
    public static int toUnits(double amount){
        double div = amount / STEP;
        int money = (int)div;
        // Any remainder adds one unit: 1.25 gives 12.5, which truncates to 12, plus 1 makes 13; an
        // exact quotient adds nothing.
        int offset = div == money ? 0 : 1;
        money += offset;
        return money;
    }

    public static double toAmount(int units){
        // The result is a floating-point product, so 3 units give a value close to, but not
        // exactly, 0.3.
        return units * STEP;
    }

}
