/*
 * Builds the key-value map for a person request body. Setters put snake_case keys into one map,
 * while custom field values are kept apart and folded into a single JSON object under "fields"
 * when build is called. Emails and labels become Gson JsonArrays of strings.
 */
package com.ralnoro.android.domain.interactor.load;

import android.annotation.SuppressLint;

import com.ralnoro.android.domain.entity.Label;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PersonBodyBuilder {

    private final Map<String, Object> params = new HashMap<>();

    private final Map<String, Object> customFields = new HashMap<>();

    /**
     * Only suppresses Android lint's UseSparseArrays check; the constructor body is empty.
     */
    @SuppressLint("UseSparseArrays")
    public PersonBodyBuilder() {
    }

    public PersonBodyBuilder setFirstName(String firstName) {
        params.put("first_name", firstName);
        return this;
    }

    public PersonBodyBuilder setLastName(String lastName) {
        params.put("last_name", lastName);
        return this;
    }

    /**
     * emails must be non-null, or the loop throws a NullPointerException. An empty list still
     * stores an empty array.
     */
    public PersonBodyBuilder setEmails(List<String> emails) {
        JsonArray emailsJson = new JsonArray();
        for (String email : emails) {
            emailsJson.add(email);
        }
        params.put("emails", emailsJson);
        return this;
    }

    public PersonBodyBuilder setSummary(String summary) {
        params.put("summary", summary);
        return this;
    }

    public PersonBodyBuilder setOrganization(Integer organizationId) {
        params.put("organization", String.valueOf(organizationId));
        return this;
    }

    public PersonBodyBuilder setOrganizationPosition(String organizationPosition) {
        params.put("organization_position", organizationPosition);
        return this;
    }

    /**
     * A repeated id replaces the earlier value for that id.
     */
    public PersonBodyBuilder putCustomField(String id, Object value) {
        if (id == null) throw new NullPointerException("Custom field id should be specified");
        customFields.put(id, value);
        return this;
    }

    /**
     * Null or empty labels store a null value under "labels", which HashMap permits. Otherwise
     * each label's name() is added in list order.
     */
    public PersonBodyBuilder setLabels(List<Label> labels) {
        JsonArray labelsJson = null;
        if (labels != null && !labels.isEmpty()) {
            labelsJson = new JsonArray();
            for (Label label : labels) {
                labelsJson.add(label.name());
            }
        }

        params.put("labels", labelsJson);
        return this;
    }

    /**
     * For example, custom fields {"a": 5, "b": null} become fields {"a": "5", "b": ""}, while
     * JsonElement values are added unchanged. With no custom fields, no "fields" key is added. The
     * returned map is the builder's own, so later setter calls change it as well.
     */
    public Map<String, Object> build() {
        if (!customFields.isEmpty()) {
            JsonObject jsonObject = new JsonObject();
            for (Map.Entry<String, Object> entry : customFields.entrySet()) {
                String fieldId = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof JsonElement) {
                    jsonObject.add(fieldId, (JsonElement) value);
                } else {
                    value = (value == null) ? "" : value.toString();
                    jsonObject.addProperty(fieldId, (String) value);
                }
            }
            params.put("fields", jsonObject);
        }
        return params;
    }
}
