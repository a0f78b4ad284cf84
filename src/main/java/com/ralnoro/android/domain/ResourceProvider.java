/*
 * Looks up strings and ints by resource id; getFormattedString also takes format arguments.
 */
package com.ralnoro.android.domain;

public interface ResourceProvider {
    String getString(int resId);
    String getFormattedString(int resId, Object... formatArgs);
    int getInt(int resId);
}
