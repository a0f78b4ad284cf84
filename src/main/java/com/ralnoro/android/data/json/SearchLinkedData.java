/*
 * Describes records linked to search results: departments, organizations and persons keyed by
 * integer id, plus ticket labels and ticket excerpts keyed by string, each under its own JSON key.
 * typeAdapter returns a new Gson TypeAdapter for this type, built from the given Gson instance.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class SearchLinkedData {

  @SerializedName("department") public abstract Map<Integer, Department> getDepartment();
  @SerializedName("organization") public abstract Map<Integer, Organization> getOrganization();
  @SerializedName("person") public abstract Map<Integer, Person> getPerson();
  @SerializedName("label_ticket") public abstract Map<String, Label> getLabelTicket();
  @SerializedName("ticket_excerpt") public abstract Map<String, LastMessage> getTicketExcerpt();

  public static TypeAdapter<SearchLinkedData> typeAdapter(Gson gson) {
    return new EntityReferences.ReferencesAdapter(gson);
  }
}
