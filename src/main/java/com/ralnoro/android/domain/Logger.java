package com.ralnoro.android.domain;

/**
 * Static front for the logging calls so domain code uses one entry point. Format variants pass
 * their args through unchanged.
 */
public class Logger {
    public static void trace(String message) {
        f.a.a_2.a(message);
    }

    public static void trace(String s, Object... args) {
        f.a.a_2.a(s, args);
    }

    public static void debug(String message) {
        f.a.a_2.d(message);
    }

    public static void debug(String s, Object... args) {
        f.a.a_2.d(s, args);
    }

    public static void info(String message) {
        f.a.a_2.c(message);
    }

    public static void info(String s, Object... args) {
        f.a.a_2.c(s, args);
    }

    public static void error(String message) {
        f.a.a_2.b(message);
    }

    public static void error(String s, Object... args) {
        f.a.a_2.b(s, args);
    }
}
