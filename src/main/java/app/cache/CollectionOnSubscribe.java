/*
 * Runs each time the Observable returned by CollectionRepository.observe is subscribed: it hands
 * the ids captured at creation and the raw subscriber to the repository's loadFromCache. The
 * database read therefore happens on the subscribing thread and only once subscribed, not when
 * observe is called.
 */
package app.cache;

import rx.Observable;
import rx.Subscriber;

final class CollectionOnSubscribe implements Observable.OnSubscribe {
  private final CollectionRepository repository;
  private final String[] images;

  private CollectionOnSubscribe(CollectionRepository repository, String[] images) {
    this.repository = repository;
    this.images = images;
  }

  public static Observable.OnSubscribe create(CollectionRepository repository, String[] images) {
    return new CollectionOnSubscribe(repository, images);
  }

  private static Observable.OnSubscribe createInternal(CollectionRepository repository,
      String[] images) {
    return new CollectionOnSubscribe(repository, images);
  }

  @Override
  public void call(Object o) {
    repository.loadFromCache(images, (Subscriber) o);
  }
}
