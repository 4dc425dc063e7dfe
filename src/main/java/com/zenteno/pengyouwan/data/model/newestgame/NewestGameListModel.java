/*
 * Carries a page of newest-game results, a total page count plus an array of items, and moves it
 * through an Android Parcel. writeToParcel and CREATOR must handle the fields in the same order,
 * the int first and then the typed array, because the Parcel holds only raw values read back by
 * position.
 */
package com.zenteno.pengyouwan.data.model.newestgame;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.local.CacheStoreHolder;

public class NewestGameListModel implements Parcelable,CacheStoreHolder {

	private int total_page;   //页数

	private NewestGameListModelItem[] list;  //列表数据

	public static final Creator<NewestGameListModel> CREATOR = new Creator<NewestGameListModel>() {

		@Override
		public NewestGameListModel createFromParcel(Parcel source) {
			NewestGameListModel mItem = new NewestGameListModel();
			mItem.total_page = source.readInt();
			// Each element is rebuilt by the item's own CREATOR; a null list written by
			// writeTypedArray comes back as null here.
			mItem.list = source.createTypedArray(NewestGameListModelItem.CREATOR);
			return mItem;
		}

		@Override
		public NewestGameListModel[] newArray(int size) {
			return new NewestGameListModel[size];
		}

	};

	public int getTotal_page() {
		return total_page;
	}

	public void setTotal_page(int total_page) {
		this.total_page = total_page;
	}

	public NewestGameListModelItem[] getList() {
		return list;
	}

	public void setList(NewestGameListModelItem[] list) {
		this.list = list;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(total_page);
		dest.writeTypedArray(list, flags);
	}
}
