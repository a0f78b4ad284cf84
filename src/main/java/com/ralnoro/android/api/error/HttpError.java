/*
 * Immutable error response carrying an HTTP status, a code, a message and optional nested field
 * errors. Code and message must be non-null, while the errors part may be null; equality and
 * hashing use all four values, with a null errors part equal only to another null.
 */
package com.ralnoro.android.api.error;

import com.google.gson.annotations.SerializedName;

abstract class HttpError extends ErrorResponse {

    private final int status;
    private final String code;
    private final String message;
    private final FieldErrors error;

    /**
     * status is stored as given with no range check, so 0 or a negative value is accepted; only
     * code and message are checked for null.
     */
    HttpError(int status, String code, String message, FieldErrors error) {
        this.status = status;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
        this.error = error;
    }

    @Override
    @SerializedName("status")
    public int getStatus() {
        return status;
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
    @SerializedName("errors")
    public FieldErrors getErrors() {
        return error;
    }

    @Override
    public String toString() {
        return "HttpError{"
                + "status=" + status + ", "
                + "code=" + code + ", "
                + "message=" + message + ", "
                + "error=" + error
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through ErrorResponse's getters, so two different ErrorResponse implementations
        // holding equal values compare equal.
        if (o instanceof ErrorResponse) {
            ErrorResponse that = (ErrorResponse) o;
            return (this.status == that.getStatus())
                    && (this.code.equals(that.getCode()))
                    && (this.message.equals(that.getMessage()))
                    && (this.error == null ? that.getErrors() == null : this.error.equals(that.getErrors()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= status;
        h$ *= 1000003;
        h$ ^= code.hashCode();
        h$ *= 1000003;
        h$ ^= message.hashCode();
        h$ *= 1000003;
        // A null errors part contributes 0, so two responses that both lack field errors still
        // hash alike, matching equals.
        h$ ^= (error == null) ? 0 : error.hashCode();
        return h$;
    }

}
