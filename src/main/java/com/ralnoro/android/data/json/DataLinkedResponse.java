/*
 * Converts generic paged responses made of data, meta and linked parts between JSON and
 * PagedResponse objects. The adapter learns the concrete data and linked types from the TypeToken
 * it is built with and asks Gson for matching delegate adapters, while meta always uses the
 * Metadata adapter. Writing emits data, meta and linked in that order. Reading accepts them in any
 * order, skips unknown keys and null values, and builds a DataLinkedResponse.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class DataLinkedResponse<T, L> extends LinkedResponseImpl<T, L> {

    DataLinkedResponse(T data,
                       Metadata meta,
                       L linked) {
        super(data, meta, linked);
    }

    public static final class DataLinkedResponseAdapter<T, L> extends TypeAdapter<PagedResponse<T, L>> {

        /**
         * Start values for keys that are absent or null, so every missing part of the response
         * reads back as null.
         */
        private T defaultData = null;
        private Metadata defaultMeta = null;
        private L defaultLinked = null;
        private final TypeAdapter<T> dataAdapter;
        private final TypeAdapter<Metadata> metaAdapter;
        private final TypeAdapter<L> linkedAdapter;

        /**
         * The token must be a parameterized type or the cast to ParameterizedType throws
         * ClassCastException; for PagedResponse<List<String>, Integer> data gets a list adapter
         * and linked an Integer adapter.
         */
        public DataLinkedResponseAdapter(Gson gson, TypeToken<? extends PagedResponse<T, L>> type) {
            // First type argument is the data type, second the linked type
            final Type[] typeArguments = ((ParameterizedType) type.getType()).getActualTypeArguments();

            // getAdapter for a runtime Type is typed by the token rather than by T, hence the
            // unchecked cast; the first argument has to match T or values surface later as the
            // wrong type.
            this.dataAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(typeArguments[0]));
            this.metaAdapter = gson.getAdapter(Metadata.class);
            this.linkedAdapter = (TypeAdapter<L>) gson.getAdapter(TypeToken.get(typeArguments[1]));
        }

        @Override
        public void write(JsonWriter out, PagedResponse<T, L> object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public PagedResponse<T, L> read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * A null body is written as JSON null; otherwise the three parts go through their
         * delegates in a fixed order that readBody does not depend on.
         */
        public void writeBody(JsonWriter out, PagedResponse<T, L> body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("data");
            dataAdapter.write(out, body.getData());
            out.name("meta");
            metaAdapter.write(out, body.getMeta());
            out.name("linked");
            linkedAdapter.write(out, body.getLinked());
            out.endObject();
        }

        public PagedResponse<T, L> readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            T data = this.defaultData;
            Metadata meta = this.defaultMeta;
            L linked = this.defaultLinked;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and the part keeps its start value or an earlier
                // non-null one, so {"data":null} yields a response whose data is null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "data": {
                        data = dataAdapter.read(in);
                        break;
                    }
                    case "meta": {
                        meta = metaAdapter.read(in);
                        break;
                    }
                    case "linked": {
                        linked = linkedAdapter.read(in);
                        break;
                    }
                    default:
                        // Any other key has its whole value skipped so the loop lands on the next
                        // name.
                        in.skipValue();
                }
            }
            in.endObject();
            return new DataLinkedResponse<T, L>(data, meta, linked);
        }

    }

}
