/*
 * Defers a TaskRepository cache read until subscription. The repository and key arguments are
 * captured at creation, and each subscribe calls loadFromCache again, so every subscriber gets its
 * own query.
 */
package app.cache;

import rx.Observable;
import rx.Subscriber;

final class TaskLoadOnSubscribe
		implements Observable.OnSubscribe {
	private final TaskRepository repository;

	private final String[] args;

	private TaskLoadOnSubscribe(TaskRepository repository, String[] args) {
		this.repository = repository;
		this.args = args;
	}

	public static Observable.OnSubscribe create(TaskRepository repository, String[] args) {
		return new TaskLoadOnSubscribe(repository, args);
	}

	private static Observable.OnSubscribe createForLoad(TaskRepository repository,
			String[] args) {
		return new TaskLoadOnSubscribe(repository, args);
	}

	@Override
	public void call(Object subscriber) {
		// The raw OnSubscribe hands over an untyped Object, which is cast here to the Subscriber
		// that loadFromCache feeds.
		repository.loadFromCache(args, (Subscriber) subscriber);
	}
}
