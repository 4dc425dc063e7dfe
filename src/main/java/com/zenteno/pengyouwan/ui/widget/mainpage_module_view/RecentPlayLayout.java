/*
 * Shows up to three recently played games and turns a tap on one of their recharge products into a
 * recharge order. Each game gets a slot with a banner, an icon, a name, a tip line and a
 * horizontal strip of products. showData stores the list and fills slots 0 to 2 through bindItem,
 * which also wires each strip's adapter to handleProductClick. A product tap either opens a login
 * dialog when there is no session token, or saves the tapped game and product indices in fields
 * and calls startOrder. startOrder orders at once when the game has no saved accounts; otherwise
 * it shows an account dialog, and the chosen account goes to onAccountSelected, which then places
 * the order.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import account.UserSession;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorAccountData;
import com.zenteno.pengyouwan.data.model.mainpage_favor.FavorRecentPlayListData;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.NoVerticalScrollLinearLayoutManager;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.selectAccount.SelectAccountDialog;
import com.zenteno.pengyouwan.ui.order.activity.OrderActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.widget.customshapeimageview.CustomShapeImageView;
import com.zenteno.pengyouwan.util.AppLog;

public class RecentPlayLayout extends RelativeLayout {

    Context context;
    private View                  rootView;
    TextView titleView;
    CustomShapeImageView        bgImage1;
    ImageView picImage1;
    TextView    nameText1;
    TextView       descText1;
    RelativeLayout layout1;
    RecyclerView recyclerView1;
    CustomShapeImageView        bgImage2;
    ImageView picImage2;
    TextView    nameText2;
    TextView       descText2;
    RelativeLayout layout2;
    RecyclerView recyclerView2;
    CustomShapeImageView        bgImage3;
    ImageView picImage3;
    TextView    nameText3;
    TextView       descText3;
    RelativeLayout layout3;
    RecyclerView recyclerView3;
    /**
     * The last non-empty data passed to showData. startOrder, showAccountDialog and
     * onAccountSelected read the game at listIndex from it, so a product tap can only work after
     * showData has stored it.
     */
    private FavorRecentPlayListData recentPlayData;
    /**
     * Created on first use in showAccountDialog and reused afterwards; its account list is
     * replaced before every show.
     */
    private  SelectAccountDialog accountDialog;
    /**
     * Both indices are written together only in handleProductClick, just before startOrder. They
     * are read again later in onAccountSelected, when the dialog returns.
     */
    private int productIndex;                                  //选中的充值
    private int listIndex;                                     //选中的游戏

    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Both shorter constructors pass on to the three-argument one, so inflation and view lookup
     * happen on every construction path.
     */
    public RecentPlayLayout(Context context) {
        this(context, null);
    }


    public RecentPlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RecentPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as the parent attaches the layout's views directly inside this
        // RelativeLayout, so rootView is this view itself and the lookups below search its new
        // children.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mainpage_recentplay, this);

        titleView =(TextView) rootView.findViewById(R.id.tv_view_mainpage_recentplay_title);
        bgImage1 =(CustomShapeImageView) rootView.findViewById(R.id.iv_mainpage_recentplay_bg1);
        picImage1 =(ImageView) rootView.findViewById(R.id.iv_mainpage_recentplay_pic1);
        nameText1 =(TextView) rootView.findViewById(R.id.tv_mainpage_recentplay_name1);
        descText1 =(TextView) rootView.findViewById(R.id.tv_mainpage_recentplay_desc1);
        layout1 =(RelativeLayout) rootView.findViewById(R.id.rl_mainpage_recentplay1);
        recyclerView1 =(RecyclerView) rootView.findViewById(R.id.rcv_homepage_recentplay_list1);

        bgImage2 =(CustomShapeImageView) rootView.findViewById(R.id.iv_mainpage_recentplay_bg2);
        picImage2 =(ImageView) rootView.findViewById(R.id.iv_mainpage_recentplay_pic2);
        nameText2 =(TextView) rootView.findViewById(R.id.tv_mainpage_recentplay_name2);
        descText2 =(TextView) rootView.findViewById(R.id.tv_mainpage_recentplay_desc2);
        layout2 =(RelativeLayout) rootView.findViewById(R.id.rl_mainpage_recentplay2);
        recyclerView2 =(RecyclerView) rootView.findViewById(R.id.rcv_homepage_recentplay_list2);

        bgImage3 =(CustomShapeImageView) rootView.findViewById(R.id.iv_mainpage_recentplay_bg3);
        picImage3 =(ImageView) rootView.findViewById(R.id.iv_mainpage_recentplay_pic3);
        nameText3 =(TextView) rootView.findViewById(R.id.tv_mainpage_recentplay_name3);
        descText3 =(TextView) rootView.findViewById(R.id.tv_mainpage_recentplay_desc3);
        layout3 =(RelativeLayout) rootView.findViewById(R.id.rl_mainpage_recentplay3);
        recyclerView3 =(RecyclerView) rootView.findViewById(R.id.rcv_homepage_recentplay_list3);
    }

    /**
     * bindData only forwards to showData.
     */
    public void bindData(FavorRecentPlayListData data){
        showData(data);
    }

    public void showData(FavorRecentPlayListData data){
        // Null data, a null list or an empty list hides the whole module, and the previously
        // stored recentPlayData is kept.
        if (data == null || data.list()== null || data.list().size() < 1){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);

            // Stored before the slots are bound, because product taps from their strips read it
            // later.
            recentPlayData = data;

            titleView.setText(data.module_title1());
            // Tapping the title opens the charge list, and openChargeList casts context to
            // Activity to start it.
            titleView.setOnClickListener(view -> openChargeList(view));


            // Only the first three entries get a slot. With five entries, entries 3 and 4 are
            // never shown; with two entries, bindItem hides the third slot.
            bindItem(0, data, bgImage1, picImage1, nameText1, descText1, layout1,recyclerView1);
            bindItem(1, data, bgImage2, picImage2, nameText2, descText2, layout2,recyclerView2);
            bindItem(2, data, bgImage3, picImage3, nameText3, descText3, layout3,recyclerView3);

        }
    }

    void openChargeList(View view){
        ChargeListActivity.startRecent((Activity)context);
    }

    /**
     * Fills one slot from entry i of data, or hides the slot's card and product strip when the
     * list has no entry i. For example, i = 2 with a two-entry list takes the else branch and sets
     * both views to GONE.
     */
    private void bindItem(final int i, final FavorRecentPlayListData data, ImageView bgImage, ImageView picImage, TextView nameText, TextView descText, RelativeLayout layout,RecyclerView recyclerView) {
        // A null or empty list returns before any visibility change; showData has already hidden
        // the whole module in that case.
        if (data.list() == null || data.list().size() == 0) {
            return;
        }

        if (i < data.list().size()) {
            layout.setVisibility(VISIBLE);
            recyclerView.setVisibility(VISIBLE);



            // Both images show a placeholder until they load and skip Glide's default crossfade;
            // the icon request also keeps only the transformed result in the disk cache.
            Glide.with(XiaoPengApplication.getApp(context)).load(data.list().get(i).banner_pic())
                    .placeholder(R.mipmap.img_beijing_1)
                    .dontAnimate()
                    .into(bgImage);
            Glide.with(XiaoPengApplication.getApp(context)).load(data.list().get(i).game_icon())
                    .placeholder(R.mipmap.img_gameicon_normal)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(picImage);
            nameText.setText(data.list().get(i).game_name());
            descText.setText(data.list().get(i).tips());
            // The click passes this slot's picImage as the view for the detail screen, together
            // with the index i captured for this slot.
            layout.setOnClickListener(view -> openGameDetail(picImage, data, i, view));

            // A new horizontal layout manager and a new adapter are created on every bind, so
            // rebinding replaces the previous strip completely.
            NoVerticalScrollLinearLayoutManager linearLayoutManager=new NoVerticalScrollLinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter receives the slot index i along with that game's product list, and
            // handleProductClick uses the parentPosition it gets back as the index into the stored
            // list.
            FavorRecentPlayAdapter mAdapter = new FavorRecentPlayAdapter(context,i,data.list().get(i).product());
            recyclerView.setAdapter(mAdapter);
            bindAdapterListener(mAdapter);

        }else {
            layout.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
        }

    }

    /**
     * Reads the game's id, icon URL and banner flag from entry i and hands them to
     * GameDetailActivity with the given view; from bindItem, the parameter named bgImage receives
     * the slot's icon view.
     */
    final void openGameDetail(ImageView bgImage, FavorRecentPlayListData data, int i, View view) {
        GameDetailActivity.startWithTransition((Activity) context, bgImage, data.list().get(i).game_id(), data.list().get(i).game_icon(), data.list().get(i).has_banner());
    }

    private void bindAdapterListener(FavorRecentPlayAdapter favorRecentPlayAdapter) {
        favorRecentPlayAdapter.setOnItemClickListener((childPosition, parentPosition) -> handleProductClick(childPosition, parentPosition));
    }

    /**
     * childPosition is the product's position within its strip and parentPosition is the game's
     * position in the list.
     */
    void handleProductClick(int childPosition,int parentPosition){
        // A null or empty token means there is no session, so a login dialog is shown instead and
        // the tap is not remembered; context is cast to MainActivity to reach its fragment
        // manager.
        if (UserSession.getToken() == null || UserSession.getToken().equals("")){
            MainActivity activity = (MainActivity)context;
            if (activity != null){
                LoginFragment fragment = LoginFragment.newInstance(2);
                fragment.show(activity.getSupportFragmentManager(), "login");
            }
        }else{
            // Both indices are saved in fields before startOrder, which reads them from there and
            // not from parameters.
            productIndex = childPosition;
            listIndex = parentPosition;
            startOrder();
        }

    }

    // 开始下单
    private void startOrder() {
        // Each guard returns silently: when there is no context, no games, or a listIndex past the
        // end of the list currently stored.
        if (context ==null )
            return;

        if (recentPlayData.list() == null || recentPlayData.list().size() == 0)
            return;

        if (listIndex >= recentPlayData.list().size()){
            return;
        }
        // A game without saved accounts is ordered right away, with an empty account string and
        // the game's own os, channel id and channel name. A game with accounts asks the user to
        // pick one first.
        if (recentPlayData.list().get(listIndex).account() == null || recentPlayData.list().get(listIndex).account().size() == 0) {
            // A productIndex past the end of the product list does nothing.
            if (productIndex < recentPlayData.list().get(listIndex).product().size()) {
                AppLog.debug("RecentPlayLayout---->>>11--product_values--" + recentPlayData.list().get(listIndex).product().toString());
                AppLog.debug("RecentPlayLayout---->>>11--product_values--" + recentPlayData.list().get(listIndex).product().get(productIndex).product_values()+"\n--product_id--"+recentPlayData.list().get(listIndex).product().get(productIndex).product_id()+"\n--product_ticket--"+recentPlayData.list().get(listIndex).product().get(productIndex).product_ticket()
                        +"\n--game_id--"+ recentPlayData.list().get(listIndex).game_id()+"\n--os--"+recentPlayData.list().get(listIndex).os()
                        +"\n--channel_id--"+recentPlayData.list().get(listIndex).channel_id()+"\n--channel_name--"+recentPlayData.list().get(listIndex).channel_name());
                // channel_id becomes a String by concatenation with "", and a null game name is
                // passed as an empty string.
                OrderActivity.startRechargeOrder(context, recentPlayData.list().get(listIndex).product().get(productIndex).product_values(), recentPlayData.list().get(listIndex).product().get(productIndex).product_id(), recentPlayData.list().get(listIndex).product().get(productIndex).product_ticket(), "", recentPlayData.list().get(listIndex).game_id(), recentPlayData.list().get(listIndex).game_name() == null? "":recentPlayData.list().get(listIndex).game_name(), recentPlayData.list().get(listIndex).os(), recentPlayData.list().get(listIndex).channel_id()+"", recentPlayData.list().get(listIndex).channel_name(), recentPlayData.list().get(listIndex).game_icon());
            }

        } else {
            showAccountDialog();
        }
    }

    /**
     * The listener is attached only when the dialog is created. The account list is refreshed on
     * every call, so the dialog shows the accounts of the game at the current listIndex.
     */
    private void showAccountDialog(){
        if (accountDialog == null) {
            accountDialog = new SelectAccountDialog(context);
            accountDialog.setSelectListener((view, object) -> onAccountSelected(view, object));
        }
        accountDialog.setAccounts(recentPlayData.list().get(listIndex).account());
        accountDialog.show();
    }

    /**
     * Orders the product at productIndex of the game at listIndex, using the picked account's
     * name, os and channel name in place of the game's os and channel name; channel id, game id,
     * game name and icon still come from the game.
     */
    void onAccountSelected(View anchor,Object object){
        FavorAccountData favorAccountData =(FavorAccountData)object;
        AppLog.debug("RecentPlayLayout---->>>favorAccountData--" + favorAccountData.toString());
            AppLog.debug("RecentPlayLayout---->>>22--product_values--" + recentPlayData.list().get(listIndex).product().get(productIndex).product_values()+"\n--product_id--"+recentPlayData.list().get(listIndex).product().get(productIndex).product_id()+"\n--product_ticket--"+recentPlayData.list().get(listIndex).product().get(productIndex).product_ticket()
            +"\n--account--"+ favorAccountData.account()+"\n--game_id--"+ recentPlayData.list().get(listIndex).game_id()+"\n--os--"+favorAccountData.os()
            +"\n--channel_id--"+recentPlayData.list().get(listIndex).channel_id()+"\n--channel_name--"+favorAccountData.channel_name());
        if (productIndex < recentPlayData.list().get(listIndex).product().size()){
               OrderActivity.startRechargeOrder(context, recentPlayData.list().get(listIndex).product().get(productIndex).product_values(), recentPlayData.list().get(listIndex).product().get(productIndex).product_id(), recentPlayData.list().get(listIndex).product().get(productIndex).product_ticket(), favorAccountData.account(), recentPlayData.list().get(listIndex).game_id(), recentPlayData.list().get(listIndex).game_name() == null? "":recentPlayData.list().get(listIndex).game_name(), favorAccountData.os(), recentPlayData.list().get(listIndex).channel_id()+"", favorAccountData.channel_name(), recentPlayData.list().get(listIndex).game_icon());
            // The dialog is closed only when an order was started; with an out-of-range
            // productIndex it stays open.
            accountDialog.dismiss();
        }
    }

}
