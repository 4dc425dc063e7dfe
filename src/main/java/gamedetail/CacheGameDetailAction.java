package gamedetail;

import com.zenteno.pengyouwan.data.model.CommonBean;

import jk.b_2;

/**
 * Deferred task that writes the response to the cache through the presenter's saveToCache.
 */
final class CacheGameDetailAction implements b_2 {
  private final GameDetailPresenter presenter;
  private final CommonBean bean;

  private CacheGameDetailAction(GameDetailPresenter presenter, CommonBean bean) {
    this.presenter = presenter;
    this.bean = bean;
  }

  @Override public void call() {
    presenter.saveToCache(bean);
  }

  public static b_2 create(GameDetailPresenter presenter, CommonBean bean) {
    return new CacheGameDetailAction(presenter, bean);
  }
}
