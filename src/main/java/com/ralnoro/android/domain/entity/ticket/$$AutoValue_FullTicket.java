/*
 * Holds one ticket together with the records shown around it (department, requester and agent
 * persons, lock holder, organizations, labels, last message, CC list, workflow, product, team and
 * category) as a value object whose identity is its contents. Fields are set only in the
 * constructor. It rejects a null ticket and accepts null for all thirteen others. equals, hashCode
 * and toString then read the same fourteen fields in the same order. Because of that split, ticket
 * is compared and hashed directly while every other field goes through a null check.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $$AutoValue_FullTicket extends FullTicket {

  /**
   * The one field guaranteed non-null, so equals and hashCode dereference it without a check.
   */
  private final Ticket ticket;
  private final Department department;
  private final Person person;
  private final Person agent;
  private final Person lockedBy;
  private final Organization organization;
  private final Organization personOrganization;
  /**
   * Lists are stored as the caller passed them, not copied, so equality and hash follow whatever
   * the list holds at the time of the call.
   */
  private final List<Label> labels;
  private final LastMessage lastMessage;
  private final List<Person> cc;
  private final Workflow workflow;
  private final Product product;
  private final AgentTeam agentTeam;
  private final TicketCategory category;

  $$AutoValue_FullTicket(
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
    // A null ticket fails here with the message "Null ticket", before any field is assigned, so no
    // instance is returned.
    if (ticket == null) {
      throw new NullPointerException("Null ticket");
    }
    this.ticket = ticket;
    this.department = department;
    this.person = person;
    this.agent = agent;
    this.lockedBy = lockedBy;
    this.organization = organization;
    this.personOrganization = personOrganization;
    this.labels = labels;
    this.lastMessage = lastMessage;
    this.cc = cc;
    this.workflow = workflow;
    this.product = product;
    this.agentTeam = agentTeam;
    this.category = category;
  }

  @Override
  public Ticket ticket() {
    return ticket;
  }

  @Override
  public Department department() {
    return department;
  }

  @Override
  public Person person() {
    return person;
  }

  @Override
  public Person agent() {
    return agent;
  }

  @Override
  public Person lockedBy() {
    return lockedBy;
  }

  @Override
  public Organization organization() {
    return organization;
  }

  @SuppressWarnings("override")
  @Override
  public Organization personOrganization() {
    return personOrganization;
  }

  @Override
  public List<Label> labels() {
    return labels;
  }

  @SuppressWarnings("override")
  @Override
  public LastMessage lastMessage() {
    return lastMessage;
  }

  @Override
  public List<Person> cc() {
    return cc;
  }

  @Override
  public Workflow workflow() {
    return workflow;
  }

  @Override
  public Product product() {
    return product;
  }

  @SuppressWarnings("override")
  @Override
  public AgentTeam agentTeam() {
    return agentTeam;
  }

  @Override
  public TicketCategory category() {
    return category;
  }

  @Override
  public String toString() {
    // Lists every field by name in declaration order, and null fields print as "null".
    return "FullTicket{"
        + "ticket=" + ticket + ", "
        + "department=" + department + ", "
        + "person=" + person + ", "
        + "agent=" + agent + ", "
        + "lockedBy=" + lockedBy + ", "
        + "organization=" + organization + ", "
        + "personOrganization=" + personOrganization + ", "
        + "labels=" + labels + ", "
        + "lastMessage=" + lastMessage + ", "
        + "cc=" + cc + ", "
        + "workflow=" + workflow + ", "
        + "product=" + product + ", "
        + "agentTeam=" + agentTeam + ", "
        + "category=" + category
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FullTicket, not just this class, and reads the other side through its accessors,
    // so an instance of another FullTicket subclass with the same fourteen values compares equal.
    if (o instanceof FullTicket) {
      FullTicket that = (FullTicket) o;
      // Each nullable field follows one pattern: null here matches only null there, and otherwise
      // the field's own equals decides. For example, two tickets that both have a null product and
      // equal other fields are equal, but a null product against a non-null one is not. ticket
      // skips this check because the constructor guarantees it.
      return (this.ticket.equals(that.ticket()))
          && ((this.department == null) ? (that.department() == null) : this.department.equals(that.department()))
          && ((this.person == null) ? (that.person() == null) : this.person.equals(that.person()))
          && ((this.agent == null) ? (that.agent() == null) : this.agent.equals(that.agent()))
          && ((this.lockedBy == null) ? (that.lockedBy() == null) : this.lockedBy.equals(that.lockedBy()))
          && ((this.organization == null) ? (that.organization() == null) : this.organization.equals(that.organization()))
          && ((this.personOrganization == null) ? (that.personOrganization() == null) : this.personOrganization.equals(that.personOrganization()))
          && ((this.labels == null) ? (that.labels() == null) : this.labels.equals(that.labels()))
          && ((this.lastMessage == null) ? (that.lastMessage() == null) : this.lastMessage.equals(that.lastMessage()))
          && ((this.cc == null) ? (that.cc() == null) : this.cc.equals(that.cc()))
          && ((this.workflow == null) ? (that.workflow() == null) : this.workflow.equals(that.workflow()))
          && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()))
          && ((this.agentTeam == null) ? (that.agentTeam() == null) : this.agentTeam.equals(that.agentTeam()))
          && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply the running value by 1000003, then XOR in
    // the field's hash, with null counting as 0, and let int overflow wrap. A field folded in here
    // must also be compared in equals, or equal tickets could get different hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ticket.hashCode();
    h$ *= 1000003;
    h$ ^= (department == null) ? 0 : department.hashCode();
    h$ *= 1000003;
    h$ ^= (person == null) ? 0 : person.hashCode();
    h$ *= 1000003;
    h$ ^= (agent == null) ? 0 : agent.hashCode();
    h$ *= 1000003;
    h$ ^= (lockedBy == null) ? 0 : lockedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (organization == null) ? 0 : organization.hashCode();
    h$ *= 1000003;
    h$ ^= (personOrganization == null) ? 0 : personOrganization.hashCode();
    h$ *= 1000003;
    h$ ^= (labels == null) ? 0 : labels.hashCode();
    h$ *= 1000003;
    h$ ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (cc == null) ? 0 : cc.hashCode();
    h$ *= 1000003;
    h$ ^= (workflow == null) ? 0 : workflow.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (agentTeam == null) ? 0 : agentTeam.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    return h$;
  }

}
