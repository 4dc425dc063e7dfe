/*
 * Converts News to and from a JSON object with eight keys: five strings, a Date news_time, and two
 * booleans, news_isread and is_global. The GsonTypeAdapter collects one sub-adapter per key from
 * the Gson passed to its constructor. write emits every key in a fixed order. read loops over the
 * incoming keys in any order, skipping nulls and unknown names, and then passes the gathered
 * values to AutoValue_News.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_News extends $$AutoValue_News {

    public static final class GsonTypeAdapter extends TypeAdapter<News> {
        private final TypeAdapter<String> news_idAdapter;
        private final TypeAdapter<String> news_titleAdapter;
        private final TypeAdapter<String> news_iconAdapter;
        private final TypeAdapter<String> news_contentAdapter;
        /**
         * The Date adapter comes from the supplied Gson, so the text accepted and produced for
         * news_time follows that instance's date settings rather than anything fixed here.
         */
        private final TypeAdapter<Date> news_timeAdapter;
        private final TypeAdapter<Boolean> news_isreadAdapter;
        private final TypeAdapter<String> news_urlAdapter;
        private final TypeAdapter<Boolean> is_globalAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.news_idAdapter = gson.getAdapter(String.class);
            this.news_titleAdapter = gson.getAdapter(String.class);
            this.news_iconAdapter = gson.getAdapter(String.class);
            this.news_contentAdapter = gson.getAdapter(String.class);
            this.news_timeAdapter = gson.getAdapter(Date.class);
            this.news_isreadAdapter = gson.getAdapter(Boolean.class);
            this.news_urlAdapter = gson.getAdapter(String.class);
            this.is_globalAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public void write(JsonWriter out, News object) throws IOException {
            out.beginObject();
            out.name("news_id");
            news_idAdapter.write(out, object.news_id());
            out.name("news_title");
            news_titleAdapter.write(out, object.news_title());
            out.name("news_icon");
            news_iconAdapter.write(out, object.news_icon());
            out.name("news_content");
            news_contentAdapter.write(out, object.news_content());
            out.name("news_time");
            // news_time is handed over even when null, as are the string fields; none of the eight
            // keys is conditional.
            news_timeAdapter.write(out, object.news_time());
            out.name("news_isread");
            news_isreadAdapter.write(out, object.news_isread());
            out.name("news_url");
            news_urlAdapter.write(out, object.news_url());
            out.name("is_global");
            is_globalAdapter.write(out, object.is_global());
            out.endObject();
        }

        @Override
        public News read(JsonReader in) throws IOException {
            String news_id = null;
            String news_title = null;
            String news_icon = null;
            String news_content = null;
            // Remains null if news_time is absent or JSON null.
            Date news_time = null;
            // A missing or null news_isread or is_global defaults to false, so absence reads the
            // same as an explicit false.
            boolean news_isread = false;
            String news_url = null;
            boolean is_global = false;

            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping nulls here matters for the booleans. The Boolean adapter would return
                // null, and unboxing that into news_isread or is_global would throw a
                // NullPointerException.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "news_id": {
                        news_id = news_idAdapter.read(in);
                        continue;
                    }
                    case "news_title": {
                        news_title = news_titleAdapter.read(in);
                        continue;
                    }
                    case "news_icon": {
                        news_icon = news_iconAdapter.read(in);
                        continue;
                    }
                    case "news_content": {
                        news_content = news_contentAdapter.read(in);
                        continue;
                    }
                    case "news_time": {
                        // A news_time value the Date adapter cannot parse makes read throw,
                        // failing the whole News object rather than just this field.
                        news_time = news_timeAdapter.read(in);
                        continue;
                    }
                    case "news_isread": {
                        news_isread = news_isreadAdapter.read(in);
                        continue;
                    }
                    case "news_url": {
                        news_url = news_urlAdapter.read(in);
                        continue;
                    }
                    case "is_global": {
                        is_global = is_globalAdapter.read(in);
                        continue;
                    }
                    // Extra keys in the input are skipped along with their whole value, so
                    // additional fields do not break parsing.
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            // The argument order must match the AutoValue_News constructor, which takes the
            // booleans in positions six and eight. Swapping them would still compile but would mix
            // up the two flags.
            return new AutoValue_News(news_id, news_title, news_icon, news_content, news_time, news_isread, news_url, is_global);
        }
    }

    $AutoValue_News(final String news_id, final String news_title, final String news_icon, final String news_content, final Date news_time, final boolean news_isread, final String news_url, final boolean is_global) {
        super(news_id, news_title, news_icon, news_content, news_time, news_isread, news_url, is_global);
    }
}
