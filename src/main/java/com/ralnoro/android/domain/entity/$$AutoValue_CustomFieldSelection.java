/*
 * Holds three optional values, a list of integers, a map from strings to
 * CustomFieldSelectionDetails and a single string, and builds equals, hashCode and toString from
 * them. Unlike the other entity holders here, none of its accessors carry a @SerializedName key.
 */
package com.ralnoro.android.domain.entity;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_CustomFieldSelection extends CustomFieldSelection
{
	private final List<Integer> valuesList;
	private final Map<String, CustomFieldSelectionDetails> detailsMap;
	private final String value;

	/**
	 * Any argument may be null. A null field contributes 0 to hashCode and equals only another
	 * null.
	 */
	$$AutoValue_CustomFieldSelection(
			List<Integer> valuesList,
			Map<String, CustomFieldSelectionDetails> detailsMap,
			String value)
	{
		this.valuesList = valuesList;
		this.detailsMap = detailsMap;
		this.value = value;
	}

	@Override public List<Integer> valuesList()
	{
		return valuesList;
	}

	@Override public Map<String,CustomFieldSelectionDetails> detailsMap()
	{
		return detailsMap;
	}

	@Override public String value()
	{
		return value;
	}

	@Override public String toString()
	{
		return "CustomFieldSelection{"
				+ "valuesList=" + valuesList + ", "
				+ "detailsMap=" + detailsMap + ", "
				+ "value=" + value
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		// Matches any CustomFieldSelection, comparing through its accessors, so the list and the
		// map must be equal element by element.
		if (o instanceof CustomFieldSelection) {
			CustomFieldSelection that = (CustomFieldSelection) o;
			return (this.valuesList == null ? that.valuesList() == null : this.valuesList.equals(that.valuesList()))
					&& (this.detailsMap == null ? that.detailsMap() == null : this.detailsMap.equals(that.detailsMap()))
					&& (this.value == null ? that.value() == null : this.value.equals(that.value()));
		}
		return false;
	}

	@Override public int hashCode()
	{
		int h = 1;
		h *= 1000003;
		h ^= (valuesList == null) ? 0 : valuesList.hashCode();
		h *= 1000003;
		h ^= (detailsMap == null) ? 0 : detailsMap.hashCode();
		h *= 1000003;
		h ^= (value == null) ? 0 : value.hashCode();
		return h;
	}
}
