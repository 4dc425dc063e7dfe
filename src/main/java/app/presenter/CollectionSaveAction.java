package app.presenter;

import com.zenteno.pengyouwan.data.model.CommonBean;

/**
 * Holds a presenter and a bean so that call() can store the bean later through storeCollections.
 */
final class CollectionSaveAction implements jk.b_2 {
  private final CommonBean bean;

  private final CollectionPresenter presenter;

  private CollectionSaveAction(CollectionPresenter presenter, CommonBean bean) {
    this.presenter = presenter;
    this.bean = bean;
  }

  public static jk.b_2 create(CollectionPresenter presenter, CommonBean bean) {
    return new CollectionSaveAction(presenter, bean);
  }

  @Override
  public void call() {
    this.presenter.storeCollections(bean);
  }
}
