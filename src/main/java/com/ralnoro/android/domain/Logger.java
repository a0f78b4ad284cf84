/*
 * Static wrappers that forward to Timber, with trace mapped to verbose and debug, info and error
 * mapped to their own levels. Each level has a plain overload and a format overload. Nothing is
 * output unless a Timber tree has been planted.
 */
package com.ralnoro.android.domain;

import timber.log.Timber;

public class Logger {
    public static void trace(String message) {
        Timber.v(message);
    }

    /**
     * The arguments are handed to Timber, which formats them into the message string.
     */
    public static void trace(String s, Object... args) {
        Timber.v(s, args);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void debug(String s, Object... args) {
        Timber.d(s, args);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void info(String s, Object... args) {
        Timber.i(s, args);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(String s, Object... args) {
        Timber.e(s, args);
    }
}
