/*
 * Pairs a file with an inline flag as an immutable value; the file must not be null, and equality
 * uses File.equals, which compares path names rather than file contents.
 */
package com.ralnoro.android.domain.entity;

import java.io.File;

abstract class $AutoValue_AttachedFile extends AttachedFile {

    private final File file;
    private final boolean inline;

    $AutoValue_AttachedFile(
            File file,
            boolean inline) {
        if (file == null) {
            throw new NullPointerException("Null file");
        }
        this.file = file;
        this.inline = inline;
    }

    @Override
    public File file() {
        return file;
    }

    @Override
    public boolean inline() {
        return inline;
    }

    @Override
    public String toString() {
        return "AttachedFile{"
                + "file=" + file + ", "
                + "inline=" + inline
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttachedFile) {
            AttachedFile that = (AttachedFile) o;
            return (this.file.equals(that.file()))
                    && (this.inline == that.inline());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= file.hashCode();
        h *= 1000003;
        // Ends by XORing 1231 for an inline file or 1237 otherwise, so the same file inline and
        // not inline hashes differently.
        h ^= inline ? 1231 : 1237;
        return h;
    }
}
