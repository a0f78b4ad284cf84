/*
 * Holds an error entry's code and message as an immutable value and rejects null for either at
 * construction. Equality and hashing cover both strings, and equality accepts any ErrorItem whose
 * getters return matching values, not only this class.
 */
package com.ralnoro.android.api.error;

import com.google.gson.annotations.SerializedName;

abstract class ErrorMessage extends ErrorItem {

    private final String code;
    private final String message;

    ErrorMessage(String code, String message) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    @SerializedName("code")
    public String getCode() {
        return code;
    }

    @Override
    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorMessage{"
                + "code=" + code + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through ErrorItem's getters, so an ErrorMessage equals any other ErrorItem
        // implementation that returns the same code and message.
        if (o instanceof ErrorItem) {
            ErrorItem that = (ErrorItem) o;
            return (this.code.equals(that.getCode()))
                    && (this.message.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; no
        // null check is needed because the constructor forbids nulls in both fields.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= code.hashCode();
        h$ *= 1000003;
        h$ ^= message.hashCode();
        return h$;
    }

}
