/*
 * Wraps a payload of any type T together with a use_cache int. create builds a value, and
 * typeAdapter supplies a Gson adapter for the parameterized type; the payload may be null.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public abstract class BaseModel<T> {
	
	public abstract int use_cache();
	
	@Nullable
	public abstract T objects();
	
	/**
	 * Declares a raw BaseModel return type, so T is not kept in the caller's static type.
	 */
	public static <T> BaseModel create(int _use_cache, T _objects) {
		return new AutoValue_BaseModel<>(_use_cache, _objects);
	}
	
	public static <T> TypeAdapter<BaseModel<T>> typeAdapter(Gson gson, TypeToken<? extends BaseModel<T>> typeToken) {
		return new  AutoValue_BaseModel.GsonTypeAdapter<>(gson, typeToken);
	}
	
}
