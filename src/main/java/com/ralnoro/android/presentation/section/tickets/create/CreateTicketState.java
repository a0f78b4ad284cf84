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
public abstract class CreateTicketState {

  public static CreateTicketState create(Person person, String subject, Department department,
      Product product, Workflow workflow, TicketCategory category, List<Label> labels,
      List<CustomFieldView> customFields, Set<String> invalidCustomFields,
      boolean canShowDepartment, boolean canShowProduct, boolean canShowWorkflow,
      boolean canShowCategory) {
    // Arguments go in accessor order, so invalidCustomFields fills customFieldIds() and each
    // canShow flag fills the matching show accessor.
    return new AutoValue_CreateTicketState(person, subject, department, product, workflow,
        category, labels, customFields, invalidCustomFields, canShowDepartment, canShowProduct,
        canShowWorkflow, canShowCategory);
  }

  public abstract Person person();

  public abstract String subject();

  public abstract Department department();

  public abstract Product product();

  public abstract Workflow workflow();

  public abstract TicketCategory category();

  public abstract List<Label> labels();

  public abstract List<CustomFieldView> customFields();

  /**
   * Filled from the invalidCustomFields argument, so it holds the ids of custom fields that failed
   * checks, not every field id.
   */
  public abstract Set<String> customFieldIds();

  public abstract boolean showDepartment();

  public abstract boolean showProduct();

  public abstract boolean showWorkflow();

  public abstract boolean showCategory();
}
