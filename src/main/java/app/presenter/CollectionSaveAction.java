/*
 * Carries a presenter and a response so that CollectionPresenter can schedule the cache write as
 * an Action0 on a computation worker. call forwards the bean to storeCollections on that worker's
 * thread.
 */
package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;

final class CollectionSaveAction implements rx.functions.Action0 {
  private final CommonBean bean;

  private final CollectionPresenter presenter;

  private CollectionSaveAction(CollectionPresenter presenter, CommonBean bean) {
    this.presenter = presenter;
    this.bean = bean;
  }

  public static rx.functions.Action0 create(CollectionPresenter presenter, CommonBean bean) {
    return new CollectionSaveAction(presenter, bean);
  }

  @Override
  public void call() {
    this.presenter.storeCollections(bean);
  }
}
