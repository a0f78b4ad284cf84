package com.ralnoro.android.domain.filter;

/**
 * Provides ability to check string if it is valid
 */
public interface StringValidator {

	/**
	 * Returns true when the input is valid.
	 */
	boolean accepts(String input);
}
