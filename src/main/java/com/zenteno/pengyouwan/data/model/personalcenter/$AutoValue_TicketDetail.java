/*
 * Serializes a TicketDetail, a question string with a list of answer strings, to a JSON object
 * with the keys answer and question, and parses it back. The answer adapter comes from a TypeToken
 * for List<String>, so each element goes through Gson's String handling.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_TicketDetail extends $$AutoValue_TicketDetail {
  $AutoValue_TicketDetail(
      List<String> answer,
      String question) {
    super(answer, question);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TicketDetail> {
    private final TypeAdapter<List<String>> answerAdapter;
    private final TypeAdapter<String> questionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.answerAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.questionAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, TicketDetail object) throws IOException {
      // Both keys are always written, answer first and then question, with null values included,
      // and each goes through its delegate.
      jsonWriter.beginObject();
      jsonWriter.name("answer");
      answerAdapter.write(jsonWriter, object.answer());
      jsonWriter.name("question");
      questionAdapter.write(jsonWriter, object.question());
      jsonWriter.endObject();
    }

    @Override
    public TicketDetail read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<String> answer = null;
      String question = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null or absent key leaves answer or question null. An empty JSON array yields an empty
        // list, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "answer": {
            answer = answerAdapter.read(jsonReader);
            break;
          }
          case "question": {
            question = questionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than answer and question are consumed and discarded.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TicketDetail(
          answer,
          question);
    }
  }
}
