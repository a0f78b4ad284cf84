/*
 * Converts a filter list response between JSON and FilterListResponse objects. The adapter holds
 * three Gson delegates: List<Filter> under data, Metadata under meta and FilterSetMap under
 * linked. writeBody emits those keys in that order. readBody accepts them in any order, leaves a
 * part null when its key is absent or null, skips unknown keys and wraps the three parts in a
 * FilterResponse.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Metadata;
import com.ralnoro.android.domain.entity.ticket.Filter;
import com.ralnoro.android.domain.entity.ticket.FilterSetMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class FilterResponse extends FiltersResponseImpl {

    FilterResponse(List<Filter> data,
                   Metadata metadata,
                   FilterSetMap linked) {
        super(data, metadata, linked);
    }

    public static final class FilterResponseAdapter extends TypeAdapter<FilterListResponse> {

        /**
         * Start values: any part whose key is missing or null stays null in the built response.
         */
        private List<Filter> defaultData = null;
        private Metadata defaultMeta = null;
        private FilterSetMap defaultLinked = null;
        private final TypeAdapter<List<Filter>> filtersAdapter;
        private final TypeAdapter<Metadata> metadataAdapter;
        private final TypeAdapter<FilterSetMap> linkedAdapter;

        public FilterResponseAdapter(Gson gson) {
            // TypeToken.getParameterized builds the runtime type List<Filter>, so Gson returns a
            // list adapter that reads each element with the Filter adapter; the cast is unchecked
            // because the result is typed by the token.
            this.filtersAdapter = (TypeAdapter<List<Filter>>) gson.getAdapter(TypeToken.getParameterized(List.class, Filter.class));
            this.metadataAdapter = gson.getAdapter(Metadata.class);
            this.linkedAdapter = gson.getAdapter(FilterSetMap.class);
        }

        @Override
        public void write(JsonWriter out, FilterListResponse object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public FilterListResponse read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * A null body is written as JSON null, which readBody maps back to null.
         */
        public void writeBody(JsonWriter out, FilterListResponse body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("data");
            filtersAdapter.write(out, body.getData());
            out.name("meta");
            metadataAdapter.write(out, body.getMeta());
            out.name("linked");
            linkedAdapter.write(out, body.getLinked());
            out.endObject();
        }

        public FilterListResponse readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            List<Filter> data = this.defaultData;
            Metadata meta = this.defaultMeta;
            FilterSetMap linked = this.defaultLinked;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and ignored, so {"data":null,"meta":{}} gives a null
                // filter list alongside the read metadata.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "data": {
                        data = filtersAdapter.read(in);
                        break;
                    }
                    case "meta": {
                        meta = metadataAdapter.read(in);
                        break;
                    }
                    case "linked": {
                        linked = linkedAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys are skipped with their whole value so the next name is read
                        // correctly.
                        in.skipValue();
                }
            }
            in.endObject();
            return new FilterResponse(data, meta, linked);
        }

    }
}
