/*
 * A DataStore over an ordered list of T, where each update carries a ListUpdateType and a List<T>
 * payload.
 */
package com.ralnoro.android.domain.store;

import java.util.List;

public interface ListStore<T> extends DataStore<T, ListStore.ListUpdateType,List<T>>
{
	enum ListUpdateType
	{
		ITEMS_ADDED,
		ITEMS_REMOVED,
		STORE_CLEARED
	}

	int remove(T item, Filter<T> filter);

	T find(Filter<T> filter);

	void removeAll(List<T> list);

	void setItems(List<T> values, boolean triggerUpdate);

	boolean insertAt(T value, int location);

	int replace(T value, Filter<T> filter);

	boolean hasMore();
}
