package app.cache;

import reactive.Stream;
import reactive.StreamSubscriber;

/**
 * Delays building the default model until subscription. It needs no ids, only the repository.
 */
final class PersonalCenterOnSubscribe implements Stream.SubscribeAction {
  private final PersonalCenterRepository repository;

  private PersonalCenterOnSubscribe(PersonalCenterRepository repository) {
    this.repository = repository;
  }

  public static Stream.SubscribeAction create(PersonalCenterRepository repository) {
    return new PersonalCenterOnSubscribe(repository);
  }

  private static Stream.SubscribeAction createInternal(PersonalCenterRepository repository) {
    return new PersonalCenterOnSubscribe(repository);
  }

  @Override
  public void call(Object o) {
    repository.loadDefault((StreamSubscriber) o);
  }
}
