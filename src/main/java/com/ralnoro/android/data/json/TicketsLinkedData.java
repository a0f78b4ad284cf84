/*
 * Holds the linked lookup maps that come with ticket data: departments, organizations and persons
 * keyed by Integer, and labels, excerpts, workflows, products, agent teams and categories keyed by
 * String. The maps are set once in the constructor and exposed through overriding getters whose
 * SerializedName annotations record the JSON key of each map. equals, hashCode and toString are
 * built from all nine maps, and equals compares with any TicketLinkedData through its getters
 * rather than its fields.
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
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class TicketsLinkedData extends TicketLinkedData {

    /**
     * Each map is stored as passed, with no copy or null check, so a null map stays null and later
     * changes to the caller's map show through the getter.
     */
    private final Map<Integer, Department> departments;

    private final Map<Integer, Organization> organizations;

    private final Map<Integer, Person> persons;

    private final Map<String, Label> labels;

    private final Map<String, LastMessage> lastMessages;

    private final Map<String, Workflow> workflows;

    private final Map<String, Product> products;

    private final Map<String, AgentTeam> agentTeams;

    private final Map<String, TicketCategory> categories;

    /**
     * Argument order matters: the four String-keyed maps at the end share the type Map<String,
     * ...> only in key, so swapping two of them still compiles only when their value types match.
     */
    TicketsLinkedData(Map<Integer, Department> departments,
                      Map<Integer, Organization> organizations,
                      Map<Integer, Person> persons,
                      Map<String, Label> labels,
                      Map<String, LastMessage> lastMessages,
                      Map<String, Workflow> workflows,
                      Map<String, Product> products,
                      Map<String, AgentTeam> agentTeams,
                      Map<String, TicketCategory> categories) {
        this.departments = departments;
        this.organizations = organizations;
        this.persons = persons;
        this.labels = labels;
        this.lastMessages = lastMessages;
        this.workflows = workflows;
        this.products = products;
        this.agentTeams = agentTeams;
        this.categories = categories;
    }

    @SerializedName("department")
    @Override
    public Map<Integer, Department> getDepartment() {
        return departments;
    }

    @SerializedName("organization")
    @Override
    public Map<Integer, Organization> getOrganization() {
        return organizations;
    }

    @SerializedName("person")
    @Override
    public Map<Integer, Person> getPerson() {
        return persons;
    }

    /**
     * Getter names and JSON keys differ from the field names here: labels is label_ticket,
     * lastMessages is ticket_excerpt and workflows is ticket_workflow.
     */
    @SerializedName("label_ticket")
    @Override
    public Map<String, Label> getLabelTicket() {
        return labels;
    }

    @SerializedName("ticket_excerpt")
    @Override
    public Map<String, LastMessage> getTicketExcerpt() {
        return lastMessages;
    }

    @SerializedName("ticket_workflow")
    @Override
    public Map<String, Workflow> getTicketWorkflow() {
        return workflows;
    }

    @SerializedName("product")
    @Override
    public Map<String, Product> getProduct() {
        return products;
    }

    @SerializedName("agent_team")
    @Override
    public Map<String, AgentTeam> getAgentTeam() {
        return agentTeams;
    }

    /**
     * The categories field is exposed as ticket_category, keyed by String like the other maps
     * after persons.
     */
    @SerializedName("ticket_category")
    @Override
    public Map<String, TicketCategory> getTicketCategory() {
        return categories;
    }

    /**
     * Uses the Java field names, not the JSON keys, so the output shows labels= rather than
     * label_ticket=.
     */
    @Override
    public String toString() {
        return "TicketsLinkedData{" +
                "departments=" + departments +
                ", organizations=" + organizations +
                ", persons=" + persons +
                ", labels=" + labels +
                ", lastMessages=" + lastMessages +
                ", workflows=" + workflows +
                ", products=" + products +
                ", agentTeams=" + agentTeams +
                ", categories=" + categories +
                '}';
    }

    /**
     * Accepts any TicketLinkedData, not only this class, and compares it map by map through its
     * getters; a TicketsLinkedData and another TicketLinkedData holding equal maps compare equal
     * here.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TicketLinkedData)) {
            return false;
        }

        TicketLinkedData other = (TicketLinkedData) obj;
        // Each comparison is null-safe: two null maps match, a null and a non-null map do not, and
        // otherwise Map.equals compares entries, so maps of different implementations with the
        // same entries match.
        return (departments == null ? other.getDepartment() == null : departments.equals(other.getDepartment()))
                && (organizations == null ? other.getOrganization() == null : organizations.equals(other.getOrganization()))
                && (persons == null ? other.getPerson() == null : persons.equals(other.getPerson()))
                && (labels == null ? other.getLabelTicket() == null : labels.equals(other.getLabelTicket()))
                && (lastMessages == null ? other.getTicketExcerpt() == null : lastMessages.equals(other.getTicketExcerpt()))
                && (workflows == null ? other.getTicketWorkflow() == null : workflows.equals(other.getTicketWorkflow()))
                && (products == null ? other.getProduct() == null : products.equals(other.getProduct()))
                && (agentTeams == null ? other.getAgentTeam() == null : agentTeams.equals(other.getAgentTeam()))
                && (categories == null ? other.getTicketCategory() == null : categories.equals(other.getTicketCategory()));
    }

    /**
     * Multiplies by 1000003 before XORing in each map's hash, with null counting as 0, so the
     * result depends on field order and int overflow wraps silently. With only departments set and
     * its hash 5, the first step gives 1 * 1000003 = 1000003, XOR 5 = 1000006, before eight more
     * multiply steps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (departments == null) ? 0 : departments.hashCode();
        h *= 1000003;
        h ^= (organizations == null) ? 0 : organizations.hashCode();
        h *= 1000003;
        h ^= (persons == null) ? 0 : persons.hashCode();
        h *= 1000003;
        h ^= (labels == null) ? 0 : labels.hashCode();
        h *= 1000003;
        h ^= (lastMessages == null) ? 0 : lastMessages.hashCode();
        h *= 1000003;
        h ^= (workflows == null) ? 0 : workflows.hashCode();
        h *= 1000003;
        h ^= (products == null) ? 0 : products.hashCode();
        h *= 1000003;
        h ^= (agentTeams == null) ? 0 : agentTeams.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        return h;
    }

}
