/*
 * Holds a person id and a required token, each mapped to a JSON key, and defines equals, hashCode
 * and toString from those two values.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AuthorizationResult extends AuthorizationResult
{
	private final int personId;
	private final String token;

	$$AutoValue_AuthorizationResult(int personId, String token)
	{
		this.personId = personId;
		// The token must not be null. This check lets equals and hashCode call token methods
		// directly without null guards. The id is assigned first, but the object never escapes
		// when this throws.
		if (token == null) {
			throw new NullPointerException("Null token");
		}
		this.token = token;
	}

	@SerializedName("person_id")
	@Override public int personId()
	{
		return personId;
	}

	@SerializedName("token")
	@Override public String token()
	{
		return token;
	}

	@Override public String toString()
	{
		return "AuthorizationResult{"
				+ "personId=" + personId + ", "
				+ "token=" + token
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		if (o instanceof AuthorizationResult) {
			AuthorizationResult that = (AuthorizationResult) o;
			return (this.personId == that.personId())
					&& (this.token.equals(that.token()));
		}
		return false;
	}

	@Override public int hashCode()
	{
		int h = 1;
		h *= 1000003;
		h ^= personId;
		h *= 1000003;
		h ^= token.hashCode();
		return h;
	}
}
