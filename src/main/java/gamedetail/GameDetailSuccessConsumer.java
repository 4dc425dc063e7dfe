/*
 * onNext callback for the cache read in loadGameDetail. Each emitted value is cast to
 * GameDetailModel and handed to handleDetailLoaded, which decides whether the cached detail counts
 * as shown.
 */
package gamedetail;

import com.zenteno.pengyouwan.data.model.gamedetail.GameDetailModel;

import rx.functions.Action1;

final class GameDetailSuccessConsumer implements Action1 {
  private final GameDetailPresenter presenter;

  private GameDetailSuccessConsumer(GameDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void call(Object game) {
    presenter.handleDetailLoaded((GameDetailModel) game);
  }

  public static Action1 create(GameDetailPresenter presenter) {
    return new GameDetailSuccessConsumer(presenter);
  }
}
