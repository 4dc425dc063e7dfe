package app.cache;

import reactive.Stream;
import reactive.StreamSubscriber;

/**
 * Delays the cache read until subscription. The subscriber is cast and passed to loadFromCache
 * along with the stored ids.
 */
final class NewsOnSubscribe implements Stream.SubscribeAction {
  private final NewsRepository repository;
  private final String[] images;

  private NewsOnSubscribe(NewsRepository repository, String[] images) {
    this.repository = repository;
    this.images = images;
  }

  public static Stream.SubscribeAction create(NewsRepository repository, String[] images) {
    return new NewsOnSubscribe(repository, images);
  }

  private static Stream.SubscribeAction createInternal(NewsRepository repository, String[] images) {
    return new NewsOnSubscribe(repository, images);
  }

  @Override
  public void call(Object o) {
    repository.loadFromCache(images, (StreamSubscriber) o);
  }
}
