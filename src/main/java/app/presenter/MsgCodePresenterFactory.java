package app.presenter;

import data.GameApi;

/**
 * Builds a MsgCodePresenter from the GameApi provider. b() delegates to get().
 */
public final class MsgCodePresenterFactory implements ed.e_2 {
  private final ec.d_2<MsgCodePresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public MsgCodePresenterFactory(
      ec.d_2<MsgCodePresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // Java asserts, skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new MsgCodePresenter and returns the result of ed.i_2.a for it.
   */
  public MsgCodePresenter get() {
    return ed.i_2.a(
        presenterProvider, new MsgCodePresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<MsgCodePresenter> create(
      ec.d_2<MsgCodePresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new MsgCodePresenterFactory(presenterProvider, dataManagerProvider);
  }
}
