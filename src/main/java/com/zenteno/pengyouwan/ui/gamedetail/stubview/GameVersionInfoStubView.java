/*
 * Shows a game's version notes along with a like counter, a like toggle and a share button. The
 * constructor inflates a ViewStub if needed, binds the fields and registers with the app's
 * EventBus, and release undoes that registration. bind copies the model's count and liked state
 * into favorNum and isZan, and refreshFavoView draws the counter from those two fields. A tap on
 * the like area either opens login, or flips isZan, moves favorNum by one, reports through the
 * presenter from setCallback and redraws.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteno.pengyouwan.R;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.data.model.gamedetail.GameVersionModel;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.widget.ExpandableTextView;
import com.zenteno.pengyouwan.ui.widget.HeartAnimator;
import com.zenteno.pengyouwan.ui.widget.HeartImageView;

import account.UserSession;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import events.UserUpdateEvent;
import gamedetail.GameDetailPresenter;

public class GameVersionInfoStubView implements StubView<GameVersionModel> {
    /** The section's view: hidden when its data is gone, shown again by bind. */
    private View rootView;
    private Activity activity;
    @BindView(R.id.tv_gameversion_desc_view)
    ExpandableTextView textDesc;//游戏版本描述
    @BindView(R.id.tv_favo_num)
    TextView favNum;//赞数量
    @BindView(R.id.layout_version_content)
    RelativeLayout layoutFavoContent;//赞布局
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_gameversion_icon)
    ImageView mIcon;//左侧箭头
    @BindView(R.id.tv_gameversion)
    TextView mTvGameVersion;//游戏版本标题
    private HeartAnimator favoAnimator;
    private GameDetailPresenter listener;

    /**
     * Whether the current user has liked the game; it picks the counter colors and decides whether
     * the next tap adds a like or removes one.
     */
    private boolean isZan=false;
    /**
     * The like count shown in favNum; bind sets it from the model and each toggle moves it by one.
     */
    private int favorNum;
    private EventBus eventBus;

    public GameVersionInfoStubView(View view) {
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        ButterKnife.bind(this, view);
        rootView = view;
        // From here until release unregisters it, this object receives UserUpdateEvent through
        // onUserUpdate.
        eventBus = XiaoPengApplication.getApp(view.getContext())
                .getAppComponent()
                .getEventBus();
        eventBus.register(this);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setCallback(GameDetailPresenter callback) {
        this.listener = callback;
    }

    @Override
    public void bind(GameVersionModel model) {
        rootView.setVisibility(View.VISIBLE);
        // A null model still leaves the section visible but changes none of its views.
        if (model != null) {
            // Without version text, the text, the icon and the title are hidden together.
            if (!TextUtils.isEmpty(model.version_info())) {
                textDesc.setText(model.version_info());
                textDesc.setVisibility(View.VISIBLE);
                mIcon.setVisibility(View.VISIBLE);
                mTvGameVersion.setVisibility(View.VISIBLE);
            } else {
                textDesc.setVisibility(View.GONE);
                mIcon.setVisibility(View.GONE);
                mTvGameVersion.setVisibility(View.GONE);
            }

            favorNum=model.favor_num();
            // Only an is_zan of exactly 1 counts as liked; any other value counts as not liked.
            isZan=model.is_zan()==1;
            refreshFavoView();
        }
    }

    @Override
    public void adjustTitleHeight() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void release() {
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    /**
     * 游戏信息页面用户资料更新事件
     */
    @Subscribe
    public void onUserUpdate(UserUpdateEvent event) {
        // Only the liked state is taken from the session user; favorNum keeps its last value.
        User user = UserSession.getUser();
        if (user != null) {
            isZan=user.getIs_zan()==1;
            refreshFavoView();
        }
    }


    /**
     * Starts four heart animations from the same view inside layoutFavoContent, each with a new
     * HeartImageView, and reuses one HeartAnimator that is created on first use.
     */
    private void playHeartAnimation(View view) {
        if (favoAnimator == null) {
            favoAnimator = new HeartAnimator(activity);
        }

        favoAnimator.animateHeart(layoutFavoContent, new HeartImageView(activity), view);
        favoAnimator.animateHeart(layoutFavoContent,new HeartImageView(activity),view);
        favoAnimator.animateHeart(layoutFavoContent,new HeartImageView(activity),view);
        favoAnimator.animateHeart(layoutFavoContent,new HeartImageView(activity),view);
    }

    @OnClick({R.id.layout_favo, R.id.tv_share})
    void doOnclick(View view) {
        switch (view.getId()) {
            case R.id.layout_favo:
                // Without a token, and with a presenter set, a login dialog opens and no like is
                // recorded.
                if (TextUtils.isEmpty(UserSession.getToken()) && listener != null) {
                    LoginFragment login = LoginFragment.newInstanceWithGame(3, listener.getGameId());
                    login.show(((AppCompatActivity) activity).getSupportFragmentManager(), "login");
                } else {
                    // Hearts play only when a like is being added, because isZan is read here
                    // before toggleFavo flips it.
                    if(!isZan) {
                        playHeartAnimation(view);
                    }
                    // 点赞
                    toggleFavo();
                }
                break;
            case R.id.tv_share:
                // 分享
                openShare();
                break;
            default:
                break;
        }
    }

    /**
     * Colors depend on isZan alone and the text comes from getFavoText, so this has to run after
     * any change to either field.
     */
    private void refreshFavoView() {
        if(!isZan) {
            // 未赞的情况下
            favNum.setBackgroundResource(R.drawable.shape_888888_stroke_rectangle);
            tvZan.setTextColor(Color.parseColor("#888888"));
            favNum.setTextColor(Color.parseColor("#888888"));
        } else {
            // 已赞的情况下
            favNum.setBackgroundResource(R.drawable.shape_ffb22d_stroke_rectangle);
            tvZan.setTextColor(Color.parseColor("#ffb22d"));
            favNum.setTextColor(Color.parseColor("#ffb22d"));
        }
        favNum.setText(getFavoText());
    }

    /**
     * For favorNum 12 the text is "+12".
     */
    private String getFavoText(){
        return favorNum==0 ? "+"+1 : "+"+favorNum;
    }

    /**
     * Type 1 is sent for a new like and 2 for an undo. For example, unliked with 7 likes becomes
     * liked with 8 and sends type 1. The local count and state change right away, without waiting
     * for the presenter.
     */
    private void toggleFavo() {
        int type;
        if(!isZan) {
            // 未赞情况下
            favorNum++;
            type= 1;
        } else {
            // 已赞的情况下
            favorNum--;
            type= 2;
        }
        if (listener != null) {
            listener.praiseGame(UserSession.getToken(), type, UserSession.getName2());
        }
        // Flipped only after the request, so type was chosen from the state before the tap.
        isZan=!isZan;
        refreshFavoView();
    }

    /**
     * Share is handled by the hosting screen, so this cast needs the activity to be a
     * GameDetailActivity.
     */
    private void openShare() {
        if (activity != null) {
            ((GameDetailActivity) activity).showShareDialog();
        }
    }
}
