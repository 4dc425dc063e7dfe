package app.presenter;

import data.GameApi;

/**
 * Despite its name, this factory builds AccountAppealPresenter instances from the GameApi
 * provider.
 */
public final class DefaultPresenterFactory implements ed.e_2 {
  private final ec.d_2<AccountAppealPresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public DefaultPresenterFactory(
      ec.d_2<AccountAppealPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // Java asserts, checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new AccountAppealPresenter and returns the result of ed.i_2.a for it.
   */
  public AccountAppealPresenter get() {
    return ed.i_2.a(
        presenterProvider, new AccountAppealPresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<AccountAppealPresenter> create(
      ec.d_2<AccountAppealPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new DefaultPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
