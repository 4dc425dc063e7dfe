/*
 * Describes one order in summary form and moves it through a Parcel: the game and its platform,
 * ids, the recharge product and account, amounts, bonus count, payment status, timing and service
 * contacts. Fields are protected so OrdersDetailRespModel can use them directly and extend the
 * parcel layout. Parceling is split in two: writeToParcel writes all nineteen fields in a fixed
 * order, and copyData reads them back in that order into an existing instance, so CREATOR and
 * subclasses share one read routine. order_time is kept in seconds and converted to milliseconds
 * only by its getter.
 */
package com.zenteno.pengyouwan.data.model.order.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.data.model.order.AbsUserBinder;

/**
 * 简单的订单信息
 */

public class OrderSModel extends AbsUserBinder implements Parcelable {

  /**
   * Values pay_status can be compared against. The numbering has gaps, 0, 1, 4, 5 and 11, so
   * compare against these constants rather than testing a range.
   */
  public static final int TYPE_PAY_STATUS_UNPAY = 0;//未支付
  public static final int TYPE_PAY_STATUS_PAIED = 1;//已经支付,等待审核
  public static final int TYPE_PAY_STATUS_FINISHED = 4;//交易成功
  public static final int TYPE_PAY_STATUS_PROCESSING = 5;//交易进行中
  public static final int TYPE_PAY_STATUS_EXCEPTION = 11;//异常订单

  protected long game_id;
  protected String game_name;
  /**
   * Platform code; getOsString maps 0 to the Android label and 1 to the iOS label.
   */
  protected int os;
  protected long order_id;
  protected String order_sid;
  protected String channel_id;
  protected long recharge_product_id;
  protected String recharge_account;
  protected String icon_url;
  protected int return_wp_count;
  /**
   * Stored exactly as received; getOrder_time scales it on the way out.
   */
  protected long order_time;
  protected int pay_status;
  protected long failure_countdown;
  protected double recharge_money;
  protected String channel_name;
  protected String recharge_product_name;
  protected int game_has_banner;
  protected String service_phone;
  protected String service_qq;

  public long getGame_id() {
    return game_id;
  }

  public void setGame_id(long game_id) {
    this.game_id = game_id;
  }

  public int getOs() {
    return os;
  }

  public void setOs(int os) {
    this.os = os;
  }

  public long getOrder_id() {
    return order_id;
  }

  public void setOrder_id(long order_id) {
    this.order_id = order_id;
  }

  public String getOrder_sid() {
    return order_sid;
  }

  public void setOrder_sid(String order_sid) {
    this.order_sid = order_sid;
  }

  public String getChannel_id() {
    return channel_id;
  }

  public void setChannel_id(String channel_id) {
    this.channel_id = channel_id;
  }

  public long getRecharge_product_id() {
    return recharge_product_id;
  }

  public void setRecharge_product_id(long recharge_product_id) {
    this.recharge_product_id = recharge_product_id;
  }

  public String getRecharge_account() {
    return recharge_account;
  }

  public void setRecharge_account(String recharge_account) {
    this.recharge_account = recharge_account;
  }

  public String getIcon_url() {
    return icon_url;
  }

  public void setIcon_url(String icon_url) {
    this.icon_url = icon_url;
  }

  public int getReturn_wp_count() {
    return return_wp_count;
  }

  public void setReturn_wp_count(int return_wp_count) {
    this.return_wp_count = return_wp_count;
  }

  public int getPay_status() {
    return pay_status;
  }

  public void setPay_status(int pay_status) {
    this.pay_status = pay_status;
  }

  public double getRecharge_money() {
    return recharge_money;
  }

  public void setRecharge_money(double recharge_money) {
    this.recharge_money = recharge_money;
  }

  public long getFailure_countdown() {
    return failure_countdown;
  }

  public void setFailure_countdown(long failure_countdown) {
    this.failure_countdown = failure_countdown;
  }

  public String getChannel_name() {
    return channel_name;
  }

  public void setChannel_name(String channel_name) {
    this.channel_name = channel_name;
  }

  //单位 ：ms
  public long getOrder_time() {
    // Example: a stored 1500000000 becomes 1500000000000. The multiplication is done in long, so
    // values of this size do not overflow.
    return order_time * 1000;
  }
  //单位 ：S
  public void setOrder_time(long order_time) {
    this.order_time = order_time;
  }

  /**
   * Turns the os code into a display label: 1 gives the iOS label, 0 the Android label, and any
   * other code falls through to the default label.
   */
  public String getOsString() {
    String osName;
    switch (os) {
      case 1:
        osName = "苹果IOS";
        break;
      case 0:
        osName = "安卓";
        break;
      default:
        osName = "Unkwon";
        break;
    }
    return osName;
  }

  public String getService_phone() {
    return service_phone;
  }

  public void setService_phone(String service_phone) {
    this.service_phone = service_phone;
  }

  public String getService_qq() {
    return service_qq;
  }

  public void setService_qq(String service_qq) {
    this.service_qq = service_qq;
  }

  public String getGame_name() {
    return game_name;
  }

  public void setGame_name(String game_name) {
    this.game_name = game_name;
  }

  public String getRecharge_product_name() {
    return recharge_product_name;
  }

  public void setRecharge_product_name(String recharge_product_name) {
    this.recharge_product_name = recharge_product_name;
  }

  public int getGame_has_banner() {
    return game_has_banner;
  }

  public void setGame_has_banner(int game_has_banner) {
    this.game_has_banner = game_has_banner;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(game_id);
    dest.writeInt(os);
    dest.writeLong(order_id);
    dest.writeString(order_sid);
    dest.writeString(channel_id);
    dest.writeLong(recharge_product_id);
    dest.writeString(recharge_account);
    dest.writeString(icon_url);
    dest.writeInt(return_wp_count);
    dest.writeInt(pay_status);
    dest.writeLong(failure_countdown);
    dest.writeDouble(recharge_money);
    // The raw stored value is written, not the getter's milliseconds, so reading it back into
    // order_time leaves the unit unchanged.
    dest.writeLong(order_time);
    dest.writeString(channel_name);
    dest.writeString(service_phone);
    dest.writeString(service_qq);
    dest.writeString(game_name);
    dest.writeString(recharge_product_name);
    dest.writeInt(game_has_banner);
  }

  public static final Creator<OrderSModel> CREATOR = new Creator<OrderSModel>() {
    // Creates an empty instance and fills it through copyData, so the read order is defined in one
    // place.
    @Override public OrderSModel createFromParcel(Parcel source) {
      OrderSModel product = new OrderSModel();
      product.copyData(source);
      return product;
    }

    @Override public OrderSModel[] newArray(int size) {
      return new OrderSModel[size];
    }
  };

  /**
   * Reads fields in exactly the order writeToParcel writes them. It is public and overridable so
   * that a subclass can call it first and then read its own fields, which follow in the parcel.
   * Reordering either method alone misaligns every later field.
   */
  public void copyData(Parcel source) {
    game_id = source.readLong();
    os = source.readInt();
    order_id = source.readLong();
    order_sid = source.readString();
    channel_id = source.readString();
    recharge_product_id = source.readLong();
    recharge_account = source.readString();
    icon_url = source.readString();
    return_wp_count = source.readInt();
    pay_status = source.readInt();
    failure_countdown = source.readLong();
    recharge_money = source.readDouble();
    order_time = source.readLong();
    channel_name = source.readString();
    service_phone = source.readString();
    service_qq = source.readString();
    game_name=source.readString();
    recharge_product_name=source.readString();
    game_has_banner=source.readInt();
  }

}
