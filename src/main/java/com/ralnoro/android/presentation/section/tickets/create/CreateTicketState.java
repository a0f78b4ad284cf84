package com.ralnoro.android.presentation.section.tickets.create;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;
import java.util.Set;

/**
 * Immutable snapshot of the create-ticket form; the AutoValue class named in create supplies the
 * fields and equality.
 */
public abstract class CreateTicketState implements CreateTicketViewModel {

  public static CreateTicketState create(Person person, String personName, Department department,
      Product product, Workflow workflow, TicketCategory category, List<Label> labels,
      List<CustomFieldView> customFields, Set<String> matchingFields,
      boolean layoutLoading, boolean canChooseUser, boolean canPickLabels,
      boolean ticketCreating) {
    // Arguments go in accessor order.
    return new AutoValue_CreateTicketState(person, personName, department, product, workflow,
        category, labels, customFields, matchingFields, layoutLoading, canChooseUser,
        canPickLabels, ticketCreating);
  }

  public abstract Person person();

  /**
   * The person's name, or the text shown while there is none ("click to pick", or the loading
   * message while a preset person loads).
   */
  public abstract String personName();

  public abstract Department department();

  public abstract Product product();

  public abstract Workflow workflow();

  public abstract TicketCategory category();

  public abstract List<Label> labels();

  public abstract List<CustomFieldView> customFields();

  /**
   * The keys (owner prefix plus field id) of the custom fields the layout script shows.
   */
  public abstract Set<String> matchingFields();

  public abstract boolean layoutLoading();

  public abstract boolean canChooseUser();

  public abstract boolean canPickLabels();

  public abstract boolean ticketCreating();

  // The create_ticket_activity layout reads the state under these names.
  @Override public Person getPerson() {
    return person();
  }

  @Override public String getTitle() {
    return personName();
  }

  @Override public Department getDepartment() {
    return department();
  }

  @Override public Product getProduct() {
    return product();
  }

  @Override public Workflow getWorkflow() {
    return workflow();
  }

  @Override public TicketCategory getCategory() {
    return category();
  }

  /**
   * The progress under the custom fields, while the layout script loads.
   */
  @Override public boolean isLoading() {
    return layoutLoading();
  }

  /**
   * The progress under the toolbar, while the ticket is being created.
   */
  @Override public boolean isProgressVisibility() {
    return ticketCreating();
  }

  /**
   * The subject and message caption shows while the form can be edited.
   */
  @Override public boolean isStaff() {
    return !ticketCreating();
  }
}
