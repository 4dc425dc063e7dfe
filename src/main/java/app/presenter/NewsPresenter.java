/*
 * Loads news for a NewsView. A paged section list, a single article and a deletion go through
 * GameApi, while loadNewsSection reads the list back from NewsRepository. Each network call runs
 * on the io scheduler with callbacks on the main thread, and results are routed by kind: lists to
 * onResult, an article to onSecondResult, a delete reply to onThirdResult. A successful list
 * response is saved to the repository, keyed by the current user id, before the view sees it. The
 * repository field is filled by NewsPresenterMembersInjector after construction and stays null
 * until then.
 */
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

public class NewsPresenter extends BasePresenter<NewsView> {
  private NewsView view;
  /**
   * Shared by all three network calls. Each call overwrites it, so detachView cancels only the
   * latest one.
   */
  private rx.Subscription subscription;
  private final GameApi apiService;
  /**
   * Field injection; it is package-private so the injector in this package can assign it.
   */
  @javax.inject.Inject NewsRepository newsRepository;

  private static final String TAG = NewsPresenter.class.getSimpleName();
  private boolean loading = false;

  @javax.inject.Inject
  public NewsPresenter(GameApi apiService) {
    this.apiService = apiService;
  }

  @Override
  public void attachView(NewsView view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    // Clearing the view makes the null checks in the callbacks drop any result that arrives after
    // detach.
    view = null;
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  public void loadNewsList(String column_id, int page, int page_size, String token, long time) {
    subscription = apiService.getNewsSections(column_id, page, page_size, token, time)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<NewsSection>>>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void onNext(CommonBean<BaseModel<List<NewsSection>>> models) {
                // Only a 200 response that carries data is cached. Other codes and empty data
                // still reach the view below, so it can show the outcome.
                if (models.code() == 200) {
                  if (models.data() != null) {
                    cacheNews(models);
                  }
                }
                if (view != null) {
                  view.onResult(models);
                }
              }
            });
  }

  public void loadNewsDetail(String column_id, String news_id, String token) {
    subscription = apiService.getNewsDetail(column_id, news_id, token)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new rx.Subscriber<CommonBean<NewsSection>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void onNext(CommonBean<NewsSection> models) {
                if (view != null) {
                  view.onSecondResult(models);
                }
              }
            });
  }

  public void deleteNews(String token, String newsId, String passport) {
    subscription = apiService.deleteNews(token, newsId, passport)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new rx.Subscriber<CommonBean<NullObject>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void onNext(CommonBean<NullObject> models) {
                if (view != null) {
                  view.onThirdResult(models);
                }
              }
            });
  }

  /**
   * Emits whatever NewsRepository returns for this token. A null emission switches the view to its
   * loading state, and errors are ignored here.
   */
  public void loadNewsSection(String token) {
    newsRepository.observe(new String[]{token}).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new rx.Subscriber<CommonBean<BaseModel<List<NewsSection>>>>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onNext(CommonBean<BaseModel<List<NewsSection>>> ret) {
                if (view == null) {
                  return;
                }
                if (ret != null) {
                  view.onResult(ret);
                } else {
                  view.showLoading();
                }
              }
            });
  }

  /**
   * Keys the saved copy by UserSession.getUserId(), which is "" when no user is signed in.
   */
  private void cacheNews(CommonBean<BaseModel<List<NewsSection>>> newsSection) {
    newsRepository.save(newsSection, new String[]{UserSession.getUserId()});
  }
}
