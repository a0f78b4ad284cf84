/*
 * Converts linked data holding a string-keyed map of labels between JSON and
 * OrganizationLinkedData objects. The single map travels under the key label_organization. Writing
 * wraps it in an object, and reading picks out that key, ignores any others and hands the map to a
 * new LabelOrganizationResponse.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Label;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class LabelOrganizationResponse extends OrganizationLinkedDataImpl {

    LabelOrganizationResponse(Map<String, Label> labels) {
        super(labels);
    }

    public static final class LabelOrganizationResponseAdapter extends TypeAdapter<OrganizationLinkedData> {

        /**
         * Start value, so a response without label_organization carries a null map.
         */
        private Map<String, Label> defaultLabels = null;
        private final TypeAdapter<Map<String, Label>> labelsAdapter;

        public LabelOrganizationResponseAdapter(Gson gson) {
            // Built for Map<String, Label>: each JSON object key becomes a map key and each value
            // is read by Gson's Label adapter.
            this.labelsAdapter = (TypeAdapter<Map<String, Label>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Label.class));
        }

        @Override
        public void write(JsonWriter out, OrganizationLinkedData object) throws IOException {
            writeBody(out, object);
        }

        @Override
        public OrganizationLinkedData read(JsonReader in) throws IOException {
            return readBody(in);
        }

        /**
         * A null body is written as JSON null, and readBody returns null for it.
         */
        public void writeBody(JsonWriter out, OrganizationLinkedData body) throws IOException {
            if (body == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("label_organization");
            labelsAdapter.write(out, body.getLabelOrganization());
            out.endObject();
        }

        public OrganizationLinkedData readBody(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            Map<String, Label> labels = defaultLabels;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped, so {"label_organization":null} and {} both
                // give a response whose map is null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "label_organization": {
                        labels = labelsAdapter.read(in);
                        break;
                    }
                    default:
                        // Any other key has its value skipped so the loop stays on names.
                        in.skipValue();
                }
            }
            in.endObject();
            return new LabelOrganizationResponse(labels);
        }

    }

}
