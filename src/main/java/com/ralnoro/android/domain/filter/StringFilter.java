package com.ralnoro.android.domain.filter;

/**
 * Provides ability to check string if it fits specific requirements
 */
public interface StringFilter {

	/**
	 * Returns true when the input meets this filter's requirement.
	 */
	boolean accepts(String input);
}
