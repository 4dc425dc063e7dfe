/*
 * Wraps a presenter and a user into an Action0 so that a scheduler worker can run
 * StartPresenter.saveUser later. Both references are held unchanged until call runs.
 */
package com.zenteno.pengyouwan.ui.start;

import com.zenteno.pengyouwan.data.model.personalcenter.User;

/**
 * Saves the given user through the presenter when run.
 */
final class UserLoadAction implements rx.functions.Action0 {

  private final StartPresenter presenter;
  private final User user;

  private UserLoadAction(StartPresenter presenter, User user) {
    this.presenter = presenter;
    this.user = user;
  }

  @Override
  public void call() {
    presenter.saveUser(user);
  }

  public static rx.functions.Action0 create(StartPresenter presenter, User user) {
    return new UserLoadAction(presenter, user);
  }
}
