/*
 * Holds five optional strings (Img_url, ad_id, h5_url, data_url, title) plus a fixed id, and lets
 * Android pass an instance between components as a Parcel. writeToParcel writes the five strings
 * in one fixed order, and CREATOR.createFromParcel reads them back in that same order into a new
 * instance, so the two sequences must change together. The id is not written to the parcel; a
 * restored instance gets TALBE_ID from the field initializer, just as every new one does.
 */
package com.zenteno.pengyouwan.data.model.ad;

import android.os.Parcel;
import android.os.Parcelable;

import app.dbmeta.Constraint;

public class ADImageModel implements Parcelable {

    public static final int TALBE_ID = 1;

    public int getId() {
        return id;
    }

    /**
     * No code here assigns id after its initializer and there is no setter, so getId returns
     * TALBE_ID.
     */
    @Constraint
    private int id = TALBE_ID;
    private String Img_url;
    private String ad_id;
    private String h5_url;
    private String data_url;
    private String title;

    public String getImg_url() {
        return Img_url;
    }

    public void setImg_url(String img_url) {
        Img_url = img_url;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reordering these writes without reordering the reads in createFromParcel would shift
        // each string into the neighboring field.
        parcel.writeString(Img_url);
        parcel.writeString(ad_id);
        parcel.writeString(h5_url);
        parcel.writeString(data_url);
        parcel.writeString(title);
    }

    public static final Creator<ADImageModel> CREATOR
            = new Creator<ADImageModel>() {
        public ADImageModel createFromParcel(Parcel parcel) {
            ADImageModel adImageModel = new ADImageModel();
            adImageModel.Img_url = (parcel.readString());
            adImageModel.ad_id = (parcel.readString());
            adImageModel.h5_url = (parcel.readString());
            adImageModel.data_url = (parcel.readString());
            adImageModel.title = (parcel.readString());
            return adImageModel;
        }

        public ADImageModel[] newArray(int size) {
            return new ADImageModel[size];
        }
    };
}
