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
     * one. Several field names do not match the type they hold, for example
     * myFriendsActivityInjector4 injects MyGameFragment, so go by the declared type.
     */
    private MembersInjector<MBaseActivity> mBaseActivityInjector;
    private Provider<LoginPresenter> cacheProvider;
    private MembersInjector<RegisterActivity> registerActivityInjector;
    private MembersInjector<PersonalCenterRepository> sessionProvider;
    private Provider<PersonalCenterRepository> sessionFactory;
    private MembersInjector<PersonalCenterPresenter> mineFragmentFactory;
    private Provider<PersonalCenterPresenter> mineFragmentInjectorProvider2;
    private MembersInjector<PersonalCenterFragment> personalCenterFragmentInjector2;
    private MembersInjector<DalleVoImpl> myGameProviderHolder;
    private Provider<DalleVoImpl> myGameRepositoryFactory;
    private MembersInjector<MyGamePresenter> myGamePresenterProvider2;
    private Provider<MyGamePresenter> myGameFragmentProvider;
    private MembersInjector<MyGameFragment> myFriendsActivityInjector4;
    private Provider<IntegralPresenter> userInfoFactory2;
    private MembersInjector<IntegralActivity> integralActivityInjector;
    private Provider<MessagesPresenter> signInProvider;
    private MembersInjector<SignInActivity> signInActivityInjector;
    private MembersInjector<LoginPresenter2> userStoreInjector3;
    private Provider<LoginPresenter2> loginSessionFactory;
    private MembersInjector<LoginFragment> loginFragmentInjector2;
    private MembersInjector<MainpageFavorPresenter> favorPresenterProvider;
    private Provider<MainpageFavorPresenter> favorPresenterFactory;
    private MembersInjector<Tab1FragmentMainpage> tab1FragmentInjector2;
    private MembersInjector<MainpageGamePresenter> gameListPresenterProvider2;
    private Provider<MainpageGamePresenter> gameListPresenterFactoryb2;
    private MembersInjector<Tab2FragmentMainpage> tab2FragmentInjector2;
    private MembersInjector<AllGamesActivity> allGamesActivityInjector;
    private Provider<FormPresenter> editNicknameFactory2;
    private MembersInjector<EditNicknameDialog> editNicknameDialogInjector;
    private Provider<MsgCodePresenter> msgCodeFactorya;
    private MembersInjector<GetMsgCodeDialog> getMsgCodeDialogInjector;
    private MembersInjector<SingleGameListStore> downloadRepositoryProvider2;
    private Provider<SingleGameListStore> downloadRepositoryFactory2;
    private MembersInjector<GameListPresenter> downloadProvider2;
    private Provider<GameListPresenter> downloadFactory;
    private MembersInjector<DownloadTopActivity> downloadTopActivityInjector;
    private MembersInjector<RechargeTopActivity> rechargeTopActivityInjector;
    private MembersInjector<TagGameListPresenter> tagGamePresenterProvider2;
    private Provider<TagGameListPresenter> tagGamePresenterFactory2;
    private MembersInjector<TagGameListActivity> tagGameListActivityInjector2;
    private MembersInjector<TabListCacheStore> gameTabRepositoryProvider2;
    private Provider<TabListCacheStore> gameTabRepositoryFactoryb;
    private MembersInjector<GroupPresenter> gameTabProvider2;
    private Provider<GroupPresenter> gameTabFactory;
    private MembersInjector<GameTabListActivity> gameTabListActivityInjector;
    private MembersInjector<GameListFragment> gameListFragmentInjector;
    private MembersInjector<SearchService> searchServiceProvider2;
    private Provider<SearchService> searchServiceFactorya;
    private Provider<SearchResultPresenter> searchResultPresenterFactorya2b;
    private MembersInjector<SerachResultFragment> serachResultFragmentInjector;
    private Provider<HotSerachPresenter> hotSearchPresenterFactorya2;
    private MembersInjector<HotSerachFragment> hotSerachFragmentInjector2;
    private MembersInjector<CollectionRepository> homeRepositoryFactorya2b;
    private Provider<CollectionRepository> homeRepositoryFactorya;
    private MembersInjector<CollectionPresenter> homeRepositoryFactorya2;
    private Provider<CollectionPresenter> homeRepositoryFactory2b;
    private MembersInjector<CollectionActivity> collectionActivityInjector2;
    private Provider<FriendPresenter> friendsFactory2;
    private MembersInjector<MyFriendsActivity> myFriendsActivityInjector2;
    private Provider<BindPhonePresenter> qqNumberFactory2;
    private MembersInjector<ModifyQQNumberActivity> modifyQQNumberActivityInjector2;
    private Provider<PasswordPresenter> passwordProvider;
    private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityInjector2;
    private Provider<RegisterPresenter> retrievePasswordFactory2;
    private MembersInjector<RetrievePasswordActivity> retrievePasswordActivityInjector;
    private MembersInjector<RecommendPresenter> recommendPresenterProvider2;
    private Provider<RecommendPresenter> recommendFactory;
    private MembersInjector<RecommendActivity> recommendActivityInjector;
    private MembersInjector<NewsRepository> newsRepositoryFactory2b;
    private Provider<NewsRepository> newsRepositoryFactory2;
    private MembersInjector<NewsPresenter> newsCenterProvider2d;
    private Provider<NewsPresenter> newsCenterFactory2;
    private MembersInjector<NewsCenterActivity> newsCenterActivityInjector;
    private MembersInjector<ChargeListPresenter> chargePresenterProvider;
    private Provider<ChargeListPresenter> chargePresenterFactory4;
    private MembersInjector<ChargeListActivity> chargePresenterProvider2;
    private MembersInjector<AllGamesPresenter> allGamesPresenterProvider;
    private Provider<AllGamesPresenter> allGamesPresenterFactory;
    private Provider<GameApi> dataManagerProvider;
    private MembersInjector<SearchActivity> searchActivityInjector;
    private MembersInjector<GameSearchPresenter> verticalRepositoryProvider2;
    private Provider<GameSearchPresenter> verticalRepositoryFactory2;
    private MembersInjector<VerticalGameListActivity> verticalGameListActivityInjector2;
    private MembersInjector<GroupListCacheStore> groupRepositoryProvider2;
    private Provider<GroupListCacheStore> groupRepositoryFactoryb;
    private MembersInjector<GroupListPresenter> groupProvider2d;
    private Provider<GroupListPresenter> groupFactory2;
    private MembersInjector<VerticalGameGroupListActivity> verticalGameGroupListActivityInjector2;
    private MembersInjector<HorizontalGameGroupListActivity> horizontalGameGroupListActivityInjector2;
    private MembersInjector<GameListPresenter2> videoProvider2;
    private Provider<GameListPresenter2> videoFactory;
    private MembersInjector<VideoListActivity> videoListActivityInjector3;
    private MembersInjector<MyGameTest> myGameTestInjector;
    private Provider<ReportPresenter> securityFactorya;
    private MembersInjector<AccountSecurityActivity> securityRepositoryProvider2d;
    private Provider<AccountAppealPresenter> detectionFactorya;
    private MembersInjector<AccountDetectionActivity> securityRepositoryProvider2;
    private MembersInjector<AppealAccountActivity> homeRepositoryFactory2a;
    private MembersInjector<SettingPasswordActivity> settingPasswordActivityInjector;
    private Provider<TicketPresenter> ticketFactory3;
    private MembersInjector<PlayTicketActivity> ticketRepositoryProvider4;
    private MembersInjector<BaseActivity> baseActivityInjector;
    private Provider<PackageManager> packageManagerProvider;
    private MembersInjector<MainPresenter> mainPagePresenterProvider2;
    private Provider<MainPresenter> mainPagePresenterFactory2;
    private MembersInjector<MainActivity> mainActivityInjector;
    private Provider<Database> configProvider;
    private MembersInjector<DataCacheImpl> gameDetailRepositoryProvider2;
    private Provider<Gson> gsonProvider;
    private Provider<DataCacheImpl> gameDetailRepositoryFactory2;
    private MembersInjector<GameDetailPresenter> detailProvider2;
    private Provider<GameDetailPresenter> detailFactory2;
    private Provider<GameDetailPresenter2> detailSourceProvider2;
    private MembersInjector<GameDetailActivity> gameDetailActivityInjector;
    private Provider<GameRepository> repositoryProvider2;
    private MembersInjector<UserRepository> startProvider2;
    private Provider<UserRepository> startFactory2;
    private MembersInjector<StartPresenter> startPresenterProvider22;
    private Provider<StartPresenter> startPresenterFactory;
    private MembersInjector<StartActivity> startActivityInjector;
    private MembersInjector<TaskRepository> taskProvider2;
    private Provider<TaskRepository> taskFactory2;
    private MembersInjector<TaskPresenter> taskPresenterProvider2a;
    private Provider<TaskPresenter> taskPresenterFactory;
    private MembersInjector<TaskActivity> taskActivityInjector;

    /**
     * initializeInjectors must run before initializeProviders. The second method reads
     * searchServiceFactorya, downloadRepositoryFactory2, myGameRepositoryFactory, cacheProvider,
     * dataManagerProvider, gsonProvider and configProvider, and only the first method assigns
     * them. Each create call takes a field's value at the moment it runs, so swapping the two
     * calls would pass null to those create calls.
     */
    private DaggerActivityComponent(Builder builder) {
        // This check runs only when assertions are enabled. Its only caller, build(), always
        // passes the builder.
        assert builder != null;
        initializeInjectors(builder);
        initializeProviders(builder);
    }

    /**
     * This is the only way to obtain a Builder, since the Builder constructor is private.
     * appModule must be set before build() is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initializeInjectors(final Builder builder) {
        // The four anonymous factories in this method each copy builder.appModule into a final
        // field when they are built. A later call to Builder.appComponent therefore does not reach
        // this component. get() asks appModule again on every call, and nothing here keeps the
        // result. If a component method returns null, it becomes a NullPointerException with the
        // message below instead of being handed to an injector. This factory must be assigned
        // first, because almost every create call after it takes dataManagerProvider.
        this.dataManagerProvider = new Factory<GameApi>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public GameApi get() {
                return provide();
            }

            public GameApi provide() {
                return Preconditions.checkNotNull(appModule.dataManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // BaseActivity receives only DataManager.
        this.baseActivityInjector = BaseActivityInjector.create(this.dataManagerProvider);
        this.packageManagerProvider = new Factory<PackageManager>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public PackageManager get() {
                return provide();
            }

            public PackageManager provide() {
                return Preconditions.checkNotNull(appModule.packageManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // MainPresenter is injected with the PackageManager and built with DataManager.
        // MainActivity then receives both DataManager and that presenter provider.
        this.mainPagePresenterProvider2 = MainPresenterMembersInjector.create(this.packageManagerProvider);
        this.mainPagePresenterFactory2 = MainPresenterProvider.create(this.mainPagePresenterProvider2, this.dataManagerProvider);
        this.mainActivityInjector = MainActivityInjector.create(this.dataManagerProvider, this.mainPagePresenterFactory2);
        // Supplies the Database that appModule.httpClient() returns. Every repository, store and
        // DAO below that takes configProvider receives this value.
        this.configProvider = new Factory<Database>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public Database get() {
                return provide();
            }

            public Database provide() {
                return Preconditions.checkNotNull(appModule.httpClient(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gameDetailRepositoryProvider2 = DataCacheInjector.create(this.configProvider);
        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public Gson get() {
                return provide();
            }

            public Gson provide() {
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
        this.gameDetailRepositoryFactory2 = DataCacheProvider.create(this.gameDetailRepositoryProvider2, this.gsonProvider);
        this.detailProvider2 = GameDetailPresenter_MembersInjector.create(this.gameDetailRepositoryFactory2);
        this.detailFactory2 = GameDetailPresenterProvider.create(this.detailProvider2, this.dataManagerProvider);
        // GameDetailActivity's presenter provider is the only one passed through
        // DoubleCheck.provider before use. Every other injector receives its factory exactly as
        // create returned it.
        this.detailSourceProvider2 = dagger.internal.DoubleCheck.provider(GameDetailPresenterFactory.create(this.detailFactory2));
        this.gameDetailActivityInjector = GameDetailActivityMembersInjector.create(this.dataManagerProvider, this.detailSourceProvider2);
         // The GameRepository provider is built straight from the Database, with no members
         // injector. Only StartPresenter receives it.
         this.repositoryProvider2= GameRepositoryProvider.create(this.configProvider);
        // The UserRepository provider built here has two users: StartPresenter, and
        // LoginPresenter2 through UserStoreInjector.
        this.startProvider2 = UserRepositoryMembersInjector.create(this.configProvider, this.gsonProvider);
        this.startFactory2 = UserRepositoryProvider.create(this.startProvider2);
        this.startPresenterProvider22 = StartPresenterMembersInjector.create(repositoryProvider2, packageManagerProvider, gsonProvider, startFactory2);
        // startPresenterFactory is also handed to the MyGameFragment injector, so that fragment
        // depends on the whole StartPresenter chain.
        this.startPresenterFactory = StartPresenterFactory.create(startPresenterProvider22, dataManagerProvider);
        this.startActivityInjector = StartActivityMembersInjector.create(dataManagerProvider, startPresenterFactory);
        this.taskProvider2 = TaskRepositoryMembersInjector.create(configProvider, gsonProvider);
        this.taskFactory2 = TaskRepositoryProvider.create(taskProvider2);
        this.taskPresenterProvider2a = TaskPresenter_MembersInjector.create(taskFactory2);
        this.taskPresenterFactory = TaskPresenterFactory.create(taskPresenterProvider2a, dataManagerProvider);
        this.taskActivityInjector = TaskActivityInjector.create(dataManagerProvider, taskPresenterFactory);
        // MBaseActivity, like BaseActivity, receives only DataManager.
        this.mBaseActivityInjector = MBaseActivityInjector.create(dataManagerProvider);
        // Presenters created with MembersInjectors.noOp() get no field injection, so the
        // DataManager passed to their factory is all they receive from this component. This
        // LoginPresenter provider is shared by RegisterActivity and SettingPasswordActivity.
        this.cacheProvider = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), dataManagerProvider);
        this.registerActivityInjector = RegisterActivityInjector.create(dataManagerProvider, cacheProvider);
        this.sessionProvider = PersonalCenterRepositoryMembersInjector.create(configProvider, gsonProvider);
        this.sessionFactory = PersonalCenterRepositoryFactory.create(sessionProvider);
        this.mineFragmentFactory = PersonalCenterPresenter_MembersInjector.create(sessionFactory);
        this.mineFragmentInjectorProvider2 = PersonalCenterPresenter_Factory.create(mineFragmentFactory, dataManagerProvider);
        this.personalCenterFragmentInjector2 = PersonalCenterFragment_MembersInjector.create(mineFragmentInjectorProvider2);
        this.myGameProviderHolder = DalleVoMembersInjector.create(configProvider);
        // The DalleVoImpl provider feeds MyGamePresenter, VerticalGameListActivity and
        // MyGameTest.
        this.myGameRepositoryFactory = DalleVoFactory.create(myGameProviderHolder);
        this.myGamePresenterProvider2 = MyGamePresenter_MembersInjector.create(myGameRepositoryFactory);
        this.myGameFragmentProvider = MyGamePresenterFactory.create(myGamePresenterProvider2, dataManagerProvider);
        // This is the MyGameFragment injector. It takes two presenter providers, MyGamePresenter
        // and StartPresenter, and no DataManager.
        this.myFriendsActivityInjector4 = MyGameFragment_MembersInjector.create(myGameFragmentProvider, startPresenterFactory);
        this.userInfoFactory2 = IntegralPresenter_Factory.create(MembersInjectors.<IntegralPresenter>noOp(), this.dataManagerProvider);
        this.integralActivityInjector = IntegralActivityInjector.create(this.dataManagerProvider, this.userInfoFactory2);
        this.signInProvider = MessagesPresenterFactory.create(this.dataManagerProvider);
        this.signInActivityInjector = SignInActivityInjector.create(this.dataManagerProvider, this.signInProvider);
        // LoginPresenter2 is injected with the UserRepository provider. LoginFragment then
        // receives only the presenter provider, not DataManager.
        this.userStoreInjector3 = UserStoreInjector.create(this.startFactory2);
        this.loginSessionFactory = LoginPresenter_Factory.create(this.userStoreInjector3, this.dataManagerProvider);
        this.loginFragmentInjector2 = LoginFragmentMembersInjector.create(this.loginSessionFactory);
        this.favorPresenterProvider = MainpageFavorPresenter_MembersInjector.create(this.gsonProvider);
        this.favorPresenterFactory = MainpageFavorPresenter_Factory.create(this.favorPresenterProvider, this.dataManagerProvider);
        // The Tab1 and Tab2 fragment injectors take only their presenter provider. Their
        // presenters get Gson by injection and DataManager from the factory.
        this.tab1FragmentInjector2= MainpageFragment_MembersInjector.create(this.favorPresenterFactory);
        this.gameListPresenterProvider2 = PresenterGsonMembersInjector.create(this.gsonProvider);
        this.gameListPresenterFactoryb2 = PresenterFactory.create(this.gameListPresenterProvider2, this.dataManagerProvider);
        this.tab2FragmentInjector2 = FragmentPresenterMembersInjector.create(this.gameListPresenterFactoryb2);
        this.homeRepositoryFactorya2b = CollectionRepositoryMembersInjector.create(this.configProvider, this.gsonProvider);
        this.homeRepositoryFactorya = CollectionRepositoryFactory.create(this.homeRepositoryFactorya2b);
        this.homeRepositoryFactorya2 = CollectionPresenter_MembersInjector.create(this.homeRepositoryFactorya);
        this.homeRepositoryFactory2b = CollectionPresenterFactory.create(this.homeRepositoryFactorya2, this.dataManagerProvider);
        this.collectionActivityInjector2 = CollectionActivityInjector.create(this.dataManagerProvider, this.homeRepositoryFactory2b);
        this.friendsFactory2 = FriendPresenter_Factory.create(MembersInjectors.<FriendPresenter>noOp(), this.dataManagerProvider);
        this.myFriendsActivityInjector2 = MyFriendsActivityInjector.create(this.dataManagerProvider, this.friendsFactory2);
        this.qqNumberFactory2 = BindPhonePresenter_Factory.create(MembersInjectors.<BindPhonePresenter>noOp(), this.dataManagerProvider);
        this.modifyQQNumberActivityInjector2 = ModifyQQNumberActivityInjector.create(this.dataManagerProvider, this.qqNumberFactory2);
        this.passwordProvider = PasswordPresenter_Factory.create(MembersInjectors.<PasswordPresenter>noOp(), this.dataManagerProvider);
        this.modifyPasswordActivityInjector2 = ModifyPasswordActivityInjector.create(this.dataManagerProvider, this.passwordProvider);
        this.retrievePasswordFactory2 = RegisterPresenterFactory.create(MembersInjectors.<RegisterPresenter>noOp(), this.dataManagerProvider);
        this.retrievePasswordActivityInjector = RetrievePasswordActivityInjector.create(this.dataManagerProvider, this.retrievePasswordFactory2);
        this.recommendPresenterProvider2 = RecommendPresenterMembersInjector.create(this.gameDetailRepositoryFactory2, this.gsonProvider);
        this.recommendFactory = RecommendPresenterProvider.create(this.recommendPresenterProvider2, this.dataManagerProvider);
        this.recommendActivityInjector = RecommendActivityMembersInjector.create(this.dataManagerProvider, this.recommendFactory);
        this.newsRepositoryFactory2b = NewsRepositoryMembersInjector.create(this.configProvider, this.gsonProvider);
        this.newsRepositoryFactory2 = NewsRepositoryFactory.create(this.newsRepositoryFactory2b);
        this.newsCenterProvider2d = NewsPresenterMembersInjector.create(this.newsRepositoryFactory2);
        this.newsCenterFactory2 = NewsPresenterFactory.create(this.newsCenterProvider2d, this.dataManagerProvider);
        this.newsCenterActivityInjector = NewsCenterActivityInjector.create(this.dataManagerProvider, this.newsCenterFactory2);
        this.chargePresenterProvider = ChargeListPresenterMembersInjector.create(this.gameDetailRepositoryFactory2);
        this.chargePresenterFactory4 = ChargeListPresenterProvider.create(this.chargePresenterProvider, this.dataManagerProvider);
        this.chargePresenterProvider2 = ChargeListActivityMembersInjector.create(this.dataManagerProvider, this.chargePresenterFactory4);
        this.allGamesPresenterProvider = AllGamesPresenterMembersInjector.create(this.gsonProvider);
        this.allGamesPresenterFactory = AllGamesPresenterFactory.create(this.allGamesPresenterProvider, this.dataManagerProvider);
        this.allGamesActivityInjector = AllGamesActivity_MembersInjector.create(this.dataManagerProvider, this.allGamesPresenterFactory);
        this.editNicknameFactory2 = FormPresenterFactory.create(MembersInjectors.<FormPresenter>noOp(), this.dataManagerProvider);
        // Both dialog injectors take only the presenter provider, and neither dialog receives
        // DataManager directly.
        this.editNicknameDialogInjector = EditNicknameDialogMembersInjector.create(this.editNicknameFactory2);
        this.msgCodeFactorya = MsgCodePresenterFactory.create(MembersInjectors.<MsgCodePresenter>noOp(), this.dataManagerProvider);
        this.getMsgCodeDialogInjector = GetMsgCodeDialogMembersInjector.create(this.msgCodeFactorya);
        // The SingleGameListStore members injector needs both Database and Gson. The store
        // provider built from it feeds GameListPresenter, GameSearchPresenter and
        // GameListPresenter2.
        this.downloadRepositoryProvider2 = SingleGameListStoreFactory.create(this.configProvider, this.gsonProvider);
        this.downloadRepositoryFactory2 = SingleGameListStoreProvider.create(this.downloadRepositoryProvider2);
        this.downloadProvider2 = GameListPresenter_MembersInjector.create(this.downloadRepositoryFactory2);
        // The GameListPresenter provider is shared by DownloadTopActivity, RechargeTopActivity and
        // GameListFragment.
        this.downloadFactory = GameListPresenterProvider.create(this.downloadProvider2, this.dataManagerProvider);
        this.downloadTopActivityInjector = DownloadTopActivityInjector.create(this.dataManagerProvider, this.downloadFactory);
        this.rechargeTopActivityInjector = RechargeTopActivityInjector.create(this.dataManagerProvider, this.downloadFactory);
        this.tagGamePresenterProvider2 = TagGameListPresenterInjector.create(this.gameDetailRepositoryFactory2, this.gsonProvider);
        this.tagGamePresenterFactory2 = TagGameListPresenterProvider.create(this.tagGamePresenterProvider2, this.dataManagerProvider);
        this.tagGameListActivityInjector2 = TagGameListActivityInjector.create(this.dataManagerProvider, this.tagGamePresenterFactory2);
        this.gameTabRepositoryProvider2 = TabListCacheInjector.create(this.configProvider, this.gsonProvider);
        this.gameTabRepositoryFactoryb = TabListCacheProvider.create(this.gameTabRepositoryProvider2);
        this.gameTabProvider2 = GroupPresenter_MembersInjector.create(this.gameTabRepositoryFactoryb);
        this.gameTabFactory = GroupPresenterProvider.create(this.gameTabProvider2, this.dataManagerProvider);
        this.gameTabListActivityInjector = GameTabListActivityInjector.create(this.dataManagerProvider, this.gameTabFactory);
        this.gameListFragmentInjector = GameListFragmentMembersInjector.create(this.downloadFactory);
        // The SearchService provider takes the Database only. SerachResultFragment,
        // HotSerachFragment and SearchActivity all receive it.
        this.searchServiceProvider2 = SearchService_MembersInjector.create(this.configProvider);
        this.searchServiceFactorya = SearchServiceFactory.create(this.searchServiceProvider2);
        // SearchResultPresenter gets a no-op members injector and only DataManager.
        // SerachResultFragment receives it together with the SearchService provider.
        this.searchResultPresenterFactorya2b = SearchResultPresenterProvider.create(MembersInjectors.<SearchResultPresenter>noOp(), this.dataManagerProvider);
    }

    /**
     * Continues the wiring begun in initializeInjectors and relies on fields that method set.
     * Splitting the work across two methods changes nothing except the order in which the fields
     * are assigned.
     */
    private void initializeProviders(Builder builder) {
        this.serachResultFragmentInjector = SearchResultFragmentInjector.create(this.searchServiceFactorya, this.searchResultPresenterFactorya2b);
        this.hotSearchPresenterFactorya2 = HotSerachPresenterFactory.create(MembersInjectors.<HotSerachPresenter>noOp(), this.dataManagerProvider);
        this.hotSerachFragmentInjector2 = HotSearchFragmentInjector.create(this.hotSearchPresenterFactorya2, this.searchServiceFactorya);
        this.searchActivityInjector = SearchActivity_MembersInjector.create(this.dataManagerProvider, this.searchServiceFactorya);
        // GameSearchPresenter is injected by HomePresenterMembersInjector with the
        // SingleGameListStore provider.
        this.verticalRepositoryProvider2 = HomePresenterMembersInjector.create(this.downloadRepositoryFactory2);
        this.verticalRepositoryFactory2 = HomePresenterProvider.create(this.verticalRepositoryProvider2, this.dataManagerProvider);
        // VerticalGameListActivity takes three providers: DataManager, GameSearchPresenter and
        // DalleVoImpl.
        this.verticalGameListActivityInjector2 = VerticalGameListActivityInjector.create(this.dataManagerProvider, this.verticalRepositoryFactory2, this.myGameRepositoryFactory);
        this.groupRepositoryProvider2 = GroupListCacheInjector.create(this.configProvider, this.gsonProvider);
        this.groupRepositoryFactoryb = GroupListCacheProvider.create(this.groupRepositoryProvider2);
        this.groupProvider2d = GroupListPresenter_MembersInjector.create(this.groupRepositoryFactoryb);
        // The GroupListPresenter provider is shared by the vertical and horizontal group list
        // activities.
        this.groupFactory2 = GroupListPresenterProvider.create(this.groupProvider2d, this.dataManagerProvider);
        this.verticalGameGroupListActivityInjector2 = VerticalGameGroupListActivityInjector.create(this.dataManagerProvider, this.groupFactory2);
        this.horizontalGameGroupListActivityInjector2 = HorizontalGameGroupListActivityInjector.create(this.dataManagerProvider, this.groupFactory2);
        this.videoProvider2 = GameListMembersInjector.create(this.downloadRepositoryFactory2);
        this.videoFactory = GameListPresenterProvider2.create(this.videoProvider2, this.dataManagerProvider);
        this.videoListActivityInjector3 = VideoListActivityMembersInjector.create(this.dataManagerProvider, this.videoFactory);
        // MyGameTest receives DataManager and the DalleVoImpl provider, with no presenter.
        this.myGameTestInjector = MyGameTest_MembersInjector.create(this.dataManagerProvider, this.myGameRepositoryFactory);
        this.securityFactorya = ReportPresenter_Factory.create(MembersInjectors.<ReportPresenter>noOp(), this.dataManagerProvider);
        this.securityRepositoryProvider2d = AccountSecurityInjector.create(this.dataManagerProvider, this.securityFactorya);
        // The AccountAppealPresenter provider is shared by AccountDetectionActivity and
        // AppealAccountActivity. The injector fields for those two are securityRepositoryProvider2
        // and homeRepositoryFactory2a.
        this.detectionFactorya = DefaultPresenterFactory.create(MembersInjectors.<AccountAppealPresenter>noOp(), this.dataManagerProvider);
        this.securityRepositoryProvider2 = AccountDetectionInjector.create(this.dataManagerProvider, this.detectionFactorya);
        this.homeRepositoryFactory2a = AppealAccountInjector.create(this.dataManagerProvider, this.detectionFactorya);
        // SettingPasswordActivity reuses the LoginPresenter provider built for RegisterActivity.
        this.settingPasswordActivityInjector = SettingPasswordActivityInjector.create(this.dataManagerProvider, this.cacheProvider);
        this.ticketFactory3 = TicketPresenterFactory.create(MembersInjectors.<TicketPresenter>noOp(), this.dataManagerProvider);
        this.ticketRepositoryProvider4 = PlayTicketActivityInjector.create(this.dataManagerProvider, this.ticketFactory3);
    }

    /**
     * Each inject method passes its target to an injector built in the constructor. No wiring
     * happens at inject time.
     */
    @Override
    public void inject(BaseActivity BaseActivity) {
        baseActivityInjector.injectMembers(BaseActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(GameDetailActivity gameDetailActivity) {
        gameDetailActivityInjector.injectMembers(gameDetailActivity);
    }

    @Override
    public void inject(StartActivity StartActivity) {
        startActivityInjector.injectMembers(StartActivity);
    }

    @Override
    public void inject(TaskActivity TaskActivity) {
        taskActivityInjector.injectMembers(TaskActivity);
    }

    @Override
    public void inject(MBaseActivity mBaseActivity) {
        mBaseActivityInjector.injectMembers(mBaseActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        registerActivityInjector.injectMembers(registerActivity);
    }

    @Override
    public void inject(PersonalCenterFragment personalCenterFragment) {
        personalCenterFragmentInjector2.injectMembers(personalCenterFragment);
    }

    @Override
    public void inject(MyGameFragment myGameFragment) {
        // Goes through myFriendsActivityInjector4, the field that holds the MyGameFragment
        // injector.
        myFriendsActivityInjector4.injectMembers(myGameFragment);
    }

    @Override
    public void inject(IntegralActivity integralActivity) {
        integralActivityInjector.injectMembers(integralActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
        signInActivityInjector.injectMembers(signInActivity);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        loginFragmentInjector2.injectMembers(loginFragment);
    }

    @Override
    public void inject(Tab1FragmentMainpage tab1FragmentMainpage) {
        tab1FragmentInjector2.injectMembers(tab1FragmentMainpage);
    }

    @Override
    public void inject(Tab2FragmentMainpage tab2FragmentMainpage) {
        tab2FragmentInjector2.injectMembers(tab2FragmentMainpage);
    }

    @Override
    public void inject(CollectionActivity collectionActivity) {
        collectionActivityInjector2.injectMembers(collectionActivity);
    }

    @Override
    public void inject(MyFriendsActivity myFriendsActivity) {
        myFriendsActivityInjector2.injectMembers(myFriendsActivity);
    }

    @Override
    public void inject(ModifyQQNumberActivity modifyQQNumberActivity) {
        modifyQQNumberActivityInjector2.injectMembers(modifyQQNumberActivity);
    }

    @Override
    public void inject(ModifyPasswordActivity modifyPasswordActivity) {
        modifyPasswordActivityInjector2.injectMembers(modifyPasswordActivity);
    }

    @Override
    public void inject(RetrievePasswordActivity retrievePasswordActivity) {
        retrievePasswordActivityInjector.injectMembers(retrievePasswordActivity);
    }

    @Override
    public void inject(RecommendActivity recommendActivity) {
        recommendActivityInjector.injectMembers(recommendActivity);
    }

    @Override
    public void inject(NewsCenterActivity newsCenterActivity) {
        newsCenterActivityInjector.injectMembers(newsCenterActivity);
    }

    @Override
    public void inject(ChargeListActivity chargeListActivity) {
        // Goes through chargePresenterProvider2, the field that holds the ChargeListActivity
        // injector.
        chargePresenterProvider2.injectMembers(chargeListActivity);
    }

    @Override
    public void inject(AllGamesActivity allGamesActivity) {
        allGamesActivityInjector.injectMembers(allGamesActivity);
    }

    @Override
    public void inject(EditNicknameDialog editNicknameDialog) {
        editNicknameDialogInjector.injectMembers(editNicknameDialog);
    }

    @Override
    public void inject(GetMsgCodeDialog getMsgCodeDialog) {
        getMsgCodeDialogInjector.injectMembers(getMsgCodeDialog);
    }

    @Override
    public void inject(DownloadTopActivity downloadTopActivity) {
        downloadTopActivityInjector.injectMembers(downloadTopActivity);
    }

    @Override
    public void inject(RechargeTopActivity rechargeTopActivity) {
        rechargeTopActivityInjector.injectMembers(rechargeTopActivity);
    }

    @Override
    public void inject(TagGameListActivity tagGameListActivity) {
        tagGameListActivityInjector2.injectMembers(tagGameListActivity);
    }

    @Override
    public void inject(GameTabListActivity gameTabListActivity) {
        gameTabListActivityInjector.injectMembers(gameTabListActivity);
    }

    @Override
    public void inject(GameListFragment gameListFragment) {
        gameListFragmentInjector.injectMembers(gameListFragment);
    }

    @Override
    public void inject(SerachResultFragment serachResultFragment) {
        serachResultFragmentInjector.injectMembers(serachResultFragment);
    }

    @Override
    public void inject(HotSerachFragment hotSerachFragment) {
        hotSerachFragmentInjector2.injectMembers(hotSerachFragment);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(VerticalGameListActivity verticalGameListActivity) {
        verticalGameListActivityInjector2.injectMembers(verticalGameListActivity);
    }

    @Override
    public void inject(VerticalGameGroupListActivity verticalGameGroupListActivity) {
        verticalGameGroupListActivityInjector2.injectMembers(verticalGameGroupListActivity);
    }

    @Override
    public void inject(HorizontalGameGroupListActivity horizontalGameGroupListActivity) {
        horizontalGameGroupListActivityInjector2.injectMembers(horizontalGameGroupListActivity);
    }

    @Override
    public void inject(VideoListActivity videoListActivity) {
        videoListActivityInjector3.injectMembers(videoListActivity);
    }

    @Override
    public void inject(MyGameTest myGameTest) {
        myGameTestInjector.injectMembers(myGameTest);
    }

    @Override
    public void inject(AccountSecurityActivity accountSecurityActivity) {
        // Goes through securityRepositoryProvider2d, the field that holds the
        // AccountSecurityActivity injector.
        securityRepositoryProvider2d.injectMembers(accountSecurityActivity);
    }

    @Override
    public void inject(AccountDetectionActivity accountDetectionActivity) {
        // Goes through securityRepositoryProvider2, the field that holds the
        // AccountDetectionActivity injector.
        securityRepositoryProvider2.injectMembers(accountDetectionActivity);
    }

    @Override
    public void inject(AppealAccountActivity appealAccountActivity) {
        // Goes through homeRepositoryFactory2a, the field that holds the AppealAccountActivity
        // injector.
        homeRepositoryFactory2a.injectMembers(appealAccountActivity);
    }

    @Override
    public void inject(SettingPasswordActivity settingPasswordActivity) {
        settingPasswordActivityInjector.injectMembers(settingPasswordActivity);
    }

    @Override
    public void inject(PlayTicketActivity playTicketActivity) {
        // Goes through ticketRepositoryProvider4, the field that holds the PlayTicketActivity
        // injector.
        ticketRepositoryProvider4.injectMembers(playTicketActivity);
    }

    /**
     * appModule is the only input this Builder requires, and every binding in the component is
     * drawn from it.
     */
    public static final class Builder {
        private AppComponent appModule;

        private Builder() {

        }

        /**
         * Throws IllegalStateException naming AppComponent if appModule was never set. Each call
         * builds a fresh component that copies the current appModule.
         */
        public ActivityComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        // The module instance is only checked, this component does not use it.
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // Passing null still throws NullPointerException before the value is discarded.
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appModule) {
            // Null is rejected with NullPointerException. Calling this again replaces the value
            // only for components built afterwards, because components already built keep the
            // appModule they copied.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
