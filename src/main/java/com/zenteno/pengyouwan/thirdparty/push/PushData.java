/*
 * A push message, parsed from JSON, kept as a row of the _PushData table and sent between
 * components as a Parcelable. The table annotation adds a boolean read-state column, defaulting to
 * "false", that matches no field, so the read flag lives only in storage and Pushing changes it
 * there. The setters are package-private, so only this package fills in a message. fromMetaData
 * converts the free-form meta map of the payload into a class the caller chooses.
 */
package com.zenteno.pengyouwan.thirdparty.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenteno.pengyouwan.util.JsonUtils;

import app.dbmeta.Column;
import app.dbmeta.Constraint;
import app.dbmeta.Table;

import java.util.Map;

@Table(tableName="_PushData",columns=@Column(columnName=PushData.DB_COLUMN_READSTATE,type=boolean.class,defaultValue=PushData.DB_COLUMN_READSTATE_FALSE))
public class PushData implements Parcelable{
 
	public static final String DB_COLUMN_ID="_pushTaskId";
	public static final String DB_COLUMN_PUSHTYPE="_type";
	public static final String DB_COLUMN_READSTATE="_readState";
	public static final String DB_COLUMN_READSTATE_TRUE="true";
	public static final String DB_COLUMN_READSTATE_FALSE="false";
	
	
	/**
	 * pushTaskId is the value Pushing matches against the _pushTaskId column to mark a message
	 * read or unread.
	 */
	@Constraint(name=DB_COLUMN_ID,enabled=false)
	private String pushTaskId;
	
	private Data data;
	
	@Column(columnName=DB_COLUMN_PUSHTYPE)
	private int type;
	
	@Column
	private long serviceTime;

	public String getPushTaskId() {
		return pushTaskId;
	}
	/**仅包内可修改
	 */
	void setPushTaskId(String pushTaskId) {
		this.pushTaskId = pushTaskId;
	}

	public Data getData() {
		return data;
	}
	/**仅包内可修改
	 */
	void setData(Data data) {
		this.data = data;
	}

	public int getType() {
		return type;
	}
	/**仅包内可修改
	 */
	void setType(int type) {
		this.type = type;
	}

	public long getServiceTime() {
		return serviceTime;
	}

	/**仅包内可修改
	 */
	void setServiceTime(long serviceTime) {
		this.serviceTime = serviceTime;
	}
	
	/**
	 * Returns null when there is no data or no meta map; otherwise converts the meta map into cls
	 * through JsonUtils.mapToObject.
	 */
	public<T> T fromMetaData(Class<T> cls) {
	    if(data==null||data.meta==null)return null;
		return com.zenteno.pengyouwan.util.JsonUtils.mapToObject(data.meta, cls);
	}
	
	public static class Data {
		private String title;
		private String content;
		private Map meta;
		
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public Map getMeta() {
			return meta;
		}
		public void setMeta(Map meta) {
			this.meta = meta;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pushTaskId);
		dest.writeInt(type);
		dest.writeLong(serviceTime);
		// Presence flag: 0 means data was null and nothing more follows, 1 means title, content
		// and meta follow. createFromParcel reads the fields in exactly this order, so the two
		// methods must change together.
		dest.writeInt(data == null ? 0 : 1);
		if(data!=null) {
			dest.writeString(data.title);
			dest.writeString(data.content);
			dest.writeMap(data.meta);
		}
	}
	public static final Parcelable.Creator<PushData> CREATOR=new Parcelable.Creator<PushData>() {

		@Override
		public PushData createFromParcel(Parcel source) {
			PushData data = new PushData();
			data.pushTaskId = source.readString();
			data.type = source.readInt();
			data.serviceTime = source.readLong();
			if(source.readInt()==1) {
				data.data = new Data();
				data.data.title = source.readString();
				data.data.content = source.readString();
				// Meta comes back as a HashMap, whatever Map type was written.
				data.data.meta = source.readHashMap(ClassLoader.getSystemClassLoader());
			}
			return data;
		}

		@Override
		public PushData[] newArray(int size) {
			return new PushData[size];
		}
	};
}
