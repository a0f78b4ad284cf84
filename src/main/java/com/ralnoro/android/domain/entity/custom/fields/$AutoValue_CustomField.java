/*
 * Holds the full description of a configurable field: identity, title and description text, a raw
 * JSON options object, enable and agent flags, a display position, a list of Choice entries, an
 * untyped default value, a widget type string and a map of Translation objects keyed by integer.
 * The constructor refuses null for every reference field except the default value, and equals and
 * hashCode depend on that: only defaultValue gets a null check in either. Nested Choice and
 * Translation values contribute through their own equals and hashCode, so two fields are equal
 * only when their whole choice trees and translations match.
 */
package com.ralnoro.android.domain.entity.custom.fields;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * AutoValue generated class
 */
abstract class $AutoValue_CustomField extends CustomField {

    private final int id;
    private final String title;
    private final String description;
    /**
     * Kept as a Gson JsonObject; equality and hashing of this field rely on JsonObject's own
     * equals and hashCode.
     */
    private final JsonObject options;
    private final boolean isUserEnabled;
    private final boolean isEnabled;
    private final int displayOrder;
    private final boolean isAgentField;
    private final List<Choice> choices;
    /**
     * Declared as Object, so its runtime type decides how equals and hashCode behave for it; it is
     * the only reference field allowed to be null.
     */
    private final Object defaultValue;
    private final String widgetType;
    private final Map<Integer, Translation> translations;

    $AutoValue_CustomField(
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
        this.id = id;
        // Null checks run in parameter order, so when several arguments are null the message names
        // the first one; a null title together with a null widgetType reports "Null title".
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
        this.isUserEnabled = isUserEnabled;
        this.isEnabled = isEnabled;
        this.displayOrder = displayOrder;
        this.isAgentField = isAgentField;
        if (choices == null) {
            throw new NullPointerException("Null choices");
        }
        this.choices = choices;
        // No null check here: an absent default value is stored as null.
        this.defaultValue = defaultValue;
        if (widgetType == null) {
            throw new NullPointerException("Null widgetType");
        }
        this.widgetType = widgetType;
        if (translations == null) {
            throw new NullPointerException("Null translations");
        }
        this.translations = translations;
    }

    @SerializedName(value = "id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName(value = "title")
    @Override
    public String title() {
        return title;
    }

    @SerializedName(value = "description")
    @Override
    public String description() {
        return description;
    }

    @SerializedName(value = "options")
    @Override
    public JsonObject options() {
        return options;
    }

    @SerializedName(value = "is_user_enabled")
    @Override
    public boolean isUserEnabled() {
        return isUserEnabled;
    }

    @SerializedName(value = "is_enabled")
    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @SerializedName(value = "display_order")
    @Override
    public int displayOrder() {
        return displayOrder;
    }

    @SerializedName(value = "is_agent_field")
    @Override
    public boolean isAgentField() {
        return isAgentField;
    }

    @SerializedName(value = "choices")
    @Override
    public List<Choice> choices() {
        return choices;
    }

    @SerializedName(value = "default_value")
    @Override
    public Object defaultValue() {
        return defaultValue;
    }

    @SerializedName(value = "widget_type")
    @Override
    public String widgetType() {
        return widgetType;
    }

    @SerializedName(value = "translations")
    @Override
    public Map<Integer, Translation> translations() {
        return translations;
    }

    @Override
    public String toString() {
        return "CustomField{"
                + "id=" + id
                + ", title=" + title
                + ", description=" + description
                + ", options=" + options
                + ", isUserEnabled=" + isUserEnabled
                + ", isEnabled=" + isEnabled
                + ", displayOrder=" + displayOrder
                + ", isAgentField=" + isAgentField
                + ", choices=" + choices
                + ", defaultValue=" + defaultValue
                + ", widgetType=" + widgetType
                + ", translations=" + translations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CustomField implementation is accepted and read through its accessors; ints and
        // booleans are compared with ==, the non-null references with equals, and && stops at the
        // first mismatch.
        if (o instanceof CustomField) {
            CustomField that = (CustomField) o;
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.description.equals(that.description()))
                    && (this.options.equals(that.options()))
                    && (this.isUserEnabled == that.isUserEnabled())
                    && (this.isEnabled == that.isEnabled())
                    && (this.displayOrder == that.displayOrder())
                    && (this.isAgentField == that.isAgentField())
                    && (this.choices.equals(that.choices()))
                    && (this.defaultValue == null ? that.defaultValue() == null : this.defaultValue.equals(that.defaultValue()))
                    && (this.widgetType.equals(that.widgetType()))
                    && (this.translations.equals(that.translations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Twelve fields are mixed in declaration order, each by multiplying by 1000003 then
        // XOR-ing; int fields go in as their own value, booleans as 1231 or 1237
        // (Boolean.hashCode's values), and defaultValue as 0 when null. Products overflow and
        // wrap, which Java defines, so the result is still deterministic.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= isUserEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= isEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= displayOrder;
        h *= 1000003;
        h ^= isAgentField ? 1231 : 1237;
        h *= 1000003;
        h ^= choices.hashCode();
        h *= 1000003;
        h ^= (defaultValue == null) ? 0 : defaultValue.hashCode();
        h *= 1000003;
        h ^= widgetType.hashCode();
        h *= 1000003;
        h ^= translations.hashCode();
        return h;
    }

}
