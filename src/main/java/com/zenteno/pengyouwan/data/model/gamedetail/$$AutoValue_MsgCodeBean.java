/*
 * Wraps one optional message code string and is equal to any MsgCodeBean whose msg_code() matches,
 * including when both are null.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $$AutoValue_MsgCodeBean extends MsgCodeBean {

  private final String msg_code;

  $$AutoValue_MsgCodeBean(
      @Nullable String msg_code) {
    this.msg_code = msg_code;
  }

  @Nullable
  @Override
   public String msg_code() {
    return msg_code;
  }

  @Override
  public String toString() {
    return "MsgCodeBean{"
        + "msg_code=" + msg_code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MsgCodeBean) {
      MsgCodeBean that = (MsgCodeBean) o;
      return ((this.msg_code == null) ? (that.msg_code() == null) : this.msg_code.equals(that.msg_code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the hash is 1000003 XOR the code's hash, or exactly 1000003 when the code is
    // null, since 1 * 1000003 XOR 0 leaves the value unchanged.
    h ^= (msg_code == null) ? 0 : this.msg_code.hashCode();
    return h;
  }

}
