/*
 * Wires the app's screens, fragments and dialogs to their presenters, repositories and caches,
 * using only four values drawn from one AppComponent: a GameApi, a PackageManager, a Database and
 * a Gson. Each value enters through a small factory, and most screens then follow a chain from
 * store or repository injector, to store provider, to presenter injector and presenter provider,
 * to the screen's own injector. The constructor runs initializeInjectors and then
 * initializeProviders, and the two share state only through this class's fields, so a chain
 * started in the first may be finished in the second. Callers get a Builder from builder(), give
 * it the AppComponent through appComponent, and call build().
 */
package app.component;

import android.content.pm.PackageManager;

import app.cache.CollectionRepository;
import app.cache.CollectionRepositoryFactory;
import app.cache.CollectionRepositoryMembersInjector;
import app.cache.NewsRepository;
import app.cache.NewsRepositoryFactory;
import app.cache.NewsRepositoryMembersInjector;
import app.cache.PersonalCenterRepository;
import app.cache.PersonalCenterRepositoryFactory;
import app.cache.PersonalCenterRepositoryMembersInjector;
import app.cache.TaskRepository;
import app.cache.TaskRepositoryMembersInjector;
import app.cache.TaskRepositoryProvider;
import app.cache.UserRepository;
import app.cache.UserRepositoryMembersInjector;
import app.cache.UserRepositoryProvider;

import app.di.ActivityModule;

import app.gamelist.GameListPresenter;
import app.gamelist.GameListPresenter2;
import app.gamelist.GameListMembersInjector;
import app.gamelist.GameListPresenterProvider;
import app.gamelist.GameListPresenterProvider2;
import app.gamelist.GameListPresenter_MembersInjector;
import app.gamelist.GameSearchPresenter;
import app.gamelist.GroupListPresenter;
import app.gamelist.GroupListPresenterProvider;
import app.gamelist.GroupListPresenter_MembersInjector;
import app.gamelist.GroupPresenter;
import app.gamelist.GroupPresenterProvider;
import app.gamelist.GroupPresenter_MembersInjector;
import app.gamelist.HomePresenterMembersInjector;
import app.gamelist.HomePresenterProvider;

import app.localcache.DataCacheImpl;
import app.localcache.DataCacheInjector;
import app.localcache.DataCacheProvider;
import app.localcache.GameRepository;
import localcache.GameRepositoryProvider;
import localcache.GroupListCacheInjector;
import localcache.GroupListCacheProvider;
import localcache.GroupListCacheStore;
import localcache.SearchService;
import localcache.SearchServiceFactory;
import localcache.SearchService_MembersInjector;
import app.localcache.SingleGameListStore;
import app.localcache.SingleGameListStoreFactory;
import app.localcache.SingleGameListStoreProvider;
import app.localcache.TabListCacheInjector;
import app.localcache.TabListCacheProvider;
import app.localcache.TabListCacheStore;

import app.presenter.AccountAppealPresenter;
import app.presenter.DefaultPresenterFactory;
import app.presenter.BindPhonePresenter;
import app.presenter.BindPhonePresenter_Factory;
import app.presenter.CollectionPresenter;
import app.presenter.CollectionPresenterFactory;
import app.presenter.CollectionPresenter_MembersInjector;
import app.presenter.FormPresenter;
import app.presenter.FormPresenterFactory;
import app.presenter.FriendPresenter;
import app.presenter.FriendPresenter_Factory;
import app.presenter.IntegralPresenter;
import app.presenter.IntegralPresenter_Factory;
import app.presenter.LoginPresenter;
import app.presenter.LoginPresenter2;
import app.presenter.LoginPresenterFactory;
import app.presenter.LoginPresenter_Factory;
import app.presenter.MessagesPresenter;
import app.presenter.MessagesPresenterFactory;
import app.presenter.MsgCodePresenter;
import app.presenter.MsgCodePresenterFactory;
import app.presenter.NewsPresenter;
import app.presenter.NewsPresenterFactory;
import app.presenter.NewsPresenterMembersInjector;
import app.presenter.PasswordPresenter;
import app.presenter.PasswordPresenter_Factory;
import app.presenter.RegisterPresenter;
import app.presenter.RegisterPresenterFactory;
import app.presenter.ReportPresenter;
import app.presenter.ReportPresenter_Factory;
import app.presenter.TaskPresenter;
import app.presenter.TaskPresenterFactory;
import app.presenter.TaskPresenter_MembersInjector;
import app.presenter.TicketPresenter;
import app.presenter.TicketPresenterFactory;
import app.presenter.UserStoreInjector;

import com.google.gson.Gson;

import com.zenteno.pengyouwan.ui.base.BaseActivity;
import com.zenteno.pengyouwan.ui.base.BaseActivityInjector;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListActivity;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListActivityInjector;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListPresenter;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListPresenterInjector;
import com.zenteno.pengyouwan.ui.gameclassify.taggame.TagGameListPresenterProvider;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivity;
import com.zenteno.pengyouwan.ui.gamedetail.activity.GameDetailActivityMembersInjector;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendActivity;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendActivityMembersInjector;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendPresenter;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendPresenterMembersInjector;
import com.zenteno.pengyouwan.ui.gamedetail.recommond.RecommendPresenterProvider;
import com.zenteno.pengyouwan.ui.gamelist.GameListFragment;
import com.zenteno.pengyouwan.ui.gamelist.GameListFragmentMembersInjector;
import com.zenteno.pengyouwan.ui.gamelist.activity.DownloadTopActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.DownloadTopActivityInjector;
import com.zenteno.pengyouwan.ui.gamelist.activity.GameTabListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.GameTabListActivityInjector;
import com.zenteno.pengyouwan.ui.gamelist.activity.HorizontalGameGroupListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.HorizontalGameGroupListActivityInjector;
import com.zenteno.pengyouwan.ui.gamelist.activity.RechargeTopActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.RechargeTopActivityInjector;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameGroupListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameGroupListActivityInjector;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameListActivity;
import com.zenteno.pengyouwan.ui.gamelist.activity.VerticalGameListActivityInjector;
import com.zenteno.pengyouwan.ui.mainpage.MainActivity;
import com.zenteno.pengyouwan.ui.mainpage.MainActivityInjector;
import com.zenteno.pengyouwan.ui.mainpage.MainPresenter;
import com.zenteno.pengyouwan.ui.mainpage.MainPresenterMembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.MainPresenterProvider;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesActivity;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesPresenter;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesPresenterFactory;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesPresenterMembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.allgames.AllGamesActivity_MembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListActivity;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListActivityMembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListPresenter;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListPresenterMembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.chargelist.ChargeListPresenterProvider;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.Tab1FragmentMainpage;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.MainpageFavorPresenter;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.MainpageFavorPresenter_Factory;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.MainpageFavorPresenter_MembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.fragment.favor.MainpageFragment_MembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.Tab2FragmentMainpage;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.FragmentPresenterMembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.MainpageGamePresenter;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.PresenterFactory;
import com.zenteno.pengyouwan.ui.mainpage.fragment.game.PresenterGsonMembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterFragment;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterFragment_MembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterPresenter;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterPresenter_Factory;
import com.zenteno.pengyouwan.ui.mainpage.fragment.mine.PersonalCenterPresenter_MembersInjector;
import com.zenteno.pengyouwan.ui.mainpage.videolist.VideoListActivity;
import com.zenteno.pengyouwan.ui.mainpage.videolist.VideoListActivityMembersInjector;
import com.zenteno.pengyouwan.ui.mygame.MyGameFragment;
import com.zenteno.pengyouwan.ui.mygame.MyGameFragment_MembersInjector;
import com.zenteno.pengyouwan.ui.mygame.MyGamePresenter;
import com.zenteno.pengyouwan.ui.mygame.MyGamePresenterFactory;
import com.zenteno.pengyouwan.ui.mygame.MyGamePresenter_MembersInjector;
import com.zenteno.pengyouwan.ui.mygame.MyGameTest;
import com.zenteno.pengyouwan.ui.mygame.MyGameTest_MembersInjector;
import com.zenteno.pengyouwan.ui.order.activity.MBaseActivity;
import com.zenteno.pengyouwan.ui.order.activity.MBaseActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountDetectionActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountDetectionInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountSecurityActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AccountSecurityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AppealAccountActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.AppealAccountInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.CollectionActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.CollectionActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.IntegralActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.IntegralActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.ModifyPasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.ModifyPasswordActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.ModifyQQNumberActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.ModifyQQNumberActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.MyFriendsActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.MyFriendsActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.NewsCenterActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.PlayTicketActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RegisterActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RegisterActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RetrievePasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.RetrievePasswordActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SettingPasswordActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SettingPasswordActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SignInActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.SignInActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.activity.TaskActivity;
import com.zenteno.pengyouwan.ui.personalcenter.activity.TaskActivityInjector;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.EditNicknameDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.EditNicknameDialogMembersInjector;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.GetMsgCodeDialog;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.GetMsgCodeDialogMembersInjector;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragment;
import com.zenteno.pengyouwan.ui.personalcenter.dialog.LoginFragmentMembersInjector;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity;
import com.zenteno.pengyouwan.ui.searchgame.SearchActivity_MembersInjector;
import com.zenteno.pengyouwan.ui.searchgame.hot_search.HotSearchFragmentInjector;
import com.zenteno.pengyouwan.ui.searchgame.hot_search.HotSerachFragment;
import com.zenteno.pengyouwan.ui.searchgame.hot_search.HotSerachPresenter;
import com.zenteno.pengyouwan.ui.searchgame.hot_search.HotSerachPresenterFactory;
import com.zenteno.pengyouwan.ui.searchgame.result.SearchResultFragmentInjector;
import com.zenteno.pengyouwan.ui.searchgame.result.SearchResultPresenter;
import com.zenteno.pengyouwan.ui.searchgame.result.SearchResultPresenterProvider;
import com.zenteno.pengyouwan.ui.searchgame.result.SerachResultFragment;
import com.zenteno.pengyouwan.ui.start.StartActivity;
import com.zenteno.pengyouwan.ui.start.StartActivityMembersInjector;
import com.zenteno.pengyouwan.ui.start.StartPresenter;
import com.zenteno.pengyouwan.ui.start.StartPresenterFactory;
import com.zenteno.pengyouwan.ui.start.StartPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dallevo.DalleVoFactory;
import dallevo.DalleVoImpl;
import dallevo.DalleVoMembersInjector;

