/*
 * Converts Label values to and from JSON objects using Gson. The outer class passes five values to
 * its superclass constructor. Its nested GsonTypeAdapter holds delegate adapters and chainable
 * defaults. read starts from the defaults, overlays the keys it finds, and builds an
 * AutoValue_Label. write emits all five properties.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private; it only forwards constructor arguments and hosts the nested
 * adapter.
 */
abstract class $AutoValue_Label extends $$AutoValue_Label {

    $AutoValue_Label(
            String type,
            String name,
            String color,
            String textColor,
            int total) {
        super(type, name, color, textColor, total);
    }

    /**
     * Defaults are per adapter instance and are read at the start of every read call.
     */
    public final static class GsonTypeAdapter extends TypeAdapter<Label> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> colorAdapter;
        private final TypeAdapter<String> textColorAdapter;
        private final TypeAdapter<Integer> totalAdapter;
        /**
         * Absent or null keys leave the Strings null and total 0 unless a setter changed them.
         */
        private String defaultType = null;
        private String defaultName = null;
        private String defaultColor = null;
        private String defaultTextColor = null;
        private int defaultTotal = 0;

        /**
         * All delegates come from the given Gson, so any String or Integer adapters registered on
         * it apply here.
         */
        public GsonTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.colorAdapter = gson.getAdapter(String.class);
            this.textColorAdapter = gson.getAdapter(String.class);
            this.totalAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter returns this, e.g. new
         * GsonTypeAdapter(gson).setDefaultTotal(-1).setDefaultColor("x").
         */
        public GsonTypeAdapter setDefaultType(String type) {
            this.defaultType = type;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String name) {
            this.defaultName = name;
            return this;
        }

        public GsonTypeAdapter setDefaultColor(String color) {
            this.defaultColor = color;
            return this;
        }

        public GsonTypeAdapter setDefaultTextColor(String textColor) {
            this.defaultTextColor = textColor;
            return this;
        }

        public GsonTypeAdapter setDefaultTotal(int total) {
            this.defaultTotal = total;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Label object) throws IOException {
            // A null Label is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON keys differ from the property names: type is stored under "label_type" and
            // name under "label", and read uses the same mapping.
            jsonWriter.name("label_type");
            this.typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("label");
            this.nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("color");
            this.colorAdapter.write(jsonWriter, object.color());
            jsonWriter.name("text_color");
            this.textColorAdapter.write(jsonWriter, object.textColor());
            jsonWriter.name("total");
            // total is boxed to Integer for the delegate adapter.
            this.totalAdapter.write(jsonWriter, object.total());
            jsonWriter.endObject();
        }

        @Override
        public Label read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the defaults so missing keys keep them.
            String type = this.defaultType;
            String name = this.defaultName;
            String color = this.defaultColor;
            String textColor = this.defaultTextColor;
            int total = this.defaultTotal;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and skipped, which keeps the default and keeps intValue
                // below from being reached with a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites its earlier value: {"total":2,"total":9} gives total
                // 9.
                switch (nextName) {
                    case "label_type":
                        type = this.typeAdapter.read(jsonReader);
                        continue;
                    case "label":
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    case "color":
                        color = this.colorAdapter.read(jsonReader);
                        continue;
                    case "text_color":
                        textColor = this.textColorAdapter.read(jsonReader);
                        continue;
                    case "total":
                        total = this.totalAdapter.read(jsonReader).intValue();
                        continue;
                    // Unknown keys have their value skipped whole so parsing continues with the
                    // next key.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"label":"Bug","total":3} with no setters called gives name "Bug", total 3
            // and null type, color and textColor.
            return new AutoValue_Label(type, name, color, textColor, total);
        }
    }

}
