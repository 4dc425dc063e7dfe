/*
 * Holds a version text, a favor count and an is_zan value in final fields, and compares and hashes
 * them field by field. Only version_info may be null, and that null is matched directly or hashed
 * as 0 rather than dereferenced.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $$AutoValue_GameVersionModel extends GameVersionModel {

  private final String version_info;
  private final int favor_num;
  private final int is_zan;

  $$AutoValue_GameVersionModel(
      @Nullable String version_info,
      int favor_num,
      int is_zan) {
    this.version_info = version_info;
    this.favor_num = favor_num;
    this.is_zan = is_zan;
  }

  @Nullable
  @Override
   public String version_info() {
    return version_info;
  }

  @Override
   public int favor_num() {
    return favor_num;
  }

  @Override
   public int is_zan() {
    return is_zan;
  }

  @Override
  public String toString() {
    return "GameVersionModel{"
        + "version_info=" + version_info + ", "
        + "favor_num=" + favor_num + ", "
        + "is_zan=" + is_zan
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameVersionModel) {
      GameVersionModel that = (GameVersionModel) o;
      // A null version_info equals only another null version_info, and otherwise String.equals
      // decides; both int fields must also match exactly.
      return ((this.version_info == null) ? (that.version_info() == null) : this.version_info.equals(that.version_info()))
           && (this.favor_num == that.favor_num())
           && (this.is_zan == that.is_zan());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null contributes 0, so a null version_info collides with a string whose hash is 0, which is
    // harmless because equals still tells them apart.
    h ^= (version_info == null) ? 0 : this.version_info.hashCode();
    h *= 1000003;
    h ^= this.favor_num;
    h *= 1000003;
    h ^= this.is_zan;
    return h;
  }

}
