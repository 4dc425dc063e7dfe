/*
 * A home-page module view that inflates its own layout once in the constructor, caches a title and
 * five fixed rows of views by id, and later fills them from a GameVideoOrDescriptionData list.
 * bindData, or its alias setData, hides the module unless the list has at least five entries. It
 * then binds list indices 0 to 4 to rows 1 to 5 through bindGameRow and fillGameViews, attaching
 * fresh click listeners and a DownloadGameInfo to each row. openVideoList, openGameDetail and
 * playVideo start the video list, game detail and player screens; the first two cast the stored
 * context to Activity.
 */
package com.zenteno.pengyouwan.ui.widget.mainpage_module_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.mainpage_favor.bean.GameVideoOrDescriptionData;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.PlayerActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.adapter.OnItemClickListener;
import com.zenteno.pengyouwan.ui.mainpage.videolist.VideoListActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.ui.widget.customshapeimageview.CustomShapeImageView;
import com.zenteno.pengyouwan.util.AppLog;

public class VideoGamesLayout extends RelativeLayout {

    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Views are public so callers can reach them directly; fields ending in a digit n belong to
     * row n, which bindData fills from list index n minus 1.
     */
    public TextView titleText;
    public CustomShapeImageView coverBackground1;
    public ImageView videoIcon1;
    public FrameLayout coverFrame1;
    public ImageView coverPicture1;
    public TextView nameText1;
    public TextView sizeText1;
    public DownloadButton downloadButton1;
    public RelativeLayout rowLayout1;
    //item2
    public CustomShapeImageView coverBackground2;
    public ImageView videoIcon2;
    public FrameLayout coverFrame2;
    public ImageView coverPicture2;
    public TextView nameText2;
    public TextView sizeText2;
    public DownloadButton downloadButton2;
    public RelativeLayout rowLayout2;
    //item3
    public CustomShapeImageView coverBackground3;
    public ImageView videoIcon3;
    public FrameLayout coverFrame3;
    public ImageView coverPicture3;
    public TextView nameText3;
    public TextView sizeText3;
    public DownloadButton downloadButton3;
    public RelativeLayout rowLayout3;
    //item4
    public CustomShapeImageView coverBackground4;
    public ImageView videoIcon4;
    public FrameLayout coverFrame4;
    public ImageView coverPicture4;
    public TextView nameText4;
    public TextView sizeText4;
    public DownloadButton downloadButton4;
    public RelativeLayout rowLayout4;
    //item5
    public CustomShapeImageView coverBackground5;
    public ImageView videoIcon5;
    public FrameLayout coverFrame5;
    public ImageView coverPicture5;
    public TextView nameText5;
    public TextView sizeText5;
    public DownloadButton downloadButton5;
    public RelativeLayout rowLayout5;


    private View rootView;

    /**
     * Both shorter constructors chain to the three-argument one with null attributes and a default
     * style of 0, so inflation and view lookup happen on every construction path.
     */
    public VideoGamesLayout(Context context) {
        this(context, null);
    }

    public VideoGamesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Kept for Glide loads and for starting screens; because openVideoList and openGameDetail cast
     * it to Activity, this view must be created with an Activity context or those clicks throw
     * ClassCastException.
     */
    Context context;
    public VideoGamesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflating with this as the parent attaches the layout's children to this RelativeLayout
        // and returns this, so the lookups below search this view's own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mainpage_cover_video, this);
        // Each cast must match the view type declared in the layout XML, or construction fails
        // with ClassCastException; an id absent from the layout yields null, which only fails
        // later when bindData uses it.
        titleText = (TextView) rootView.findViewById(R.id.tv_view_mainpage_covervideo_title);

