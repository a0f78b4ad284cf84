/*
 * Immutable value holding validation errors: a list of error items and a map from field name to
 * nested FieldErrors, so errors can nest to any depth. Either part may be null, and equality
 * treats two nulls as equal.
 */
package com.ralnoro.android.api.error;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

abstract class ValidationErrors extends FieldErrors {

    private final List<ErrorItem> errors;
    private final Map<String, FieldErrors> fields;

    /**
     * The list and map are kept as passed, without copying, so later changes the caller makes to
     * them show through the getters and through equals and hashCode.
     */
    ValidationErrors(List<ErrorItem> errors, Map<String, FieldErrors> fields) {
        this.errors = errors;
        this.fields = fields;
    }

    @Override
    @SerializedName("errors")
    public List<ErrorItem> getErrors() {
        return errors;
    }

    @Override
    @SerializedName("fields")
    public Map<String, FieldErrors> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return "Error{"
                + "errors=" + errors + ", "
                + "fields=" + fields
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FieldErrors) {
            FieldErrors that = (FieldErrors) o;
            // Compares through FieldErrors' getters; comparing the maps calls equals on each
            // nested FieldErrors value, so the check descends through every level of nesting.
            return (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
                    && (this.fields == null ? that.getFields() == null : this.fields.equals(that.getFields()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (errors == null) ? 0 : errors.hashCode();
        h$ *= 1000003;
        h$ ^= (fields == null) ? 0 : fields.hashCode();
        return h$;
    }

}
