/*
 * Holds one immutable response envelope: an integer code, an optional payload of any type, an
 * optional message and an integer usecache flag. Instances compare and hash by these four values,
 * so two envelopes with equal contents are interchangeable in sets and maps.
 */
package com.zenteno.pengyouwan.data.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_CommonBean<T> extends CommonBean<T> {

  private final int code;
  private final T data;
  private final String msg;
  private final int usecache;

  $AutoValue_CommonBean(
      int code,
      @Nullable T data,
      @Nullable String msg,
      int usecache) {
    this.code = code;
    this.data = data;
    this.msg = msg;
    this.usecache = usecache;
  }

  @Override
  public int code() {
    return code;
  }

  @Nullable
  @Override
  public T data() {
    return data;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Deprecated
  @Override
  public int usecache() {
    return usecache;
  }

  @Override
  public String toString() {
    return "CommonBean{"
        + "code=" + code + ", "
        + "data=" + data + ", "
        + "msg=" + msg + ", "
        + "usecache=" + usecache
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CommonBean is accepted, not only this subclass, and its values are read through its
    // accessors. The payload is compared with its own equals, so equality of two envelopes depends
    // on the payload type's equals.
    if (o instanceof CommonBean) {
      CommonBean<?> that = (CommonBean<?>) o;
      return (this.code == that.code())
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && (this.usecache == that.usecache());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash; a null field contributes 0, and overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= code;
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : msg.hashCode();
    h *= 1000003;
    h ^= usecache;
    return h;
  }

}
