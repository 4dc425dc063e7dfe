/*
 * Runs a treasure-chest pick for a discount. The caller starts it for result with a maximum
 * discount, a chest count and a product price, and reads the chosen amount back under
 * "selectMoney". initViews picks one lucky chest index at random: opening that chest reveals the
 * full maximum, while any other chest reveals a random smaller amount. Each opened chest shows a
 * use button tagged with its amount, and pressing it runs confirmSelection. Both confirmSelection
 * and onBackPressed check openedCount against chestNum and selectedDiscount against maxDiscount
 * before showing the shared ConfirmDialog, whose confirm and cancel listeners are separate classes
 * given this activity.
 */
package com.zenteno.pengyouwan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.base.BaseActivity;
import com.zenteno.pengyouwan.ui.widget.TitleBar;

import java.util.Random;

import dialog.ConfirmDialog;
import imageloader.ImageLoader2;
import util.AppUtils;

public class OpenChestActivity extends BaseActivity {

    /**
     * Request code that start passes to startActivityForResult.
     */
    public static final int REQUEST_OPEN_CHEST = 4113;

    /**
     * 最大优惠所在宝箱的位置
     */
    private int luckyIndex = 0;

    /**
     * 选定的红包可以使用的最大金额
     */
    private float maxDiscount = 0;

    /**
     * 可开启宝箱数
     */
    private int chestNum = 0;

    /**
     * 商品价格
     */
    private float marketPrice = 0;

    /**
     * sv gif view 容器
     */
    private ImageView gifView;

    /**
     * iv img text 容器
     */
    private View chestImageText;

    /**
     * 算法random
     */
    private Random random;

    private View chestFirst;
    private View chestSecond;
    private View chestThird;
    private View chestFourth;
    private View chestFifth;

