/*
 * Converts DiscoverResult values to and from JSON objects using Gson. The outer class only
 * forwards five values to its superclass constructor. GsonTypeAdapter keeps delegate adapters from
 * Gson and chainable per-field defaults. read begins from those defaults and overlays the keys it
 * finds. write always emits all five keys.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private; it passes the constructor arguments straight to the superclass and
 * hosts the nested adapter.
 */
abstract class $AutoValue_DiscoverResult extends $$AutoValue_DiscoverResult {

    $AutoValue_DiscoverResult(
            boolean isRalnoRo,
            String helpdeskUrl,
            String baseApiUrl,
            String build,
            boolean usesOldVersion) {
        super(isRalnoRo, helpdeskUrl, baseApiUrl, build, usesOldVersion);
    }

    /**
     * Defaults live on the adapter instance, so setter calls affect every later read done by that
     * instance.
     */
    public final static class GsonTypeAdapter extends TypeAdapter<DiscoverResult> {
        private final TypeAdapter<Boolean> isRalnoRoAdapter;
        private final TypeAdapter<String> helpdeskUrlAdapter;
        private final TypeAdapter<String> baseApiUrlAdapter;
        private final TypeAdapter<String> buildAdapter;
        private final TypeAdapter<Boolean> usesOldVersionAdapter;
        /**
         * Both booleans default to false, so a response without "is_ralnoro" parses as isRalnoRo
         * false.
         */
        private boolean defaultIsRalnoRo = false;
        /**
         * The three String defaults start as null and stay null in the result when their keys are
         * absent or null.
         */
        private String defaultHelpdeskUrl = null;
        private String defaultBaseApiUrl = null;
        private String defaultBuild = null;
        private boolean defaultUsesOldVersion = false;

        /**
         * All five delegates are looked up on the given Gson, so adapters registered there for
         * Boolean or String are used here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.isRalnoRoAdapter = gson.getAdapter(Boolean.class);
            this.helpdeskUrlAdapter = gson.getAdapter(String.class);
            this.baseApiUrlAdapter = gson.getAdapter(String.class);
            this.buildAdapter = gson.getAdapter(String.class);
            this.usesOldVersionAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Each setter returns this so calls can be chained before the adapter is used.
         */
        public GsonTypeAdapter setDefaultIsRalnoRo(boolean isRalnoRo) {
            this.defaultIsRalnoRo = isRalnoRo;
            return this;
        }

        public GsonTypeAdapter setDefaultHelpdeskUrl(String helpdeskUrl) {
            this.defaultHelpdeskUrl = helpdeskUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultBaseApiUrl(String baseApiUrl) {
            this.defaultBaseApiUrl = baseApiUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultBuild(String build) {
            this.defaultBuild = build;
            return this;
        }

        public GsonTypeAdapter setDefaultUsesOldVersion(boolean usesOldVersion) {
            this.defaultUsesOldVersion = usesOldVersion;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, DiscoverResult object) throws IOException {
            // A null object becomes JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("is_ralnoro");
            this.isRalnoRoAdapter.write(jsonWriter, object.isRalnoRo());
            jsonWriter.name("helpdesk_url");
            this.helpdeskUrlAdapter.write(jsonWriter, object.helpdeskUrl());
            jsonWriter.name("base_api_url");
            this.baseApiUrlAdapter.write(jsonWriter, object.baseApiUrl());
            jsonWriter.name("build");
            this.buildAdapter.write(jsonWriter, object.build());
            // This key is spelled in camelCase while the others use underscores; read matches the
            // same spelling, so a write followed by a read keeps the value.
            jsonWriter.name("usesOldVersion");
            this.usesOldVersionAdapter.write(jsonWriter, object.usesOldVersion());
            jsonWriter.endObject();
        }

        @Override
        public DiscoverResult read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals begin at the defaults; only keys present with non-null values replace them.
            boolean isRalnoRo = this.defaultIsRalnoRo;
            String helpdeskUrl = this.defaultHelpdeskUrl;
            String baseApiUrl = this.defaultBaseApiUrl;
            String build = this.defaultBuild;
            boolean usesOldVersion = this.defaultUsesOldVersion;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed and skipped so the booleanValue calls below never see a
                // null token, and the default is kept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites its earlier value, so the last occurrence wins.
                switch (nextName) {
                    case "is_ralnoro":
                        isRalnoRo = this.isRalnoRoAdapter.read(jsonReader).booleanValue();
                        continue;
                    case "helpdesk_url":
                        helpdeskUrl = this.helpdeskUrlAdapter.read(jsonReader);
                        continue;
                    case "base_api_url":
                        baseApiUrl = this.baseApiUrlAdapter.read(jsonReader);
                        continue;
                    case "build":
                        build = this.buildAdapter.read(jsonReader);
                        continue;
                    case "usesOldVersion":
                        usesOldVersion = this.usesOldVersionAdapter.read(jsonReader).booleanValue();
                        continue;
                    // Unknown keys have their whole value skipped, nested content included.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"is_ralnoro":true,"base_api_url":null} with no setters called gives
            // isRalnoRo true, baseApiUrl null, usesOldVersion false, and null helpdeskUrl and
            // build.
            return new AutoValue_DiscoverResult(isRalnoRo, helpdeskUrl, baseApiUrl, build, usesOldVersion);
        }
    }

}
