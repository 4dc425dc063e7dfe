package app.cache;

import reactive.Stream;
import reactive.StreamSubscriber;

/**
 * Delays the cache read until subscription. The subscriber is cast and passed to loadFromCache
 * with the stored ids.
 */
final class CollectionOnSubscribe implements Stream.SubscribeAction {
  private final CollectionRepository repository;
  private final String[] images;

  private CollectionOnSubscribe(CollectionRepository repository, String[] images) {
    this.repository = repository;
    this.images = images;
  }

  public static Stream.SubscribeAction create(CollectionRepository repository, String[] images) {
    return new CollectionOnSubscribe(repository, images);
  }

  private static Stream.SubscribeAction createInternal(CollectionRepository repository,
      String[] images) {
    return new CollectionOnSubscribe(repository, images);
  }

  @Override
  public void call(Object o) {
    repository.loadFromCache(images, (StreamSubscriber) o);
  }
}
