/*
 * Holds one immutable classify entry: a type name, a numeric type id and a list of game infos. The
 * name and the list are rejected when null at construction. equals compares against any
 * TeamClassifyBean through its accessors, and hashCode mixes the same three values, so equal
 * objects always hash alike.
 */
package com.zenteno.pengyouwan.data.model;

import com.zenteno.pengyouwan.data.model.gamedetail.GameInfoBean;

import java.util.ArrayList;

abstract class $AutoValue_TeamClassifyBean extends TeamClassifyBean {

  private final String type_name;

  private final int type_id;

  private final ArrayList<GameInfoBean> game_infos;

  $AutoValue_TeamClassifyBean(
      String type_name,
      int type_id,
      ArrayList<GameInfoBean> game_infos) {
    // Both reference fields are checked here so that equals, hashCode and toString can dereference
    // them later without null checks. The list is stored as passed, not copied, so later changes
    // by the caller show up in game_infos(), equals and hashCode.
    if (type_name == null) {
      throw new NullPointerException("Null type_name");
    }
    this.type_name = type_name;
    this.type_id = type_id;
    if (game_infos == null) {
      throw new NullPointerException("Null game_infos");
    }
    this.game_infos = game_infos;
  }

  @Override
  public String type_name() {
    return type_name;
  }

  @Override
  public int type_id() {
    return type_id;
  }

  @Override
  public ArrayList<GameInfoBean> game_infos() {
    return game_infos;
  }

  @Override
  public String toString() {
    return "TeamClassifyBean{"
        + "type_name=" + type_name + ", "
        + "type_id=" + type_id + ", "
        + "game_infos=" + game_infos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeamClassifyBean) {
      TeamClassifyBean that = (TeamClassifyBean) o;
      return (this.type_name.equals(that.type_name()))
           && (this.type_id == that.type_id())
           && (this.game_infos.equals(that.game_infos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. For example, h
    // goes from 1 to 1000003 before type_name's hash is mixed in, and later products overflow int
    // silently.
    h *= 1000003;
    h ^= type_name.hashCode();
    h *= 1000003;
    h ^= type_id;
    h *= 1000003;
    h ^= game_infos.hashCode();
    return h;
  }

}
