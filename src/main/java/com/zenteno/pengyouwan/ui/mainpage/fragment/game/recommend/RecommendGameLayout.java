/*
 * A card for one recommended game. The constructor inflates item_game_recommend_vp into this
 * layout and caches its child views, and bind fills them from a CommonGameListEach. A click on the
 * content area goes through RecommendGameClickListener back to openDetail. bind must run before
 * clicks do anything, because only bind installs the listener. openDetail casts the construction
 * context to Activity, so the card has to be built with an Activity context or the click throws
 * ClassCastException.
 */
package com.zenteno.pengyouwan.ui.mainpage.fragment.game.recommend;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButtonTextView;

public class RecommendGameLayout extends RelativeLayout {
    private Context context;

    private ImageView icon;
    private TextView nameText;
    private DownloadButtonTextView downloadButton;
    private TextView descriptionText;
    private TextView tag1Text;
    private TextView tag2Text;
    private TextView sizeText;

    private RelativeLayout contentLayout;

    public RecommendGameLayout(Context context) {
        this(context, null);
    }

    public RecommendGameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors both end here, so the inflation and the view lookups run once
     * however the view is built, and each lookup relies on its id being present in that layout
     * resource.
     */
    public RecommendGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_game_recommend_vp, this);
        icon = (ImageView) findViewById(R.id.iv_mainpage_recommend_game_pic);
        nameText = (TextView) findViewById(R.id.tv_mainpage_recommend_game_name);
        downloadButton = (DownloadButtonTextView) findViewById(R.id.btn_mainpage_recommend_game_down);
        descriptionText = (TextView) findViewById(R.id.tv_mainpage_recommend_game_description);
        tag1Text = (TextView) findViewById(R.id.tv_mainpage_recommend_game_type1);
        tag2Text = (TextView) findViewById(R.id.tv_mainpage_recommend_game_type2);
        sizeText = (TextView) findViewById(R.id.tv_mainpage_recommend_game_downsize);

        contentLayout = (RelativeLayout) findViewById(R.id.rl_mainpage_recommend);
    }

    public void bind(final CommonGameListEach pageData) {
        // A null item changes nothing, so the card keeps the text, icon and click listener from
        // its previous bind.
        if (pageData != null) {
            nameText.setText(pageData.game_name());
            descriptionText.setText(pageData.content());
            tag1Text.setText(pageData.tag1());
            // Tags that are null or only whitespace hide their label. For example, a tag1 of "  "
            // trims to empty and gives GONE, while "RPG" gives VISIBLE.
            tag1Text.setVisibility(pageData.tag1() == null || pageData.tag1().trim().equals("") ? View.GONE : View.VISIBLE);
            tag2Text.setText(pageData.tag2());
            tag2Text.setVisibility(pageData.tag2() == null || pageData.tag2().trim().equals("") ? View.GONE : View.VISIBLE);
            sizeText.setText(pageData.size());

            // Each bind gives the download button a new DownloadGameInfo built from the item's
            // package name, download url, os and game id.
            final DownloadGameInfo info = new DownloadGameInfo();
            info.setPackageName(pageData.package_name());
            info.setUrl(pageData.pkg_url());
            info.setOs(pageData.os());
            info.setGame_id(pageData.game_id());
            downloadButton.setIsButton(true);
            downloadButton.initGameInfo(info);

            // The placeholder icon shows until the image loads, and dontAnimate makes the swap
            // happen without a transition.
            Glide.with(context)
                    .load(pageData.game_icon())
                    .placeholder(R.mipmap.img_gameicon_normal)
                    .dontAnimate()
                    .into(icon);
            // A new listener on each bind replaces the previous one, so a click opens the game
            // from the latest bind.
            contentLayout.setOnClickListener(RecommendGameClickListener.create(this, pageData));
        }
    }

    /**
     * The v argument is not used. The detail screen starts with a transition from the icon view
     * and receives the game id, the icon url and the has_banner flag.
     */
    final void openDetail(CommonGameListEach pageData, View v) {
        GameDetailActivity.startWithTransition((Activity) context, icon, pageData.game_id(), pageData.game_icon(), pageData.has_banner());
    }
}
