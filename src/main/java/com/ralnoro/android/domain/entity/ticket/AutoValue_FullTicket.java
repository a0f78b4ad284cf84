/*
 * Makes FullTicket parcelable. FullTicket bundles a ticket with its department, three people, two
 * organizations, labels, last message, cc list, workflow, product, agent team and category.
 * writeToParcel writes these fourteen values in a fixed order, and CREATOR reads them back in the
 * same order into a new instance held by the superclass. Several positions share a type, so the
 * order alone decides which role each value fills.
 */
package com.ralnoro.android.domain.entity.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;

import java.util.List;

final class AutoValue_FullTicket extends $AutoValue_FullTicket {

  public static final Parcelable.Creator<AutoValue_FullTicket> CREATOR = new Parcelable.Creator<AutoValue_FullTicket>() {
    @Override
    public AutoValue_FullTicket createFromParcel(final Parcel in) {
      // The three Person reads fill person, agent and lockedBy, and the two Organization reads
      // fill organization and personOrganization, in that order. Reordering only one side swaps
      // roles silently, with no error, because the types match.
      return new AutoValue_FullTicket(
          in.readParcelable(Ticket.class.getClassLoader()),
          in.readParcelable(Department.class.getClassLoader()),
          in.readParcelable(Person.class.getClassLoader()),
          in.readParcelable(Person.class.getClassLoader()),
          in.readParcelable(Person.class.getClassLoader()),
          in.readParcelable(Organization.class.getClassLoader()),
          in.readParcelable(Organization.class.getClassLoader()),
          in.readArrayList(Label.class.getClassLoader()),
          in.readParcelable(LastMessage.class.getClassLoader()),
          in.readArrayList(Person.class.getClassLoader()),
          in.readParcelable(Workflow.class.getClassLoader()),
          in.readParcelable(Product.class.getClassLoader()),
          in.readParcelable(AgentTeam.class.getClassLoader()),
          in.readParcelable(TicketCategory.class.getClassLoader()));
    }

    @Override
    public AutoValue_FullTicket[] newArray(final int size) {
      return new AutoValue_FullTicket[size];
    }
  };

  AutoValue_FullTicket(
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
    // All fourteen values go to the superclass in constructor order.
    super(ticket, department, person, agent, lockedBy, organization, personOrganization, labels, lastMessage, cc, workflow, product, agentTeam, category);
  }

  @Override
  public void writeToParcel(final Parcel out, final int i) {
    // The write flags are forwarded to every nested parcelable.
    out.writeParcelable(ticket(), i);
    out.writeParcelable(department(), i);
    out.writeParcelable(person(), i);
    out.writeParcelable(agent(), i);
    out.writeParcelable(lockedBy(), i);
    out.writeParcelable(organization(), i);
    out.writeParcelable(personOrganization(), i);
    // Lists use writeList, matching the readArrayList calls at the same positions in CREATOR.
    out.writeList(labels());
    out.writeParcelable(lastMessage(), i);
    out.writeList(cc());
    out.writeParcelable(workflow(), i);
    out.writeParcelable(product(), i);
    out.writeParcelable(agentTeam(), i);
    out.writeParcelable(category(), i);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

}
