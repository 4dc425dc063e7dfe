/*
 * Runs on each subscription to SignRepository.observe and hands the captured ids and the raw
 * subscriber to loadFromCache, so the signin lookup happens lazily on the subscribing thread.
 */
package app.cache;

import rx.Observable;
import rx.Subscriber;

final class SignOnSubscribe implements Observable.OnSubscribe {
  private final SignRepository repository;
  private final String[] images;

  private SignOnSubscribe(SignRepository repository, String[] images) {
    this.repository = repository;
    this.images = images;
  }

  public static Observable.OnSubscribe create(SignRepository repository, String[] images) {
    return new SignOnSubscribe(repository, images);
  }

  private static Observable.OnSubscribe createInternal(SignRepository repository, String[] images) {
    return new SignOnSubscribe(repository, images);
  }

  @Override
  public void call(Object o) {
    repository.loadFromCache(images, (Subscriber) o);
  }
}
