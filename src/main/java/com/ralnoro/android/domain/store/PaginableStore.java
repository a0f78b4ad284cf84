/*
 * A DataStore fed page by page through addPage, whose updates carry a PaginableUpdateType and a
 * PaginableList<T> payload.
 */
package com.ralnoro.android.domain.store;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;

public interface PaginableStore<T> extends DataStore<T, PaginableStore.PaginableUpdateType,PaginableList<T>>
{
	enum PaginableUpdateType
	{
		ITEMS_ADDED,
		STORE_CLEARED
	}

	void addPage(PaginableList<T> page);

	Pagination getPagination();
}
