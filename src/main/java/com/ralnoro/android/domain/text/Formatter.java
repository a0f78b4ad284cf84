package com.ralnoro.android.domain.text;

/**
 * Formats a string.
 */
public interface Formatter {
    /**
     * Formats a string.
     *
     * @param value the string to format
     */
    String format(String value);

    /**
     * Formats a string.
     *
     * @param value the string to format
     */
    String formatTruncated(String value, int maxLength);
}
