/*
 * Serializes Friend to a JSON object with friend_id, name, type, reward_ticket and invite_people,
 * and parses such an object back. Each key gets its own adapter from the supplied Gson. write
 * always emits all five keys in that order. read accepts them in any order and keeps the last
 * value for a repeated key, then builds an AutoValue_Friend from the collected locals.
 */
package com.zenteno.pengyouwan.data.model.personalcenter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Friend extends $$AutoValue_Friend {

    public static final class GsonTypeAdapter extends TypeAdapter<Friend> {
        private final TypeAdapter<String> friend_idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Integer> typeAdapter;
        /**
         * reward_ticket uses a Long adapter, unlike the Integer one used for type, so values
         * beyond the int range, such as 3000000000, round-trip without truncation.
         */
        private final TypeAdapter<Long> reward_ticketAdapter;
        private final TypeAdapter<String> invite_peopleAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.friend_idAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(Integer.class);
            this.reward_ticketAdapter = gson.getAdapter(Long.class);
            this.invite_peopleAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, Friend object) throws IOException {
            out.beginObject();
            out.name("friend_id");
            friend_idAdapter.write(out, object.friend_id());
            out.name("name");
            nameAdapter.write(out, object.name());
            out.name("type");
            typeAdapter.write(out, object.type());
            out.name("reward_ticket");
            reward_ticketAdapter.write(out, object.reward_ticket());
            out.name("invite_people");
            invite_peopleAdapter.write(out, object.invite_people());
            out.endObject();
        }

        @Override
        public Friend read(JsonReader in) throws IOException {
            String friend_id = null;
            String name = null;
            int type = 0;
            // Stays 0 when reward_ticket is absent or null; type behaves the same way.
            long reward_ticket = 0;
            String invite_people = null;

            // beginObject throws if the reader is not positioned at a JSON object, so callers must
            // hand in a reader at the start of one.
            in.beginObject();

            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are dropped here, so the primitive locals for type and reward_ticket
                // are never assigned from a null wrapper.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "friend_id": {
                        friend_id = friend_idAdapter.read(in);
                        continue;
                    }
                    case "name": {
                        name = nameAdapter.read(in);
                        continue;
                    }
                    case "type": {
                        type = typeAdapter.read(in);
                        continue;
                    }
                    case "reward_ticket": {
                        reward_ticket = reward_ticketAdapter.read(in);
                        continue;
                    }
                    case "invite_people": {
                        invite_people = invite_peopleAdapter.read(in);
                        continue;
                    }
                    default:
                        in.skipValue();
                        continue;
                }
            }
            // endObject consumes the closing brace, leaving the reader just after this object so a
            // surrounding array or object can continue.
            in.endObject();
            return new AutoValue_Friend(friend_id, name, type, reward_ticket, invite_people);
        }
    }

    $AutoValue_Friend(final String friend_id, final String name, final int type, final long reward_ticket, final String invite_people) {
        super(friend_id, name, type, reward_ticket, invite_people);
    }
}
