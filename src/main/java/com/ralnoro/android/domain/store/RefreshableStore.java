/*
 * Marks a store as refreshable, adding nothing beyond Refreshable's refresh().
 */
package com.ralnoro.android.domain.store;

import com.ralnoro.android.domain.callback.Refreshable;

public interface RefreshableStore extends Refreshable
{
}
