/*
 * Declares the fields of a Parcelable list entry: two id strings, a has_banner int, a name, a type
 * int and an optional icon. create builds one, and typeAdapter supplies its Gson adapter.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 收藏列表数据
 */
public abstract class Collection implements Parcelable {
	
	public abstract String collection_id();
	
	public abstract String type_id();
	
	public abstract int has_banner();
	
	public abstract String name();
	
	public abstract int type();
	
	@Nullable
	public abstract String collection_icon();
	
	/**
	 * Takes the icon first, unlike the accessor order, and passes it first to the constructor, so
	 * callers must follow this parameter order.
	 */
	public static Collection create(
			String _collection_icon, 
			String _collection_id,
			String _type_id,
			int _has_banner,
			String _name,
			int _type ) {
		return new AutoValue_Collection(
				_collection_icon,
				_collection_id,
				_type_id,
				_has_banner,
				_name,
				_type
		);
	}
	
	public static TypeAdapter<Collection> typeAdapter(Gson gson) {
		return new $AutoValue_Collection.GsonTypeAdapter(gson);
	}
}
