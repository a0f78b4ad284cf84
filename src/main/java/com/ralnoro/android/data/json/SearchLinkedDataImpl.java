/*
 * Value form of SearchLinkedData that stores five maps exactly as passed; any of them may be null.
 * equals accepts any SearchLinkedData and compares the maps one by one through its getters,
 * stopping at the first mismatch. hashCode folds the same five maps in the same order, so equal
 * instances hash alike.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class SearchLinkedDataImpl extends SearchLinkedData {

  private final Map<Integer, Department> departments;
  private final Map<Integer, Organization> organizations;
  private final Map<Integer, Person> persons;
  /**
   * Backs getLabelTicket, so its entries sit under the label_ticket key.
   */
  private final Map<String, Label> labels;
  /**
   * Backs getTicketExcerpt, the ticket_excerpt key, and holds LastMessage values keyed by string.
   */
  private final Map<String, LastMessage> lastMessages;

  SearchLinkedDataImpl(
      Map<Integer, Department> departments,
      Map<Integer, Organization> organizations,
      Map<Integer, Person> persons,
      Map<String, Label> labels,
      Map<String, LastMessage> lastMessages) {
    // Each map is stored as given, with no copy and no null check.
    this.departments = departments;
    this.organizations = organizations;
    this.persons = persons;
    this.labels = labels;
    this.lastMessages = lastMessages;
  }

  @Override
  @SerializedName("department")
  public Map<Integer, Department> getDepartment() {
    return departments;
  }

  @Override
  @SerializedName("organization")
  public Map<Integer, Organization> getOrganization() {
    return organizations;
  }

  @Override
  @SerializedName("person")
  public Map<Integer, Person> getPerson() {
    return persons;
  }

  @Override
  @SerializedName("label_ticket")
  public Map<String, Label> getLabelTicket() {
    return labels;
  }

  @Override
  @SerializedName("ticket_excerpt")
  public Map<String, LastMessage> getTicketExcerpt() {
    return lastMessages;
  }

  @Override
  public String toString() {
    return "SearchLinkedData{"
        + "departments=" + departments + ", "
        + "organizations=" + organizations + ", "
        + "persons=" + persons + ", "
        + "labels=" + labels + ", "
        + "lastMessages=" + lastMessages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SearchLinkedData) {
      SearchLinkedData that = (SearchLinkedData) o;
      // Each map is compared null-aware: a null field equals only a null getter result, and
      // otherwise Map.equals decides by comparing entries, whatever the map implementation.
      return (this.departments == null ? that.getDepartment() == null : this.departments.equals(that.getDepartment()))
          && (this.organizations == null ? that.getOrganization() == null : this.organizations.equals(that.getOrganization()))
          && (this.persons == null ? that.getPerson() == null : this.persons.equals(that.getPerson()))
          && (this.labels == null ? that.getLabelTicket() == null : this.labels.equals(that.getLabelTicket()))
          && (this.lastMessages == null ? that.getTicketExcerpt() == null : this.lastMessages.equals(that.getTicketExcerpt()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next map's hash, or 0 for a
    // null map. With all five maps null the result is 1000003 to the fifth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (departments == null) ? 0 : this.departments.hashCode();
    h *= 1000003;
    h ^= (organizations == null) ? 0 : this.organizations.hashCode();
    h *= 1000003;
    h ^= (persons == null) ? 0 : this.persons.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : this.labels.hashCode();
    h *= 1000003;
    h ^= (lastMessages == null) ? 0 : this.lastMessages.hashCode();
    return h;
  }
}
