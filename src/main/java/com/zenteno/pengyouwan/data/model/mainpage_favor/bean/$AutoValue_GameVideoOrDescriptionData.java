/*
 * Gson reading and writing for GameVideoOrDescriptionData. GsonTypeAdapter resolves one delegate
 * adapter per member from the supplied Gson when it is built. write always emits id and position,
 * and emits each reference member only when it is non-null. read accepts keys in any order,
 * collects them into locals and then builds AutoValue_GameVideoOrDescriptionData. The outer class
 * only forwards its constructor to $$AutoValue_GameVideoOrDescriptionData, which holds the fields
 * and value semantics.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor.bean;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zenteno.pengyouwan.data.model.CommonGameListEach;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GameVideoOrDescriptionData extends $$AutoValue_GameVideoOrDescriptionData {
  $AutoValue_GameVideoOrDescriptionData(
      final int id, 
      final int position, 
      String module_title1, 
      String module_title2, 
      String banner, 
      List<CommonGameListEach> list, 
      String title, 
      String pic_url, 
      String h5_url, 
      String data_url) {
    super(id, position, module_title1, module_title2, banner, list, title, pic_url, h5_url, data_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameVideoOrDescriptionData> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> positionAdapter;
    private final TypeAdapter<String> module_title1Adapter;
    private final TypeAdapter<String> module_title2Adapter;
    private final TypeAdapter<String> bannerAdapter;
    private final TypeAdapter<List<CommonGameListEach>> listAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> pic_urlAdapter;
    private final TypeAdapter<String> h5_urlAdapter;
    private final TypeAdapter<String> data_urlAdapter;

    /**
     * Adapters are looked up once here and reused for every read and write. How each
     * CommonGameListEach is converted depends on how the supplied Gson was configured.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.positionAdapter = gson.getAdapter(Integer.class);
      this.module_title1Adapter = gson.getAdapter(String.class);
      this.module_title2Adapter = gson.getAdapter(String.class);
      this.bannerAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic element type at runtime. Without it,
      // the list adapter would not know to produce CommonGameListEach elements.
      this.listAdapter = gson.getAdapter(new TypeToken<List<CommonGameListEach>>() {});
      this.titleAdapter = gson.getAdapter(String.class);
      this.pic_urlAdapter = gson.getAdapter(String.class);
      this.h5_urlAdapter = gson.getAdapter(String.class);
      this.data_urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, GameVideoOrDescriptionData value) throws IOException {
      out.beginObject();
      // id and position are primitives, so they are always written, 0 included.
      out.name("id");
      this.idAdapter.write(out, value.id());
      out.name("position");
      this.positionAdapter.write(out, value.position());
      // Null members are left out rather than written as JSON null. For example, an instance with
      // only title set writes {"id":…,"position":…,"title":…}.
      if (value.module_title1() != null) {
        out.name("module_title1");
        this.module_title1Adapter.write(out, value.module_title1());
      }
      if (value.module_title2() != null) {
        out.name("module_title2");
        this.module_title2Adapter.write(out, value.module_title2());
      }
      if (value.banner() != null) {
        out.name("banner");
        this.bannerAdapter.write(out, value.banner());
      }
      if (value.list() != null) {
        out.name("list");
        this.listAdapter.write(out, value.list());
      }
      if (value.title() != null) {
        out.name("title");
        this.titleAdapter.write(out, value.title());
      }
      if (value.pic_url() != null) {
        out.name("pic_url");
        this.pic_urlAdapter.write(out, value.pic_url());
      }
      if (value.h5_url() != null) {
        out.name("h5_url");
        this.h5_urlAdapter.write(out, value.h5_url());
      }
      if (value.data_url() != null) {
        out.name("data_url");
        this.data_urlAdapter.write(out, value.data_url());
      }
      out.endObject();
    }

    @Override
    public GameVideoOrDescriptionData read(JsonReader in) throws IOException {
      in.beginObject();
      // Absent keys keep these defaults: 0 for id and position, null for everything else. An empty
      // {} therefore reads as id 0, position 0 with every reference member null.
      int id = 0;
      int position = 0;
      String module_title1 = null;
      String module_title2 = null;
      String banner = null;
      List<CommonGameListEach> list = null;
      String title = null;
      String pic_url = null;
      String h5_url = null;
      String data_url = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit JSON null is skipped and the default stays, so "id": null yields id 0, just
        // like a missing key. The skip also keeps null away from the Integer adapters, whose
        // results are unboxed into int locals.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Keys must match exactly, including case. A repeated key overwrites the earlier value, so
        // the last occurrence wins.
        switch (_name) {
          case "id": {
            id = this.idAdapter.read(in);
            break;
          }
          case "position": {
            position = this.positionAdapter.read(in);
            break;
          }
          case "module_title1": {
            module_title1 = this.module_title1Adapter.read(in);
            break;
          }
          case "module_title2": {
            module_title2 = this.module_title2Adapter.read(in);
            break;
          }
          case "banner": {
            banner = this.bannerAdapter.read(in);
            break;
          }
          case "list": {
            list = this.listAdapter.read(in);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(in);
            break;
          }
          case "pic_url": {
            pic_url = this.pic_urlAdapter.read(in);
            break;
          }
          case "h5_url": {
            h5_url = this.h5_urlAdapter.read(in);
            break;
          }
          case "data_url": {
            data_url = this.data_urlAdapter.read(in);
            break;
          }
          // An unknown key is skipped along with its whole value, nested objects included, so
          // extra fields do not stop the parse.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // The instance is built only after the whole object has been consumed, so a read that fails
      // midway produces no partial object.
      return new AutoValue_GameVideoOrDescriptionData(id, position, module_title1, module_title2, banner, list, title, pic_url, h5_url, data_url);
    }
  }
}
