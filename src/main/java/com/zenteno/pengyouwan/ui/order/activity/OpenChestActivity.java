/*
 * Chest-picking screen: reads a discount amount and a message from the launching intent, splits
 * random amounts across five chest views, and counts the selections they report. Once five
 * selections arrive, an OK button with the discount text appears; OK returns RESULT_OK and back
 * returns RESULT_CANCELED to the caller of start. ButterKnife binding and parseIntent must both
 * come before setupChests, which writes to bound views and reads the parsed amount and message.
 */
package com.zenteno.pengyouwan.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.order.fragview.ChestFragView;
import com.zenteno.pengyouwan.util.MoneyUtil;

import ui.drawable.CircleDrawable;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public class OpenChestActivity extends BaseActivity {

    public static final String TAG = "OpenChestActivity";
    public static final String EXTRA_CHEST_OFFSET_COST = "OpenChestActivity_MAP_FIELD_CHEST_OFFSETCOST";
    public static final String EXTRA_CHEST_MSG = "OpenChestActivity_MAP_FIELD_CHEST_MSG";

    private static final int CHEST_COUNT = 5;

    /**
     * Used as a counter of selection events: each write adds one byte, so its size is the number
     * of selections so far.
     */
    private ByteArrayOutputStream pickedBuffer;
    private ChestFragView[] chestViews;
    private double offsetCost;

    private String chestMsg;

    @BindView(R.id.iv_order_title_back)
    ImageView mTitleBack;
    @BindView(R.id.tv_order_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.tv_chest_title)
    TextView mChestMsgTxt;
    @BindView(R.id.v_order_chest_bg)
    View mChestBg;
    @BindViews({
            R.id.ll_order_chest_item01,R.id.ll_order_chest_item02,R.id.ll_order_chest_item03,R.id.ll_order_chest_item04,
            R.id.ll_order_chest_item05,
    })
    View[] mChestItems;
    @BindView(R.id.tv_order_chest_ok_btn)
    TextView mChestOkBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_order_chest);
        ButterKnife.bind(this);

        parseIntent();
        setupChests(savedInstanceState);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // A missing extra leaves the amount at 0.0.
        offsetCost = intent.getDoubleExtra(EXTRA_CHEST_OFFSET_COST, 0.0);
        try{
            chestMsg =  intent.getStringExtra(EXTRA_CHEST_MSG);
        }catch (Throwable ignore){
            ignore.printStackTrace();
        }

        // The capacity is only an initial size; writes past five still grow the buffer.
        this.pickedBuffer = new ByteArrayOutputStream(CHEST_COUNT);
    }

    private void setupChests(Bundle savedInstanceState) {
        mTitleTxt.setText(R.string.order_page_title_chest);
        if(!TextUtils.isEmpty(chestMsg)){
            mChestMsgTxt.setText(chestMsg);
        }

        CircleDrawable cirDrawable = new CircleDrawable(getResources().getColor(R.color.color_ffa411));
        cirDrawable.setRadius(getResources().getDimension(R.dimen.dp_230));
        // setBackground exists only from API level 16, so older devices use setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= 16){
            mChestBg.setBackground(cirDrawable);
        }else{
            mChestBg.setBackgroundDrawable(cirDrawable);
        }
        // Hidden until the listener has counted all five selections.
        mChestOkBtn.setVisibility(View.GONE);

        double[] amounts = ChestSplitter.splitAmount(offsetCost,CHEST_COUNT);
        chestViews = new ChestFragView[CHEST_COUNT];

        // Relies on mChestItems holding exactly CHEST_COUNT views in item01 to item05 order;
        // amounts[i] goes to the chest at the same index.
        for (int i=0;i<CHEST_COUNT ; ++i){
            chestViews[i] = new ChestFragView(i,amounts[i]);

            chestViews[i].bindView(mChestItems[i],savedInstanceState);
            chestViews[i].setOnItemSelectedListener(itemSelectedListener);
        }
    }

    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only the low byte of position is stored, but only the number of writes is ever read.
            pickedBuffer.write(position);
            // Counts events, not distinct chests, so repeated selections from one chest also
            // advance the count; the equality test runs showDiscount once, because later writes
            // push the size past five.
            if(pickedBuffer.size() == CHEST_COUNT){
                showDiscount();
            }
        }
    };

    @OnClick(R.id.iv_order_title_back)
    public void onClickBackBtn(){
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.tv_order_chest_ok_btn)
    public void onClickOKBtn(){
        setResult(RESULT_OK);
        finish();
    }

    private void showDiscount() {
        mChestOkBtn.setVisibility(View.VISIBLE);
        // Shows the full offsetCost from the intent, not any single chest's random amount.
        String txt = String.format(getString(R.string.order_txt_open_chest_use_discount),offsetCost);
        mChestOkBtn.setText(txt);
    }

    public static void start(Activity ctx, double offsetCost,String chestMsg, int requestCode){
        Intent intent = new Intent(ctx,OpenChestActivity.class);
        intent.putExtra(EXTRA_CHEST_OFFSET_COST,offsetCost);
        intent.putExtra(EXTRA_CHEST_MSG,chestMsg);
        ctx.startActivityForResult(intent,requestCode);
    }

    private static class ChestSplitter{

        private static final Random RANDOM = new Random();

        // Random amounts up to the given one; at least one chest holds the full amount.
        private static double[] splitAmount(double amount, int count){
            double[] res = new double[count];
            boolean exist = false;
            for (int i=0; i< count ;++i){
                // nextDouble is below 1, so before rounding each share is below amount; only the
                // MoneyUtil rounding can make a share equal it.
                res[i] = MoneyUtil.roundMoney(randomScale(amount));
                exist = exist || res[i] == amount;
            }

            // When no share reached the amount, one random index is overwritten with it; for
            // amount 10 and shares 3.2, 7.9, 1.0, 5.5, 9.1, one of the five becomes 10.
            if(!exist)
                res[RANDOM.nextInt(count)] = amount;
            return res;
        }

        private static double randomScale(double amount){
            return RANDOM.nextDouble() * amount;
        }
    }
}
