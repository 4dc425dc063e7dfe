/*
 * Lets GameListStubView.onItemClick act as a ViewItemClickListener for the game list, forwarding
 * each click's view and data.
 */
package com.zenteno.pengyouwan.ui.gamedetail.stubview;

import android.view.View;

import callbacks.ViewItemClickListener;

final class GameListClickCallback implements ViewItemClickListener {
  private final GameListStubView owner;

  private GameListClickCallback(GameListStubView owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, Object data) {
    // This has the same signature as the interface method, so the owner receives both arguments
    // unchanged.
    owner.onItemClick(view, data);
  }

  public static ViewItemClickListener create(GameListStubView owner) {
    return new GameListClickCallback(owner);
  }

  private static ViewItemClickListener newInstance(GameListStubView owner) {
    return new GameListClickCallback(owner);
  }
}
