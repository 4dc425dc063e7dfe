package app.presenter;

import app.cache.TaskRepository;

/**
 * Assigns TaskPresenter.taskRepository from the provider. The field is package-private for this
 * reason.
 */
public final class TaskPresenter_MembersInjector implements ec.d_2<TaskPresenter> {
  private final eg.c_2<TaskRepository> repositoryProvider;

  public TaskPresenter_MembersInjector(eg.c_2<TaskRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static ec.d_2<TaskPresenter> create(eg.c_2<TaskRepository> repositoryProvider) {
    return new TaskPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void a(TaskPresenter instance) {
    // The instance method rejects null with a NullPointerException. The static injectRepository
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskRepository = repositoryProvider.b();
  }

  public static void injectRepository(
      TaskPresenter instance, eg.c_2<TaskRepository> repositoryProvider) {
    instance.taskRepository = repositoryProvider.b();
  }
}
