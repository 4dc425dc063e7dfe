package app.presenter;

import data.GameApi;
import com.zenteno.pengyouwan.data.model.CommonBean;
import com.zenteno.pengyouwan.data.model.personalcenter.Ticket;
import com.zenteno.pengyouwan.ui.base.BasePresenter;
import ui.view.TicketView;

public class TicketPresenter extends BasePresenter<TicketView> {
  private jf.k_2 subscription;
  private final GameApi apiService;
  private TicketView view;

  @eg.a_2
  public TicketPresenter(GameApi apiService) {
    this.apiService = apiService;
  }

  @Override
  public void attachView(TicketView view) {
    super.attachView(view);
    this.view = view;
  }

  /**
   * Clearing the view first lets the error callback skip updates after detach. Only the latest
   * request is reachable here.
   */
  @Override
  public void detachView() {
    super.detachView();
    view = null;
    if (subscription != null && !subscription.b()) {
      subscription.i_();
    }
  }

  public void loadTicket(String userId, String gameId) {
    subscription = apiService.getTicket(userId, gameId)
            .a(ji.a_2.a())
            .d(ju.c_2.e())
            .b(new jf.j_2<CommonBean<Ticket>>() {
              @Override
              public void a() {
                view.hideLoading();
              }

              // Errors only reach onError; this callback never hides loading.
              @Override
              public void a(Throwable e) {
                if (view != null) {
                  view.onError(e);
                }
              }

              @Override
              public void a(CommonBean<Ticket> models) {
                view.onResult(models);
              }
            });
  }
}
