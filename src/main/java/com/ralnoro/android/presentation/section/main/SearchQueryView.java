/*
 * Single-method contract for receiving a search query. MainModule fulfils it with the activity
 * itself.
 */
package com.ralnoro.android.presentation.section.main;

public interface SearchQueryView {
    void setQuery(final CharSequence query);
}
