/*
 * Holds a ticket together with its department, people, organizations, labels, last message, CC
 * list, workflow, product, agent team and category, and passes all fourteen to the parent
 * constructor. Six with methods each return a new AutoValue_FullTicket that takes one replaced
 * value and copies the other thirteen through the accessors. The receiver is left unchanged.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;

import java.util.List;

abstract class $AutoValue_FullTicket extends $$AutoValue_FullTicket {

    $AutoValue_FullTicket(
            Ticket ticket,
            Department department,
            Person person,
            Person agent,
            Person lockedBy,
            Organization organization,
            Organization personOrganization,
            List<Label> labels,
            LastMessage lastMessage,
            List<Person> cc,
            Workflow workflow,
            Product product,
            AgentTeam agentTeam,
            TicketCategory category) {
        super(ticket, department, person, agent, lockedBy, organization, personOrganization, labels, lastMessage, cc, workflow, product, agentTeam, category);
    }

    /**
     * Every wither calls the fourteen-argument constructor by position, so adding or reordering a
     * field means updating all six calls; the three Person and two Organization arguments would
     * compile if swapped among themselves.
     */
    @Override
    public final FullTicket withTicket(Ticket ticket) {
        // Only the ticket changes; e.g. withTicket(t) on an instance whose agent is a yields a new
        // object whose agent() is still a.
        return new AutoValue_FullTicket(ticket, department(), person(), agent(), lockedBy(), organization(), personOrganization(), labels(), lastMessage(), cc(), workflow(), product(), agentTeam(), category());
    }

    @Override
    public final FullTicket withLabels(List<Label> labels) {
        return new AutoValue_FullTicket(ticket(), department(), person(), agent(), lockedBy(), organization(), personOrganization(), labels, lastMessage(), cc(), workflow(), product(), agentTeam(), category());
    }

    @Override
    public final FullTicket withAgent(Person agent) {
        return new AutoValue_FullTicket(ticket(), department(), person(), agent, lockedBy(), organization(), personOrganization(), labels(), lastMessage(), cc(), workflow(), product(), agentTeam(), category());
    }

    @Override
    public final FullTicket withLockedBy(Person lockedBy) {
        return new AutoValue_FullTicket(ticket(), department(), person(), agent(), lockedBy, organization(), personOrganization(), labels(), lastMessage(), cc(), workflow(), product(), agentTeam(), category());
    }

    @Override
    public final FullTicket withDepartment(Department department) {
        return new AutoValue_FullTicket(ticket(), department, person(), agent(), lockedBy(), organization(), personOrganization(), labels(), lastMessage(), cc(), workflow(), product(), agentTeam(), category());
    }

    /**
     * Replaces only the CC list; the method is named withCC while the constructor parameter and
     * accessor are cc.
     */
    @Override
    public final FullTicket withCC(List<Person> cc) {
        return new AutoValue_FullTicket(ticket(), department(), person(), agent(), lockedBy(), organization(), personOrganization(), labels(), lastMessage(), cc, workflow(), product(), agentTeam(), category());
    }

}
