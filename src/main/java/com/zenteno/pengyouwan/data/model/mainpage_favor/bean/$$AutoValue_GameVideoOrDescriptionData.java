/*
 * Field storage and value semantics for GameVideoOrDescriptionData. The constructor captures ten
 * values, and each accessor returns its field unchanged. toString, equals and hashCode all walk
 * the same ten members in declaration order, which keeps equals and hashCode consistent.
 * $AutoValue_GameVideoOrDescriptionData only forwards its constructor here, so this class defines
 * what makes two instances equal.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import android.support.annotation.Nullable;

import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.util.List;

abstract class $$AutoValue_GameVideoOrDescriptionData extends GameVideoOrDescriptionData {

  /**
   * Fields are final and assigned once, but list is stored by reference with no copy. A later
   * change to that list changes what equals, hashCode and toString report.
   */
  private final int id;
  private final int position;
  private final String module_title1;
  private final String module_title2;
  private final String banner;
  private final List<CommonGameListEach> list;
  private final String title;
  private final String pic_url;
  private final String h5_url;
  private final String data_url;

  /**
   * No argument is checked. null is accepted for every reference parameter, and equals and
   * hashCode below handle null explicitly.
   */
  $$AutoValue_GameVideoOrDescriptionData(
      int id,
      int position,
      @Nullable String module_title1,
      @Nullable String module_title2,
      @Nullable String banner,
      @Nullable List<CommonGameListEach> list,
      @Nullable String title,
      @Nullable String pic_url,
      @Nullable String h5_url,
      @Nullable String data_url) {
    this.id = id;
    this.position = position;
    this.module_title1 = module_title1;
    this.module_title2 = module_title2;
    this.banner = banner;
    this.list = list;
    this.title = title;
    this.pic_url = pic_url;
    this.h5_url = h5_url;
    this.data_url = data_url;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int position() {
    return position;
  }

  @Nullable
  @Override
  public String module_title1() {
    return module_title1;
  }

  @Nullable
  @Override
  public String module_title2() {
    return module_title2;
  }

  @Nullable
  @Override
  public String banner() {
    return banner;
  }

  @Nullable
  @Override
  public List<CommonGameListEach> list() {
    return list;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String pic_url() {
    return pic_url;
  }

  @Nullable
  @Override
  public String h5_url() {
    return h5_url;
  }

  @Nullable
  @Override
  public String data_url() {
    return data_url;
  }

  /**
   * Concatenation renders null members as the text null. For example, id 3, position 0 and only
   * title "x" set prints id=3, position=0, module_title1=null, and so on through title=x.
   */
  @Override
  public String toString() {
    return "GameVideoOrDescriptionData{"
        + "id=" + id + ", "
        + "position=" + position + ", "
        + "module_title1=" + module_title1 + ", "
        + "module_title2=" + module_title2 + ", "
        + "banner=" + banner + ", "
        + "list=" + list + ", "
        + "title=" + title + ", "
        + "pic_url=" + pic_url + ", "
        + "h5_url=" + h5_url + ", "
        + "data_url=" + data_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type, so any GameVideoOrDescriptionData with equal
    // accessor values counts as equal. The other side is read through its accessors, not its
    // fields.
    if (o instanceof GameVideoOrDescriptionData) {
      GameVideoOrDescriptionData that = (GameVideoOrDescriptionData) o;
      // Primitives compare with ==, and references use equals after a null check. Two null lists
      // are equal, but a null list and an empty list are not.
      return (this.id == that.id())
           && (this.position == that.position())
           && ((this.module_title1 == null) ? (that.module_title1() == null) : this.module_title1.equals(that.module_title1()))
           && ((this.module_title2 == null) ? (that.module_title2() == null) : this.module_title2.equals(that.module_title2()))
           && ((this.banner == null) ? (that.banner() == null) : this.banner.equals(that.banner()))
           && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.pic_url == null) ? (that.pic_url() == null) : this.pic_url.equals(that.pic_url()))
           && ((this.h5_url == null) ? (that.h5_url() == null) : this.h5_url.equals(that.h5_url()))
           && ((this.data_url == null) ? (that.data_url() == null) : this.data_url.equals(that.data_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each member multiplies by 1000003 and XORs in that member's
    // hash, with 0 for null. With id 1, the first steps give 1*1000003 = 1000003, then 1000003 ^ 1
    // = 1000002. int overflow wraps silently, which is harmless for a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= (module_title1 == null) ? 0 : this.module_title1.hashCode();
    h *= 1000003;
    h ^= (module_title2 == null) ? 0 : this.module_title2.hashCode();
    h *= 1000003;
    h ^= (banner == null) ? 0 : this.banner.hashCode();
    h *= 1000003;
    h ^= (list == null) ? 0 : this.list.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (pic_url == null) ? 0 : this.pic_url.hashCode();
    h *= 1000003;
    h ^= (h5_url == null) ? 0 : this.h5_url.hashCode();
    h *= 1000003;
    h ^= (data_url == null) ? 0 : this.data_url.hashCode();
    return h;
  }

}
