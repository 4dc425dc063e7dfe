/*
 * Holds one game entry of the newest-game list and copies it to and from a Parcel.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them. That order
 * includes a length prefix before tag_icons, which stands for a null array as -1. getTag_time
 * scales the stored value by 1000, while isTagItem and the Parcel code work on the unscaled value.
 */
package com.zenteno.pengyouwan.data.model.newestgame;

import android.os.Parcel;
import android.os.Parcelable;

public class NewestGameListModelItem implements Parcelable {
	
	private String game_id;   //游戏单页ID

	private String intro_img_url; // 游戏介绍banner图
	
	private String game_icon_url; // 游戏图标
	
	private String game_name; // 游戏名称
	
	private int game_has_banner;// 游戏是否有banner
	
	private String intro_content; // 游戏介绍
	
	private String game_package_name; //游戏包名
	
	/**
	 * Kept unscaled: setTag_time stores its argument as given and getTag_time returns it times
	 * 1000, so a stored 1500 is read back as 1500000.
	 */
	private long tag_time; // 时间节点
	
	private String[] tag_icons; // 标签icon
	
	private String intro_title;

	private String intro_video_url;   //游戏视频介绍url
	
	private String game_size;
	
	private String game_download_url;

	public static final Creator<NewestGameListModelItem> CREATOR = new Creator<NewestGameListModelItem>() {

		@Override
		public NewestGameListModelItem createFromParcel(Parcel source) {
			NewestGameListModelItem mItem = new NewestGameListModelItem();
			mItem.game_id = source.readString();
			mItem.intro_img_url = source.readString();
			mItem.game_icon_url = source.readString();
			mItem.game_name = source.readString();
			mItem.game_has_banner = source.readInt();
			mItem.intro_content = source.readString();
			mItem.game_package_name = source.readString();
			mItem.tag_time = source.readLong();
			// This prefix comes from writeToParcel and sits ahead of the array, which
			// writeStringArray itself also prefixes with its own length.
			int length = source.readInt();
			// a negative length marks a missing tag_icons array
			if (length >= 0) {
				mItem.tag_icons = new String[length];
				// readStringArray fills an array that must already have the written size; if it
				// does not match the inner length, the call throws instead of resizing.
				source.readStringArray(mItem.tag_icons);
			}
			mItem.intro_title = source.readString();
			mItem.intro_video_url = source.readString();
			mItem.game_size = source.readString();
			mItem.game_download_url = source.readString();
			return mItem;
		}

		@Override
		public NewestGameListModelItem[] newArray(int size) {
			return new NewestGameListModelItem[size];
		}

	};

	public String getGame_id() {
		return game_id;
	}

	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}

	public String getIntro_img_url() {
		return intro_img_url;
	}

	public void setIntro_img_url(String intro_img_url) {
		this.intro_img_url = intro_img_url;
	}

	public String getGame_icon_url() {
		return game_icon_url;
	}

	public void setGame_icon_url(String game_icon_url) {
		this.game_icon_url = game_icon_url;
	}

	public String getGame_name() {
		return game_name;
	}

	public void setGame_name(String game_name) {
		this.game_name = game_name;
	}

	public int getGame_has_banner() {
		return game_has_banner;
	}

	public void setGame_has_banner(int game_has_banner) {
		this.game_has_banner = game_has_banner;
	}

	public String getIntro_content() {
		return intro_content;
	}

	public void setIntro_content(String intro_content) {
		this.intro_content = intro_content;
	}

	public String getGame_package_name() {
		return game_package_name;
	}

	public void setGame_package_name(String game_package_name) {
		this.game_package_name = game_package_name;
	}
	
	public long getTag_time() {
		// The Parcel copy uses the raw field, so this scaling is applied on every read and never
		// stored.
		return tag_time * 1000L;
	}

	public void setTag_time(long tag_time) {
		this.tag_time = tag_time;
	}

	public String[] getTag_icons() {
		return tag_icons;
	}

	public void setTag_icons(String[] tag_icons) {
		this.tag_icons = tag_icons;
	}

	public String getIntro_title() {
		return intro_title;
	}

	public void setIntro_title(String intro_title) {
		this.intro_title = intro_title;
	}

	public String getIntro_video_url() {
		return intro_video_url;
	}

	public void setIntro_video_url(String intro_video_url) {
		this.intro_video_url = intro_video_url;
	}

	public String getGame_size() {
		return game_size;
	}

	public void setGame_size(String game_size) {
		this.game_size = game_size;
	}

	public String getGame_download_url() {
		return game_download_url;
	}

	public void setGame_download_url(String game_download_url) {
		this.game_download_url = game_download_url;
	}

	public boolean isTagItem(){
		// Both parts are needed: a tag_time of 0 gives false even with icons, and an empty but
		// non-null tag_icons still counts, so icons {} with tag_time 5 gives true.
		if(tag_icons != null && tag_time > 0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any field added here must be read at the same position in createFromParcel, or every
		// later field is shifted.
		dest.writeString(game_id);
		dest.writeString(intro_img_url);
		dest.writeString(game_icon_url);
		dest.writeString(game_name);
		dest.writeInt(game_has_banner);
		dest.writeString(intro_content);
		dest.writeString(game_package_name);
		dest.writeLong(tag_time);
		// An empty array writes 0 and reads back as an empty array, which keeps it apart from
		// null, which reads back as null.
		if (tag_icons == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(tag_icons.length);
			dest.writeStringArray(tag_icons);
		}
		dest.writeString(intro_title);
		dest.writeString(intro_video_url);
		dest.writeString(game_size);
		dest.writeString(game_download_url);
	}
}
