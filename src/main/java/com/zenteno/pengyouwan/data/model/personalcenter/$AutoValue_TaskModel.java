/*
 * Converts TaskModel, an eight-field record with a header flag, texts, an icon, a reward, a type
 * and a color, between JSON and objects through Gson. The constructor fetches one delegate per
 * field. write always emits is_header, reward_ticket and type, and emits each String member only
 * when it is non-null. read starts every local from a default and overwrites it per recognised key
 * before constructing AutoValue_TaskModel. Because read treats a JSON null the same as an absent
 * key, an object written and then read back keeps its null Strings.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_TaskModel extends $$AutoValue_TaskModel {
  $AutoValue_TaskModel(
      boolean is_header,
      String header,
      String task_id,
      String content,
      String task_icon,
      long reward_ticket,
      int type,
      String color) {
    super(is_header, header, task_id, content, task_icon, reward_ticket, type, color);
  }

  /**
   * Five fields share the String type, and each still gets its own field holding whatever adapter
   * Gson returns for String.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TaskModel> {
    private final TypeAdapter<Boolean> is_headerAdapter;
    private final TypeAdapter<String> headerAdapter;
    private final TypeAdapter<String> task_idAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<String> task_iconAdapter;
    private final TypeAdapter<Long> reward_ticketAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> colorAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.is_headerAdapter = gson.getAdapter(Boolean.class);
      this.headerAdapter = gson.getAdapter(String.class);
      this.task_idAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.task_iconAdapter = gson.getAdapter(String.class);
      this.reward_ticketAdapter = gson.getAdapter(Long.class);
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.colorAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("is_header");
      is_headerAdapter.write(jsonWriter, object.is_header());
      // Skipping null Strings means the output has no key for them at all. For example, a task
      // with only content set yields is_header, content, reward_ticket and type.
      if (object.header() != null) {
        jsonWriter.name("header");
        headerAdapter.write(jsonWriter, object.header());
      }
      if (object.task_id() != null) {
        jsonWriter.name("task_id");
        task_idAdapter.write(jsonWriter, object.task_id());
      }
      if (object.content() != null) {
        jsonWriter.name("content");
        contentAdapter.write(jsonWriter, object.content());
      }
      if (object.task_icon() != null) {
        jsonWriter.name("task_icon");
        task_iconAdapter.write(jsonWriter, object.task_icon());
      }
      // reward_ticket is a long and type is an int, so both are always emitted, and they appear as
      // zero when never set.
      jsonWriter.name("reward_ticket");
      reward_ticketAdapter.write(jsonWriter, object.reward_ticket());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      if (object.color() != null) {
        jsonWriter.name("color");
        colorAdapter.write(jsonWriter, object.color());
      }
      jsonWriter.endObject();
    }

    @Override
    public TaskModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      boolean is_header = false;
      String header = null;
      String task_id = null;
      String content = null;
      String task_icon = null;
      long reward_ticket = 0L;
      int type = 0;
      String color = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls keeps primitives at their defaults and Strings at null, which matches the
        // keys that write leaves out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys are matched exactly and case-sensitively. A duplicate key overwrites the earlier
        // value, so the last occurrence wins.
        switch (_name) {
          case "is_header": {
            is_header = is_headerAdapter.read(jsonReader);
            break;
          }
          case "header": {
            header = headerAdapter.read(jsonReader);
            break;
          }
          case "task_id": {
            task_id = task_idAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "task_icon": {
            task_icon = task_iconAdapter.read(jsonReader);
            break;
          }
          case "reward_ticket": {
            reward_ticket = reward_ticketAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "color": {
            color = colorAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members, including nested objects or arrays, are skipped whole by skipValue.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TaskModel(
          is_header,
          header,
          task_id,
          content,
          task_icon,
          reward_ticket,
          type,
          color);
    }
  }
}
