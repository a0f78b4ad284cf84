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
 * Value class of CreateTicketState. The matching field keys are never null; every other object
 * may be.
 */
final class AutoValue_CreateTicketState extends CreateTicketState {

  private final Person person;

  private final String personName;

  private final Department department;

  private final Product product;

  private final Workflow workflow;

  private final TicketCategory category;

  private final List<Label> labels;

  private final List<CustomFieldView> customFields;

  private final Set<String> matchingFields;

  private final boolean layoutLoading;

  private final boolean canChooseUser;

  private final boolean canPickLabels;

  private final boolean ticketCreating;

  AutoValue_CreateTicketState(
      Person person,
      String personName,
      Department department,
      Product product,
      Workflow workflow,
      TicketCategory category,
      List<Label> labels,
      List<CustomFieldView> customFields,
      Set<String> matchingFields,
      boolean layoutLoading,
      boolean canChooseUser,
      boolean canPickLabels,
      boolean ticketCreating) {
    this.person = person;
    this.personName = personName;
    this.department = department;
    this.product = product;
    this.workflow = workflow;
    this.category = category;
    this.labels = labels;
    this.customFields = customFields;
    // Only matchingFields is checked. equals and hashCode call its methods without a null test, so
    // a null would otherwise fail later instead of here.
    if (matchingFields == null) {
      throw new NullPointerException("Null matchingFields");
    }
    this.matchingFields = matchingFields;
    this.layoutLoading = layoutLoading;
    this.canChooseUser = canChooseUser;
    this.canPickLabels = canPickLabels;
    this.ticketCreating = ticketCreating;
  }

  @Override
  public Person person() {
    return person;
  }

  @Override
  public String personName() {
    return personName;
  }

  @Override
  public Department department() {
    return department;
  }

  @Override
  public Product product() {
    return product;
  }

  @Override
  public Workflow workflow() {
    return workflow;
  }

  @Override
  public TicketCategory category() {
    return category;
  }

  @Override
  public List<Label> labels() {
    return labels;
  }

  @Override
  public List<CustomFieldView> customFields() {
    return customFields;
  }

  @Override
  public Set<String> matchingFields() {
    return matchingFields;
  }

  @Override
  public boolean layoutLoading() {
    return layoutLoading;
  }

  @Override
  public boolean canChooseUser() {
    return canChooseUser;
  }

  @Override
  public boolean canPickLabels() {
    return canPickLabels;
  }

  @Override
  public boolean ticketCreating() {
    return ticketCreating;
  }

  @Override
  public String toString() {
    // Lists and sets are printed through their own toString, so a long custom field list makes a
    // long string.
    return "CreateTicketState{"
        + "person=" + person + ", "
        + "personName=" + personName + ", "
        + "department=" + department + ", "
        + "product=" + product + ", "
        + "workflow=" + workflow + ", "
        + "category=" + category + ", "
        + "labels=" + labels + ", "
        + "customFields=" + customFields + ", "
        + "matchingFields=" + matchingFields + ", "
        + "layoutLoading=" + layoutLoading + ", "
        + "canChooseUser=" + canChooseUser + ", "
        + "canPickLabels=" + canPickLabels + ", "
        + "ticketCreating=" + ticketCreating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CreateTicketState, not only this class, and reads the other side through its
    // getters.
    if (o instanceof CreateTicketState) {
      CreateTicketState that = (CreateTicketState) o;
      // Nullable fields match when both are null, otherwise by equals. labels and customFields
      // compare as lists, element by element and in order.
      return (this.person == null ? that.person() == null : this.person.equals(that.person()))
          && (this.personName == null ? that.personName() == null : this.personName.equals(that.personName()))
          && (this.department == null ? that.department() == null : this.department.equals(that.department()))
          && (this.product == null ? that.product() == null : this.product.equals(that.product()))
          && (this.workflow == null ? that.workflow() == null : this.workflow.equals(that.workflow()))
          && (this.category == null ? that.category() == null : this.category.equals(that.category()))
          && (this.labels == null ? that.labels() == null : this.labels.equals(that.labels()))
          && (this.customFields == null ? that.customFields() == null : this.customFields.equals(that.customFields()))
          && (this.matchingFields.equals(that.matchingFields()))
          && (this.layoutLoading == that.layoutLoading())
          && (this.canChooseUser == that.canChooseUser())
          && (this.canPickLabels == that.canPickLabels())
          && (this.ticketCreating == that.ticketCreating());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, in declaration order. Reordering the
    // fields changes the hash, a null contributes 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (person == null) ? 0 : person.hashCode();
    h *= 1000003;
    h ^= (personName == null) ? 0 : personName.hashCode();
    h *= 1000003;
    h ^= (department == null) ? 0 : department.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (workflow == null) ? 0 : workflow.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : labels.hashCode();
    h *= 1000003;
    h ^= (customFields == null) ? 0 : customFields.hashCode();
    h *= 1000003;
    h ^= matchingFields.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= layoutLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= canChooseUser ? 1231 : 1237;
    h *= 1000003;
    h ^= canPickLabels ? 1231 : 1237;
    h *= 1000003;
    h ^= ticketCreating ? 1231 : 1237;
    return h;
  }
}
