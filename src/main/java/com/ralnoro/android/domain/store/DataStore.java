package com.ralnoro.android.domain.store;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describes a store holding some type of data of type T. To get information about the
 * update events, see {@link #updates()}.
 *
 * @param <T> The type of data being stored.
 * @param <UpdateType> The type of update event.
 * @param <UpdatePayload> The type of payload for an update event.
 */
public interface DataStore<T,UpdateType,UpdatePayload> extends RefreshableStore
{
	/**
	 * Predicate used to select stored values; accept returns true to keep a value.
	 */
	interface Filter<T>
	{
		boolean accept(T value);
	}

	/**
	 * Returns the stored values the filter accepts.
	 */
	List<T> findAll(Filter<T> filter);

	/**
	 * Stream of store changes, each carrying an update type and its payload.
	 */
	Observable<StoreUpdate<UpdateType, UpdatePayload>> updates();
}
