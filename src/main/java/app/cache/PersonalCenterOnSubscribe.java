/*
 * Runs on each subscription to PersonalCenterRepository.observe and calls loadDefault with the raw
 * subscriber. It holds no ids, so each subscriber gets the same built-in default.
 */
package app.cache;

import rx.Observable;
import rx.Subscriber;

final class PersonalCenterOnSubscribe implements Observable.OnSubscribe {
  private final PersonalCenterRepository repository;

  private PersonalCenterOnSubscribe(PersonalCenterRepository repository) {
    this.repository = repository;
  }

  public static Observable.OnSubscribe create(PersonalCenterRepository repository) {
    return new PersonalCenterOnSubscribe(repository);
  }

  private static Observable.OnSubscribe createInternal(PersonalCenterRepository repository) {
    return new PersonalCenterOnSubscribe(repository);
  }

  @Override
  public void call(Object o) {
    // The cast assumes the object RxJava passes is a Subscriber.
    repository.loadDefault((Subscriber) o);
  }
}
