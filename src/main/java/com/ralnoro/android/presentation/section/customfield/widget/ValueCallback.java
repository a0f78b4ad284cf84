/*
 * A single callback method that takes the changed value as a plain Object.
 */
package com.ralnoro.android.presentation.section.customfield.widget;

public interface ValueCallback {

    void onValueChanged(Object value);

}
