package app.presenter;

import data.GameApi;

/**
 * Builds a CollectionPresenter from the GameApi provider. b() delegates to get().
 */
public final class CollectionPresenterFactory implements ed.e_2 {
  private final ec.d_2<CollectionPresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public CollectionPresenterFactory(
      ec.d_2<CollectionPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // Java asserts, which run only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new presenter is created on every call and passed with presenterProvider to ed.i_2.a.
   */
  public CollectionPresenter get() {
    return ed.i_2.a(
        presenterProvider, new CollectionPresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<CollectionPresenter> create(
      ec.d_2<CollectionPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new CollectionPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
