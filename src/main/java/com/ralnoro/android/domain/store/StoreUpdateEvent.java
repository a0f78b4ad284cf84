/*
 * Holds an update behind StoreUpdate.of, keeping an operation that must not be null and a payload
 * that may be null. equals matches any StoreUpdate with an equal operation and payload, and
 * hashCode mixes the same two values.
 */
package com.ralnoro.android.domain.store;

final class StoreUpdateEvent<Type,Payload> extends StoreUpdate<Type,Payload>
{
	private final Type operation;
	private final Payload payload;

	StoreUpdateEvent(Type operation, Payload payload)
	{
		// Rejecting null here lets equals and hashCode call operation methods without null checks.
		if (operation == null) {
			throw new NullPointerException("Null operation");
		}
		this.operation = operation;
		this.payload = payload;
	}

	@Override public Type operation()
	{
		return operation;
	}

	@Override public Payload payload()
	{
		return payload;
	}

	@Override public String toString()
	{
		return "StoreUpdateEvent{"
				+ "operation=" + operation + ", "
				+ "payload=" + payload
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		// Tests against StoreUpdate rather than this class, so any StoreUpdate with equal values
		// matches.
		if (o instanceof StoreUpdate) {
			StoreUpdate<?, ?> that = (StoreUpdate<?, ?>) o;
			return (this.operation.equals(that.operation()))
					&& (this.payload == null ? that.payload() == null : this.payload.equals(that.payload()));
		}
		return false;
	}

	@Override public int hashCode()
	{
		int h = 1;
		h *= 1000003;
		h ^= operation.hashCode();
		h *= 1000003;
		h ^= (payload == null) ? 0 : payload.hashCode();
		return h;
	}
}
