/*
 * Passes the thirteen organization values to its parent constructor and adds a copy method that
 * rebuilds the organization with a different id.
 */
package com.ralnoro.android.domain.entity;

import com.ralnoro.android.domain.entity.person.ContactData;

import java.util.List;
import java.util.Map;

abstract class $AutoValue_Organization extends $$AutoValue_Organization {

  $AutoValue_Organization(
      final int id,
      final String name,
      final String summary,
      final int importance,
      final Map<String, CustomFieldSelection> fields,
      final List<Integer> userGroups,
      final List<String> labels,
      final List<ContactData> contactData,
      final List<String> emailDomains,
      final long dateCreated,
      final int chatsCount,
      final int ticketsCount,
      final List<Integer> members) {
    super(id, name, summary, importance, fields, userGroups, labels, contactData, emailDomains, dateCreated, chatsCount, ticketsCount, members);
  }

  /**
   * Builds a new AutoValue_Organization from the current accessors with only the id replaced and
   * leaves this instance untouched; e.g. withId(7) on an organization with id 3 returns one with
   * id 7 and every other value the same.
   */
  public final Organization withId(int id) {
    return new AutoValue_Organization(id, this.name(), this.summary(), this.importance(), this.fields(), this.userGroups(), this.labels(), this.contactData(), this.emailDomains(), this.dateCreated(), this.chatsCount(), this.ticketsCount(), this.members());
  }
}
