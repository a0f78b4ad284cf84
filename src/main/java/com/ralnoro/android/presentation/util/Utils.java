package com.ralnoro.android.presentation.util;

/**
 * The name the login screen uses for the shared screen helpers; every member stands in
 * DrawableTinter.
 */
public final class Utils extends DrawableTinter {

    /**
     * Private, so Utils has no instances and serves only as a name for the inherited static
     * helpers.
     */
    private Utils() {
    }
}
