package app.cache;

import reactive.Stream;
import reactive.StreamSubscriber;

/**
 * Delays the cache read until subscription. The subscriber is cast and passed to loadFromCache
 * along with the stored ids.
 */
final class SignOnSubscribe implements Stream.SubscribeAction {
  private final SignRepository repository;
  private final String[] images;

  private SignOnSubscribe(SignRepository repository, String[] images) {
    this.repository = repository;
    this.images = images;
  }

  public static Stream.SubscribeAction create(SignRepository repository, String[] images) {
    return new SignOnSubscribe(repository, images);
  }

  private static Stream.SubscribeAction createInternal(SignRepository repository, String[] images) {
    return new SignOnSubscribe(repository, images);
  }

  @Override
  public void call(Object o) {
    repository.loadFromCache(images, (StreamSubscriber) o);
  }
}
