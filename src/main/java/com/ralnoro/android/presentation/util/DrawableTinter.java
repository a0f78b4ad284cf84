package com.ralnoro.android.presentation.util;

import java.net.URLConnection;

/**
 * Static helpers shared by the screens and the data layer.
 */
public final class DrawableTinter {

    private DrawableTinter() {
    }

    /**
     * The MIME type for a file path, from its extension; null when the extension is unknown.
     */
    public static String getMimeType(String path) {
        return URLConnection.guessContentTypeFromName(path);
    }
}
