/*
 * Pairs a blobAuth string with an inline flag as an immutable value; blobAuth is required, so
 * equals and hashCode call methods on it without a null check.
 */
package com.ralnoro.android.domain.entity;

abstract class $AutoValue_Attachment extends Attachment {

    private final String blobAuth;
    private final boolean isInline;

    $AutoValue_Attachment(
            String blobAuth,
            boolean isInline) {
        if (blobAuth == null) {
            throw new NullPointerException("Null blobAuth");
        }
        this.blobAuth = blobAuth;
        this.isInline = isInline;
    }

    @Override
    public String blobAuth() {
        return blobAuth;
    }

    @Override
    public boolean isInline() {
        return isInline;
    }

    @Override
    public String toString() {
        return "Attachment{"
                + "blobAuth=" + blobAuth + ", "
                + "isInline=" + isInline
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal when the other Attachment, of any subclass, has the same blobAuth text and the
        // same inline flag.
        if (o instanceof Attachment) {
            Attachment that = (Attachment) o;
            return (this.blobAuth.equals(that.blobAuth()))
                    && (this.isInline == that.isInline());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Starts at 1, multiplies by 1000003 and XORs in blobAuth's hash, then repeats the
        // multiply with 1231 or 1237 for the flag.
        h ^= blobAuth.hashCode();
        h *= 1000003;
        h ^= isInline ? 1231 : 1237;
        return h;
    }
}
