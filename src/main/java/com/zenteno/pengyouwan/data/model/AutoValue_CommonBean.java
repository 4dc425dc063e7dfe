/*
 * Reads and writes the common response wrapper {code, data, msg, usecache} as JSON, where data has
 * a generic type. GsonTypeAdapter takes the full parameterized type so it can fetch an adapter for
 * data. read then streams the object key by key and builds an AutoValue_CommonBean from what it
 * found.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import com.google.gson.reflect.TypeToken;

final class AutoValue_CommonBean<T> extends $AutoValue_CommonBean<T> {

  AutoValue_CommonBean(
      final int code,
      final T data,
      final String msg,
      final int usecache) {
    super(code, data, msg, usecache);
  }

  public static final class GsonTypeAdapter<T> extends TypeAdapter<CommonBean<T>> {
    private final TypeAdapter<T> dataAdapter;
    private final TypeAdapter<Integer> codeAdapter;
    private final TypeAdapter<String> msgAdapter;
    private final TypeAdapter<Integer> usecacheAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson, TypeToken<? extends CommonBean<T>> typeToken) {
      // The token must be parameterized, such as CommonBean<Foo>, and its first type argument
      // picks the data adapter; a raw CommonBean token fails this cast.
      this.dataAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0]));
      this.codeAdapter = gson.getAdapter(Integer.class);
      this.msgAdapter = gson.getAdapter(String.class);
      this.usecacheAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter writer, CommonBean<T> object) throws IOException {
      writer.beginObject();
      writer.name("code");
      // code and usecache are always written, while data and msg are left out entirely when null
      // instead of being written as JSON null.
      codeAdapter.write(writer, object.code());
      if (object.data() != null) {
        writer.name("data");
        dataAdapter.write(writer, object.data());
      }
      if (object.msg() != null) {
        writer.name("msg");
        msgAdapter.write(writer, object.msg());
      }
      writer.name("usecache");
      usecacheAdapter.write(writer, object.usecache());
      writer.endObject();
    }

    @Override
    public CommonBean<T> read(JsonReader reader) throws IOException {
      // These defaults stand in for absent or null keys. For example, {code:1, msg:null} yields
      // code 1, data null, msg null and usecache 0.
      T data = null;
      int code = 0;
      String msg = null;
      int usecache = 0;
      reader.beginObject();
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // A JSON null is consumed and ignored, so the field keeps its default; this also keeps a
        // null Integer from being unboxed into code or usecache.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch(_name) {
          case "code":
            code = codeAdapter.read(reader);
            break;
          case "data":
            data = dataAdapter.read(reader);
            break;
          case "msg":
            msg = msgAdapter.read(reader);
            break;
          case "usecache":
            usecache = usecacheAdapter.read(reader);
            break;
          // Unknown keys are skipped so extra server fields don't break parsing; a repeated key
          // keeps its last value.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_CommonBean<T>(
          code,
          data,
          msg,
          usecache);
    }
  }
}
