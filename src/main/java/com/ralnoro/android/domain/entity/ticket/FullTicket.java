/*
 * Aggregates a Ticket with the entities its numeric references resolve to, such as department,
 * agents, people, organizations, labels, workflow, product, team and category. The with-methods
 * produce modified copies, but they change only this wrapper's own property. For example,
 * withAgent replaces the Person here and leaves ticket().agent() as it was, so callers that need
 * both sides consistent must also pass a ticket from the matching Ticket.withAgent call to
 * withTicket.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcelable;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FullTicket implements Parcelable {
    /**
     * Shared sentinel built once at class initialisation. Each call to empty() returns a new
     * object, so an identity check with == only matches this particular instance.
     */
    public static final FullTicket NO_INSTANCE = empty();

    public static FullTicket empty() {
        // Reading Ticket.NO_INSTANCE here triggers Ticket's class initialisation first, so the
        // wrapped ticket is Ticket's own sentinel with id -1. The other 13 properties are passed
        // as null.
        return create(Ticket.NO_INSTANCE, null, null, null,
                null, null, null, null, null, null,
                null, null,null, null);
    }

    /**
     * AutoValue orders the generated constructor's parameters by the declaration order of the
     * abstract accessors below, and create passes its arguments in that same order. Reordering the
     * accessors would silently swap same-typed neighbours such as agent, lockedBy and person, or
     * organization and personOrganization, without any compile error. The parameter team feeds the
     * agentTeam property.
     */
    public static FullTicket create(Ticket ticket, Department department, Person agent,
                                    Person lockedBy, Person person, Organization organization,
                                    Organization personOrganization, List<Label> labels,
                                    LastMessage lastMessage, List<Person> cc, Workflow workflow,
                                    Product product, AgentTeam team, TicketCategory category) {
        return new AutoValue_FullTicket(ticket, department, agent,
                lockedBy, person, organization, personOrganization,
                labels, lastMessage, cc, workflow, product, team, category);
    }

    public abstract Ticket ticket();

    public abstract Department department();

    public abstract Person agent();

    public abstract Person lockedBy();

    public abstract Person person();

    public abstract Organization organization();

    public abstract Organization personOrganization();

    /**
     * Holds resolved Label objects, separate from ticket().labels(), which is a list of strings.
     * withLabels updates only this list.
     */
    public abstract List<Label> labels();

    public abstract LastMessage lastMessage();

    /**
     * Resolved Person list, independent of the integer list in ticket().cc(). withCC changes only
     * this property.
     */
    public abstract List<Person> cc();

    public abstract Workflow workflow();

    public abstract Product product();

    public abstract AgentTeam agentTeam();

    public abstract TicketCategory category();

    public abstract FullTicket withTicket(Ticket newTicket);

    public abstract FullTicket withLabels(List<Label> newLabels);

    public abstract FullTicket withDepartment(Department newDepartment);

    public abstract FullTicket withAgent(Person newAgent);

    public abstract FullTicket withCC(List<Person> cc);

    public abstract FullTicket withLockedBy(Person lockedBy);
}
