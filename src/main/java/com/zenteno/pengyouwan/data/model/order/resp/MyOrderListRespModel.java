/*
 * Holds one page of the user's order list, split into orders still in progress and orders already
 * finished, plus the total page count, and moves it through a Parcel. Each array is written
 * element by element through OrderSModel.writeToParcel and rebuilt with OrderSModel.CREATOR.
 * Elements therefore come back as plain OrderSModel objects.
 */
package com.zenteno.pengyouwan.data.model.order.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.data.model.order.AbsUserBinder;
import com.zenteno.pengyouwan.local.CacheStoreHolder;

public class MyOrderListRespModel extends AbsUserBinder implements Parcelable,CacheStoreHolder {

    private OrderSModel[] order_in_processing;
    private OrderSModel[] order_in_finished;
    /**
     * Page total from the response; it is written after both arrays and read back in that same
     * position.
     */
    private int total_page;

    public OrderSModel[] getOrder_in_processing() {
        return order_in_processing;
    }

    public void setOrder_in_processing(OrderSModel[] order_in_processing) {
        this.order_in_processing = order_in_processing;
    }

    public OrderSModel[] getOrder_in_finished() {
        return order_in_finished;
    }

    public void setOrder_in_finished(OrderSModel[] order_in_finished) {
        this.order_in_finished = order_in_finished;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray records a null array as a length of -1, and createTypedArray turns that
        // back into null, so a missing list stays null rather than becoming empty.
        dest.writeTypedArray(order_in_processing, flags);
        dest.writeTypedArray(order_in_finished, flags);
        dest.writeInt(total_page);
    }

    public static final Creator<MyOrderListRespModel> CREATOR = new Creator<MyOrderListRespModel>() {

        @Override
        public MyOrderListRespModel createFromParcel(Parcel source) {
            MyOrderListRespModel model = new MyOrderListRespModel();
            // The elements are read with the base OrderSModel.CREATOR, so the parcel layout of
            // each element must be the plain OrderSModel layout.
            model.order_in_processing = source.createTypedArray(OrderSModel.CREATOR);
            model.order_in_finished = source.createTypedArray(OrderSModel.CREATOR);
            model.total_page = source.readInt();
            return model;
        }

        @Override
        public MyOrderListRespModel[] newArray(int size) {
            return new MyOrderListRespModel[size];
        }
    };
}
