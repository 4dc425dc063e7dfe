/*
 * Converts a RecentPlayBean to and from JSON: three ints, six strings and a ProductInfo list. The
 * adapter builds one delegate adapter per field once, in its constructor. write emits every field
 * and drops only a null desc. read accepts keys in any order, keeps defaults for missing or null
 * ones, and passes the values to the AutoValue_RecentPlayBean constructor in declaration order.
 */
package com.zenteno.pengyouwan.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

final class AutoValue_RecentPlayBean extends $AutoValue_RecentPlayBean {

  AutoValue_RecentPlayBean(
      int game_id,
      String game_icon,
      String game_banner,
      String game_name,
      int has_banner,
      String desc,
      String wanpiao_rate,
      int channel_id,
      String channel_name,
      ArrayList<ProductInfo> products) {
    // The arguments are forwarded unchanged and in the same order as the parameters above.
    super(game_id, game_icon, game_banner, game_name, has_banner, desc, wanpiao_rate, channel_id, channel_name, products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecentPlayBean> {
    private final TypeAdapter<Integer> game_idAdapter;
    private final TypeAdapter<String> game_iconAdapter;
    private final TypeAdapter<String> game_bannerAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<Integer> has_bannerAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> wanpiao_rateAdapter;
    private final TypeAdapter<Integer> channel_idAdapter;
    private final TypeAdapter<String> channel_nameAdapter;
    private final TypeAdapter<ArrayList<ProductInfo>> productsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.game_idAdapter = gson.getAdapter(Integer.class);
      this.game_iconAdapter = gson.getAdapter(String.class);
      this.game_bannerAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.has_bannerAdapter = gson.getAdapter(Integer.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.wanpiao_rateAdapter = gson.getAdapter(String.class);
      this.channel_idAdapter = gson.getAdapter(Integer.class);
      this.channel_nameAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic type ArrayList<ProductInfo>, so Gson
      // builds an adapter that decodes each element as ProductInfo rather than as a generic map.
      this.productsAdapter = gson.getAdapter(new TypeToken<ArrayList<ProductInfo>>() {});
    }

    @Override
    public void write(JsonWriter writer, RecentPlayBean object) throws IOException {
      writer.beginObject();
      // The three ints are boxed and always written. The reference fields other than desc are
      // written even when null, and their delegate adapters then emit JSON null unless the writer
      // is set not to serialize nulls.
      writer.name("game_id");
      game_idAdapter.write(writer, object.game_id());
      writer.name("game_icon");
      game_iconAdapter.write(writer, object.game_icon());
      writer.name("game_banner");
      game_bannerAdapter.write(writer, object.game_banner());
      writer.name("game_name");
      game_nameAdapter.write(writer, object.game_name());
      writer.name("has_banner");
      has_bannerAdapter.write(writer, object.has_banner());
      // desc is the only field that is left out when null.
      if (object.desc() != null) {
        writer.name("desc");
        descAdapter.write(writer, object.desc());
      }
      writer.name("wanpiao_rate");
      wanpiao_rateAdapter.write(writer, object.wanpiao_rate());
      writer.name("channel_id");
      channel_idAdapter.write(writer, object.channel_id());
      writer.name("channel_name");
      channel_nameAdapter.write(writer, object.channel_name());
      writer.name("products");
      productsAdapter.write(writer, object.products());
      writer.endObject();
    }

    @Override
    public RecentPlayBean read(JsonReader reader) throws IOException {
      // These defaults cover missing or null keys: the ints become 0, and the strings and products
      // stay null. For example, {game_id:7, desc:null, extra:1} gives game_id 7, desc null, extra
      // skipped and every other field at its default.
      int game_id = 0;
      String game_icon = null;
      String game_banner = null;
      String game_name = null;
      int has_banner = 0;
      String desc = null;
      String wanpiao_rate = null;
      int channel_id = 0;
      String channel_name = null;
      ArrayList<ProductInfo> products = null;
      reader.beginObject();
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // Skipping nulls here also keeps a null Integer from being unboxed into game_id,
        // has_banner or channel_id.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch(_name) {
          case "game_id":
            game_id = game_idAdapter.read(reader);
            break;
          case "game_icon":
            game_icon = game_iconAdapter.read(reader);
            break;
          case "game_banner":
            game_banner = game_bannerAdapter.read(reader);
            break;
          case "game_name":
            game_name = game_nameAdapter.read(reader);
            break;
          case "has_banner":
            has_banner = has_bannerAdapter.read(reader);
            break;
          case "desc":
            desc = descAdapter.read(reader);
            break;
          case "wanpiao_rate":
            wanpiao_rate = wanpiao_rateAdapter.read(reader);
            break;
          case "channel_id":
            channel_id = channel_idAdapter.read(reader);
            break;
          case "channel_name":
            channel_name = channel_nameAdapter.read(reader);
            break;
          case "products":
            // The whole JSON array is read as one value through the list adapter built in the
            // constructor.
            products = productsAdapter.read(reader);
            break;
          // Unknown keys are skipped so that extra fields don't break parsing; when a key repeats,
          // the last value wins.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_RecentPlayBean(
          game_id,
          game_icon,
          game_banner,
          game_name,
          has_banner,
          desc,
          wanpiao_rate,
          channel_id,
          channel_name,
          products);
    }
  }

}