        coverBackground1 = (CustomShapeImageView) rootView.findViewById(R.id.iv_item_cover_video_bg1);
        videoIcon1 = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon1);
        coverFrame1 = (FrameLayout) rootView.findViewById(R.id.fl_item_cover_video1);
        coverPicture1 = (ImageView) rootView.findViewById(R.id.iv_item_cover_video_pic1);
        nameText1 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_name1);
        sizeText1 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_size1);
        downloadButton1 = (DownloadButton) rootView.findViewById(R.id.tv_item_download1);
        rowLayout1 = (RelativeLayout) rootView.findViewById(R.id.rl_item_cover_video1);

        coverBackground2 = (CustomShapeImageView) rootView.findViewById(R.id.iv_item_cover_video_bg2);
        videoIcon2 = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon2);
        coverFrame2 = (FrameLayout) rootView.findViewById(R.id.fl_item_cover_video2);
        coverPicture2 = (ImageView) rootView.findViewById(R.id.iv_item_cover_video_pic2);
        nameText2 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_name2);
        sizeText2 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_size2);
        downloadButton2 = (DownloadButton) rootView.findViewById(R.id.tv_item_download2);
        rowLayout2 = (RelativeLayout) rootView.findViewById(R.id.rl_item_cover_video2);

        coverBackground3 = (CustomShapeImageView) rootView.findViewById(R.id.iv_item_cover_video_bg3);
        videoIcon3 = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon3);
        coverFrame3 = (FrameLayout) rootView.findViewById(R.id.fl_item_cover_video3);
        coverPicture3 = (ImageView) rootView.findViewById(R.id.iv_item_cover_video_pic3);
        nameText3 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_name3);
        sizeText3 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_size3);
        downloadButton3 = (DownloadButton) rootView.findViewById(R.id.tv_item_download3);
        rowLayout3 = (RelativeLayout) rootView.findViewById(R.id.rl_item_cover_video3);

        coverBackground4 = (CustomShapeImageView) rootView.findViewById(R.id.iv_item_cover_video_bg4);
        videoIcon4 = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon4);
        coverFrame4 = (FrameLayout) rootView.findViewById(R.id.fl_item_cover_video4);
        coverPicture4 = (ImageView) rootView.findViewById(R.id.iv_item_cover_video_pic4);
        nameText4 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_name4);
        sizeText4 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_size4);
        downloadButton4 = (DownloadButton) rootView.findViewById(R.id.tv_item_download4);
        rowLayout4 = (RelativeLayout) rootView.findViewById(R.id.rl_item_cover_video4);

        coverBackground5 = (CustomShapeImageView) rootView.findViewById(R.id.iv_item_cover_video_bg5);
        videoIcon5 = (ImageView) rootView.findViewById(R.id.iv_item_game_description_videoicon5);
        coverFrame5 = (FrameLayout) rootView.findViewById(R.id.fl_item_cover_video5);
        coverPicture5 = (ImageView) rootView.findViewById(R.id.iv_item_cover_video_pic5);
        nameText5 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_name5);
        sizeText5 = (TextView) rootView.findViewById(R.id.tv_item_cover_video_size5);
        downloadButton5 = (DownloadButton) rootView.findViewById(R.id.tv_item_download5);
        rowLayout5 = (RelativeLayout) rootView.findViewById(R.id.rl_item_cover_video5);
    }
    /**
     * Same as bindData; both names stay callable.
     */
    public void setData(GameVideoOrDescriptionData data) {
        bindData(data);
    }
    public void bindData(GameVideoOrDescriptionData data) {
        // Null data, a null list or an empty list hides the whole module; GONE also removes it
        // from layout, so it takes no space.
        if (data == null || data.list() == null || data.list().size() < 1) {
            setVisibility(GONE);
            return;
        }
        // This view can be bound more than once, and an earlier call may have left it GONE, so a
        // bind with usable data must make it visible again.
        setVisibility(VISIBLE);

        // Example: a list of 3 is made visible and then hidden again just below; a list of 7 shows
        // only its first five entries and ignores the rest.
        int size = data.list().size();
        AppLog.debug("Tab2FragmentMainpageAdapter---->>>----video_size--" + size);
        // The module needs all five video slots filled
        if (size < 5) {
            setVisibility(GONE);
            return;
        }
        titleText.setText(data.module_title1());
        // A new title listener is created on every bind and replaces the previous one.
        titleText.setOnClickListener(VideoGamesClickListener.create(this));

        for (int i = 0; i < 5; i++) {
            // Each list element is cast to CommonGameListEach, so an element of another type
            // throws ClassCastException. currentGame is overwritten on each pass and refers to
            // list index 4 after the loop.
            currentGame = (CommonGameListEach) data.list().get(i);
            bindGameRow(currentGame, i);
        }
    }
    void openVideoList(View view) {
        VideoListActivity.start((Activity) context);
    }
    /**
     * Package-visible, written only by bindData.
     */
    CommonGameListEach currentGame;
    private void bindGameRow(CommonGameListEach game, int index) {
        // A null entry leaves that row's texts, images and listeners exactly as an earlier bind
        // left them, rather than clearing them.
        if (game == null) {
            return;
        }
        // Index 0 maps to row 1 through index 4 to row 5; any other index matches no case and
        // changes nothing, though bindData only passes 0 to 4.
        switch (index) {
            case 0:
                fillGameViews(game, coverBackground1, videoIcon1, coverFrame1, coverPicture1, nameText1, sizeText1, downloadButton1, rowLayout1);
                break;
            case 1:
                fillGameViews(game, coverBackground2, videoIcon2, coverFrame2, coverPicture2, nameText2, sizeText2, downloadButton2, rowLayout2);
                break;
            case 2:
                fillGameViews(game, coverBackground3, videoIcon3, coverFrame3, coverPicture3, nameText3, sizeText3, downloadButton3, rowLayout3);
                break;
            case 3:
                fillGameViews(game, coverBackground4, videoIcon4, coverFrame4, coverPicture4, nameText4, sizeText4, downloadButton4, rowLayout4);
                break;
            case 4:
                fillGameViews(game, coverBackground5, videoIcon5, coverFrame5, coverPicture5, nameText5, sizeText5, downloadButton5, rowLayout5);
                break;
        }
    }

    /**
     * Parameters receive the views of whichever row bindGameRow selects, despite the 1 suffix on
     * their names.
     */
    private void fillGameViews(CommonGameListEach game, CustomShapeImageView coverBackground1, ImageView videoIcon1, FrameLayout coverFrame1, ImageView coverPicture1, TextView nameText1, TextView sizeText1, DownloadButton downloadButton1, RelativeLayout rowLayout1) {
        nameText1.setText(game.game_name());
        sizeText1.setText(game.size());
        // Glide loads both images asynchronously; only the icon shows a placeholder while loading,
        // and dontAnimate turns off Glide's transition so each image appears directly.
        com.bumptech.glide.Glide.with(context).load(game.game_icon()).placeholder(R.mipmap.img_gameicon_normal).dontAnimate().into(coverPicture1);
        com.bumptech.glide.Glide.with(context).load(game.video_bg()).dontAnimate().into(coverBackground1);
        // Both listeners are built fresh on each bind with this row's game, so a click acts on the
        // game most recently bound to the row; the row listener also receives the cover picture
        // view.
        rowLayout1.setOnClickListener(VideoGameItemClickListener.create(this, coverPicture1, game));
        coverFrame1.setOnClickListener(VideoGameEachClickListener.create(this, game));

        // A new DownloadGameInfo is built on each bind from the game's package name, download URL
        // and id and handed to the row's button.
        DownloadGameInfo gameInfo = new DownloadGameInfo();
        gameInfo.setPackageName(game.package_name());
        gameInfo.setUrl(game.pkg_url());
        gameInfo.setGame_id(game.game_id());
        downloadButton1.bindGameInfo(gameInfo);
    }

    /**
     * Casts the context to Activity and passes the shared icon view along with the game's id, icon
     * URL and banner flag to the transition start of the detail screen.
     */
    final void openGameDetail(ImageView sharedIcon, CommonGameListEach game, View v) {
        GameDetailActivity.startWithTransition((Activity) context, sharedIcon, game.game_id(), game.game_icon(), game.has_banner());
    }



    /**
     * Unlike openVideoList and openGameDetail, this passes the stored context as is, with no
     * Activity cast, along with the game's video URL and name.
     */
    void playVideo(CommonGameListEach game, View view) {
        PlayerActivity.start(context, game.video_url(), game.game_name());
    }


}
