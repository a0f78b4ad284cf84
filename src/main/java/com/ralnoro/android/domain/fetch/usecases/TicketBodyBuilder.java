/*
 * Collects request body entries in a plain map. The setters store name, summary and labels under
 * fixed keys. Custom field values are held in a separate map until build nests them as a Gson
 * JsonObject under the "fields" key. Every setter returns the builder for chaining, and a later
 * call with the same key replaces the earlier value.
 */
package com.ralnoro.android.domain.fetch.usecases;

import android.annotation.SuppressLint;

import com.ralnoro.android.domain.entity.Label;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a request body with name, summary, labels and custom fields.
 */
public final class TicketBodyBuilder {
    /**
     * Holds the top-level body entries. build adds "fields" to this same map and returns the map
     * itself, so a setter called after build also changes the map already returned.
     */
    private final Map<String, Object> fields;
    private final Map<String, Object> customFields;

    @SuppressLint("UseSparseArrays")
    public TicketBodyBuilder() {
        this.fields = new HashMap<>();
        this.customFields = new HashMap<>();
    }

    public TicketBodyBuilder setName(String name) {
        fields.put("name", name);
        return this;
    }


    public TicketBodyBuilder setSummary(String summary) {
        fields.put("summary", summary);
        return this;
    }

    public TicketBodyBuilder setCustomField(String fieldId, Object value) {
        if (fieldId == null) {
            throw new NullPointerException("Custom field id should be specified");
        }
        customFields.put(fieldId, value);
        return this;
    }

    public TicketBodyBuilder setLabels(List<Label> labels) {
        // A null or empty list leaves this null, so the "labels" key is still stored, with a null
        // value. Each label contributes only its name().
        JsonArray labelArray = null;
        if (labels != null && !labels.isEmpty()) {
            labelArray = new JsonArray();
            for (Label label : labels) {
                labelArray.add(label.name());
            }
        }

        fields.put("labels", labelArray);
        return this;
    }


    public Map<String, Object> build() {
        // custom fields go into a nested "fields" object
        if (!customFields.isEmpty()) {
            JsonObject customFieldsObject = new JsonObject();
            for (Map.Entry<String, Object> entry : customFields.entrySet()) {
                String id = entry.getKey();
                Object value = entry.getValue();
                // Values already in Gson form are nested as they are, and anything else becomes a
                // string. For example, setCustomField("7", 42) yields "7":"42", and a null value
                // yields "7":"".
                if (value instanceof JsonElement) {
                    customFieldsObject.add(id, (JsonElement) value);
                } else {
                    customFieldsObject.addProperty(id, value == null ? "" : value.toString());
                }
            }
            fields.put("fields", customFieldsObject);
        }
        return fields;
    }
}
