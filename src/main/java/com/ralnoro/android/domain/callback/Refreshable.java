package com.ralnoro.android.domain.callback;

/**
 * Describes something that can be refreshed.
 */
public interface Refreshable
{
	/**
	 * Reloads whatever state the implementer holds; no result is returned, so callers learn of
	 * changes another way.
	 */
	void refresh();
}
