/*
 * Describes records linked to tickets under nine JSON keys: departments, organizations and persons
 * keyed by integer id, plus ticket labels, ticket excerpts, workflows, products, agent teams and
 * ticket categories keyed by string. The first five keys match SearchLinkedData, and the last four
 * are extra.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.LastMessage;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class TicketLinkedData {

  @SerializedName("department") public abstract Map<Integer, Department> getDepartment();
  @SerializedName("organization") public abstract Map<Integer, Organization> getOrganization();
  @SerializedName("person") public abstract Map<Integer, Person> getPerson();
  @SerializedName("label_ticket") public abstract Map<String, Label> getLabelTicket();
  @SerializedName("ticket_excerpt") public abstract Map<String, LastMessage> getTicketExcerpt();
  @SerializedName("ticket_workflow") public abstract Map<String, Workflow> getTicketWorkflow();
  @SerializedName("product") public abstract Map<String, Product> getProduct();
  @SerializedName("agent_team") public abstract Map<String, AgentTeam> getAgentTeam();
  @SerializedName("ticket_category") public abstract Map<String, TicketCategory> getTicketCategory();

  /**
   * Hands the Gson instance to the adapter's constructor and returns a new adapter on every call.
   */
  public static TypeAdapter<TicketLinkedData> typeAdapter(Gson gson) {
    return new ExtendedEntityReferences.ExtendedReferencesAdapter(gson);
  }
}
