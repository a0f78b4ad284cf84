/*
 * Converts Language values to and from JSON with Gson, mapping the id, sys_name, lang_code, title,
 * locale, flag_image, has_user, has_agent and has_admin keys to the nine constructor values. Each
 * value has its own adapter field taken from the Gson instance, plus a fallback that read starts
 * from. Setters change those fallbacks and must run before read to have any effect. read fills
 * locals from the fallbacks, overwrites them only for keys present with non-null values, skips
 * unknown keys, and then calls the package-private constructor.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Language extends $AutoValue_Language {

    /**
     * Forwards every value unchanged to the superclass constructor; the adapter's read is the
     * caller here.
     */
    AutoValue_Language(final int id, final String sys_name, final String langCode, final String title,
                       final String locale, final String flagImage, final boolean hasUser,
                       final boolean hasAgent, final boolean hasAdmin) {
        super(id, sys_name, langCode, title, locale, flagImage, hasUser, hasAgent, hasAdmin);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Language> {
        /**
         * Several of these fields ask Gson for the same type, String or Boolean, but each JSON key
         * keeps its own field.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> sys_nameAdapter;
        private final TypeAdapter<String> langCodeAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> localeAdapter;
        private final TypeAdapter<String> flagImageAdapter;
        private final TypeAdapter<Boolean> hasUserAdapter;
        private final TypeAdapter<Boolean> hasAgentAdapter;
        private final TypeAdapter<Boolean> hasAdminAdapter;
        /**
         * Fallbacks match Java's field defaults: 0 for the id, null for strings, false for flags;
         * a key missing from the input leaves them in the result.
         */
        private int defaultId = 0;
        private String defaultSys_name = null;
        private String defaultLangCode = null;
        private String defaultTitle = null;
        private String defaultLocale = null;
        private String defaultFlagImage = null;
        private boolean defaultHasUser = false;
        private boolean defaultHasAgent = false;
        private boolean defaultHasAdmin = false;

        /**
         * Looks up every adapter once, when the adapter is built, so read and write never query
         * Gson again.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.sys_nameAdapter = gson.getAdapter(String.class);
            this.langCodeAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.localeAdapter = gson.getAdapter(String.class);
            this.flagImageAdapter = gson.getAdapter(String.class);
            this.hasUserAdapter = gson.getAdapter(Boolean.class);
            this.hasAgentAdapter = gson.getAdapter(Boolean.class);
            this.hasAdminAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Each setter returns this adapter so calls can be chained, for example new
         * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultTitle("").
         */
        public GsonTypeAdapter setDefaultId(int defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultSys_name(String defaultSys_name) {
            this.defaultSys_name = defaultSys_name;
            return this;
        }

        public GsonTypeAdapter setDefaultLangCode(String defaultLangCode) {
            this.defaultLangCode = defaultLangCode;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultLocale(String defaultLocale) {
            this.defaultLocale = defaultLocale;
            return this;
        }

        public GsonTypeAdapter setDefaultFlagImage(String defaultFlagImage) {
            this.defaultFlagImage = defaultFlagImage;
            return this;
        }

        public GsonTypeAdapter setDefaultHasUser(boolean defaultHasUser) {
            this.defaultHasUser = defaultHasUser;
            return this;
        }

        public GsonTypeAdapter setDefaultHasAgent(boolean defaultHasAgent) {
            this.defaultHasAgent = defaultHasAgent;
            return this;
        }

        public GsonTypeAdapter setDefaultHasAdmin(boolean defaultHasAdmin) {
            this.defaultHasAdmin = defaultHasAdmin;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Language object) throws IOException {
            // A null value becomes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The int and boolean accessors are boxed to Integer and Boolean for the adapters; all
            // nine keys are always written, and string values that are null go to their adapters
            // as null.
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("sys_name");
            this.sys_nameAdapter.write(jsonWriter, object.sys_name());
            // JSON keys use snake_case while accessors use camelCase; lang_code, flag_image,
            // has_user, has_agent and has_admin must match the cases in read exactly.
            jsonWriter.name("lang_code");
            this.langCodeAdapter.write(jsonWriter, object.langCode());
            jsonWriter.name("title");
            this.titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("locale");
            this.localeAdapter.write(jsonWriter, object.locale());
            jsonWriter.name("flag_image");
            this.flagImageAdapter.write(jsonWriter, object.flagImage());
            jsonWriter.name("has_user");
            this.hasUserAdapter.write(jsonWriter, object.hasUser());
            jsonWriter.name("has_agent");
            this.hasAgentAdapter.write(jsonWriter, object.hasAgent());
            jsonWriter.name("has_admin");
            this.hasAdminAdapter.write(jsonWriter, object.hasAdmin());
            jsonWriter.endObject();
        }

        @Override
        public Language read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Primitive locals start from the fallbacks; a value read from an Integer or Boolean
            // adapter is unboxed into them.
            int id = this.defaultId;
            String sys_name = this.defaultSys_name;
            String langCode = this.defaultLangCode;
            String title = this.defaultTitle;
            String locale = this.defaultLocale;
            String flagImage = this.defaultFlagImage;
            boolean hasUser = this.defaultHasUser;
            boolean hasAgent = this.defaultHasAgent;
            boolean hasAdmin = this.defaultHasAdmin;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Skipping JSON null here protects the primitive locals: a null Integer or Boolean
                // from an adapter would throw NullPointerException when unboxed into id, hasUser,
                // hasAgent or hasAdmin.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                String _name = name;
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        continue;
                    }
                    case "sys_name": {
                        sys_name = this.sys_nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "lang_code": {
                        langCode = this.langCodeAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        title = this.titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "locale": {
                        locale = this.localeAdapter.read(jsonReader);
                        continue;
                    }
                    case "flag_image": {
                        flagImage = this.flagImageAdapter.read(jsonReader);
                        continue;
                    }
                    case "has_user": {
                        hasUser = this.hasUserAdapter.read(jsonReader);
                        continue;
                    }
                    case "has_agent": {
                        hasAgent = this.hasAgentAdapter.read(jsonReader);
                        continue;
                    }
                    case "has_admin": {
                        hasAdmin = this.hasAdminAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their whole value consumed so the reader stays on the next
                    // key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"id":3,"lang_code":"de","has_user":true,"has_admin":null} gives id 3,
            // langCode "de", hasUser true, hasAdmin at its fallback (false by default), and every
            // other value at its fallback.
            return new AutoValue_Language(id, sys_name, langCode, title, locale, flagImage, hasUser, hasAgent, hasAdmin);
        }

    }

}
