/*
 * Wraps one optional GameAccount, and takes its equality, hash and text form entirely from that
 * account; two null accounts count as equal.
 */
package com.zenteno.pengyouwan.data.model.gamedetail;

import android.support.annotation.Nullable;

abstract class $AutoValue_BindAccountBean extends BindAccountBean {

  private final GameAccount account;

  $AutoValue_BindAccountBean(@Nullable GameAccount account) {
    this.account = account;
  }

  @Nullable
  @Override
  public GameAccount account() {
    return account;
  }

  @Override
  public String toString() {
    return "BindAccountBean{"
        + "account=" + account
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BindAccountBean) {
      BindAccountBean that = (BindAccountBean) o;
      return ((this.account == null) ? (that.account() == null) : this.account.equals(that.account()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null account gives the fixed hash 1000003, and otherwise the result is 1000003 XOR the
    // account's hashCode.
    h ^= (account == null) ? 0 : this.account.hashCode();
    return h;
  }

}
