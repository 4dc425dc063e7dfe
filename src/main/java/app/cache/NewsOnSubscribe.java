/*
 * Runs each time the Observable from NewsRepository.observe is subscribed: it passes the captured
 * ids and the raw subscriber to loadFromCache. The read runs on the subscribing thread, once per
 * subscription, never at observe time.
 */
package app.cache;

import rx.Observable;
import rx.Subscriber;

final class NewsOnSubscribe implements Observable.OnSubscribe {
  private final NewsRepository repository;
  private final String[] images;

  private NewsOnSubscribe(NewsRepository repository, String[] images) {
    this.repository = repository;
    this.images = images;
  }

  public static Observable.OnSubscribe create(NewsRepository repository, String[] images) {
    return new NewsOnSubscribe(repository, images);
  }

  private static Observable.OnSubscribe createInternal(NewsRepository repository, String[] images) {
    return new NewsOnSubscribe(repository, images);
  }

  @Override
  public void call(Object o) {
    repository.loadFromCache(images, (Subscriber) o);
  }
}
