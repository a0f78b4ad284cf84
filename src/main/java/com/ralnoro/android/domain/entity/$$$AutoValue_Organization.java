/*
 * Holds one organization record of thirteen values, each accessor annotated with its JSON key, and
 * builds equals, hashCode and toString from all thirteen in declaration order. The constructor
 * keeps every argument as given, with no null checks, so the lists and the map are the very
 * references passed in. Any later change to one of those collections therefore also changes
 * equality and the hash. Two instances with equal contents compare equal and hash alike.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.entity.person.ContactData;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

abstract class $$$AutoValue_Organization extends Organization
{
	private final int id;
	private final String name;
	private final String summary;
	private final int importance;
	private final Map<String, CustomFieldSelection> fields;
	private final List<Integer> userGroups;
	private final List<String> labels;
	private final List<ContactData> contactData;
	private final List<String> emailDomains;
	private final long dateCreated;
	private final int chatsCount;
	private final int ticketsCount;
	private final List<Integer> members;

	/**
	 * Accepts null for every reference argument; equals, hashCode and toString handle nulls
	 * instead of rejecting them here.
	 */
	$$$AutoValue_Organization(
			int id,
			String name,
			String summary,
			int importance,
			Map<String, CustomFieldSelection> fields,
			List<Integer> userGroups,
			List<String> labels,
			List<ContactData> contactData,
			List<String> emailDomains,
			long dateCreated,
			int chatsCount,
			int ticketsCount,
			List<Integer> members)
	{
		this.id = id;
		this.name = name;
		this.summary = summary;
		this.importance = importance;
		this.fields = fields;
		this.userGroups = userGroups;
		this.labels = labels;
		this.contactData = contactData;
		this.emailDomains = emailDomains;
		this.dateCreated = dateCreated;
		this.chatsCount = chatsCount;
		this.ticketsCount = ticketsCount;
		this.members = members;
	}

	@SerializedName("id")
	@Override public int id()
	{
		return id;
	}

	@SerializedName("name")
	@Override public String name()
	{
		return name;
	}

	@SerializedName("summary")
	@Override public String summary()
	{
		return summary;
	}

	@SerializedName("importance")
	@Override public int importance()
	{
		return importance;
	}

	@SerializedName("fields")
	@Override public Map<String,CustomFieldSelection> fields()
	{
		return fields;
	}

	/**
	 * The JSON keys use snake case ("user_groups") while the accessors use camel case; the other
	 * multiword accessors follow the same pattern.
	 */
	@SerializedName("user_groups")
	@Override public List<Integer> userGroups()
	{
		return userGroups;
	}

	@SerializedName("labels")
	@Override public List<String> labels()
	{
		return labels;
	}

	@SerializedName("contact_data")
	@Override public List<ContactData> contactData()
	{
		return contactData;
	}

	@SerializedName("email_domains")
	@Override public List<String> emailDomains()
	{
		return emailDomains;
	}

	@SerializedName("date_created")
	@Override public long dateCreated()
	{
		return dateCreated;
	}

	@SerializedName("chats_count")
	@Override public int chatsCount()
	{
		return chatsCount;
	}

	@SerializedName("tickets_count")
	@Override public int ticketsCount()
	{
		return ticketsCount;
	}

	@SerializedName("members")
	@Override public List<Integer> members()
	{
		return members;
	}

	@Override public String toString()
	{
		// String concatenation prints a null reference as "null", so this never throws on missing
		// values.
		return "Organization{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "summary=" + summary + ", "
				+ "importance=" + importance + ", "
				+ "fields=" + fields + ", "
				+ "userGroups=" + userGroups + ", "
				+ "labels=" + labels + ", "
				+ "contactData=" + contactData + ", "
				+ "emailDomains=" + emailDomains + ", "
				+ "dateCreated=" + dateCreated + ", "
				+ "chatsCount=" + chatsCount + ", "
				+ "ticketsCount=" + ticketsCount + ", "
				+ "members=" + members
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		// Tests against the abstract Organization type and reads the other side through its
		// accessors, so any Organization with the same thirteen values is equal.
		if (o instanceof Organization) {
			Organization that = (Organization) o;
			// Primitives compare with ==. A reference field matches when both sides are null or
			// equals holds, so null on one side only gives false.
			return (this.id == that.id())
					&& (this.name == null ? that.name() == null : this.name.equals(that.name()))
					&& (this.summary == null ? that.summary() == null : this.summary.equals(that.summary()))
					&& (this.importance == that.importance())
					&& (this.fields == null ? that.fields() == null : this.fields.equals(that.fields()))
					&& (this.userGroups == null ? that.userGroups() == null : this.userGroups.equals(that.userGroups()))
					&& (this.labels == null ? that.labels() == null : this.labels.equals(that.labels()))
					&& (this.contactData == null ? that.contactData() == null : this.contactData.equals(that.contactData()))
					&& (this.emailDomains == null ? that.emailDomains() == null : this.emailDomains.equals(that.emailDomains()))
					&& (this.dateCreated == that.dateCreated())
					&& (this.chatsCount == that.chatsCount())
					&& (this.ticketsCount == that.ticketsCount())
					&& (this.members == null ? that.members() == null : this.members.equals(that.members()));
		}
		return false;
	}

	@Override public int hashCode()
	{
		// Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that
		// field's hash, letting int overflow wrap. A null field contributes 0.
		int h = 1;
		h *= 1000003;
		h ^= id;
		h *= 1000003;
		h ^= (name == null) ? 0 : name.hashCode();
		h *= 1000003;
		h ^= (summary == null) ? 0 : summary.hashCode();
		h *= 1000003;
		h ^= importance;
		h *= 1000003;
		h ^= (fields == null) ? 0 : fields.hashCode();
		h *= 1000003;
		h ^= (userGroups == null) ? 0 : userGroups.hashCode();
		h *= 1000003;
		h ^= (labels == null) ? 0 : labels.hashCode();
		h *= 1000003;
		h ^= (contactData == null) ? 0 : contactData.hashCode();
		h *= 1000003;
		h ^= (emailDomains == null) ? 0 : emailDomains.hashCode();
		h *= 1000003;
		// Folds the long into an int by XORing its high and low 32 bits, and the compound ^= keeps
		// only the low 32. Example: 0x100000005 has high part 1 and low part 5, contributing 1 ^ 5
		// = 4.
		h ^= (dateCreated >>> 32) ^ dateCreated;
		h *= 1000003;
		h ^= chatsCount;
		h *= 1000003;
		h ^= ticketsCount;
		h *= 1000003;
		h ^= (members == null) ? 0 : members.hashCode();
		return h;
	}
}
