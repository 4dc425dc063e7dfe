/*
 * Sets the field-injected taskRepository of a TaskPresenter after construction, taking a value
 * from repositoryProvider on every injection.
 */
package app.presenter;

import app.cache.TaskRepository;

public final class TaskPresenter_MembersInjector implements dagger.MembersInjector<TaskPresenter> {
  private final javax.inject.Provider<TaskRepository> repositoryProvider;

  public TaskPresenter_MembersInjector(javax.inject.Provider<TaskRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<TaskPresenter> create(javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new TaskPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TaskPresenter instance) {
    // A null instance is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taskRepository = repositoryProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance fails on the assignment itself.
   */
  public static void injectRepository(
      TaskPresenter instance, javax.inject.Provider<TaskRepository> repositoryProvider) {
    instance.taskRepository = repositoryProvider.get();
  }
}
