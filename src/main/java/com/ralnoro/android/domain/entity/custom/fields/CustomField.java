/*
 * Abstract immutable description of a custom field that maps to a JSON object through the
 * snake_case keys declared on its accessors. create builds the AutoValue_CustomField
 * implementation, and empty builds a placeholder with sentinel values. NO_INSTANCE holds one
 * shared placeholder. typeAdapter returns the Gson adapter that reads and writes these keys.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class CustomField {
    /**
     * Built once when the class initializes, by calling empty(). It can stand for "no field"
     * instead of null.
     */
    public static final CustomField NO_INSTANCE = empty();

    @SerializedName("id")
    public abstract int id();
    @SerializedName("title")
    public abstract String title();
    @SerializedName("description")
    public abstract String description();
    @SerializedName("options")
    public abstract JsonObject options();
    @SerializedName("is_user_enabled")
    public abstract boolean isUserEnabled();
    @SerializedName("is_enabled")
    public abstract boolean isEnabled();
    @SerializedName("display_order")
    public abstract int displayOrder();
    @SerializedName("is_agent_field")
    public abstract boolean isAgentField();
    @SerializedName("choices")
    public abstract List<Choice> choices();
    /**
     * Typed as Object because the decoded JSON value can be of any kind. Callers have to check its
     * runtime type.
     */
    @SerializedName("default_value")
    public abstract Object defaultValue();
    @SerializedName("widget_type")
    public abstract String widgetType();
    /**
     * Translations keyed by an Integer, and each Translation also carries its own language number.
     */
    @SerializedName("translations")
    public abstract Map<Integer, Translation> translations();

    /**
     * Uses -1 for id and displayOrder, empty strings for the text properties, an empty JsonObject,
     * and false for every flag. Collections.emptyList and emptyMap are immutable, so callers
     * cannot add to the placeholder's collections. defaultValue is the only null property.
     */
    public static CustomField empty() {
        return create(
                -1,
                "",
                "",
                new JsonObject(),
                false,
                false,
                -1,
                false,
                Collections.emptyList(),
                null,
                "",
                Collections.emptyMap());
    }

    public static CustomField create(
            int id,
            String title,
            String description,
            JsonObject options,
            boolean isUserEnabled,
            boolean isEnabled,
            int displayOrder,
            boolean isAgentField,
            List<Choice> choices,
            Object defaultValue,
            String widgetType,
            Map<Integer, Translation> translations) {
        return new AutoValue_CustomField(
                id,
                title,
                description,
                options,
                isUserEnabled,
                isEnabled,
                displayOrder,
                isAgentField,
                choices,
                defaultValue,
                widgetType,
                translations);
    }

    /**
     * Wraps the nested adapter of AutoValue_CustomField for registration with Gson.
     */
    public static TypeAdapter<CustomField> typeAdapter(Gson gson) {
        return new AutoValue_CustomField.GsonTypeAdapter(gson);
    }
}
