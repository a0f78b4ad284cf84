/*
 * Converts Metadata values to and from JSON with Gson as an object holding one "pagination" key,
 * and creates the instances read returns. The nested value is handled by whatever adapter Gson
 * supplies for Pagination, looked up once when the adapter is built. A fallback set through
 * setDefaultPagination is returned when the key is absent or JSON null; otherwise that case yields
 * a null pagination.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Metadata extends $AutoValue_Metadata {

    AutoValue_Metadata(final Pagination pagination) {
        super(pagination);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Metadata> {
        private final TypeAdapter<Pagination> paginationAdapter;
        private Pagination defaultPagination = null;

        public GsonTypeAdapter(final Gson gson) {
            this.paginationAdapter = gson.getAdapter(Pagination.class);
        }

        public GsonTypeAdapter setDefaultPagination(Pagination defaultPagination) {
            this.defaultPagination = defaultPagination;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Metadata object) throws IOException {
            // A null Metadata is written as JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pagination");
            this.paginationAdapter.write(jsonWriter, object.pagination());
            jsonWriter.endObject();
        }

        @Override
        public Metadata read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Pagination pagination = this.defaultPagination;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // JSON null for the key is consumed and ignored, so the fallback stays in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                String _name = name;
                switch (_name) {
                    case "pagination": {
                        pagination = this.paginationAdapter.read(jsonReader);
                        continue;
                    }
                    // Every key except "pagination" has its value skipped, nested content
                    // included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {} gives a Metadata whose pagination is the fallback, which is null unless
            // setDefaultPagination was called first.
            return new AutoValue_Metadata(pagination);
        }

    }

}
