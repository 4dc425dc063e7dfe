/*
 * Turns a list entry, either a section header or an item of type T, to and from JSON through Gson.
 * GsonTypeAdapter builds one adapter per field up front. write emits isHeader plus any non-null
 * data and header, and read fills local defaults from whatever names appear before building the
 * value.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

final class AutoValue_SectionEntity<T> extends $AutoValue_SectionEntity<T> {
	
	AutoValue_SectionEntity(
			boolean isHeader, 
			T data, 
			String header) {
		super(isHeader, data, header);
	}
	
	public static final class GsonTypeAdapter<T> extends TypeAdapter<SectionEntity<T>> {
		private final TypeAdapter<T> dataAdapter;
		private final TypeAdapter<Boolean> isHeaderAdapter;
		private final TypeAdapter<String> headerAdapter;
		
		@SuppressWarnings("unchecked")
		public GsonTypeAdapter(Gson gson, TypeToken<? extends SectionEntity<T>> typeToken) {
			// The element type T is taken from the first type argument of the token, so the token
			// must be parameterized, such as SectionEntity<String>; a raw token fails the
			// ParameterizedType cast.
			this.dataAdapter = gson.getAdapter(
					(TypeToken<T>) TypeToken.get(
							((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0]));
			this.isHeaderAdapter = gson.getAdapter(Boolean.class);
			this.headerAdapter = gson.getAdapter(String.class);
		}
		
		@Override public void write(JsonWriter jsonWriter, SectionEntity<T> object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("isHeader");
			isHeaderAdapter.write(jsonWriter, object.isHeader());
			// Null fields are left out of the JSON rather than written as null.
			if (object.data() != null) {
				jsonWriter.name("data");
				dataAdapter.write(jsonWriter, object.data());
			}
			if (object.header() != null) {
				jsonWriter.name("header");
				headerAdapter.write(jsonWriter, object.header());
			}
			jsonWriter.endObject();
		}
		
		@Override public SectionEntity<T> read(JsonReader jsonReader) throws IOException {
			String _header = null;
			T _data = null;
			boolean _isHeader = false;
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// JSON nulls are skipped, so a null keeps the local default: null for header and
				// data, false for isHeader.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.skipValue();
					continue;
				}
				switch (_name) {
					case "header": {
						_header = headerAdapter.read(jsonReader);
						break;
					}
					case "data": {
						_data = dataAdapter.read(jsonReader);
						break;
					}
					case "isHeader": {
						_isHeader = isHeaderAdapter.read(jsonReader);
						break;
					}
					// Unknown names are skipped, so {"isHeader":true,"extra":1} reads as a header
					// with null data and null header.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_SectionEntity<>(_isHeader, _data, _header);
		}
		
	}
	
}
