package app.presenter;

import data.GameApi;

/**
 * Builds a TaskPresenter from the GameApi provider. b() returns get().
 */
public final class TaskPresenterFactory implements ed.e_2 {
  private final ec.d_2<TaskPresenter> presenterProvider;

  private final eg.c_2<GameApi> dataManagerProvider;

  @Override
  public Object b() {
    return get();
  }

  public TaskPresenterFactory(
      ec.d_2<TaskPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    // Java asserts, effective only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new presenter. ed.i_2.a receives it along with presenterProvider.
   */
  public TaskPresenter get() {
    return ed.i_2.a(
        presenterProvider, new TaskPresenter(dataManagerProvider.b()));
  }

  public static ed.e_2<TaskPresenter> create(
      ec.d_2<TaskPresenter> presenterProvider,
      eg.c_2<GameApi> dataManagerProvider) {
    return new TaskPresenterFactory(presenterProvider, dataManagerProvider);
  }
}
