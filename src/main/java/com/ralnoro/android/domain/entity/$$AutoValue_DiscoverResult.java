/*
 * Holds two boolean flags and three strings, the helpdesk URL, the base API URL and a build
 * string, and derives equals, hashCode and toString from all five.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DiscoverResult extends DiscoverResult
{
	private final boolean isRalnoRo;
	private final String helpdeskUrl;
	private final String baseApiUrl;
	private final String build;
	private final boolean usesOldVersion;

	/**
	 * No argument is null-checked. The three strings may be null and are compared and hashed
	 * null-safely.
	 */
	$$AutoValue_DiscoverResult(
			boolean isRalnoRo,
			String helpdeskUrl,
			String baseApiUrl,
			String build,
			boolean usesOldVersion)
	{
		this.isRalnoRo = isRalnoRo;
		this.helpdeskUrl = helpdeskUrl;
		this.baseApiUrl = baseApiUrl;
		this.build = build;
		this.usesOldVersion = usesOldVersion;
	}

	@SerializedName("is_ralnoro")
	@Override public boolean isRalnoRo()
	{
		return isRalnoRo;
	}

	@SerializedName("helpdesk_url")
	@Override public String helpdeskUrl()
	{
		return helpdeskUrl;
	}

	@SerializedName("base_api_url")
	@Override public String baseApiUrl()
	{
		return baseApiUrl;
	}

	@SerializedName("build")
	@Override public String build()
	{
		return build;
	}

	@Override public boolean usesOldVersion()
	{
		return usesOldVersion;
	}

	@Override public String toString()
	{
		return "DiscoverResult{"
				+ "isRalnoRo=" + isRalnoRo + ", "
				+ "helpdeskUrl=" + helpdeskUrl + ", "
				+ "baseApiUrl=" + baseApiUrl + ", "
				+ "build=" + build + ", "
				+ "usesOldVersion=" + usesOldVersion
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		if (o instanceof DiscoverResult) {
			DiscoverResult that = (DiscoverResult) o;
			return (this.isRalnoRo == that.isRalnoRo())
					&& (this.helpdeskUrl == null ? that.helpdeskUrl() == null : this.helpdeskUrl.equals(that.helpdeskUrl()))
					&& (this.baseApiUrl == null ? that.baseApiUrl() == null : this.baseApiUrl.equals(that.baseApiUrl()))
					&& (this.build == null ? that.build() == null : this.build.equals(that.build()))
					&& (this.usesOldVersion == that.usesOldVersion());
		}
		return false;
	}

	@Override public int hashCode()
	{
		int h = 1;
		h *= 1000003;
		// Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does, so a false
		// flag still changes h.
		h ^= isRalnoRo ? 1231 : 1237;
		h *= 1000003;
		h ^= (helpdeskUrl == null) ? 0 : helpdeskUrl.hashCode();
		h *= 1000003;
		h ^= (baseApiUrl == null) ? 0 : baseApiUrl.hashCode();
		h *= 1000003;
		h ^= (build == null) ? 0 : build.hashCode();
		h *= 1000003;
		h ^= usesOldVersion ? 1231 : 1237;
		return h;
	}
}
