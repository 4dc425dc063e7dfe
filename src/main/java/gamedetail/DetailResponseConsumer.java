/*
 * Success callback of the network detail request made in scheduleRetry. Each response, delivered
 * on the main thread, is cast to CommonBean and passed to handleDetailResponse.
 */
package gamedetail;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action1;

final class DetailResponseConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private DetailResponseConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object response) {
    presenter.handleDetailResponse((CommonBean) response);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new DetailResponseConsumer(presenter);
  }
}
