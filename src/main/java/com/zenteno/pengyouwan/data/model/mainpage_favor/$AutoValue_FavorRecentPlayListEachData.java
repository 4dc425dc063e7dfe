/*
 * Converts FavorRecentPlayListEachData values to and from JSON objects with the nested Gson
 * TypeAdapter; the constructor hands its eleven values in declaration order to the superclass. The
 * adapter resolves eleven delegates from Gson when it is built: four Integer, five String and two
 * list adapters whose element types come from TypeTokens. write always emits the four ints and
 * emits each string or list only when it is non-null. read fills locals from keys in any order,
 * skips nulls and unknown keys, and then passes the locals in constructor order to
 * AutoValue_FavorRecentPlayListEachData.
 */
package com.zenteno.pengyouwan.data.model.mainpage_favor;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FavorRecentPlayListEachData extends $$AutoValue_FavorRecentPlayListEachData {

  $AutoValue_FavorRecentPlayListEachData(
      int game_id,
      final int channel_id,
      final int os,
      final int has_banner,
      final String channel_name,
      final String game_icon,
      final String game_name,
      final String tips,
      final String banner_pic,
      final java.util.List<FavorAccountData> account,
      final java.util.List<FavorProductData> product) {
    // The argument order here has to match the order read uses when it calls the
    // AutoValue_FavorRecentPlayListEachData constructor, because the parameters are positional and
    // several share a type, so a swap would still compile.
    super(game_id, channel_id, os, has_banner, channel_name, game_icon, game_name, tips, banner_pic,
        account, product);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavorRecentPlayListEachData> {
    private final TypeAdapter<Integer> game_idAdapter;
    private final TypeAdapter<Integer> channel_idAdapter;
    private final TypeAdapter<Integer> osAdapter;
    private final TypeAdapter<Integer> has_bannerAdapter;
    private final TypeAdapter<String> channel_nameAdapter;
    private final TypeAdapter<String> game_iconAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> tipsAdapter;
    private final TypeAdapter<String> banner_picAdapter;
    private final TypeAdapter<java.util.List<FavorAccountData>> accountAdapter;
    private final TypeAdapter<java.util.List<FavorProductData>> productAdapter;
    /**
     * The Integer delegates handle the int fields through boxing, and write and read unbox their
     * values.
     */
    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(Integer.class);
      this.channel_idAdapter = gson.getAdapter(Integer.class);
      this.osAdapter = gson.getAdapter(Integer.class);
      this.has_bannerAdapter = gson.getAdapter(Integer.class);
      this.channel_nameAdapter = gson.getAdapter(String.class);
      this.game_iconAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.tipsAdapter = gson.getAdapter(String.class);
      this.banner_picAdapter = gson.getAdapter(String.class);
      // The two TypeTokens keep the element types FavorAccountData and FavorProductData, so each
      // list element is read with the adapter Gson has for that type.
      this.accountAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorAccountData>>() {});
      this.productAdapter = gson.getAdapter(new TypeToken<java.util.List<FavorProductData>>() {});
    }
    @Override
    public void write(JsonWriter jsonWriter, FavorRecentPlayListEachData object) throws IOException {
      // game_id, channel_id, os and has_banner are always written, in that order, because an int
      // can't be null.
      jsonWriter.beginObject();
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("channel_id");
      channel_idAdapter.write(jsonWriter, object.channel_id());
      jsonWriter.name("os");
      osAdapter.write(jsonWriter, object.os());
      jsonWriter.name("has_banner");
      has_bannerAdapter.write(jsonWriter, object.has_banner());
      // Each nullable field is written only when present; an object with every reference null
      // becomes {"game_id":..,"channel_id":..,"os":..,"has_banner":..} and nothing more.
      if (object.channel_name() != null) {
        jsonWriter.name("channel_name");
        channel_nameAdapter.write(jsonWriter, object.channel_name());
      }
      if (object.game_icon() != null) {
        jsonWriter.name("game_icon");
        game_iconAdapter.write(jsonWriter, object.game_icon());
      }
      if (object.game_name() != null) {
        jsonWriter.name("game_name");
        game_nameAdapter.write(jsonWriter, object.game_name());
      }
      if (object.tips() != null) {
        jsonWriter.name("tips");
        tipsAdapter.write(jsonWriter, object.tips());
      }
      if (object.banner_pic() != null) {
        jsonWriter.name("banner_pic");
        banner_picAdapter.write(jsonWriter, object.banner_pic());
      }
      // An empty list is not null, so it is still written, as [], and it comes back as an empty
      // list rather than null.
      if (object.account() != null) {
        jsonWriter.name("account");
        accountAdapter.write(jsonWriter, object.account());
      }
      if (object.product() != null) {
        jsonWriter.name("product");
        productAdapter.write(jsonWriter, object.product());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public FavorRecentPlayListEachData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These are the results for keys that never appear or that carry JSON null: 0 for the four
      // ints and null for the strings and lists.
      int game_id = 0;
      int channel_id = 0;
      int os = 0;
      int has_banner = 0;
      String channel_name = null;
      String game_icon = null;
      String game_name = null;
      String tips = null;
      String banner_pic = null;
      java.util.List<FavorAccountData> account = null;
      java.util.List<FavorProductData> product = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped before the switch, so an int field with a null value keeps its 0
        // and no delegate ever returns null into an int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys are matched exactly and case-sensitively; "Game_id", for example, falls to the
        // default branch and is skipped.
        switch (_name) {
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "channel_id": {
            channel_id = channel_idAdapter.read(jsonReader);
            break;
          }
          case "os": {
            os = osAdapter.read(jsonReader);
            break;
          }
          case "has_banner": {
            has_banner = has_bannerAdapter.read(jsonReader);
            break;
          }
          case "channel_name": {
            channel_name = channel_nameAdapter.read(jsonReader);
            break;
          }
          case "game_icon": {
            game_icon = game_iconAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "tips": {
            tips = tipsAdapter.read(jsonReader);
            break;
          }
          case "banner_pic": {
            banner_pic = banner_picAdapter.read(jsonReader);
            break;
          }
          case "account": {
            account = accountAdapter.read(jsonReader);
            break;
          }
          case "product": {
            product = productAdapter.read(jsonReader);
            break;
          }
          // Skipping the value of an unknown key keeps the reader positioned at the next name,
          // whatever the shape of that value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, which leaves the reader just past this object for
      // any caller reading an enclosing array.
      jsonReader.endObject();
      return new AutoValue_FavorRecentPlayListEachData(
          game_id,
          channel_id,
          os,
          has_banner,
          channel_name,
          game_icon,
          game_name,
          tips,
          banner_pic,
          account,
          product);
    }
  }
}
