/*
 * Converts generic responses made of a data part and a meta part between JSON and Response
 * objects. The adapter reads the data type from the first type argument of the TypeToken it is
 * given and gets a Gson delegate for it, with a fixed Metadata delegate for meta. Writing emits
 * data then meta; reading takes either order, ignores null values and unknown keys, and builds a
 * DataMetaResponse.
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

final class DataMetaResponse<T> extends ResponseImpl<T> {

    DataMetaResponse(T data, Metadata meta) {
        super(data, meta);
    }

    public static final class DataMetaResponseAdapter<T> extends TypeAdapter<Response<T>> {

        private T defaultData = null;
        private Metadata defaultMeta = null;
        private final TypeAdapter<T> dataAdapter;
        private final TypeAdapter<Metadata> metaAdapter;

        /**
         * The token has to be parameterized, or the ParameterizedType cast throws; for
         * Response<List<String>> the first argument is List<String>, so data uses Gson's list
         * adapter.
         */
        public DataMetaResponseAdapter(Gson gson, TypeToken<? extends Response<T>> type) {
            final Type[] typeArguments = ((ParameterizedType) type.getType()).getActualTypeArguments();

            this.dataAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(typeArguments[0]));
            this.metaAdapter = gson.getAdapter(Metadata.class);
        }

        @Override
        public void write(JsonWriter out, Response<T> response) throws IOException {
            writeBody(out, response);
        }

        @Override
        public Response<T> read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * Meta is taken from getMetadata but written under the key meta, the same key readBody
         * matches.
         */
        public void writeBody(JsonWriter out, Response<T> body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("data");
            dataAdapter.write(out, body.getData());
            out.name("meta");
            metaAdapter.write(out, body.getMetadata());
            out.endObject();
        }

        public Response<T> readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            T data = this.defaultData;
            Metadata meta = this.defaultMeta;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and ignored, so {"data":null,"meta":{}} leaves data
                // null and still reads meta.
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
                    // Unknown keys are skipped with their whole value, keeping the reader aligned.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new DataMetaResponse<T>(data, meta);
        }

    }

}
