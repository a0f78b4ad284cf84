package com.ralnoro.android.data.format;

import com.ralnoro.android.domain.text.Formatter;

import okhttp3.HttpUrl;

import java.util.List;

public class UrlFormatter implements Formatter {

    /**
     * Normalizes an URL: the scheme becomes http:// and a trailing slash is removed.
     * @param url Input URL
     * @return A normalized URL
     */
    @Override
    public String format(String url) {
        String result = url.startsWith("htt://") ? url.replace("htt://", "http://") : url;
        result = result.replace("https://", "http://");
        // An empty url makes lastIndex -1, so charAt throws StringIndexOutOfBoundsException.
        int lastIndex = result.length() - 1;
        // Only one trailing slash is dropped: "a.com//" becomes "a.com/".
        if (result.charAt(lastIndex) == '/') {
            result = result.substring(0, lastIndex);
        }
        StringBuilder strBuilder = new StringBuilder(result);
        if (!result.startsWith("http://")) {
            strBuilder.insert(0, "http://");
        }

        return strBuilder.toString();
    }

    /**
     * Normalizes an URL and keeps only its host and its first path segments.
     * The output depends on the specified level
     *
     * @param url Input URL
     * @param level The level of the URL to get from its root (relative)
     * @return  The truncated normalized URL, or the input URL if it cannot be parsed
     */
    @Override
    public String formatTruncated(String url, int level) {
        String result = url;
        // Parsing runs on the normalized form, so the scheme in the output is always http.
        String normalized = this.format(url);

        // A null from HttpUrl.parse means the text could not be parsed; the raw input is then returned as
        // is.
        HttpUrl uri = HttpUrl.parse(normalized);
        if (uri != null) {
            List<String> segments = uri.pathSegments();
            StringBuilder strBuilder = new StringBuilder(uri.scheme())
                    .append("://")
                    .append(uri.host());

            int counter = 0;
            // A level of zero or below keeps only scheme and host; empty segments still count
            // toward level.
            while (counter < level && counter >= 0 && counter < segments.size()) {
                String segment = segments.get(counter);
                if (segment != null && !segment.isEmpty()) {
                    strBuilder.append("/").append(segment);
                }
                counter++;
            }
            result = strBuilder.toString();
        }
        return result;
    }
}
