/*
 * Renders a titled module of up to three game cards, each with a name, size, two texts, icon,
 * background image, optional video and download button. The constructor inflates the layout and
 * caches three fixed sets of card views. populateModule hides the whole view when the data or its
 * list is missing or empty. Otherwise it sets the title, shows as many card containers as there
 * are games, and binds each of the first three games to its slot through bindGameRow and
 * bindGameCard. Taps open the newest-games screen from the title, game detail from a card, or the
 * video player from the background image when a video URL exists.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionData;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.ui.mainpage.newestgame.NewestGameActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;
import com.zenteno.pengyouwan.util.AppLog;

public class DescriptionGamesLayout extends RelativeLayout {
    /**
     * Used for Glide and for starting screens; openGameDetail casts it to Activity, so a
     * non-Activity context makes a card tap throw ClassCastException.
     */
    private Context context;
    private View rootView;
    private TextView titleText;
    /**
     * First holds the full list size, then is clamped to 3 for the bind loop.
     */
    private int gameCount;
    /**
     * Overwritten on each loop pass, so afterwards it holds the last bound game.
     */
    private CommonGameListEach currentGame;
    private LinearLayout descriptionLayout;

    /**
     * Three parallel sets of card views follow; list index 0, 1, 2 maps to the item1, item2, item3
     * fields.
     */
    private TextView item1TitleText;
    private TextView item1ContentText;
    private ImageView item1BgImage;
    private LinearLayout item1Layout;
    private View item1Divider;
    private ImageView item1Picture;
    private TextView item1NameText;
    private TextView item1SizeText;
    private DownloadButtonTextView item1DownloadButton;
    private RelativeLayout item1Container;
    private ImageView item1VideoIcon;
    private TextView item2TitleText;
    private TextView item2ContentText;
    private ImageView item2BgImage;
    private LinearLayout item2Layout;
    private View item2Divider;
    private ImageView item2Picture;
    private TextView item2NameText;
    private TextView item2SizeText;
    private DownloadButtonTextView item2DownloadButton;
    private RelativeLayout item2Container;
    private ImageView item2VideoIcon;
    private TextView item3TitleText;
    private TextView item3ContentText;
    private ImageView item3BgImage;
    private LinearLayout item3Layout;
    private View item3Divider;
    private ImageView item3Picture;
    private TextView item3NameText;
    private TextView item3SizeText;
    private DownloadButtonTextView item3DownloadButton;
    private RelativeLayout item3Container;
    private ImageView item3VideoIcon;
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    //实现自定义View的3个构造方法
    public DescriptionGamesLayout(Context context) {
        this(context,null);
    }

    public DescriptionGamesLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DescriptionGamesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as root attaches the layout; every id looked up below must exist in
        // item_game_description.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_game_description, this);

        titleText = (TextView) rootView.findViewById(R.id.tv_view_mainpage_description_title);
        descriptionLayout = (LinearLayout) rootView.findViewById(R.id.ll_mainpage_description);

        item1TitleText = (TextView) rootView.findViewById(R.id.tv_item_game_title1);
        item1ContentText = (TextView) rootView.findViewById(R.id.tv_item_game_description_content1);
        item1BgImage = (ImageView) rootView.findViewById(R.id.iv_item_game_description_bg1);
        item1Layout = (LinearLayout) rootView.findViewById(R.id.ll_item_game_description1);
        item1Divider = rootView.findViewById(R.id.view_item_game_description1);
        item1Picture = (ImageView) rootView.findViewById(R.id.iv_item_game_description_pic1);
        item1NameText = (TextView) rootView.findViewById(R.id.tv_item_game_description_name1);
        item1SizeText = (TextView) rootView.findViewById(R.id.tv_item_game_description_size1);
        item1DownloadButton = (DownloadButtonTextView) rootView.findViewById(R.id.tv_item_game_description_down1);
        item1Container = (RelativeLayout) rootView.findViewById(R.id.rl_item_game_description1);
        item1VideoIcon = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon1);

        item2TitleText = (TextView) rootView.findViewById(R.id.tv_item_game_title2);
        item2ContentText = (TextView) rootView.findViewById(R.id.tv_item_game_description_content2);
        item2BgImage = (ImageView) rootView.findViewById(R.id.iv_item_game_description_bg2);
        item2Layout = (LinearLayout) rootView.findViewById(R.id.ll_item_game_description2);
        item2Divider = rootView.findViewById(R.id.view_item_game_description2);
        item2Picture = (ImageView) rootView.findViewById(R.id.iv_item_game_description_pic2);
        item2NameText = (TextView) rootView.findViewById(R.id.tv_item_game_description_name2);
        item2SizeText = (TextView) rootView.findViewById(R.id.tv_item_game_description_size2);
        item2DownloadButton = (DownloadButtonTextView) rootView.findViewById(R.id.tv_item_game_description_down2);
        item2Container = (RelativeLayout) rootView.findViewById(R.id.rl_item_game_description2);
        item2VideoIcon = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon2);

        item3TitleText = (TextView) rootView.findViewById(R.id.tv_item_game_title3);
        item3ContentText = (TextView) rootView.findViewById(R.id.tv_item_game_description_content3);
        item3BgImage = (ImageView) rootView.findViewById(R.id.iv_item_game_description_bg3);
        item3Layout = (LinearLayout) rootView.findViewById(R.id.ll_item_game_description3);
        item3Divider = rootView.findViewById(R.id.view_item_game_description3);
        item3Picture = (ImageView) rootView.findViewById(R.id.iv_item_game_description_pic3);
        item3NameText = (TextView) rootView.findViewById(R.id.tv_item_game_description_name3);
        item3SizeText = (TextView) rootView.findViewById(R.id.tv_item_game_description_size3);
        item3DownloadButton = (DownloadButtonTextView) rootView.findViewById(R.id.tv_item_game_description_down3);
        item3Container = (RelativeLayout) rootView.findViewById(R.id.rl_item_game_description3);
        item3VideoIcon = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon3);
    }

    /**
     * Only delegates to populateModule.
     */
    public void bindDescriptionModule(GameVideoOrDescriptionData gameVideoOrDescriptionData) {
        populateModule(gameVideoOrDescriptionData);
    }

    public void populateModule(GameVideoOrDescriptionData gameVideoOrDescriptionData) {
        // A null module, a null list or a size-0 list all hide this whole view and skip every
        // binding.
        if (gameVideoOrDescriptionData == null || (gameVideoOrDescriptionData.list()==null || gameVideoOrDescriptionData.list().size() < 1)) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            titleText.setText(gameVideoOrDescriptionData.module_title1());
            titleText.setOnClickListener(view -> onMoreClicked(view));
            gameCount = gameVideoOrDescriptionData.list().size();
            AppLog.debug("Tab2FragmentMainpageAdapter---->>>----description_game_module_size--" + gameCount);
            // This receives the unclamped size; the container checks are >0, >1 and >2, so 5 games
            // still just show all three slots, and 2 games hide slot 3.
            setDescriptionGameView(gameCount);
            // Example: 5 games become 3, so indices 3 and 4 never reach bindGameRow.
            gameCount = gameCount > 3 ? 3 : gameCount;//每个描述模块最多三个游戏
            for (int i = 0; i < gameCount; i++) {
                currentGame = gameVideoOrDescriptionData.list().get(i);
                AppLog.debug("Tab2FragmentMainpageAdapter---->>>--commonGameListEach--" + currentGame.toString());
                bindGameRow(currentGame, i);
            }
        }
    }

    final void onMoreClicked(View source) {
        NewestGameActivity.start(context);
    }

    public void bindGameRow(final CommonGameListEach commonGameListEach, int i) {
        // A null entry leaves its slot's views unchanged, even though setDescriptionGameView has
        // already made that slot visible.
        if (commonGameListEach!=null) {
            // Any index outside 0–2 matches no case and binds nothing.
            switch (i) {
                case 0:
                    bindGameCard(commonGameListEach, item1TitleText, item1ContentText, item1BgImage, item1Layout, item1Divider, item1Picture, item1NameText, item1SizeText, item1DownloadButton, item1Container, item1VideoIcon);

                    break;
                case 1:
                    bindGameCard(commonGameListEach, item2TitleText, item2ContentText, item2BgImage, item2Layout, item2Divider, item2Picture, item2NameText, item2SizeText, item2DownloadButton, item2Container, item2VideoIcon);
                    break;
                case 2:
                    bindGameCard(commonGameListEach, item3TitleText, item3ContentText, item3BgImage, item3Layout, item3Divider, item3Picture, item3NameText, item3SizeText, item3DownloadButton, item3Container, item3VideoIcon);
                    break;
            }
        }
    }

    /**
     * The game's content() goes into the card's title view and desc() into its content view; the
     * layout and dividerLine parameters are not read here.
     */
    private void bindGameCard(final CommonGameListEach gameVideoOrDescriptionData, TextView titleText, TextView contentText, ImageView bgImage, LinearLayout layout, View dividerLine, ImageView gameIcon, TextView gamenameText, TextView gameSizeText, DownloadButtonTextView gameDownButton, RelativeLayout modeRootLayout, ImageView videoIcon) {
        gamenameText.setText(gameVideoOrDescriptionData.game_name());
        gameSizeText.setText(gameVideoOrDescriptionData.size());
        titleText.setText(gameVideoOrDescriptionData.content());
        contentText.setText(gameVideoOrDescriptionData.desc());
        // Both the icon and the background show the same placeholder until loading finishes;
        // dontAnimate drops Glide's fade-in.
        com.bumptech.glide.Glide.with(context).load(gameVideoOrDescriptionData.game_icon()).placeholder(R.mipmap.img_gameicon_normal).dontAnimate().into(gameIcon);
        com.bumptech.glide.Glide.with(context).load(gameVideoOrDescriptionData.video_bg()).placeholder(R.mipmap.img_gameicon_normal).dontAnimate().into(bgImage);
        // The lambda captures gameIcon so openGameDetail can start the detail screen with a
        // transition from that image.
        modeRootLayout.setOnClickListener(view -> openGameDetail(gameIcon, gameVideoOrDescriptionData, view));//点击整个网格条目布局跳游戏详情
        // A null, empty or whitespace-only URL counts as no video; for example, "  " trims to ""
        // and the icon is hidden.
        if (gameVideoOrDescriptionData.video_url()!=null && !gameVideoOrDescriptionData.video_url().trim().equals("")) {//判断是否有视频
          videoIcon.setVisibility(VISIBLE);
            bgImage.setOnClickListener(view -> playGameVideo(gameVideoOrDescriptionData, view));
        } else {
            // Setting a no-op listener replaces any playGameVideo listener left from an earlier
            // bind of this same view.
            bgImage.setOnClickListener(view -> doNothing(view)); //视频条目点击空事件
            videoIcon.setVisibility(GONE);
        }
        // A new DownloadGameInfo carrying package name, download URL, OS and game id is built on
        // every bind and handed to the button.
        DownloadGameInfo downloadGameInfo = new DownloadGameInfo();
        downloadGameInfo.setPackageName(gameVideoOrDescriptionData.package_name());
        downloadGameInfo.setUrl(gameVideoOrDescriptionData.pkg_url());
        downloadGameInfo.setOs(gameVideoOrDescriptionData.os());
        downloadGameInfo.setGame_id(gameVideoOrDescriptionData.game_id());
        gameDownButton.setIsButton(true);
        gameDownButton.initGameInfo(downloadGameInfo);
    }

    /**
     * Casting context to Activity is required by startWithTransition; the tapped card's icon is
     * passed in as the transition view.
     */
    final void openGameDetail(ImageView imageView, CommonGameListEach gameVideoOrDescriptionData, View view) {
        GameDetailActivity.startWithTransition((Activity) context, imageView, gameVideoOrDescriptionData.game_id(),gameVideoOrDescriptionData.game_icon(),gameVideoOrDescriptionData.has_banner());
    }

    void playGameVideo(CommonGameListEach gameVideoOrDescriptionData, View view) {
        PlayerActivity.start(context,gameVideoOrDescriptionData.video_url(),gameVideoOrDescriptionData.game_name());
    }

    /**
     * Target for the no-video background tap.
     */
    static void doNothing(View view){};

    /**
     * Thresholds: 1 game shows slot 1 only, 2 show slots 1–2, and 3 or more show all three.
     */
    private void setDescriptionGameView(int gameCount) {
        item3Container.setVisibility(gameCount > 2?VISIBLE:GONE);
        item2Container.setVisibility(gameCount > 1?VISIBLE:GONE);
        item1Container.setVisibility(gameCount > 0?VISIBLE:GONE);
    }
}
