/*
 * Wraps one response and its presenter as a zero-argument task, so handleChargeInfo can schedule
 * the cache write on a computation worker. Running it calls saveToCache with that response.
 */
package gamedetail;

import com.zenteno.pengyouwan.data.model.CommonBean;

import rx.functions.Action0;

final class CacheGameDetailAction implements Action0 {
  private final GameDetailPresenter presenter;
  private final CommonBean bean;

  private CacheGameDetailAction(GameDetailPresenter presenter, CommonBean bean) {
    this.presenter = presenter;
    this.bean = bean;
  }

  @Override public void call() {
    presenter.saveToCache(bean);
  }

  public static Action0 create(GameDetailPresenter presenter, CommonBean bean) {
    return new CacheGameDetailAction(presenter, bean);
  }
}
