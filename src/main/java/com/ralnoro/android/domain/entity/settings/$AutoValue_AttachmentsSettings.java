/*
 * Adds Gson conversion for AttachmentsSettings. The nested GsonTypeAdapter writes and reads a JSON
 * object with one "agents" key and hands the nested AttachmentSettings to whatever adapter the
 * Gson instance supplies for that type. The abstract class only forwards its constructor to the
 * value holder.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AttachmentsSettings extends $$AutoValue_AttachmentsSettings {

    $AutoValue_AttachmentsSettings(
        AttachmentSettings agents) {
        super(agents);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AttachmentsSettings> {
        private final TypeAdapter<AttachmentSettings> agentsAdapter;
        private AttachmentSettings defaultAgents = null;

        public GsonTypeAdapter(Gson gson) {
            // How agents is read and written depends on the adapter this Gson instance returns for
            // AttachmentSettings, so defaults set on some other AttachmentSettings adapter apply
            // only if that same instance is the one Gson returns.
            this.agentsAdapter = gson.getAdapter(AttachmentSettings.class);
        }

        public GsonTypeAdapter setDefaultAgents(AttachmentSettings defaultAgents) {
            this.defaultAgents = defaultAgents;
            return this;
        }

        @Override
        public void write(JsonWriter out, AttachmentsSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("agents");
            agentsAdapter.write(out, object.agents());
            out.endObject();
        }

        @Override
        public AttachmentsSettings read(JsonReader in) throws IOException {
            // A JSON null for the whole object is consumed and returns null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            AttachmentSettings resultAgents = defaultAgents;
            while (in.hasNext()) {
                String _name = in.nextName();
                // "agents": null is consumed and skipped, keeping defaultAgents rather than
                // storing null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "agents": {
                        resultAgents = agentsAdapter.read(in);
                        break;
                    }
                    // Any other key has its value skipped whole.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // For input {} the result holds defaultAgents, which is null unless setDefaultAgents
            // was called.
            return new AutoValue_AttachmentsSettings(
                resultAgents);
        }
    }
}
