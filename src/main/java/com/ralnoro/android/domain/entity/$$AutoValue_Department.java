/*
 * Holds a department record of nine values, each accessor annotated with its JSON key, and defines
 * equals, hashCode and toString over all nine in declaration order. The parent is a boxed Integer,
 * so it can be absent. The two flags and displayOrder are primitives that always carry a value.
 * equals accepts any Department and compares through its accessors, so the result does not depend
 * on the concrete class.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.entity.person.Avatar;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Department extends Department
{
	private final int id;
	/**
	 * Boxed so that a missing parent can be null. It is compared with equals rather than ==, so
	 * equal values held in different Integer objects still match.
	 */
	private final Integer parent;
	private final String title;
	private final String userTitle;
	private final boolean isTicketsEnabled;
	private final boolean isChatEnabled;
	private final int displayOrder;
	private final Avatar avatar;
	private final List<Integer> brands;

	$$AutoValue_Department(
			int id,
			Integer parent,
			String title,
			String userTitle,
			boolean isTicketsEnabled,
			boolean isChatEnabled,
			int displayOrder,
			Avatar avatar,
			List<Integer> brands)
	{
		this.id = id;
		this.parent = parent;
		this.title = title;
		this.userTitle = userTitle;
		this.isTicketsEnabled = isTicketsEnabled;
		this.isChatEnabled = isChatEnabled;
		this.displayOrder = displayOrder;
		this.avatar = avatar;
		this.brands = brands;
	}

	@SerializedName("id")
	@Override public int id()
	{
		return id;
	}

	@SerializedName("parent")
	@Override public Integer parent()
	{
		return parent;
	}

	@SerializedName("title")
	@Override public String title()
	{
		return title;
	}

	@SerializedName("user_title")
	@Override public String userTitle()
	{
		return userTitle;
	}

	@SerializedName("is_tickets_enabled")
	@Override public boolean isTicketsEnabled()
	{
		return isTicketsEnabled;
	}

	@SerializedName("is_chat_enabled")
	@Override public boolean isChatEnabled()
	{
		return isChatEnabled;
	}

	@SerializedName("display_order")
	@Override public int displayOrder()
	{
		return displayOrder;
	}

	@SerializedName("avatar")
	@Override public Avatar avatar()
	{
		return avatar;
	}

	@SerializedName("brands")
	@Override public List<Integer> brands()
	{
		return brands;
	}

	@Override public String toString()
	{
		return "Department{"
				+ "id=" + id + ", "
				+ "parent=" + parent + ", "
				+ "title=" + title + ", "
				+ "userTitle=" + userTitle + ", "
				+ "isTicketsEnabled=" + isTicketsEnabled + ", "
				+ "isChatEnabled=" + isChatEnabled + ", "
				+ "displayOrder=" + displayOrder + ", "
				+ "avatar=" + avatar + ", "
				+ "brands=" + brands
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		if (o instanceof Department) {
			Department that = (Department) o;
			// A null reference on one side and a value on the other makes the whole result false;
			// two nulls count as equal.
			return (this.id == that.id())
					&& (this.parent == null ? that.parent() == null : this.parent.equals(that.parent()))
					&& (this.title == null ? that.title() == null : this.title.equals(that.title()))
					&& (this.userTitle == null ? that.userTitle() == null : this.userTitle.equals(that.userTitle()))
					&& (this.isTicketsEnabled == that.isTicketsEnabled())
					&& (this.isChatEnabled == that.isChatEnabled())
					&& (this.displayOrder == that.displayOrder())
					&& (this.avatar == null ? that.avatar() == null : this.avatar.equals(that.avatar()))
					&& (this.brands == null ? that.brands() == null : this.brands.equals(that.brands()));
		}
		return false;
	}

	@Override public int hashCode()
	{
		int h = 1;
		h *= 1000003;
		h ^= id;
		h *= 1000003;
		// A non-null Integer hashes to its own value, so parent 5 contributes 5, while null
		// contributes 0, the same as parent 0.
		h ^= (parent == null) ? 0 : parent.hashCode();
		h *= 1000003;
		h ^= (title == null) ? 0 : title.hashCode();
		h *= 1000003;
		h ^= (userTitle == null) ? 0 : userTitle.hashCode();
		h *= 1000003;
		// Booleans XOR in 1231 for true and 1237 for false, the values Boolean.hashCode uses, so
		// either flag value changes h.
		h ^= isTicketsEnabled ? 1231 : 1237;
		h *= 1000003;
		h ^= isChatEnabled ? 1231 : 1237;
		h *= 1000003;
		h ^= displayOrder;
		h *= 1000003;
		h ^= (avatar == null) ? 0 : avatar.hashCode();
		h *= 1000003;
		h ^= (brands == null) ? 0 : brands.hashCode();
		return h;
	}
}
