/*
 * Serializes a request object to JSON with a Gson TypeAdapter and, when asked, merges it into a
 * leading JSON object built from CommonParams. It then encrypts the UTF-8 text with
 * Cryption.serviceEncode and wraps the resulting bytes as the request body. Both convert overloads
 * cast the value to T and delegate to encode. The merge happens only when the first params slot
 * holds a CommonParams.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.zenteno.pengyouwan.lib.Cryption;
import com.zenteno.pengyouwan.util.AppLog;
import com.zenteno.pengyouwan.util.JsonUtils;

import okhttp3.RequestBody;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Map;

import retrofit2.CommonParams;
import retrofit2.Converter2;

final class GsonRequestBodyConverter<T> implements Converter2 {
    public static final String TAG = "GsonRequestBodyConverter";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    @Override
    @SuppressWarnings("unchecked")
    public Object convert(Object value) throws IOException {
        return encode((T) value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object convert(Object value, Object[] params) throws IOException {
        return encode((T) value, params);
    }

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    private String encodeParams(CommonParams params) {
        Map<?, ?> map = JsonUtils.objectToMap(params.getParamsObject());
        String[] settings = params.getSettings();
        if (settings != null && settings.length > 0) {
            // settings are key/value pairs; a value of "@null" removes the key
            String key = null;
            for (String string : settings) {
                String tmp = string;
                if (key != null) {
                    if (string.equalsIgnoreCase("@null")) {
                        map.remove(key);
                    } else {
                        //noinspection unchecked
                        ((Map<String, String>) map).put(key, string);
                    }
                    tmp = null;
                }
                key = tmp;
            }
        }
        return JsonUtils.mapToJson(map);
    }

    public RequestBody encode(T value) throws IOException {
        return encode(value, (Object[]) null);
    }

    public RequestBody encode(T value, Object... params) throws IOException {
        StringWriter writer = new StringWriter();
        // Worked example with params {"a":"1"} (9 chars): the closing brace at index 8 is deleted
        // and a comma written, giving {"a":"1", and marking the range 9..10. The value {"b":2} is
        // then appended at index 9, and deleting that range removes its opening brace, giving
        // {"a":"1","b":2}.
        int prologueStart = -1, prologueEnd = -1;
        if (params != null && params.length > 0 && params[0] instanceof CommonParams) {
            String prologue = encodeParams((CommonParams) params[0]);
            writer.write(prologue);
            int length = prologue.length();
            int lastIndex = length - 1;
            writer.getBuffer().delete(lastIndex, length);
            writer.write(",");
            prologueEnd = length + 1;
            prologueStart = lastIndex + 1;
        }

        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        jsonWriter.close();

        // drop the opening brace of the value object so it merges into the params object
        if (prologueStart >= 0 && prologueEnd >= 0) {
            writer.getBuffer().delete(prologueStart, prologueEnd);
        }

        String str = writer.toString();
        AppLog.warn(TAG,"convert: " + str.length() + " chars");

        byte[] bytes = Cryption.serviceEncode(str.getBytes(UTF8));
        return RequestBody.create(GameApi.MEDIA_TYPE_MULTIPART, bytes);
    }
}
