package app.presenter;

import data.GameApi;

/**
 * Builds a FormPresenter from the GameApi provider. b() returns get().
 */
public final class FormPresenterFactory implements ed.e_2 {
  private final ec.d_2<FormPresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public FormPresenterFactory(
      ec.d_2<FormPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // Java asserts, effective only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new FormPresenter and returns the result of ed.i_2.a for it.
   */
  public FormPresenter get() {
    return ed.i_2.a(
        presenterProvider, new FormPresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<FormPresenter> create(
      ec.d_2<FormPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new FormPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
