/*
 * Fetches ticket data for a user and game and hands it to the attached TicketView. The request
 * runs on the io scheduler with callbacks on the main thread: onNext delivers the reply, onError
 * the failure, and completion hides the loading state. attachView has to come first, and
 * detachView cancels any request still running.
 */
package app.presenter;

import data.GameApi;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Ticket;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.TicketView;

public class TicketPresenter extends BasePresenter<TicketView> {
  private rx.Subscription subscription;
  private final GameApi apiService;
  private TicketView view;

  @javax.inject.Inject
  public TicketPresenter(GameApi apiService) {
    this.apiService = apiService;
  }

  @Override
  public void attachView(TicketView view) {
    super.attachView(view);
    this.view = view;
  }

  @Override
  public void detachView() {
    super.detachView();
    view = null;
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  public void loadTicket(String userId, String gameId) {
    // Cancels a request still in flight, so when calls come quickly only the latest result reaches
    // the view.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    subscription = apiService.getTicket(userId, gameId)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new rx.Subscriber<CommonBean<Ticket>>() {
              @Override
              public void onCompleted() {
                view.hideLoading();
              }

              @Override
              public void onError(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void onNext(CommonBean<Ticket> models) {
                view.onResult(models);
              }
            });
  }
}
