/*
 * Mutable holder pairing an optional group with an optional game and an int showBtn that defaults
 * to 0. It is also parcelable, and writeToParcel and the Parcel constructor must keep the order
 * group, game, showBtn.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public class GameGroupBean implements Parcelable {
  public static final Parcelable.Creator<GameGroupBean> CREATOR = new Parcelable.Creator<GameGroupBean>() {
    @Override
    public GameGroupBean createFromParcel(Parcel source) {
      return new GameGroupBean(source);
    }

    @Override
    public GameGroupBean[] newArray(int size) {
      return new GameGroupBean[size];
    }
  };
  @Nullable private GroupModel groupModel;
  @Nullable private GameModel gameModel;
  private int showBtn = 0;

  /**
   * Reads the fields in the order writeToParcel writes them. A null written by writeParcelable
   * comes back as null, so either model may be absent.
   */
  protected GameGroupBean(Parcel in) {
    this.groupModel = (GroupModel) in.readParcelable(GroupModel.class.getClassLoader());
    this.gameModel = (GameModel) in.readParcelable(GameModel.class.getClassLoader());
    this.showBtn = in.readInt();
  }

  /**
   * Group-only form: gameModel stays null and showBtn keeps its default of 0.
   */
  public GameGroupBean(GroupModel groupModel) {
    this.groupModel = groupModel;
  }

  public GameGroupBean(GroupModel groupModel, GameModel gameModel, int showBtn) {
    this.groupModel = groupModel;
    this.gameModel = gameModel;
    this.showBtn = showBtn;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Passes the incoming flags through to the nested models.
    dest.writeParcelable(this.groupModel, flags);
    dest.writeParcelable(this.gameModel, flags);
    dest.writeInt(this.showBtn);
  }

  @Nullable
  public GroupModel getGroupModel() {
    return groupModel;
  }

  public void setGroupModel(@Nullable GroupModel groupModel) {
    this.groupModel = groupModel;
  }

  @Nullable public GameModel getGameModel() {
    return gameModel;
  }

  public void setGameModel(@Nullable GameModel gameModel) {
    this.gameModel = gameModel;
  }

  public int getShowBtn() {
    return showBtn;
  }

  public void setShowBtn(int showBtn) {
    this.showBtn = showBtn;
  }
}