import data.GameApi;

import db.Database;

import gamedetail.GameDetailPresenter;
import gamedetail.GameDetailPresenter2;
import gamedetail.GameDetailPresenterFactory;
import gamedetail.GameDetailPresenterProvider;
import gamedetail.GameDetailPresenter_MembersInjector;

/**
 * Implements ActivityComponent with wiring that is built once, in the constructor, from the single
 * AppComponent held by the Builder. Each inject method only hands its target to an injector stored
 * in a field. A new component is built on every Builder.build() call, and each one holds its own
 * set of injectors and providers.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every field is assigned exactly once, during construction, and the code here never reassigns
     * one.
     */
    private MembersInjector<MBaseActivity> mBaseActivityInjector;
    /**
     * Assigned in initializeInjectors and read again in initializeProviders for
     * SettingPasswordActivity, so it is one of the fields that fix the order of the two
     * initialization calls.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<RegisterActivity> registerActivityInjector;
    private MembersInjector<PersonalCenterRepository> personalCenterRepositoryInjector;
    /**
     * The personal center chain runs Database and Gson into the repository injector, the
     * repository provider into the presenter injector, and only the presenter provider into
     * PersonalCenterFragment's injector.
     */
    private Provider<PersonalCenterRepository> personalCenterRepositoryProvider;
    private MembersInjector<PersonalCenterPresenter> personalCenterPresenterInjector;
    private Provider<PersonalCenterPresenter> personalCenterPresenterProvider;
    private MembersInjector<PersonalCenterFragment> personalCenterFragmentInjector;
    private MembersInjector<DalleVoImpl> dalleVoImplInjector;
    private Provider<DalleVoImpl> dalleVoImplProvider;
    private MembersInjector<MyGamePresenter> myGamePresenterInjector;
    private Provider<MyGamePresenter> myGamePresenterProvider;
    private MembersInjector<MyGameFragment> myGameFragmentInjector;
    private Provider<IntegralPresenter> integralPresenterProvider;
    private MembersInjector<IntegralActivity> integralActivityInjector;
    /**
     * Among the presenter providers here, this is the only one whose factory receives the GameApi
     * provider alone, with no members injector argument at all.
     */
    private Provider<MessagesPresenter> messagesPresenterProvider;
    private MembersInjector<SignInActivity> signInActivityInjector;
    private MembersInjector<LoginPresenter2> loginPresenter2Injector;
    private Provider<LoginPresenter2> loginPresenter2Provider;
    private MembersInjector<LoginFragment> loginFragmentInjector;
    private MembersInjector<MainpageFavorPresenter> mainpageFavorPresenterInjector;
    private Provider<MainpageFavorPresenter> mainpageFavorPresenterProvider;
    private MembersInjector<Tab1FragmentMainpage> tab1FragmentMainpageInjector;
    private MembersInjector<MainpageGamePresenter> mainpageGamePresenterInjector;
    private Provider<MainpageGamePresenter> mainpageGamePresenterProvider;
    private MembersInjector<Tab2FragmentMainpage> tab2FragmentMainpageInjector;
    private MembersInjector<AllGamesActivity> allGamesActivityInjector;
    /**
     * Read by exactly one injector, EditNicknameDialog's, and FormPresenter is built with a no-op
     * members injector.
     */
    private Provider<FormPresenter> formPresenterProvider;
    private MembersInjector<EditNicknameDialog> editNicknameDialogInjector;
    /**
     * Read only by GetMsgCodeDialog's injector, and MsgCodePresenter is built with a no-op members
     * injector.
     */
    private Provider<MsgCodePresenter> msgCodePresenterProvider;
    private MembersInjector<GetMsgCodeDialog> getMsgCodeDialogInjector;
    private MembersInjector<SingleGameListStore> singleGameListStoreInjector;
    /**
     * Read by three presenter injectors, one in initializeInjectors and two in
     * initializeProviders, so every list screen built on SingleGameListStore shares this one
     * provider instance.
     */
    private Provider<SingleGameListStore> singleGameListStoreProvider;
    private MembersInjector<GameListPresenter> gameListPresenterInjector;
    private Provider<GameListPresenter> gameListPresenterProvider;
    private MembersInjector<DownloadTopActivity> downloadTopActivityInjector;
    private MembersInjector<RechargeTopActivity> rechargeTopActivityInjector;
    private MembersInjector<TagGameListPresenter> tagGameListPresenterInjector;
    private Provider<TagGameListPresenter> tagGameListPresenterProvider;
    private MembersInjector<TagGameListActivity> tagGameListActivityInjector;
    private MembersInjector<TabListCacheStore> tabListCacheStoreInjector;
    private Provider<TabListCacheStore> tabListCacheStoreProvider;
    private MembersInjector<GroupPresenter> groupPresenterInjector;
    private Provider<GroupPresenter> groupPresenterProvider;
    private MembersInjector<GameTabListActivity> gameTabListActivityInjector;
    private MembersInjector<GameListFragment> gameListFragmentInjector;
    private MembersInjector<SearchService> searchServiceInjector;
    private Provider<SearchService> searchServiceProvider;
    /**
     * The last field initializeInjectors assigns, and the very first line of initializeProviders
     * passes it to SerachResultFragment's injector.
     */
    private Provider<SearchResultPresenter> searchResultPresenterProvider;
    private MembersInjector<SerachResultFragment> serachResultFragmentInjector;
    private Provider<HotSerachPresenter> hotSerachPresenterProvider;
    private MembersInjector<HotSerachFragment> hotSerachFragmentInjector;
    private MembersInjector<CollectionRepository> collectionRepositoryInjector;
    private Provider<CollectionRepository> collectionRepositoryProvider;
    private MembersInjector<CollectionPresenter> collectionPresenterInjector;
    private Provider<CollectionPresenter> collectionPresenterProvider;
    private MembersInjector<CollectionActivity> collectionActivityInjector;
    private Provider<FriendPresenter> friendPresenterProvider;
    private MembersInjector<MyFriendsActivity> myFriendsActivityInjector;
    private Provider<BindPhonePresenter> bindPhonePresenterProvider;
    private MembersInjector<ModifyQQNumberActivity> modifyQQNumberActivityInjector;
    private Provider<PasswordPresenter> passwordPresenterProvider;
    private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityInjector;
    private Provider<RegisterPresenter> registerPresenterProvider;
    private MembersInjector<RetrievePasswordActivity> retrievePasswordActivityInjector;
    private MembersInjector<RecommendPresenter> recommendPresenterInjector;
    private Provider<RecommendPresenter> recommendPresenterProvider;
    private MembersInjector<RecommendActivity> recommendActivityInjector;
    private MembersInjector<NewsRepository> newsRepositoryInjector;
    private Provider<NewsRepository> newsRepositoryProvider;
    private MembersInjector<NewsPresenter> newsPresenterInjector;
    private Provider<NewsPresenter> newsPresenterProvider;
    private MembersInjector<NewsCenterActivity> newsCenterActivityInjector;
    private MembersInjector<ChargeListPresenter> chargeListPresenterInjector;
    private Provider<ChargeListPresenter> chargeListPresenterProvider;
    private MembersInjector<ChargeListActivity> chargeListActivityInjector;
    private MembersInjector<AllGamesPresenter> allGamesPresenterInjector;
    private Provider<AllGamesPresenter> allGamesPresenterProvider;
    /**
     * Holds a Provider of GameApi drawn from appModule.dataManager(); the comments here call it
     * DataManager. Nearly every presenter factory and screen injector takes it.
     */
    private Provider<GameApi> dataManagerProvider;
    private MembersInjector<SearchActivity> searchActivityInjector;
    private MembersInjector<GameSearchPresenter> gameSearchPresenterInjector;
    private Provider<GameSearchPresenter> gameSearchPresenterProvider;
    private MembersInjector<VerticalGameListActivity> verticalGameListActivityInjector;
    private MembersInjector<GroupListCacheStore> groupListCacheStoreInjector;
    private Provider<GroupListCacheStore> groupListCacheStoreProvider;
    private MembersInjector<GroupListPresenter> groupListPresenterInjector;
    private Provider<GroupListPresenter> groupListPresenterProvider;
    private MembersInjector<VerticalGameGroupListActivity> verticalGameGroupListActivityInjector;
    private MembersInjector<HorizontalGameGroupListActivity> horizontalGameGroupListActivityInjector;
    private MembersInjector<GameListPresenter2> gameListPresenter2Injector;
    private Provider<GameListPresenter2> gameListPresenter2Provider;
    private MembersInjector<VideoListActivity> videoListActivityInjector;
    private MembersInjector<MyGameTest> myGameTestInjector;
    private Provider<ReportPresenter> reportPresenterProvider;
    private MembersInjector<AccountSecurityActivity> accountSecurityActivityInjector;
    private Provider<AccountAppealPresenter> accountAppealPresenterProvider;
    private MembersInjector<AccountDetectionActivity> accountDetectionActivityInjector;
    private MembersInjector<AppealAccountActivity> appealAccountActivityInjector;
    private MembersInjector<SettingPasswordActivity> settingPasswordActivityInjector;
    private Provider<TicketPresenter> ticketPresenterProvider;
    private MembersInjector<PlayTicketActivity> playTicketActivityInjector;
    private MembersInjector<BaseActivity> baseActivityInjector;
    /**
     * Read by two injectors only: MainPresenter's and StartPresenter's.
     */
    private Provider<PackageManager> packageManagerProvider;
    private MembersInjector<MainPresenter> mainPresenterInjector;
    private Provider<MainPresenter> mainPresenterProvider;
    private MembersInjector<MainActivity> mainActivityInjector;
    /**
     * Read by twelve create calls: the DataCacheImpl, UserRepository, TaskRepository,
     * PersonalCenterRepository, DalleVoImpl, CollectionRepository, NewsRepository,
     * SingleGameListStore, TabListCacheStore, SearchService and GroupListCacheStore injectors, and
     * the GameRepository provider.
     */
    private Provider<Database> databaseProvider;
    private MembersInjector<DataCacheImpl> dataCacheImplInjector;
    /**
     * Read by fifteen create calls, among them the DataCacheImpl provider, the StartPresenter
     * injector, every repository injector except GameRepository's, and the presenter injectors for
     * the main page tabs, AllGames, Recommend and TagGameList.
     */
    private Provider<Gson> gsonProvider;
    private Provider<DataCacheImpl> dataCacheImplProvider;
    private MembersInjector<GameDetailPresenter> gameDetailPresenterInjector;
    private Provider<GameDetailPresenter> gameDetailPresenterProvider;
    /**
     * The only field that holds a DoubleCheck wrapper. Its first get() builds a
     * GameDetailPresenter2 and every later get() returns that same object for as long as this
     * component lives.
     */
    private Provider<GameDetailPresenter2> gameDetailPresenter2Provider;
    private MembersInjector<GameDetailActivity> gameDetailActivityInjector;
    private Provider<GameRepository> gameRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private MembersInjector<StartPresenter> startPresenterInjector;
    private Provider<StartPresenter> startPresenterProvider;
    private MembersInjector<StartActivity> startActivityInjector;
    private MembersInjector<TaskRepository> taskRepositoryInjector;
    private Provider<TaskRepository> taskRepositoryProvider;
    private MembersInjector<TaskPresenter> taskPresenterInjector;
    /**
     * The task chain: TaskRepository gets Database and Gson, TaskPresenter gets the repository
     * provider and GameApi through its factory, and TaskActivity gets GameApi plus the presenter
     * provider.
     */
    private Provider<TaskPresenter> taskPresenterProvider;
    private MembersInjector<TaskActivity> taskActivityInjector;

    /**
     * initializeInjectors must run before initializeProviders. The second method reads
     * searchServiceProvider, singleGameListStoreProvider, dalleVoImplProvider,
     * loginPresenterProvider, dataManagerProvider, gsonProvider and databaseProvider, and only the
     * first method assigns them. Each create call takes a field's value at the moment it runs, so
     * swapping the two calls would pass null to those create calls.
     */
    private DaggerActivityComponent(Builder builder) {
        // This check runs only when assertions are enabled. Its only caller, build(), always
        // passes the builder.
        assert builder != null;
        // Sets the four appModule-backed factories and every chain up to the SearchResultPresenter
        // provider.
        initializeInjectors(builder);
        // Finishes the search, group list, video list, account and ticket wiring, reading fields
        // the call above has just set.
        initializeProviders(builder);
    }

    /**
     * This is the only way to obtain a Builder, since the Builder constructor is private.
     * appModule must be set before build() is called.
     */
    public static Builder builder() {
        // The returned Builder has appModule still null, so calling build() on it straight away
        // throws IllegalStateException.
        return new Builder();
    }

    /**
     * builder is declared final so the four anonymous Factory classes below may read
     * builder.appModule in their field initializers.
     */
    private void initializeInjectors(final Builder builder) {
        // The four anonymous factories in this method each copy builder.appModule into a final
        // field when they are built. A later call to Builder.appComponent therefore does not reach
        // this component. get() asks appModule again on every call, and nothing here keeps the
        // result. If a component method returns null, it becomes a NullPointerException with the
        // message below instead of being handed to an injector. This factory must be assigned
        // first, because almost every create call after it takes dataManagerProvider.
        this.dataManagerProvider = new Factory<GameApi>() {
            // This initializer runs when the anonymous object is created, inside the constructor,
            // so the copy reflects appModule as it was at build() time.
            private final AppComponent appModule = builder.appModule;

            @Override
            public GameApi get() {
                // Factory's get is the entry point the rest of the graph uses; it only forwards to
                // provide.
                return provide();
            }

            // provide is public, but the anonymous type has no name, so code outside this class
            // can only reach it through get().
            public GameApi provide() {
                // The null check runs on every get(), not when this factory is built. For example,
                // if dataManager() returns null, the NullPointerException surfaces at the first
                // get(), carrying the message shown.
                return Preconditions.checkNotNull(appModule.dataManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // BaseActivity receives only DataManager.
        this.baseActivityInjector = BaseActivityInjector.create(this.dataManagerProvider);
        // Backs exactly two injectors, MainPresenter's and StartPresenter's; no screen injector
        // takes it directly.
        this.packageManagerProvider = new Factory<PackageManager>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public PackageManager get() {
                return provide();
            }

            public PackageManager provide() {
                // Asks appModule.packageManager() afresh on each call, with the same null check as
                // the GameApi factory.
                return Preconditions.checkNotNull(appModule.packageManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // MainPresenter is injected with the PackageManager and built with DataManager.
        // MainActivity then receives both DataManager and that presenter provider.
        this.mainPresenterInjector = MainPresenterMembersInjector.create(this.packageManagerProvider);
        // Like most presenter factories in this class, it takes the presenter's members injector
        // first and the GameApi provider second.
        this.mainPresenterProvider = MainPresenterProvider.create(this.mainPresenterInjector, this.dataManagerProvider);
        // MainActivity's injector takes GameApi first and the presenter provider second; most
        // activity injectors here take the same two kinds of argument in that order.
        this.mainActivityInjector = MainActivityInjector.create(this.dataManagerProvider, this.mainPresenterProvider);
        // Supplies the Database that appModule.httpClient() returns. Every repository, store and
        // DAO below that takes databaseProvider receives this value.
        this.databaseProvider = new Factory<Database>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public Database get() {
                return provide();
            }

            public Database provide() {
                // The Database is obtained from appModule.httpClient(); that method name is used
                // as it stands.
                return Preconditions.checkNotNull(appModule.httpClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The DataCacheImpl injector takes only the Database; Gson joins one step later, in
        // DataCacheProvider.
        this.dataCacheImplInjector = DataCacheInjector.create(this.databaseProvider);
        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public Gson get() {
                return provide();
            }

            public Gson provide() {
                // Every Gson used in this graph comes from appModule.gson() through this factory;
                // nothing here builds one of its own.
                return Preconditions.checkNotNull(appModule.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // This is the chain most screens follow. DataCacheInjector takes the Database.
        // DataCacheProvider adds Gson and yields DataCacheImpl. The presenter injector receives
        // that provider, and the presenter factory adds DataManager. The activity injector then
        // gets DataManager plus the presenter provider. Each step takes the field set just before
        // it, so the lines of a chain cannot be reordered. This DataCacheImpl provider is also
        // shared by RecommendPresenter, ChargeListPresenter and TagGameListPresenter, so changing
        // it changes all four screens.
        this.dataCacheImplProvider = DataCacheProvider.create(this.dataCacheImplInjector, this.gsonProvider);
        // GameDetailPresenter's injector takes the DataCacheImpl provider alone; GameApi reaches
        // it through the factory on the next line.
        this.gameDetailPresenterInjector = GameDetailPresenter_MembersInjector.create(this.dataCacheImplProvider);
        // This provider is not given to any screen injector; it is consumed only by
        // GameDetailPresenterFactory on the next line.
        this.gameDetailPresenterProvider = GameDetailPresenterProvider.create(this.gameDetailPresenterInjector, this.dataManagerProvider);
        // GameDetailActivity's presenter provider is the only one passed through
        // DoubleCheck.provider before use. Every other injector receives its factory exactly as
        // create returned it.
        this.gameDetailPresenter2Provider = dagger.internal.DoubleCheck.provider(GameDetailPresenterFactory.create(this.gameDetailPresenterProvider));
        // Takes the wrapped provider, not gameDetailPresenterProvider, so the activity sees the
        // single cached GameDetailPresenter2 rather than the raw GameDetailPresenter factory.
        this.gameDetailActivityInjector = GameDetailActivityMembersInjector.create(this.dataManagerProvider, this.gameDetailPresenter2Provider);
         // The GameRepository provider is built straight from the Database, with no members
         // injector. Only StartPresenter receives it.
         this.gameRepositoryProvider= GameRepositoryProvider.create(this.databaseProvider);
        // The UserRepository provider built here has two users: StartPresenter, and
        // LoginPresenter2 through UserStoreInjector.
        this.userRepositoryInjector = UserRepositoryMembersInjector.create(this.databaseProvider, this.gsonProvider);
        // The repository provider is built from its members injector alone, with no GameApi, as
        // with the other repository and store providers here.
        this.userRepositoryProvider = UserRepositoryProvider.create(this.userRepositoryInjector);
        // Takes four providers, in the order GameRepository, PackageManager, Gson, UserRepository,
        // more than any other create call in this class. These lines omit this., but they read the
        // same fields.
        this.startPresenterInjector = StartPresenterMembersInjector.create(gameRepositoryProvider, packageManagerProvider, gsonProvider, userRepositoryProvider);
        // startPresenterProvider is also handed to the MyGameFragment injector, so that fragment
        // depends on the whole StartPresenter chain.
        this.startPresenterProvider = StartPresenterFactory.create(startPresenterInjector, dataManagerProvider);
        // StartActivity's injector pairs GameApi with the StartPresenter provider, the same
        // provider MyGameFragment's injector later receives.
        this.startActivityInjector = StartActivityMembersInjector.create(dataManagerProvider, startPresenterProvider);
        // TaskRepository's injector takes Database and Gson in that order, matching the other
        // repository injectors built later.
        this.taskRepositoryInjector = TaskRepositoryMembersInjector.create(databaseProvider, gsonProvider);
        this.taskRepositoryProvider = TaskRepositoryProvider.create(taskRepositoryInjector);
        this.taskPresenterInjector = TaskPresenter_MembersInjector.create(taskRepositoryProvider);
        this.taskPresenterProvider = TaskPresenterFactory.create(taskPresenterInjector, dataManagerProvider);
        // Completes the task chain; TaskActivity is reached only by inject(TaskActivity).
        this.taskActivityInjector = TaskActivityInjector.create(dataManagerProvider, taskPresenterProvider);
        // MBaseActivity, like BaseActivity, receives only DataManager.
        this.mBaseActivityInjector = MBaseActivityInjector.create(dataManagerProvider);
        // Presenters created with MembersInjectors.noOp() get no field injection, so the
        // DataManager passed to their factory is all they receive from this component. This
        // LoginPresenter provider is shared by RegisterActivity and SettingPasswordActivity.
        this.loginPresenterProvider = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), dataManagerProvider);
        // RegisterActivity is paired with the LoginPresenter provider, not with
        // registerPresenterProvider, which goes to RetrievePasswordActivity instead.
        this.registerActivityInjector = RegisterActivityInjector.create(dataManagerProvider, loginPresenterProvider);
        this.personalCenterRepositoryInjector = PersonalCenterRepositoryMembersInjector.create(databaseProvider, gsonProvider);
        this.personalCenterRepositoryProvider = PersonalCenterRepositoryFactory.create(personalCenterRepositoryInjector);
        this.personalCenterPresenterInjector = PersonalCenterPresenter_MembersInjector.create(personalCenterRepositoryProvider);
        this.personalCenterPresenterProvider = PersonalCenterPresenter_Factory.create(personalCenterPresenterInjector, dataManagerProvider);
        // PersonalCenterFragment's injector takes the presenter provider alone, with no GameApi.
        this.personalCenterFragmentInjector = PersonalCenterFragment_MembersInjector.create(personalCenterPresenterProvider);
        // DalleVoImpl's injector takes only the Database, with no Gson.
        this.dalleVoImplInjector = DalleVoMembersInjector.create(databaseProvider);
        // The DalleVoImpl provider feeds MyGamePresenter, VerticalGameListActivity and
        // MyGameTest.
        this.dalleVoImplProvider = DalleVoFactory.create(dalleVoImplInjector);
        this.myGamePresenterInjector = MyGamePresenter_MembersInjector.create(dalleVoImplProvider);
        // MyGamePresenter is given the DalleVoImpl provider by injection and GameApi through its
        // factory.
        this.myGamePresenterProvider = MyGamePresenterFactory.create(myGamePresenterInjector, dataManagerProvider);
        // This is the MyGameFragment injector. It takes two presenter providers, MyGamePresenter
        // and StartPresenter, and no DataManager.
        this.myGameFragmentInjector = MyGameFragment_MembersInjector.create(myGamePresenterProvider, startPresenterProvider);
        // IntegralPresenter gets no field injection, so GameApi through the factory is all this
        // component gives it.
        this.integralPresenterProvider = IntegralPresenter_Factory.create(MembersInjectors.<IntegralPresenter>noOp(), this.dataManagerProvider);
        this.integralActivityInjector = IntegralActivityInjector.create(this.dataManagerProvider, this.integralPresenterProvider);
        // MessagesPresenterFactory receives only GameApi; the resulting provider backs
        // SignInActivity.
        this.messagesPresenterProvider = MessagesPresenterFactory.create(this.dataManagerProvider);
        this.signInActivityInjector = SignInActivityInjector.create(this.dataManagerProvider, this.messagesPresenterProvider);
        // LoginPresenter2 is injected with the UserRepository provider. LoginFragment then
        // receives only the presenter provider, not DataManager.
        this.loginPresenter2Injector = UserStoreInjector.create(this.userRepositoryProvider);
        // LoginPresenter_Factory, despite its name, builds LoginPresenter2 here; LoginPresenter
        // itself comes from LoginPresenterFactory above.
        this.loginPresenter2Provider = LoginPresenter_Factory.create(this.loginPresenter2Injector, this.dataManagerProvider);
        // LoginFragment's injector takes only the LoginPresenter2 provider.
        this.loginFragmentInjector = LoginFragmentMembersInjector.create(this.loginPresenter2Provider);
        this.mainpageFavorPresenterInjector = MainpageFavorPresenter_MembersInjector.create(this.gsonProvider);
        // MainpageFavorPresenter gets Gson by injection and GameApi through its factory.
        this.mainpageFavorPresenterProvider = MainpageFavorPresenter_Factory.create(this.mainpageFavorPresenterInjector, this.dataManagerProvider);
        // The Tab1 and Tab2 fragment injectors take only their presenter provider. Their
        // presenters get Gson by injection and DataManager from the factory.
        this.tab1FragmentMainpageInjector= MainpageFragment_MembersInjector.create(this.mainpageFavorPresenterProvider);
        // The main page game tab's presenter is injected with Gson only.
        this.mainpageGamePresenterInjector = PresenterGsonMembersInjector.create(this.gsonProvider);
        this.mainpageGamePresenterProvider = PresenterFactory.create(this.mainpageGamePresenterInjector, this.dataManagerProvider);
        this.tab2FragmentMainpageInjector = FragmentPresenterMembersInjector.create(this.mainpageGamePresenterProvider);
        // The collection chain follows the repository pattern: Database and Gson into the
        // repository injector, then repository provider, presenter injector, presenter provider
        // and CollectionActivity's injector.
        this.collectionRepositoryInjector = CollectionRepositoryMembersInjector.create(this.databaseProvider, this.gsonProvider);
        this.collectionRepositoryProvider = CollectionRepositoryFactory.create(this.collectionRepositoryInjector);
        this.collectionPresenterInjector = CollectionPresenter_MembersInjector.create(this.collectionRepositoryProvider);
        this.collectionPresenterProvider = CollectionPresenterFactory.create(this.collectionPresenterInjector, this.dataManagerProvider);
        this.collectionActivityInjector = CollectionActivityInjector.create(this.dataManagerProvider, this.collectionPresenterProvider);
        // From here through RetrievePasswordActivity, each presenter is built with a no-op members
        // injector and GameApi, and each is paired with one activity injector.
        this.friendPresenterProvider = FriendPresenter_Factory.create(MembersInjectors.<FriendPresenter>noOp(), this.dataManagerProvider);
        this.myFriendsActivityInjector = MyFriendsActivityInjector.create(this.dataManagerProvider, this.friendPresenterProvider);
        // BindPhonePresenter is the presenter given to ModifyQQNumberActivity, as the next line
        // shows.
        this.bindPhonePresenterProvider = BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp(), this.dataManagerProvider);
        this.modifyQQNumberActivityInjector = ModifyQQNumberActivityInjector.create(this.dataManagerProvider, this.bindPhonePresenterProvider);
        this.passwordPresenterProvider = PasswordPresenter_Factory.create(MembersInjectors.<PasswordPresenter>noOp(), this.dataManagerProvider);
        this.modifyPasswordActivityInjector = ModifyPasswordActivityInjector.create(this.dataManagerProvider, this.passwordPresenterProvider);
        // RegisterPresenter's only reader is RetrievePasswordActivity's injector.
        this.registerPresenterProvider = RegisterPresenterFactory.create(MembersInjectors.<RegisterPresenter>noOp(), this.dataManagerProvider);
        this.retrievePasswordActivityInjector = RetrievePasswordActivityInjector.create(this.dataManagerProvider, this.registerPresenterProvider);
        // RecommendPresenter's injector takes two providers, DataCacheImpl and Gson, in that
        // order.
        this.recommendPresenterInjector = RecommendPresenterMembersInjector.create(this.dataCacheImplProvider, this.gsonProvider);
        this.recommendPresenterProvider = RecommendPresenterProvider.create(this.recommendPresenterInjector, this.dataManagerProvider);
        this.recommendActivityInjector = RecommendActivityMembersInjector.create(this.dataManagerProvider, this.recommendPresenterProvider);
        // The news chain repeats the repository pattern, ending in NewsCenterActivity's injector.
        this.newsRepositoryInjector = NewsRepositoryMembersInjector.create(this.databaseProvider, this.gsonProvider);
        this.newsRepositoryProvider = NewsRepositoryFactory.create(this.newsRepositoryInjector);
        this.newsPresenterInjector = NewsPresenterMembersInjector.create(this.newsRepositoryProvider);
        this.newsPresenterProvider = NewsPresenterFactory.create(this.newsPresenterInjector, this.dataManagerProvider);
        this.newsCenterActivityInjector = NewsCenterActivityInjector.create(this.dataManagerProvider, this.newsPresenterProvider);
        // ChargeListPresenter's injector takes the shared DataCacheImpl provider alone, without
        // Gson.
        this.chargeListPresenterInjector = ChargeListPresenterMembersInjector.create(this.dataCacheImplProvider);
        this.chargeListPresenterProvider = ChargeListPresenterProvider.create(this.chargeListPresenterInjector, this.dataManagerProvider);
        this.chargeListActivityInjector = ChargeListActivityMembersInjector.create(this.dataManagerProvider, this.chargeListPresenterProvider);
        // AllGamesPresenter is injected with Gson only, and AllGamesActivity then gets GameApi
        // plus the presenter provider.
        this.allGamesPresenterInjector = AllGamesPresenterMembersInjector.create(this.gsonProvider);
        this.allGamesPresenterProvider = AllGamesPresenterFactory.create(this.allGamesPresenterInjector, this.dataManagerProvider);
        this.allGamesActivityInjector = AllGamesActivity_MembersInjector.create(this.dataManagerProvider, this.allGamesPresenterProvider);
        // FormPresenter gets a no-op members injector and GameApi; its only reader is
        // EditNicknameDialog's injector.
        this.formPresenterProvider = FormPresenterFactory.create(MembersInjectors.<FormPresenter>noOp(), this.dataManagerProvider);
        // Both dialog injectors take only the presenter provider, and neither dialog receives
        // DataManager directly.
        this.editNicknameDialogInjector = EditNicknameDialogMembersInjector.create(this.formPresenterProvider);
        this.msgCodePresenterProvider = MsgCodePresenterFactory.create(MembersInjectors.<MsgCodePresenter>noOp(), this.dataManagerProvider);
        // GetMsgCodeDialog's injector takes the MsgCodePresenter provider alone.
        this.getMsgCodeDialogInjector = GetMsgCodeDialogMembersInjector.create(this.msgCodePresenterProvider);
        // The SingleGameListStore members injector needs both Database and Gson. The store
        // provider built from it feeds GameListPresenter, GameSearchPresenter and
        // GameListPresenter2.
        this.singleGameListStoreInjector = SingleGameListStoreFactory.create(this.databaseProvider, this.gsonProvider);
        // The store provider is built from its members injector alone.
        this.singleGameListStoreProvider = SingleGameListStoreProvider.create(this.singleGameListStoreInjector);
        // GameListPresenter's injector takes the SingleGameListStore provider alone.
        this.gameListPresenterInjector = GameListPresenter_MembersInjector.create(this.singleGameListStoreProvider);
        // The GameListPresenter provider is shared by DownloadTopActivity, RechargeTopActivity and
        // GameListFragment.
        this.gameListPresenterProvider = GameListPresenterProvider.create(this.gameListPresenterInjector, this.dataManagerProvider);
        // DownloadTopActivity and RechargeTopActivity receive identical arguments, GameApi and the
        // shared GameListPresenter provider.
        this.downloadTopActivityInjector = DownloadTopActivityInjector.create(this.dataManagerProvider, this.gameListPresenterProvider);
        this.rechargeTopActivityInjector = RechargeTopActivityInjector.create(this.dataManagerProvider, this.gameListPresenterProvider);
        // TagGameListPresenter's injector takes DataCacheImpl and Gson, the same two inputs as
        // RecommendPresenter's.
        this.tagGameListPresenterInjector = TagGameListPresenterInjector.create(this.dataCacheImplProvider, this.gsonProvider);
        this.tagGameListPresenterProvider = TagGameListPresenterProvider.create(this.tagGameListPresenterInjector, this.dataManagerProvider);
        this.tagGameListActivityInjector = TagGameListActivityInjector.create(this.dataManagerProvider, this.tagGameListPresenterProvider);
        // TabListCacheStore's injector takes Database and Gson; its provider's only reader is the
        // GroupPresenter injector.
        this.tabListCacheStoreInjector = TabListCacheInjector.create(this.databaseProvider, this.gsonProvider);
        this.tabListCacheStoreProvider = TabListCacheProvider.create(this.tabListCacheStoreInjector);
        this.groupPresenterInjector = GroupPresenter_MembersInjector.create(this.tabListCacheStoreProvider);
        this.groupPresenterProvider = GroupPresenterProvider.create(this.groupPresenterInjector, this.dataManagerProvider);
        // GameTabListActivity is the only screen that receives GroupPresenter.
        this.gameTabListActivityInjector = GameTabListActivityInjector.create(this.dataManagerProvider, this.groupPresenterProvider);
        // GameListFragment's injector takes the shared GameListPresenter provider with no GameApi.
        this.gameListFragmentInjector = GameListFragmentMembersInjector.create(this.gameListPresenterProvider);
        // The SearchService provider takes the Database only. SerachResultFragment,
        // HotSerachFragment and SearchActivity all receive it.
        this.searchServiceInjector = SearchService_MembersInjector.create(this.databaseProvider);
        // The SearchService provider is built from its members injector alone, and all three of
        // its readers are in initializeProviders.
        this.searchServiceProvider = SearchServiceFactory.create(this.searchServiceInjector);
        // SearchResultPresenter gets a no-op members injector and only DataManager.
        // SerachResultFragment receives it together with the SearchService provider.
        this.searchResultPresenterProvider = SearchResultPresenterProvider.create(MembersInjectors.<SearchResultPresenter>noOp(), this.dataManagerProvider);
    }

    /**
     * Continues the wiring begun in initializeInjectors and relies on fields that method set.
     * Splitting the work across two methods changes nothing except the order in which the fields
     * are assigned.
     */
    private void initializeProviders(Builder builder) {
        // Reads two fields that only initializeInjectors sets, searchServiceProvider and
        // searchResultPresenterProvider.
        this.serachResultFragmentInjector = SearchResultFragmentInjector.create(this.searchServiceProvider, this.searchResultPresenterProvider);
        // HotSerachPresenter gets a no-op members injector and GameApi.
        this.hotSerachPresenterProvider = HotSerachPresenterFactory.create(MembersInjectors.<HotSerachPresenter>noOp(), this.dataManagerProvider);
        // This injector takes the presenter provider first and SearchService second, the reverse
        // of SerachResultFragment's injector above.
        this.hotSerachFragmentInjector = HotSearchFragmentInjector.create(this.hotSerachPresenterProvider, this.searchServiceProvider);
        // SearchActivity's injector takes GameApi and SearchService and no presenter provider.
        this.searchActivityInjector = SearchActivity_MembersInjector.create(this.dataManagerProvider, this.searchServiceProvider);
        // GameSearchPresenter is injected by HomePresenterMembersInjector with the
        // SingleGameListStore provider.
        this.gameSearchPresenterInjector = HomePresenterMembersInjector.create(this.singleGameListStoreProvider);
        // HomePresenterProvider builds GameSearchPresenter from its injector and GameApi; the
        // class names used here differ from the type they yield.
        this.gameSearchPresenterProvider = HomePresenterProvider.create(this.gameSearchPresenterInjector, this.dataManagerProvider);
        // VerticalGameListActivity takes three providers: DataManager, GameSearchPresenter and
        // DalleVoImpl.
        this.verticalGameListActivityInjector = VerticalGameListActivityInjector.create(this.dataManagerProvider, this.gameSearchPresenterProvider, this.dalleVoImplProvider);
        // GroupListCacheStore follows the store pattern: Database and Gson into the injector, then
        // the store provider into GroupListPresenter's injector.
        this.groupListCacheStoreInjector = GroupListCacheInjector.create(this.databaseProvider, this.gsonProvider);
        this.groupListCacheStoreProvider = GroupListCacheProvider.create(this.groupListCacheStoreInjector);
        this.groupListPresenterInjector = GroupListPresenter_MembersInjector.create(this.groupListCacheStoreProvider);
        // The GroupListPresenter provider is shared by the vertical and horizontal group list
        // activities.
        this.groupListPresenterProvider = GroupListPresenterProvider.create(this.groupListPresenterInjector, this.dataManagerProvider);
        // The vertical and horizontal group list activities receive the same two arguments.
        this.verticalGameGroupListActivityInjector = VerticalGameGroupListActivityInjector.create(this.dataManagerProvider, this.groupListPresenterProvider);
        this.horizontalGameGroupListActivityInjector = HorizontalGameGroupListActivityInjector.create(this.dataManagerProvider, this.groupListPresenterProvider);
        // GameListPresenter2's injector, from GameListMembersInjector, takes the
        // SingleGameListStore provider as well.
        this.gameListPresenter2Injector = GameListMembersInjector.create(this.singleGameListStoreProvider);
        this.gameListPresenter2Provider = GameListPresenterProvider2.create(this.gameListPresenter2Injector, this.dataManagerProvider);
        // VideoListActivity is the only screen given the GameListPresenter2 provider.
        this.videoListActivityInjector = VideoListActivityMembersInjector.create(this.dataManagerProvider, this.gameListPresenter2Provider);
        // MyGameTest receives DataManager and the DalleVoImpl provider, with no presenter.
        this.myGameTestInjector = MyGameTest_MembersInjector.create(this.dataManagerProvider, this.dalleVoImplProvider);
        // ReportPresenter is built with a no-op members injector and goes to
        // AccountSecurityActivity.
        this.reportPresenterProvider = ReportPresenter_Factory.create(MembersInjectors.<ReportPresenter>noOp(), this.dataManagerProvider);
        this.accountSecurityActivityInjector = AccountSecurityInjector.create(this.dataManagerProvider, this.reportPresenterProvider);
        // The AccountAppealPresenter provider is shared by AccountDetectionActivity and
        // AppealAccountActivity.
        this.accountAppealPresenterProvider = DefaultPresenterFactory.create(MembersInjectors.<AccountAppealPresenter>noOp(), this.dataManagerProvider);
        this.accountDetectionActivityInjector = AccountDetectionInjector.create(this.dataManagerProvider, this.accountAppealPresenterProvider);
        this.appealAccountActivityInjector = AppealAccountInjector.create(this.dataManagerProvider, this.accountAppealPresenterProvider);
        // SettingPasswordActivity reuses the LoginPresenter provider built for RegisterActivity.
        this.settingPasswordActivityInjector = SettingPasswordActivityInjector.create(this.dataManagerProvider, this.loginPresenterProvider);
        // TicketPresenter is built with a no-op members injector; PlayTicketActivity is its only
        // reader.
        this.ticketPresenterProvider = TicketPresenterFactory.create(MembersInjectors.<TicketPresenter>noOp(), this.dataManagerProvider);
        this.playTicketActivityInjector = PlayTicketActivityInjector.create(this.dataManagerProvider, this.ticketPresenterProvider);
    }

    /**
     * Each inject method passes its target to an injector built in the constructor. No wiring
     * happens at inject time.
     */
    @Override
    public void inject(BaseActivity BaseActivity) {
        // BaseActivity's injector was created from the GameApi provider alone. The parameter
        // shares its type's name; in this body the name resolves to the parameter.
        baseActivityInjector.injectMembers(BaseActivity);
    }

    /**
     * MainActivity's injector was created from GameApi and a MainPresenter provider whose injector
     * carries PackageManager.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityInjector.injectMembers(mainActivity);
    }

    /**
     * The presenter provider behind this injector is the DoubleCheck-wrapped one, so every
     * GameDetailActivity injected through this component is given the same cached
     * GameDetailPresenter2 once it exists.
     */
    @Override
    public void inject(GameDetailActivity gameDetailActivity) {
        gameDetailActivityInjector.injectMembers(gameDetailActivity);
    }

    /**
     * StartActivity's injector reaches the deepest chain here: through StartPresenter it depends
     * on GameRepository, PackageManager, Gson, UserRepository and GameApi.
     */
    @Override
    public void inject(StartActivity StartActivity) {
        startActivityInjector.injectMembers(StartActivity);
    }

    /**
     * TaskActivity's injector was created from GameApi and the TaskPresenter provider, whose
     * repository uses Database and Gson.
     */
    @Override
    public void inject(TaskActivity TaskActivity) {
        taskActivityInjector.injectMembers(TaskActivity);
    }

    /**
     * Same inputs as inject(BaseActivity), GameApi only, but through its own injector field.
     */
    @Override
    public void inject(MBaseActivity mBaseActivity) {
        mBaseActivityInjector.injectMembers(mBaseActivity);
    }

    /**
     * RegisterActivity's injector pairs GameApi with the LoginPresenter provider, which has no
     * field injection.
     */
    @Override
    public void inject(RegisterActivity registerActivity) {
        registerActivityInjector.injectMembers(registerActivity);
    }

    /**
     * PersonalCenterFragment's injector holds only the presenter provider; the repository sits
     * behind it.
     */
    @Override
    public void inject(PersonalCenterFragment personalCenterFragment) {
        personalCenterFragmentInjector.injectMembers(personalCenterFragment);
    }

    /**
     * MyGameFragment's injector holds both the MyGamePresenter and StartPresenter providers.
     */
    @Override
    public void inject(MyGameFragment myGameFragment) {
        myGameFragmentInjector.injectMembers(myGameFragment);
    }

    /**
     * IntegralActivity's injector pairs GameApi with an IntegralPresenter provider built with no
     * field injection.
     */
    @Override
    public void inject(IntegralActivity integralActivity) {
        integralActivityInjector.injectMembers(integralActivity);
    }

    /**
     * SignInActivity's injector pairs GameApi with the MessagesPresenter provider.
     */
    @Override
    public void inject(SignInActivity signInActivity) {
        signInActivityInjector.injectMembers(signInActivity);
    }

    /**
     * LoginFragment's injector holds the LoginPresenter2 provider, which in turn depends on
     * UserRepository.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
        loginFragmentInjector.injectMembers(loginFragment);
    }

    /**
     * The Tab1 injector holds the MainpageFavorPresenter provider, whose presenter injector uses
     * Gson.
     */
    @Override
    public void inject(Tab1FragmentMainpage tab1FragmentMainpage) {
        tab1FragmentMainpageInjector.injectMembers(tab1FragmentMainpage);
    }

    /**
     * The Tab2 injector holds the MainpageGamePresenter provider, whose presenter injector also
     * uses Gson.
     */
    @Override
    public void inject(Tab2FragmentMainpage tab2FragmentMainpage) {
        tab2FragmentMainpageInjector.injectMembers(tab2FragmentMainpage);
    }

    /**
     * CollectionActivity's injector pairs GameApi with the CollectionPresenter provider, backed by
     * CollectionRepository.
     */
    @Override
    public void inject(CollectionActivity collectionActivity) {
        collectionActivityInjector.injectMembers(collectionActivity);
    }

    /**
     * MyFriendsActivity's injector pairs GameApi with a FriendPresenter provider built with no
     * field injection.
     */
    @Override
    public void inject(MyFriendsActivity myFriendsActivity) {
        myFriendsActivityInjector.injectMembers(myFriendsActivity);
    }

    /**
     * ModifyQQNumberActivity's injector pairs GameApi with the BindPhonePresenter provider.
     */
    @Override
    public void inject(ModifyQQNumberActivity modifyQQNumberActivity) {
        modifyQQNumberActivityInjector.injectMembers(modifyQQNumberActivity);
    }

    /**
     * ModifyPasswordActivity's injector pairs GameApi with the PasswordPresenter provider.
     */
    @Override
    public void inject(ModifyPasswordActivity modifyPasswordActivity) {
        modifyPasswordActivityInjector.injectMembers(modifyPasswordActivity);
    }

    /**
     * RetrievePasswordActivity's injector pairs GameApi with the RegisterPresenter provider.
     */
    @Override
    public void inject(RetrievePasswordActivity retrievePasswordActivity) {
        retrievePasswordActivityInjector.injectMembers(retrievePasswordActivity);
    }

    /**
     * RecommendActivity's injector pairs GameApi with a presenter provider whose injector uses
     * DataCacheImpl and Gson.
     */
    @Override
    public void inject(RecommendActivity recommendActivity) {
        recommendActivityInjector.injectMembers(recommendActivity);
    }

    /**
     * NewsCenterActivity's injector pairs GameApi with the NewsPresenter provider, backed by
     * NewsRepository.
     */
    @Override
    public void inject(NewsCenterActivity newsCenterActivity) {
        newsCenterActivityInjector.injectMembers(newsCenterActivity);
    }

    /**
     * ChargeListActivity's injector pairs GameApi with a presenter provider backed by the shared
     * DataCacheImpl provider.
     */
    @Override
    public void inject(ChargeListActivity chargeListActivity) {
        chargeListActivityInjector.injectMembers(chargeListActivity);
    }

    /**
     * AllGamesActivity's injector pairs GameApi with the AllGamesPresenter provider, whose
     * injector uses Gson.
     */
    @Override
    public void inject(AllGamesActivity allGamesActivity) {
        allGamesActivityInjector.injectMembers(allGamesActivity);
    }

    /**
     * EditNicknameDialog's injector holds only the FormPresenter provider.
     */
    @Override
    public void inject(EditNicknameDialog editNicknameDialog) {
        editNicknameDialogInjector.injectMembers(editNicknameDialog);
    }

    /**
     * GetMsgCodeDialog's injector holds only the MsgCodePresenter provider.
     */
    @Override
    public void inject(GetMsgCodeDialog getMsgCodeDialog) {
        getMsgCodeDialogInjector.injectMembers(getMsgCodeDialog);
    }

    /**
     * DownloadTopActivity shares its presenter provider with RechargeTopActivity and
     * GameListFragment.
     */
    @Override
    public void inject(DownloadTopActivity downloadTopActivity) {
        downloadTopActivityInjector.injectMembers(downloadTopActivity);
    }

    /**
     * RechargeTopActivity's injector was created from the same two providers as
     * DownloadTopActivity's.
     */
    @Override
    public void inject(RechargeTopActivity rechargeTopActivity) {
        rechargeTopActivityInjector.injectMembers(rechargeTopActivity);
    }

    /**
     * TagGameListActivity's injector pairs GameApi with the TagGameListPresenter provider.
     */
    @Override
    public void inject(TagGameListActivity tagGameListActivity) {
        tagGameListActivityInjector.injectMembers(tagGameListActivity);
    }

    /**
     * GameTabListActivity's injector pairs GameApi with the GroupPresenter provider, backed by
     * TabListCacheStore.
     */
    @Override
    public void inject(GameTabListActivity gameTabListActivity) {
        gameTabListActivityInjector.injectMembers(gameTabListActivity);
    }

    /**
     * GameListFragment's injector holds only the shared GameListPresenter provider.
     */
    @Override
    public void inject(GameListFragment gameListFragment) {
        gameListFragmentInjector.injectMembers(gameListFragment);
    }

    /**
     * SerachResultFragment's injector holds the SearchService and SearchResultPresenter providers.
     */
    @Override
    public void inject(SerachResultFragment serachResultFragment) {
        serachResultFragmentInjector.injectMembers(serachResultFragment);
    }

    /**
     * HotSerachFragment's injector holds the HotSerachPresenter and SearchService providers.
     */
    @Override
    public void inject(HotSerachFragment hotSerachFragment) {
        hotSerachFragmentInjector.injectMembers(hotSerachFragment);
    }

    /**
     * SearchActivity's injector holds GameApi and SearchService, without any presenter.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityInjector.injectMembers(searchActivity);
    }

    /**
     * VerticalGameListActivity's injector holds GameApi, GameSearchPresenter and DalleVoImpl
     * providers.
     */
    @Override
    public void inject(VerticalGameListActivity verticalGameListActivity) {
        verticalGameListActivityInjector.injectMembers(verticalGameListActivity);
    }

    /**
     * Shares its GroupListPresenter provider with HorizontalGameGroupListActivity.
     */
    @Override
    public void inject(VerticalGameGroupListActivity verticalGameGroupListActivity) {
        verticalGameGroupListActivityInjector.injectMembers(verticalGameGroupListActivity);
    }

    /**
     * Created from the same GameApi and GroupListPresenter providers as the vertical variant.
     */
    @Override
    public void inject(HorizontalGameGroupListActivity horizontalGameGroupListActivity) {
        horizontalGameGroupListActivityInjector.injectMembers(horizontalGameGroupListActivity);
    }

    /**
     * VideoListActivity's injector pairs GameApi with the GameListPresenter2 provider.
     */
    @Override
    public void inject(VideoListActivity videoListActivity) {
        videoListActivityInjector.injectMembers(videoListActivity);
    }

    /**
     * MyGameTest's injector holds GameApi and DalleVoImpl providers.
     */
    @Override
    public void inject(MyGameTest myGameTest) {
        myGameTestInjector.injectMembers(myGameTest);
    }

    /**
     * AccountSecurityActivity's injector pairs GameApi with the ReportPresenter provider.
     */
    @Override
    public void inject(AccountSecurityActivity accountSecurityActivity) {
        accountSecurityActivityInjector.injectMembers(accountSecurityActivity);
    }

    /**
     * Shares the AccountAppealPresenter provider with AppealAccountActivity.
     */
    @Override
    public void inject(AccountDetectionActivity accountDetectionActivity) {
        accountDetectionActivityInjector.injectMembers(accountDetectionActivity);
    }

    /**
     * Created from the same two providers as AccountDetectionActivity's injector.
     */
    @Override
    public void inject(AppealAccountActivity appealAccountActivity) {
        appealAccountActivityInjector.injectMembers(appealAccountActivity);
    }

    /**
     * Pairs GameApi with the LoginPresenter provider also used for RegisterActivity.
     */
    @Override
    public void inject(SettingPasswordActivity settingPasswordActivity) {
        settingPasswordActivityInjector.injectMembers(settingPasswordActivity);
    }

    /**
     * PlayTicketActivity's injector pairs GameApi with the TicketPresenter provider.
     */
    @Override
    public void inject(PlayTicketActivity playTicketActivity) {
        playTicketActivityInjector.injectMembers(playTicketActivity);
    }

    /**
     * appModule is the only input this Builder requires, and every binding in the component is
     * drawn from it.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent is called; build() refuses to proceed while it is null.
         */
        private AppComponent appModule;

        /**
         * Empty on purpose; callers obtain a Builder only through
         * DaggerActivityComponent.builder().
         */
        private Builder() {

        }

        /**
         * Throws IllegalStateException naming AppComponent if appModule was never set. Each call
         * builds a fresh component that copies the current appModule.
         */
        public ActivityComponent build() {
            // This is the only check build() makes; activityModule is never stored, so there is
            // nothing to check for it.
            if (appModule == null) {
                // The message is the type's canonical name followed by " must be set".
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder remains usable afterwards. Calling build() again yields a new component
            // that uses the same AppComponent but shares none of this component's providers or
            // injectors.
            return new DaggerActivityComponent(this);
        }

        // The module instance is only checked, this component does not use it.
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // Passing null still throws NullPointerException before the value is discarded.
            Preconditions.checkNotNull(activityModule);
            // Returns the same builder so calls can be chained, for example
            // builder().activityModule(m).appComponent(c).build().
            return this;
        }

        /**
         * Takes the AppComponent from which every binding in the component is drawn.
         */
        public Builder appComponent(AppComponent appModule) {
            // Null is rejected with NullPointerException. Calling this again replaces the value
            // only for components built afterwards, because components already built keep the
            // appModule they copied.
            this.appModule = Preconditions.checkNotNull(appModule);
            // Returns the same builder so build() can be chained straight after.
            return this;
        }
    }
}
