/*
 * Maps a game record of eighteen properties to and from a JSON object through Gson, and passes the
 * same eighteen values up the class chain unchanged. GsonTypeAdapter looks up one delegate adapter
 * per property when it is built and reuses them for every call. Its write method emits one JSON
 * key per property, and its read method rebuilds the record from those same keys. The three int
 * properties, game_id, os and has_banner, always appear in output, while each string property
 * appears only when it is non-null. Read ends by constructing an AutoValue_GameModel, so that
 * constructor must take its arguments in this exact order.
 */
package com.zenteno.pengyouwan.data.model.gamelist;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GameModel extends $$AutoValue_GameModel {

  /**
   * Forwards the eighteen values by position to the superclass constructor. The argument order
   * here, in read below and in AutoValue_GameModel must stay aligned, because reordering
   * neighbouring String parameters would swap their values without any compile error.
   */
  $AutoValue_GameModel(
      final int game_id,
      final String game_name,
      final String game_icon,
      final String package_name,
      final String pkg_url,
      final String size,
      final String video_bg,
      final String video_url,
      final String desc,
      final String content,
      final String tips,
      final String tag1,
      final String tag2,
      final String tag3,
      final int os,
      final String character,
      final String gamename,
      final int has_banner) {
    super(
        game_id,
        game_name,
        game_icon,
        package_name,
        pkg_url,
        size,
        video_bg,
        video_url,
        desc,
        content,
        tips,
        tag1,
        tag2,
        tag3,
        os,
        character,
        gamename,
        has_banner);
  }

  /**
   * Holds only final delegate adapters taken from one Gson instance. The JSON key for each
   * property is spelled out literally in both write and read, so renaming a key means changing it
   * in both places.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GameModel> {
    private final TypeAdapter<Integer> game_idAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> game_iconAdapter;
    private final TypeAdapter<String> package_nameAdapter;
    private final TypeAdapter<String> pkg_urlAdapter;
    private final TypeAdapter<String> sizeAdapter;
    private final TypeAdapter<String> video_bgAdapter;
    private final TypeAdapter<String> video_urlAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> tipsAdapter;
    private final TypeAdapter<String> tag1Adapter;
    private final TypeAdapter<String> tag2Adapter;
    private final TypeAdapter<String> tag3Adapter;
    private final TypeAdapter<Integer> osAdapter;
    private final TypeAdapter<String> characterAdapter;
    private final TypeAdapter<String> gamenameAdapter;
    private final TypeAdapter<Integer> has_bannerAdapter;

    /**
     * Resolves each delegate once, up front, so whatever Integer or String adapter this Gson
     * returns is the one used for every property of that type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(Integer.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.game_iconAdapter = gson.getAdapter(String.class);
      this.package_nameAdapter = gson.getAdapter(String.class);
      this.pkg_urlAdapter = gson.getAdapter(String.class);
      this.sizeAdapter = gson.getAdapter(String.class);
      this.video_bgAdapter = gson.getAdapter(String.class);
      this.video_urlAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.tipsAdapter = gson.getAdapter(String.class);
      this.tag1Adapter = gson.getAdapter(String.class);
      this.tag2Adapter = gson.getAdapter(String.class);
      this.tag3Adapter = gson.getAdapter(String.class);
      this.osAdapter = gson.getAdapter(Integer.class);
      this.characterAdapter = gson.getAdapter(String.class);
      this.gamenameAdapter = gson.getAdapter(String.class);
      this.has_bannerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, GameModel object) throws IOException {
      jsonWriter.beginObject();
        // The three int properties are written with no null check, so a record always serializes
        // them, even when the value is 0.
        jsonWriter.name("game_id");
        game_idAdapter.write(jsonWriter, object.game_id());
      // Each String property is guarded: a null value emits neither key nor value. A record whose
      // strings are all null therefore serializes as {"game_id":3,"os":0,"has_banner":0} when its
      // ints are 3, 0 and 0.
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
      if (object.video_bg() != null) {
        jsonWriter.name("video_bg");
        video_bgAdapter.write(jsonWriter, object.video_bg());
      }
      if (object.video_url() != null) {
        jsonWriter.name("video_url");
        video_urlAdapter.write(jsonWriter, object.video_url());
      }
      if (object.desc() != null) {
        jsonWriter.name("desc");
        descAdapter.write(jsonWriter, object.desc());
      }
      if (object.content() != null) {
        jsonWriter.name("content");
        contentAdapter.write(jsonWriter, object.content());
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
        jsonWriter.name("os");
        osAdapter.write(jsonWriter, object.os());
      if (object.character() != null) {
        jsonWriter.name("character");
        characterAdapter.write(jsonWriter, object.character());
      }
      if (object.gamename() != null) {
        jsonWriter.name("gamename");
        gamenameAdapter.write(jsonWriter, object.gamename());
      }
        jsonWriter.name("has_banner");
        has_bannerAdapter.write(jsonWriter, object.has_banner());
      jsonWriter.endObject();
    }

    /**
     * Rebuilds a record from one JSON object whose keys may come in any order. Each property
     * starts at a default, 0 for ints and null for strings, and is overwritten only when its key
     * appears with a non-null value. A key given twice keeps the last value.
     */
    @Override
    public GameModel read(JsonReader jsonReader) throws IOException {
      // The next token must start an object; an array or a primitive here makes JsonReader throw
      // instead of returning a record.
      jsonReader.beginObject();
      int game_id = 0;
      String game_name = null;
      String game_icon = null;
      String package_name = null;
      String pkg_url = null;
      String size = null;
      String video_bg = null;
      String video_url = null;
      String desc = null;
      String content = null;
      String tips = null;
      String tag1 = null;
      String tag2 = null;
      String tag3 = null;
      int os = 0;
      String character = null;
      String gamename = null;
      int has_banner = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, which leaves the default in place. This also keeps
        // a null from reaching the int assignments below, where unboxing a null Integer would
        // throw; for example, {"os":null} leaves os at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "game_id": {
            // The delegate returns an Integer, which is unboxed into the local int.
            game_id = game_idAdapter.read(jsonReader);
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
          case "video_bg": {
            video_bg = video_bgAdapter.read(jsonReader);
            break;
          }
          case "video_url": {
            video_url = video_urlAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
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
          case "os": {
            os = osAdapter.read(jsonReader);
            break;
          }
          case "character": {
            character = characterAdapter.read(jsonReader);
            break;
          }
          case "gamename": {
            gamename = gamenameAdapter.read(jsonReader);
            break;
          }
          case "has_banner": {
            has_banner = has_bannerAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, including nested objects and arrays, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits after this object for whatever is parsed
      // next, such as the next element of an enclosing array.
      jsonReader.endObject();
      // Values go to the constructor in the same order in which the locals are declared.
      return (GameModel) new AutoValue_GameModel(
          game_id,
          game_name,
          game_icon,
          package_name,
          pkg_url,
          size,
          video_bg,
          video_url,
          desc,
          content,
          tips,
          tag1,
          tag2,
          tag3,
          os,
          character,
          gamename,
          has_banner);
    }
  }
}
