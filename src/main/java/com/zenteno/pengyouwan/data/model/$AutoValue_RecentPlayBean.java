/*
 * Holds one recently played game: integer id, banner flag and channel id, several required
 * strings, an optional description and a required list of products. The constructor rejects null
 * for every required reference, so accessors, equals and hashCode can use those fields without
 * null checks. Instances compare and hash by all ten values, the product list included.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

import java.util.ArrayList;

abstract class $AutoValue_RecentPlayBean extends RecentPlayBean {

  private final int game_id;
  private final String game_icon;
  private final String game_banner;
  private final String game_name;
  private final int has_banner;
  private final String desc;
  private final String wanpiao_rate;
  private final int channel_id;
  private final String channel_name;
  private final ArrayList<ProductInfo> products;

  /**
   * Checks run in parameter order and throw NullPointerException naming the first null one. Only
   * desc may be null; every other reference parameter is required.
   */
  $AutoValue_RecentPlayBean(
      int game_id,
      String game_icon,
      String game_banner,
      String game_name,
      int has_banner,
      @Nullable String desc,
      String wanpiao_rate,
      int channel_id,
      String channel_name,
      ArrayList<ProductInfo> products) {
    this.game_id = game_id;
    // The NullPointerException message names the parameter that was null, for example "Null
    // game_icon".
    if (game_icon == null) {
      throw new NullPointerException("Null game_icon");
    }
    this.game_icon = game_icon;
    if (game_banner == null) {
      throw new NullPointerException("Null game_banner");
    }
    this.game_banner = game_banner;
    if (game_name == null) {
      throw new NullPointerException("Null game_name");
    }
    this.game_name = game_name;
    this.has_banner = has_banner;
    // desc is the only reference field stored without a null check.
    this.desc = desc;
    if (wanpiao_rate == null) {
      throw new NullPointerException("Null wanpiao_rate");
    }
    this.wanpiao_rate = wanpiao_rate;
    this.channel_id = channel_id;
    if (channel_name == null) {
      throw new NullPointerException("Null channel_name");
    }
    this.channel_name = channel_name;
    // The list is stored as the same instance the caller passed. Later changes to it through
    // either reference show up in this object's equals, hashCode and toString.
    if (products == null) {
      throw new NullPointerException("Null products");
    }
    this.products = products;
  }

  @Override
  public int game_id() {
    return game_id;
  }

  @Override
  public String game_icon() {
    return game_icon;
  }

  @Override
  public String game_banner() {
    return game_banner;
  }

  @Override
  public String game_name() {
    return game_name;
  }

  @Override
  public int has_banner() {
    return has_banner;
  }

  @Nullable
  @Override
  public String desc() {
    return desc;
  }

  @Override
  public String wanpiao_rate() {
    return wanpiao_rate;
  }

  @Override
  public int channel_id() {
    return channel_id;
  }

  @Override
  public String channel_name() {
    return channel_name;
  }

  /**
   * Returns the stored list itself, not a copy. Adding a product through this reference changes
   * the result of equals and hashCode for this object.
   */
  @Override
  public ArrayList<ProductInfo> products() {
    return products;
  }

  @Override
  public String toString() {
    return "RecentPlayBean{"
        + "game_id=" + game_id + ", "
        + "game_icon=" + game_icon + ", "
        + "game_banner=" + game_banner + ", "
        + "game_name=" + game_name + ", "
        + "has_banner=" + has_banner + ", "
        + "desc=" + desc + ", "
        + "wanpiao_rate=" + wanpiao_rate + ", "
        + "channel_id=" + channel_id + ", "
        + "channel_name=" + channel_name + ", "
        + "products=" + products
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentPlayBean) {
      RecentPlayBean that = (RecentPlayBean) o;
      // Calls equals directly on the required fields, which the constructor guarantees are
      // non-null. Only desc needs the null-aware comparison.
      return (this.game_id == that.game_id())
           && (this.game_icon.equals(that.game_icon()))
           && (this.game_banner.equals(that.game_banner()))
           && (this.game_name.equals(that.game_name()))
           && (this.has_banner == that.has_banner())
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.wanpiao_rate.equals(that.wanpiao_rate()))
           && (this.channel_id == that.channel_id())
           && (this.channel_name.equals(that.channel_name()))
           && (this.products.equals(that.products()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all ten fields in declaration order, multiplying by 1000003 before each XOR. A null
    // desc contributes 0, and the products list contributes its element-based hash.
    int h = 1;
    h *= 1000003;
    h ^= game_id;
    h *= 1000003;
    h ^= game_icon.hashCode();
    h *= 1000003;
    h ^= game_banner.hashCode();
    h *= 1000003;
    h ^= game_name.hashCode();
    h *= 1000003;
    h ^= has_banner;
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= wanpiao_rate.hashCode();
    h *= 1000003;
    h ^= channel_id;
    h *= 1000003;
    h ^= channel_name.hashCode();
    h *= 1000003;
    h ^= products.hashCode();
    return h;
  }

}
