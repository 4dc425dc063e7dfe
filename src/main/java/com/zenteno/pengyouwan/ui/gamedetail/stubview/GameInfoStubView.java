/*
 * Fills the header of a game detail screen: name, icon, size, install state, favourite toggle and
 * download button. bind fills these from a GameInfoBean and sets the activity title, so
 * setActivity must be called first; a null bean shows a toast and tells the presenter the load
 * failed. The favourite toggle is optimistic: a tap flips the icon at once and sends the request
 * through the presenter. onCollectResult then re-enables the icon and, on failure, flips it back.
 * With no session token, a tap opens a login dialog instead.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.data.model.DownloadGameInfo;
import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.widget.DownloadButton;
import com.zenteno.pengyouwan.util.ToastUtil;

import gamedetail.GameDetailPresenter;
import account.UserSession;

public class GameInfoStubView implements StubView<GameInfoBean>{
    @BindView(R.id.tv_gamename)
    TextView textName;
    @BindView(R.id.iv_game_icon)
    ImageView imgGameIcon;
    @BindView(R.id.tv_gamesize)
    TextView textGameSize;
    @BindView(R.id.tv_gamedesc)
    TextView textGameDesc;
    @BindView(R.id.iv_game_favo)
    ImageView favo;
    @BindView(R.id.btn_download)
    DownloadButton mDownloadBtn;
    @BindView(R.id.view_space)
    View mSpace;
    private Activity activity;
    private View rootView;
    private GameInfoBean gameInfo;
    private GameDetailPresenter presenter;
    private boolean collected = false;
    /**
     * Unlike the other stub views, no ViewStub check is made, so the caller must pass an already
     * inflated view.
     */
    public GameInfoStubView(View view){
        ButterKnife.bind(this, view);
        rootView = view;
    }

    @Override
    public void setCallback(GameDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.iv_game_favo)
    void doClick(View view){
        switch (view.getId()){
            case R.id.iv_game_favo:
                // A null or empty token counts as logged out; the login dialog gets 3 and this
                // game's id, and the activity must be an AppCompatActivity for the cast.
                if(TextUtils.isEmpty(UserSession.getToken())){
                    LoginFragment.newInstanceWithGame(3,gameInfo.game_id()).show(((AppCompatActivity)activity).getSupportFragmentManager(),"login");
                }else {
                    // The icon stays unclickable until onCollectResult, so a second tap cannot
                    // send another request while one is pending.
                    view.setClickable(false);
                    // requestCollect runs before toggleCollected so that it reads the state from
                    // before the tap: not collected sends 1, and then the icon turns pressed.
                    requestCollect();
                    toggleCollected();
                }
                break;
        }
    }

    /**
     * On failure the toggle is undone, so collected and the icon match their state before the tap,
     * and a failure toast is shown.
     */
    public void onCollectResult(boolean success){
        favo.setClickable(true);
        if(!success){
            toggleCollected();
            ToastUtil.showToast(activity,"收藏失败",Toast.LENGTH_SHORT);
        }
    }

    private void toggleCollected(){
        collected = !collected;
        if (collected){
            favo.setImageResource(R.mipmap.img_collection_pressed);
        }else {
            favo.setImageResource(R.mipmap.img_collection_normal);
        }
    }

    private void requestCollect(){
        if(presenter != null){
            // The third argument comes from the pre-toggle state: 1 when not yet collected, 0 when
            // already collected.
            presenter.addCollect(UserSession.getUserName(), UserSession.getToken(), collected ? 0 : 1);
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(GameInfoBean gameInfoBean) {
        if(gameInfoBean != null){
            activity.setTitle(gameInfoBean.game_name());
            // Only is_collect equal to 1 counts as collected; 0, 2 or any other value counts as
            // not collected.
            collected = gameInfoBean.is_collect() == 1;
            textName.setText(gameInfoBean.game_name());
            Glide.with(activity).load(gameInfoBean.game_icon()).placeholder(R.mipmap.img_gameicon_normal).centerCrop().into(imgGameIcon);
            textGameSize.setText(gameInfoBean.size());
            if(gameInfoBean.is_collect() == 1){
                favo.setImageResource(R.mipmap.img_collection_pressed);
            }else {
                favo.setImageResource(R.mipmap.img_collection_normal);
            }
            mSpace.setVisibility(View.GONE);
            DownloadGameInfo downloadGameInfo = new DownloadGameInfo();
            downloadGameInfo.setPackageName(gameInfoBean.package_name());
            downloadGameInfo.setUrl(gameInfoBean.pkg_url());
            downloadGameInfo.setOs(gameInfoBean.os());
            downloadGameInfo.setGame_id(gameInfoBean.game_id());
            // The button status below is read only after bindGameInfo has been given this game.
            mDownloadBtn.bindGameInfo(downloadGameInfo);
            // status 7: the game is already installed
            if(mDownloadBtn.getButtonStatus() == 7){
                textGameDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_install48_normal, 0, 0, 0);
                textGameDesc.setText(" 已安装");
            }else{
                textGameDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textGameDesc.setText("尚未安装游戏");
            }
            // Stored after all view updates; doClick reads it for the game id passed to the login
            // dialog.
            this.gameInfo = gameInfoBean;
        }else{
            ToastUtil.showToast(activity,"游戏信息异常",Toast.LENGTH_SHORT);
            presenter.notifyLoadFailed();
        }
    }

    public void startDownload(){
        // When the button is missing or not downloadable, the call is ignored.
        if(mDownloadBtn != null && mDownloadBtn.isDownloadable()){
            mDownloadBtn.performAction();
        }
    }

    @Override
    public void adjustTitleHeight() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        // With presenter null, requestCollect does nothing, so later favourite taps only flip the
        // icon locally.
        rootView = null;
        presenter = null;
    }
}
