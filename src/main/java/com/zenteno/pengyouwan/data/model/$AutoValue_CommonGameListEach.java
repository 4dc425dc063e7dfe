/*
 * Holds one game entry with two leading integers, fourteen optional strings and a trailing
 * integer, and converts it to and from a JSON object through Gson. The nested adapter writes each
 * present field under its own key and reads keys in any order into locals. It then builds the
 * entry from those locals. The three integer fields default to 0 and the strings to null when
 * their keys are missing or null.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CommonGameListEach extends $$AutoValue_CommonGameListEach {

  /**
   * Hands all seventeen values to the superclass constructor unchanged and in the same order; the
   * adapter's read method depends on this order when it builds an entry.
   */
  $AutoValue_CommonGameListEach(
      int game_id,
      int os,
      String game_name,
      String game_icon,
      String package_name,
      String pkg_url,
      String size,
      String tips,
      String tag1,
      String tag2,
      String tag3,
      String desc,
      String character,
      String video_bg,
      String video_url,
      String content,
      int has_banner) {
    super(game_id, os, game_name, game_icon, package_name, pkg_url, size, tips, tag1, tag2, tag3, desc, character, video_bg, video_url, content, has_banner);
  }

  /**
   * Stateless apart from the per-field adapters taken from Gson at construction, so one instance
   * can serve many reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CommonGameListEach> {
    private final TypeAdapter<Integer> game_idAdapter;
    private final TypeAdapter<Integer> osAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> game_iconAdapter;
    private final TypeAdapter<String> package_nameAdapter;
    private final TypeAdapter<String> pkg_urlAdapter;
    private final TypeAdapter<String> sizeAdapter;
    private final TypeAdapter<String> tipsAdapter;
    private final TypeAdapter<String> tag1Adapter;
    private final TypeAdapter<String> tag2Adapter;
    private final TypeAdapter<String> tag3Adapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> characterAdapter;
    private final TypeAdapter<String> video_bgAdapter;
    private final TypeAdapter<String> video_urlAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<Integer> has_bannerAdapter;
    /**
     * Every field gets its own adapter, even though the integer fields and the string fields ask
     * Gson for the same Integer and String types.
     */
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(Integer.class);
      this.osAdapter = gson.getAdapter(Integer.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.game_iconAdapter = gson.getAdapter(String.class);
      this.package_nameAdapter = gson.getAdapter(String.class);
      this.pkg_urlAdapter = gson.getAdapter(String.class);
      this.sizeAdapter = gson.getAdapter(String.class);
      this.tipsAdapter = gson.getAdapter(String.class);
      this.tag1Adapter = gson.getAdapter(String.class);
      this.tag2Adapter = gson.getAdapter(String.class);
      this.tag3Adapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.characterAdapter = gson.getAdapter(String.class);
      this.video_bgAdapter = gson.getAdapter(String.class);
      this.video_urlAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.has_bannerAdapter = gson.getAdapter(Integer.class);
    }
    
    /**
     * Writes game_id and os first, then each string field only when it is non-null, then
     * has_banner. An entry with every string null therefore becomes an object with just the three
     * integer keys.
     */
    @Override
    public void write(JsonWriter jsonWriter, CommonGameListEach object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("os");
      osAdapter.write(jsonWriter, object.os());
      if (object.game_name() != null) {
        jsonWriter.name("game_name");
        game_nameAdapter.write(jsonWriter, object.game_name());
      }
      if (object.game_icon() != null) {
        jsonWriter.name("game_icon");
        game_iconAdapter.write(jsonWriter, object.game_icon());
      }
      if (object.package_name() != null) {
        jsonWriter.name("package_name");
        package_nameAdapter.write(jsonWriter, object.package_name());
      }
      if (object.pkg_url() != null) {
        jsonWriter.name("pkg_url");
        pkg_urlAdapter.write(jsonWriter, object.pkg_url());
      }
      if (object.size() != null) {
        jsonWriter.name("size");
        sizeAdapter.write(jsonWriter, object.size());
      }
      if (object.tips() != null) {
        jsonWriter.name("tips");
        tipsAdapter.write(jsonWriter, object.tips());
      }
      if (object.tag1() != null) {
        jsonWriter.name("tag1");
        tag1Adapter.write(jsonWriter, object.tag1());
      }
      if (object.tag2() != null) {
        jsonWriter.name("tag2");
        tag2Adapter.write(jsonWriter, object.tag2());
      }
      if (object.tag3() != null) {
        jsonWriter.name("tag3");
        tag3Adapter.write(jsonWriter, object.tag3());
      }
      if (object.desc() != null) {
        jsonWriter.name("desc");
        descAdapter.write(jsonWriter, object.desc());
      }
      if (object.character() != null) {
        jsonWriter.name("character");
        characterAdapter.write(jsonWriter, object.character());
      }
      if (object.video_bg() != null) {
        jsonWriter.name("video_bg");
        video_bgAdapter.write(jsonWriter, object.video_bg());
      }
      if (object.video_url() != null) {
        jsonWriter.name("video_url");
        video_urlAdapter.write(jsonWriter, object.video_url());
      }
      if (object.content() != null) {
        jsonWriter.name("content");
        contentAdapter.write(jsonWriter, object.content());
      }
      // The three integer fields are primitives, so they have no null case and are always written,
      // even when 0.
      jsonWriter.name("has_banner");
      has_bannerAdapter.write(jsonWriter, object.has_banner());
      jsonWriter.endObject();
    }

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes that whole
     * object, including unknown keys.
     */
    @Override
    public CommonGameListEach read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These defaults stay in place for any key that is absent or null. For example,
      // {"game_id":7,"tips":null} yields game_id 7, os 0, tips null and has_banner 0.
      int game_id = 0;
      int os = 0;
      String game_name = null;
      String game_icon = null;
      String package_name = null;
      String pkg_url = null;
      String size = null;
      String tips = null;
      String tag1 = null;
      String tag2 = null;
      String tag3 = null;
      String desc = null;
      String character = null;
      String video_bg = null;
      String video_url = null;
      String content = null;
      int has_banner = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here and the local keeps its default. Because of this, the
        // Integer adapters below never receive a null token, so intValue is called on a parsed
        // number.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Matches exact key names; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader).intValue();
            break;
          }
          case "os": {
            os = osAdapter.read(jsonReader).intValue();
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "game_icon": {
            game_icon = game_iconAdapter.read(jsonReader);
            break;
          }
          case "package_name": {
            package_name = package_nameAdapter.read(jsonReader);
            break;
          }
          case "pkg_url": {
            pkg_url = pkg_urlAdapter.read(jsonReader);
            break;
          }
          case "size": {
            size = sizeAdapter.read(jsonReader);
            break;
          }
          case "tips": {
            tips = tipsAdapter.read(jsonReader);
            break;
          }
          case "tag1": {
            tag1 = tag1Adapter.read(jsonReader);
            break;
          }
          case "tag2": {
            tag2 = tag2Adapter.read(jsonReader);
            break;
          }
          case "tag3": {
            tag3 = tag3Adapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "character": {
            character = characterAdapter.read(jsonReader);
            break;
          }
          case "video_bg": {
            video_bg = video_bgAdapter.read(jsonReader);
            break;
          }
          case "video_url": {
            video_url = video_urlAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "has_banner": {
            has_banner = has_bannerAdapter.read(jsonReader).intValue();
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order, which matches the order of the locals
      // declared above.
      return new AutoValue_CommonGameListEach(
          game_id,
          os,
          game_name,
          game_icon,
          package_name,
          pkg_url,
          size,
          tips,
          tag1,
          tag2,
          tag3,
          desc,
          character,
          video_bg,
          video_url,
          content,
          has_banner);
    }
  }

}
