/*
 * Pairs an int id with a nullable title, both mapped to JSON keys, and derives equals, hashCode
 * and toString from the pair.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CustomFieldSelectionDetails extends CustomFieldSelectionDetails
{
	private final int id;
	private final String title;

	$$AutoValue_CustomFieldSelectionDetails(
			int id,
			String title)
	{
		this.id = id;
		this.title = title;
	}

	@SerializedName("id")
	@Override public int id()
	{
		return id;
	}

	@SerializedName("title")
	@Override public String title()
	{
		return title;
	}

	@Override public String toString()
	{
		return "CustomFieldSelectionDetails{"
				+ "id=" + id + ", "
				+ "title=" + title
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		if (o instanceof CustomFieldSelectionDetails) {
			CustomFieldSelectionDetails that = (CustomFieldSelectionDetails) o;
			return (this.id == that.id())
					&& (this.title == null ? that.title() == null : this.title.equals(that.title()));
		}
		return false;
	}

	@Override public int hashCode()
	{
		// Example: id 7 gives 1 * 1000003 = 1000003, then 1000003 ^ 7 = 1000004 before the next
		// multiply. A null title then contributes 0.
		int h = 1;
		h *= 1000003;
		h ^= id;
		h *= 1000003;
		h ^= (title == null) ? 0 : title.hashCode();
		return h;
	}
}