    private Intent resultIntent;
    /**
     * Stays -1 until a use button is pressed; onBackPressed treats any negative value as nothing
     * chosen.
     */
    private float selectedDiscount = -1;
    /**
     * Counts opened chests; comparing it with chestNum tells whether any chest is still closed.
     */
    private int openedCount = 0;
    ConfirmDialog confirmDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openchest);
        initTitleBar();
        initViews();
    }

    private void initViews() {
        openedCount = 0;
        // Each missing extra defaults to 0.
        maxDiscount = getIntent().getFloatExtra("max_discount", 0);
        chestNum = getIntent().getIntExtra("chest_num", 0);
        marketPrice = getIntent().getFloatExtra("market_price", 0);
        gifView = (ImageView) findViewById(R.id.sv_gif_view);
        chestImageText = findViewById(R.id.iv_img_text);
        random = new Random();
        // chest_num must be at least 1, because Random.nextInt rejects a zero or negative bound;
        // for example, chestNum 3 gives an index of 0, 1 or 2.
        luckyIndex = new Random().nextInt(chestNum);
        ImageLoader2.with(OpenChestActivity.this).load(Integer.valueOf(R.drawable.img_click)).into(gifView);
        chestFirst = findViewById(R.id.layout_chest_first);
        chestSecond = findViewById(R.id.layout_chest_seconed);
        chestThird = findViewById(R.id.layout_chest_third);
        chestFourth = findViewById(R.id.layout_chest_fourth);
        chestFifth = findViewById(R.id.layout_chest_fifth);
        // All five chests share one listener, and the use buttons revealed later are given the
        // same listener.
        chestFirst.setOnClickListener(chestClickListener);
        chestSecond.setOnClickListener(chestClickListener);
        chestThird.setOnClickListener(chestClickListener);
        chestFourth.setOnClickListener(chestClickListener);
        chestFifth.setOnClickListener(chestClickListener);
        // Only a count of exactly one hides the other four chests; any other count leaves all five
        // visible.
        if (chestNum == 1) {
            chestSecond.setVisibility(View.GONE);
            chestThird.setVisibility(View.GONE);
            chestFourth.setVisibility(View.GONE);
            chestFifth.setVisibility(View.GONE);
        }
        TextView chestNumText = (TextView) findViewById(R.id.tv_chest_num);
        chestNumText.setText(buildChestNumText(chestNum + ""));
        // The result is set to RESULT_OK up front with resultIntent, which confirmSelection later
        // fills with "selectMoney"; leaving by back therefore still reports RESULT_OK.
        resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
    }

    private SpannableString buildChestNumText(String param) {
        SpannableString mSpannableString = new SpannableString(getString(R.string.open) + param + getString(R.string.open_chest_hint));
        // Colours the characters from index 2 to 2 plus the number's length; for example, with "3"
        // only index 2 is coloured, which is the count when the prefix string has two characters.
        mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f82021")), 2, param.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannableString;
    }

    private View.OnClickListener chestClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A chest layout opens that chest; a use button inside an opened chest confirms its
            // amount.
            switch (v.getId()) {
                case R.id.layout_chest_first:
                case R.id.layout_chest_seconed:
                case R.id.layout_chest_third:
                case R.id.layout_chest_fourth:
                case R.id.layout_chest_fifth:
                    openChest(v);
                    break;
                case R.id.btn_use:
                    confirmSelection(v);
                    break;
            }
        }
    };

    private void confirmSelection(View view) {
        // The tag is the Float amount that revealChest stored on this button, unboxed here. It is
        // written to the result at once, before any dialog appears.
        selectedDiscount = (float) view.getTag();
        resultIntent.putExtra("selectMoney", selectedDiscount);
        // The cases are checked in order: chests remain unopened; all are open but the pick is
        // below the maximum; or the maximum was picked, and then the new total is shown, e.g.
        // price 100 and discount 10 give 100-10=90.
        if (openedCount < chestNum) {
            String content = "您未开启全部宝箱，或许下个宝箱更值钱";
            String title = "继续开宝箱";
            String confirm = "土豪随意";
            showDialog(content, title, confirm);
        } else if (selectedDiscount < maxDiscount) {
            String content = "您选取的非最大优惠金额，要重新选取吗？";
            String title = "重新选择";
            String confirm = "土豪随意";
            showDialog(content, title, confirm);
        } else {
            float realPay = marketPrice - selectedDiscount;
            String content = "已选择优惠" + "¥" + AppUtils.formatMoney(selectedDiscount + "") + "\r\n总价已改为" + AppUtils.formatMoney(marketPrice + "") + "-" + AppUtils.formatMoney(selectedDiscount + "") + "=" + AppUtils.formatMoney(AppUtils.round(realPay, 2) + "");
            String title = "重新选择";
            String confirm = "确定";
            showDialog(content, title, confirm);
        }
    }

    private void openChest(View chestView) {
        int id = getChestViewId(luckyIndex);
        // Opening the lucky chest reveals exactly maxDiscount.
        if (id == chestView.getId()) {
            revealChest(id, maxDiscount);
        } else {
            // Other chests get nextFloat() times maxDiscount, which lies in [0, maxDiscount). An
            // exact 0 becomes 0.01, and the value goes to AppUtils.round with 2 places; for
            // example, max 10 and a draw of 0.4567 give 4.567 before rounding.
            float discount = random.nextFloat() * maxDiscount;
            if (discount == 0) {
                discount = 0.01f;
            }
            revealChest(chestView.getId(), AppUtils.round(discount, 2));
        }
        openedCount++;
        // Disabling the click makes each chest add to openedCount only once.
        chestView.setClickable(false);
    }

    @Override
    public void onBackPressed() {
        // Back goes through only when every chest is open and an amount has been chosen; otherwise
        // a dialog is shown instead.
        if (openedCount < chestNum) {
            String content = "您未开启全部宝箱，或许下个宝箱更值钱";
            String title = "继续开宝箱";
            String confirm = "土豪随意";
            showDialog(content, title, confirm);
        } else if (selectedDiscount < 0) {
            String content = "您未选择使用宝箱，确定不要奖励？";
            String title = "取消";
            String confirm = "土豪随意";
            showDialog(content, title, confirm);
        } else {
            super.onBackPressed();
        }
    }


    private void showDialog(String content, String title, String confirm) {
        // The dialog is built once, and later calls only change its texts, so the same two
        // listeners handle every case. The title argument becomes the cancel-button text.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(OpenChestActivity.this);
            confirmDialog.setOnConfirmListener(new OpenChestConfirmListener(this));
            confirmDialog.setOnCancelListener(new OpenChestCancelListener(this));
        }
        confirmDialog.setMessage(content);
        confirmDialog.setConfirmText(confirm);
        confirmDialog.setCancelText(title);
        confirmDialog.show();
    }

    private int getChestViewId(int luckyIndex) {
        int id = 0;
        // Maps indexes 0 to 4 onto the five chest layouts; any other index leaves id at 0.
        switch (luckyIndex) {
            case 0:
                id = R.id.layout_chest_first;
                break;
            case 1:
                id = R.id.layout_chest_seconed;
                break;
            case 2:
                id = R.id.layout_chest_third;
                break;
            case 3:
                id = R.id.layout_chest_fourth;
                break;
            case 4:
                id = R.id.layout_chest_fifth;
                break;
        }
        return id;
    }

    private void revealChest(int id, float money) {
        // Hides the tap hint and its text as soon as any chest is revealed.
        gifView.setVisibility(View.GONE);
        chestImageText.setVisibility(View.GONE);
        View view = findViewById(id);
        // Each part is looked up inside the chest layout and checked for null, so a layout that
        // lacks one part still shows the others.
        if (view != null) {
            ImageView iv = (ImageView) view.findViewById(R.id.img_chest_content);
            if (iv != null) {
                iv.setImageResource(R.drawable.img_chest_opened);
            }
            View btn = view.findViewById(R.id.btn_use);
            if (btn != null) {
                // The amount is stored as the button's tag so confirmSelection can read it back.
                btn.setTag(money);
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(chestClickListener);
            }
            TextView discount = (TextView) view.findViewById(R.id.tv_discount);
            if (discount != null) {
                discount.setVisibility(View.VISIBLE);
                discount.setText("优惠" + "¥" + AppUtils.formatMoney(money + ""));
            }
        }
    }

    /**
     * 开启宝箱页面
     *
     * @param act
     * @param maxDiscount 最大优惠金额
     * @param chestNum    可开启宝箱数量
     * @param marketPrice 商品价格
     */
    public static void start(Activity act, float maxDiscount, int chestNum, float marketPrice) {
        Intent intent = new Intent(act, OpenChestActivity.class);
        intent.putExtra("max_discount", maxDiscount);
        intent.putExtra("chest_num", chestNum);
        intent.putExtra("market_price", marketPrice);
        // Started for result, so the caller receives "selectMoney" under REQUEST_OPEN_CHEST.
        act.startActivityForResult(intent, REQUEST_OPEN_CHEST);
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleView("开宝箱");
        titleBar.setLeftView(R.drawable.icon_back_normal);
        titleBar.setLeftViewOnClickListener(new OpenChestBackClickListener(this));
    }
}
