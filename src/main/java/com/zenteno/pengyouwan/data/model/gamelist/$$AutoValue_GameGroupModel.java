/*
 * Pairs one GroupModel with its list of GameModel entries as an immutable value whose equality and
 * hash depend on both.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import java.util.List;

abstract class $$AutoValue_GameGroupModel extends GameGroupModel {

  private final GroupModel group;
  private final List<GameModel> games;

  $$AutoValue_GameGroupModel(
      GroupModel group,
      List<GameModel> games) {
    // Both fields are mandatory and are checked in order, so a null group is reported even when
    // games is also null.
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    if (games == null) {
      throw new NullPointerException("Null games");
    }
    this.games = games;
  }

  @Override
  public GroupModel group() {
    return group;
  }

  @Override
  public List<GameModel> games() {
    return games;
  }

  @Override
  public String toString() {
    return "GameGroupModel{"
        + "group=" + group + ", "
        + "games=" + games
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameGroupModel) {
      GameGroupModel that = (GameGroupModel) o;
      // No null guards are needed here because the constructor rejects null for both fields.
      return (this.group.equals(that.group()))
           && (this.games.equals(that.games()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes the order of the fields matter to the result.
    int h = 1;
    h *= 1000003;
    h ^= group.hashCode();
    h *= 1000003;
    h ^= games.hashCode();
    return h;
  }

}
