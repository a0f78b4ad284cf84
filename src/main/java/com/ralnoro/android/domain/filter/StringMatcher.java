/*
 * Contract for deciding whether a single string input is accepted.
 */
package com.ralnoro.android.domain.filter;

public interface StringMatcher {

	boolean accepts(String input);
}
