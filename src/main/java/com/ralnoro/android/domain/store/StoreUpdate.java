/*
 * Pairs an operation type with its payload; of() builds a StoreUpdateEvent that holds both.
 */
package com.ralnoro.android.domain.store;

public abstract class StoreUpdate<Type,Payload>
{
	public static <T,S> StoreUpdate<T,S> of(T eventType, S payload)
	{
		return new StoreUpdateEvent<>(eventType, payload);
	}

	public abstract Type operation();
	public abstract Payload payload();
}
