/*
 * Adds Gson conversion for AttachmentSettings. The nested GsonTypeAdapter writes max_size,
 * whitelist and blacklist as one JSON object and reads such an object back into a new
 * AutoValue_AttachmentSettings. Adapter defaults fill in any key that is missing or null, and any
 * key not listed is skipped. The abstract class itself only forwards its constructor to the value
 * holder.
 */
package com.ralnoro.android.domain.entity.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AttachmentSettings extends $$AutoValue_AttachmentSettings {

    $AutoValue_AttachmentSettings(
        int maxSize,
        List<String> whitelist,
        List<String> blacklist) {
        super(maxSize, whitelist, blacklist);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AttachmentSettings> {
        private final TypeAdapter<Integer> maxSizeAdapter;
        private final TypeAdapter<List<String>> whitelistAdapter;
        private final TypeAdapter<List<String>> blacklistAdapter;
        /**
         * Unless the setters change them, the defaults are 0 and null lists, so reading {} gives
         * maxSize 0 with both lists null.
         */
        private int defaultMaxSize = 0;
        private List<String> defaultWhitelist = null;
        private List<String> defaultBlacklist = null;

        /**
         * The casts are needed because a TypeToken built with getParameterized is untyped, so
         * getAdapter returns TypeAdapter<?>; both list adapters are looked up with the same
         * List<String> token.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.maxSizeAdapter = gson.getAdapter(Integer.class);
            this.whitelistAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.blacklistAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        public GsonTypeAdapter setDefaultMaxSize(int defaultMaxSize) {
            this.defaultMaxSize = defaultMaxSize;
            return this;
        }

        public GsonTypeAdapter setDefaultWhitelist(List<String> defaultWhitelist) {
            this.defaultWhitelist = defaultWhitelist;
            return this;
        }

        public GsonTypeAdapter setDefaultBlacklist(List<String> defaultBlacklist) {
            this.defaultBlacklist = defaultBlacklist;
            return this;
        }

        @Override
        public void write(JsonWriter out, AttachmentSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("max_size");
            maxSizeAdapter.write(out, object.maxSize());
            out.name("whitelist");
            // A null list is handed to the list adapter unchanged; when that output is read back,
            // a null value there falls back to defaultWhitelist.
            whitelistAdapter.write(out, object.whitelist());
            out.name("blacklist");
            blacklistAdapter.write(out, object.blacklist());
            out.endObject();
        }

        @Override
        public AttachmentSettings read(JsonReader in) throws IOException {
            // A JSON null for the whole object yields null rather than an AttachmentSettings.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            int resultMaxSize = defaultMaxSize;
            List<String> resultWhitelist = defaultWhitelist;
            List<String> resultBlacklist = defaultBlacklist;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member is consumed and skipped, so "whitelist": null keeps
                // defaultWhitelist, which is null unless a default was set, and max_size never
                // unboxes a null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "max_size": {
                        resultMaxSize = maxSizeAdapter.read(in);
                        break;
                    }
                    case "whitelist": {
                        // A list read from the input replaces the default instead of merging with
                        // it, and an empty array gives an empty list, not the default. For
                        // example, {"max_size": 1024, "whitelist": []} gives maxSize 1024, an
                        // empty whitelist and defaultBlacklist.
                        resultWhitelist = whitelistAdapter.read(in);
                        break;
                    }
                    case "blacklist": {
                        resultBlacklist = blacklistAdapter.read(in);
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested structures included, so
                    // the loop stays aligned on the next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_AttachmentSettings(
                resultMaxSize,
                resultWhitelist,
                resultBlacklist);
        }
    }
}
