/*
 * Dagger component that injects screen-level objects: activities, fragments and dialog fragments
 * across the app. Its graph combines ActivityModule's bindings with whatever AppComponent exposes
 * through its provision methods, so an AppComponent instance must be built first and passed to
 * this component's builder. Scoped bindings are cached for the life of one ActivityComponent
 * instance, so two component instances never share them. Each inject method fills the @Inject
 * members of the object passed in, following that method's declared parameter type.
 */
package app.component;

import app.di.ActivityModule;
import app.di.annotation.ActivityScope;

import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendActivity;
import com.zenteno.pengyouwan.ui.gamelist.GameListFragment;
import com.zenteno.pengyouwan.ui.gamelist.activity.DownloadTopActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.GameTabListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.HorizontalGameGroupListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.RechargeTopActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameGroupListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameListActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesActivity;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListActivity;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.Tab1FragmentMainpage;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.Tab2FragmentMainpage;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterFragment;
import com.zenteno.pengyouwan.ui.mainpage.videolist.VideoListActivity;
import com.zenteno.pengyouwan.ui.mygame.MyGameFragment;
import com.zenteno.pengyouwan.ui.mygame.MyGameTest;
import com.zenteno.pengyouwan.ui.order.activity.MBaseActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountDetectionActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountSecurityActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AppealAccountActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.CollectionActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.IntegralActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.ModifyPasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.ModifyQQNumberActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.MyFriendsActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RegisterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RetrievePasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SettingPasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SignInActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.TaskActivity;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.EditNicknameDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.GetMsgCodeDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.searchgame.hot_search.HotSerachFragment;
import com.zenteno.pengyouwan.ui.searchgame.result.SerachResultFragment;
import com.zenteno.pengyouwan.ui.start.StartActivity;

@ActivityScope
@dagger.Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(BaseActivity activity);

    /**
     * Each screen class needs its own overload. A reference typed as a superclass picks the
     * BaseActivity overload, or fails to compile if no overload matches.
     */
    void inject(TagGameListActivity activity);
    void inject(GameDetailActivity activity);
    void inject(RecommendActivity activity);
    /**
     * Fragments use this same component type, so they reach the same ActivityModule and
     * AppComponent bindings as activities.
     */
    void inject(GameListFragment fragment);
    void inject(DownloadTopActivity activity);
    void inject(GameTabListActivity activity);
    void inject(HorizontalGameGroupListActivity activity);
    void inject(RechargeTopActivity activity);
    void inject(VerticalGameGroupListActivity activity);
    void inject(VerticalGameListActivity activity);
    void inject(MainActivity activity);
    void inject(AllGamesActivity activity);
    void inject(ChargeListActivity activity);
    void inject(Tab1FragmentMainpage fragment);
    void inject(Tab2FragmentMainpage fragment);
    void inject(PersonalCenterFragment fragment);
    void inject(VideoListActivity activity);
    void inject(MyGameFragment fragment);
    void inject(MyGameTest fragment);
    /**
     * MBaseActivity has its own overload. As with BaseActivity, any subclass passed here gets only
     * the fields it and its supertypes declare.
     */
    void inject(MBaseActivity activity);
    void inject(AccountDetectionActivity activity);
    void inject(AccountSecurityActivity activity);
    void inject(AppealAccountActivity activity);
    void inject(CollectionActivity activity);
    void inject(IntegralActivity activity);
    void inject(ModifyPasswordActivity activity);
    void inject(ModifyQQNumberActivity activity);
    void inject(MyFriendsActivity activity);
    void inject(NewsCenterActivity activity);
    void inject(PlayTicketActivity activity);
    void inject(RegisterActivity activity);
    void inject(RetrievePasswordActivity activity);
    void inject(SettingPasswordActivity activity);
    void inject(SignInActivity activity);
    void inject(TaskActivity activity);
    void inject(EditNicknameDialog fragment);
    void inject(GetMsgCodeDialog fragment);
    void inject(LoginFragment fragment);
    void inject(SearchActivity activity);
    void inject(HotSerachFragment fragment);
    void inject(SerachResultFragment fragment);
    void inject(StartActivity activity);

}
