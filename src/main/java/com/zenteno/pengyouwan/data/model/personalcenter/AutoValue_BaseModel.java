/*
 * Wraps a generic payload together with a use_cache int and converts both to and from JSON through
 * a Gson adapter parameterised by the payload type. The adapter takes the concrete type argument
 * from the TypeToken it is constructed with. For example, a token for BaseModel<Ticket> yields a
 * Ticket adapter for objects.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class AutoValue_BaseModel<T> extends $AutoValue_BaseModel<T> {
  AutoValue_BaseModel(
      int use_cache,
      T objects) {
    super(use_cache, objects);
  }

  public static final class GsonTypeAdapter<T> extends TypeAdapter<BaseModel<T>> {
    private final TypeAdapter<T> objectsAdapter;
    private final TypeAdapter<Integer> use_cacheAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson, TypeToken<? extends BaseModel<T>> typeToken) {
      // The cast requires a parameterised token, since a raw BaseModel token would throw
      // ClassCastException here. typeArgs[0] is the T in BaseModel<T>.
      Type[] typeArgs = ((ParameterizedType) typeToken.getType()).getActualTypeArguments();
      this.objectsAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(typeArgs[0]));
      this.use_cacheAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, BaseModel<T> object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("use_cache");
      use_cacheAdapter.write(jsonWriter, object.use_cache());
      // objects is omitted when it is null, while use_cache is always written.
      if (object.objects() != null) {
        jsonWriter.name("objects");
        objectsAdapter.write(jsonWriter, object.objects());
      }
      jsonWriter.endObject();
    }

    @Override
    public BaseModel<T> read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int use_cache = 0;
      T objects = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // If a key is null or absent, objects stays null and use_cache stays 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "use_cache": {
            use_cache = use_cacheAdapter.read(jsonReader);
            break;
          }
          case "objects": {
            objects = objectsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BaseModel<T>(
          use_cache,
          objects);
    }
  }
}
