package app.presenter;

import account.UserSession;
import data.GameApi;
import app.cache.NewsRepository;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.BaseModel;
import com.zenteno.pengyouwan.data.model.personalcenter.NewsSection;
import com.zenteno.pengyouwan.data.model.personalcenter.NullObject;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.NewsView;

import java.util.List;

/**
 * Loads news lists and details, caches successful list results and can replay the cached copy.
 */
public class NewsPresenter extends BasePresenter<NewsView> {
  private NewsView view;
  private jf.k_2 subscription;
  private final GameApi apiService;
  /**
   * Set by NewsPresenterMembersInjector after construction, so it is still null inside the
   * constructor.
   */
  @eg.a_2 NewsRepository newsRepository;

  private static final String TAG = NewsPresenter.class.getSimpleName();
  private boolean loading = false;

  @eg.a_2
  public NewsPresenter(GameApi apiService) {
    this.apiService = apiService;
  }

  @Override
  public void attachView(NewsView view) {
    this.view = view;
  }

  /**
   * Only the latest load is reachable through subscription; loadNewsSection never stores its own.
   */
  @Override
  public void detachView() {
    view = null;
    if (subscription != null && !subscription.b()) {
      subscription.i_();
    }
  }

  public void loadNewsList(String column_id, int page, int page_size, String token, long time) {
    subscription = apiService.getNewsSections(column_id, page, page_size, token, time)
            .a(ji.a_2.a())
            .d(ju.c_2.e())
            .b(new jf.j_2<CommonBean<BaseModel<List<NewsSection>>>>() {
              @Override
              public void a() {

              }

              @Override
              public void a(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              // Only a code of 200 with non-null data is cached, but the view receives every
              // result.
              @Override
              public void a(CommonBean<BaseModel<List<NewsSection>>> models) {
                if (models.code() == 200) {
                  if (models.data() != null) {
                    cacheNews(models);
                  }
                }
                view.onResult(models);
              }
            });
  }

  /**
   * The detail result goes to onSecondResult so the view can tell it from the list.
   */
  public void loadNewsDetail(String column_id, String news_id, String token) {
    subscription = apiService.getNewsDetail(column_id, news_id, token)
            .a(ji.a_2.a())
            .d(ju.c_2.e())
            .b(new jf.j_2<CommonBean<NewsSection>>() {
              @Override
              public void a() {

              }

              @Override
              public void a(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void a(CommonBean<NewsSection> models) {
                view.onSecondResult(models);
              }
            });
  }

  public void likeNews(String column_id, String news_id, String token) {
    subscription = apiService.deleteNews(column_id, news_id, token)
            .a(ji.a_2.a())
            .d(ju.c_2.e())
            .b(new jf.j_2<CommonBean<NullObject>>() {
              @Override
              public void a() {

              }

              @Override
              public void a(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void a(CommonBean<NullObject> models) {
                view.onThirdResult(models);
              }
            });
  }

  /**
   * A null cache result shows loading instead of a result; errors are ignored.
   */
  public void loadNewsSection(String token) {
    newsRepository.observe(new String[]{token}).a(ji.a_2.a()).d(ju.c_2.e())
            .b(new jf.j_2<CommonBean<BaseModel<List<NewsSection>>>>() {
              @Override
              public void a() {

              }

              @Override
              public void a(Throwable e) {

              }

              @Override
              public void a(CommonBean<BaseModel<List<NewsSection>>> ret) {
                if (ret != null) {
                  view.onResult(ret);
                } else {
                  view.showLoading();
                }
              }
            });
  }

  /**
   * The key is the current user id, read from UserSession at call time.
   */
  private void cacheNews(CommonBean<BaseModel<List<NewsSection>>> newsSection) {
    newsRepository.save(newsSection, new String[]{UserSession.getUserId()});
  }
}
