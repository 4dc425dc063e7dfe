/*
 * Shows one other game as a tappable card with icon, name, size, description and a download
 * button. The constructor inflates a ViewStub if it is given one and binds the fields. setActivity
 * must come before bind, because bind loads the icon through Glide using that activity. A tap
 * opens that game's detail screen from the stored game info; release drops the activity, so later
 * taps do nothing.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;

import gamedetail.GameDetailPresenter;

public class ExpandGameStubView implements StubView<GameInfoBean>{


    @BindView(R.id.layout_expandgame_content)
    View content;
    @BindView(R.id.iv_game_icon)
    ImageView icon;
    @BindView(R.id.tv_gamedesc)
    TextView textDesc;
    @BindView(R.id.tv_gamesize)
    TextView textSize;
    @BindView(R.id.tv_gamename)
    TextView textName;
    @BindView(R.id.btn_download)
    DownloadButton mDownloadBtn;

    private Activity activity;
    private GameInfoBean gameInfo;

    public ExpandGameStubView(View view){
        if(view instanceof ViewStub){
            view = ((ViewStub) view).inflate();
        }
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.layout_expandgame_content)
    void doOnclick(){
        if(activity != null){
            // The card's icon view is passed as the shared element for the screen transition.
            GameDetailActivity.startWithTransition(activity, icon,
                    gameInfo.game_id(),
                    gameInfo.game_icon(),
                    gameInfo.has_banner());
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setCallback(GameDetailPresenter presenter) {

    }

    @Override
    public void bind(GameInfoBean gameInfoBean) {
        this.gameInfo = gameInfoBean;
        // Restores the card if adjustTitleHeight hid it, so rebinding shows it again.
        if(content.getVisibility() != View.VISIBLE){
            content.setVisibility(View.VISIBLE);
        }
        textDesc.setText(gameInfoBean.desc());
        textSize.setText(gameInfoBean.size());
        textName.setText(gameInfoBean.game_name());
        // A fresh DownloadGameInfo is built on each bind from package name, package url, os and
        // game id, and then handed to the button.
        DownloadGameInfo downloadGameInfo = new DownloadGameInfo();
        downloadGameInfo.setPackageName(gameInfoBean.package_name());
        downloadGameInfo.setUrl(gameInfoBean.pkg_url());
        downloadGameInfo.setOs(gameInfoBean.os());
        downloadGameInfo.setGame_id(gameInfoBean.game_id());
        mDownloadBtn.setColors(Color.WHITE,Color.parseColor("#10bc0f"));
        mDownloadBtn.bindGameInfo(downloadGameInfo);
        // Glide.with(activity) ties the image request to that activity's lifecycle; the
        // placeholder shows while the icon loads.
        Glide.with(activity).load(gameInfoBean.game_icon())
                .placeholder(R.mipmap.img_gameicon_normal)
                .into(icon);

    }

    @Override
    public void adjustTitleHeight() {
        content.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // After this, doOnclick's null check makes taps a no-op.
        activity = null;
    }

}
