package com.ralnoro.android.presentation.section.tickets.create;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;

/**
 * What the create_ticket_activity layout binds; CreateTicketState supplies it.
 */
public interface CreateTicketViewModel {

  Person getPerson();

  String getTitle();

  Department getDepartment();

  Product getProduct();

  Workflow getWorkflow();

  TicketCategory getCategory();

  boolean isLoading();

  boolean isProgressVisibility();

  boolean isStaff();
}
