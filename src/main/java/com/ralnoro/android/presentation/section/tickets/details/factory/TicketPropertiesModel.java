/*
 * An immutable value that carries one snapshot of ticket-detail state: the ticket, the
 * custom-field views, related entities and six boolean flags. The constructor fills every field
 * once. Each accessor inherited from TicketDetailsState returns one field, though several accessor
 * names differ from the field names. equals compares against any TicketDetailsState through those
 * accessors, so it can match a different subclass. hashCode folds all twenty fields in the same
 * order with the multiplier 1000003.
 */
package com.ralnoro.android.presentation.section.tickets.details.factory;

import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;
import java.util.Set;

final class TicketPropertiesModel extends TicketDetailsState {
  private final FullTicket fullTicket;

  private final List<CustomFieldView> customFieldRenderers;

  /**
   * Returned by getTags, so code that reads the state sees these strings under the name tags.
   */
  private final Set<String> visibleCustomFieldIds;

  private final List<Label> labels;

  private final List<Person> followers;

  private final Department department;

  /**
   * Boxed and nullable; equals treats two nulls as equal, and hashCode counts null as 0.
   */
  private final Integer urgency;

  private final String status;

  private final Person agent;

  private final Star star;

  private final AgentTeam agentTeam;

  private final Product product;

  private final Workflow workflow;

  private final TicketCategory category;

  /**
   * Returned by isLoading(), not by the field named isLoading.
   */
  private final boolean showCustomFieldsLoadingProgressBar;

  private final boolean pickLabelsButtonVisible;

  private final boolean pickFollowersButtonVisible;

  private final boolean pickStarButtonVisible;

  private final boolean urgencyVisible;

  /**
   * Returned only by isAgentLoading; isLoading() reads showCustomFieldsLoadingProgressBar.
   */
  private final boolean isLoading;

  /**
   * Stores each argument as given, with no null checks or copies. A caller that later changes a
   * passed list or set changes what the getters return and what hashCode computes.
   */
  TicketPropertiesModel(FullTicket fullTicket, List<CustomFieldView> customFieldRenderers,
      Set<String> visibleCustomFieldIds, List<Label> labels, List<Person> followers, Department department,
      Integer urgency, String status, Person agent, Star star, AgentTeam agentTeam, Product product,
      Workflow workflow, TicketCategory category, boolean showCustomFieldsLoadingProgressBar,
      boolean pickLabelsButtonVisible, boolean pickFollowersButtonVisible, boolean pickStarButtonVisible,
      boolean urgencyVisible, boolean isLoading) {
    this.fullTicket = fullTicket;
    this.customFieldRenderers = customFieldRenderers;
    this.visibleCustomFieldIds = visibleCustomFieldIds;
    this.labels = labels;
    this.followers = followers;
    this.department = department;
    this.urgency = urgency;
    this.status = status;
    this.agent = agent;
    this.star = star;
    this.agentTeam = agentTeam;
    this.product = product;
    this.workflow = workflow;
    this.category = category;
    this.showCustomFieldsLoadingProgressBar = showCustomFieldsLoadingProgressBar;
    this.pickLabelsButtonVisible = pickLabelsButtonVisible;
    this.pickFollowersButtonVisible = pickFollowersButtonVisible;
    this.pickStarButtonVisible = pickStarButtonVisible;
    this.urgencyVisible = urgencyVisible;
    this.isLoading = isLoading;
  }

  @Override
  public FullTicket getTicket() {
    return this.fullTicket;
  }

  @Override
  public List<CustomFieldView> getItems() {
    return this.customFieldRenderers;
  }

  /**
   * The inherited name getTags maps onto visibleCustomFieldIds.
   */
  @Override
  public Set<String> getTags() {
    return this.visibleCustomFieldIds;
  }

  @Override
  public List<Label> getLabels() {
    return this.labels;
  }

  /**
   * getWatchers maps onto the followers field.
   */
  @Override
  public List<Person> getWatchers() {
    return this.followers;
  }

  @Override
  public Department getDepartment() {
    return this.department;
  }

  @Override
  public Integer getUrgency() {
    return this.urgency;
  }

  @Override
  public String getStatus() {
    return this.status;
  }

  @Override
  public Person getAgent() {
    return this.agent;
  }

  @Override
  public Star getStar() {
    return this.star;
  }

  /**
   * getTeam maps onto the agentTeam field.
   */
  @Override
  public AgentTeam getTeam() {
    return this.agentTeam;
  }

  @Override
  public Product getProduct() {
    return this.product;
  }

  @Override
  public Workflow getWorkflow() {
    return this.workflow;
  }

  @Override
  public TicketCategory getCategory() {
    return this.category;
  }

  @Override
  public boolean isLoading() {
    return this.showCustomFieldsLoadingProgressBar;
  }

  /**
   * showExtra reports pickLabelsButtonVisible.
   */
  @Override
  public boolean showExtra() {
    return this.pickLabelsButtonVisible;
  }

  /**
   * showPerson reports pickFollowersButtonVisible.
   */
  @Override
  public boolean showPerson() {
    return this.pickFollowersButtonVisible;
  }

  /**
   * showTeamVisibility reports pickStarButtonVisible.
   */
  @Override
  public boolean showTeamVisibility() {
    return this.pickStarButtonVisible;
  }

  @Override
  public boolean showUrgency() {
    return this.urgencyVisible;
  }

  @Override
  public boolean isAgentLoading() {
    return this.isLoading;
  }

  /**
   * Labels each value with its field name rather than its accessor name, and prints null fields as
   * "null".
   */
  @Override
  public String toString() {
    return "TicketPropertiesModel{fullTicket=" + this.fullTicket + ", customFieldRenderers=" + this.customFieldRenderers + ", visibleCustomFieldIds=" + this.visibleCustomFieldIds + ", labels=" + this.labels + ", followers=" + this.followers + ", department=" + this.department + ", urgency=" + this.urgency + ", status=" + this.status + ", agent=" + this.agent + ", star=" + this.star + ", agentTeam=" + this.agentTeam + ", product=" + this.product + ", workflow=" + this.workflow + ", category=" + this.category + ", showCustomFieldsLoadingProgressBar=" + this.showCustomFieldsLoadingProgressBar + ", pickLabelsButtonVisible=" + this.pickLabelsButtonVisible + ", pickFollowersButtonVisible=" + this.pickFollowersButtonVisible + ", pickStarButtonVisible=" + this.pickStarButtonVisible + ", urgencyVisible=" + this.urgencyVisible + ", isLoading=" + this.isLoading + "}";
  }

  /**
   * Reads the other object only through TicketDetailsState accessors, so any subclass with equal
   * accessor values counts as equal. The checks run in field order and stop at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    boolean result = true;
    // Passing this object itself skips every comparison and leaves result true.
    if (o != this)
        if (o instanceof TicketDetailsState) {
            TicketDetailsState other = (TicketDetailsState)o;
            // For each object field, null equals only null and anything else uses equals. For
            // example, a null urgency against an urgency of 3 gives false.
            if (this.fullTicket == null ? other.getTicket() != null : !this.fullTicket.equals(other.getTicket()))
                result = false;
            else if (this.customFieldRenderers == null ? other.getItems() != null : !this.customFieldRenderers.equals(other.getItems()))
                result = false;
            else if (this.visibleCustomFieldIds == null ? other.getTags() != null : !this.visibleCustomFieldIds.equals(other.getTags()))
                result = false;
            else if (this.labels == null ? other.getLabels() != null : !this.labels.equals(other.getLabels()))
                result = false;
            else if (this.followers == null ? other.getWatchers() != null : !this.followers.equals(other.getWatchers()))
                result = false;
            else if (this.department == null ? other.getDepartment() != null : !this.department.equals(other.getDepartment()))
                result = false;
            else if (this.urgency == null ? other.getUrgency() != null : !this.urgency.equals(other.getUrgency()))
                result = false;
            else if (this.status == null ? other.getStatus() != null : !this.status.equals(other.getStatus()))
                result = false;
            else if (this.agent == null ? other.getAgent() != null : !this.agent.equals(other.getAgent()))
                result = false;
            else if (this.star == null ? other.getStar() != null : !this.star.equals(other.getStar()))
                result = false;
            else if (this.agentTeam == null ? other.getTeam() != null : !this.agentTeam.equals(other.getTeam()))
                result = false;
            else if (this.product == null ? other.getProduct() != null : !this.product.equals(other.getProduct()))
                result = false;
            else if (this.workflow == null ? other.getWorkflow() != null : !this.workflow.equals(other.getWorkflow()))
                result = false;
            else if (this.category == null ? other.getCategory() != null : !this.category.equals(other.getCategory()))
                result = false;
            else if (this.showCustomFieldsLoadingProgressBar != other.isLoading())
                result = false;
            else if (this.pickLabelsButtonVisible != other.showExtra())
                result = false;
            else if (this.pickFollowersButtonVisible != other.showPerson())
                result = false;
            else if (this.pickStarButtonVisible != other.showTeamVisibility())
                result = false;
            else if (this.urgencyVisible != other.showUrgency())
                result = false;
            else if (this.isLoading != other.isAgentLoading())
                result = false;
        } else {
            // Covers null as well, since instanceof is false for null.
            result = false;
        } 
    return result;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step computes hash = hash * 1000003 XOR fieldHash. 0xF4243 is 1000003,
    // which is that first multiplication already done. Null fields add 0, and int overflow wraps
    // silently.
    int hash = (((((((((((((((((((((((((((this.fullTicket == null) ? 0 : this.fullTicket.hashCode()) ^ 0xF4243) * 1000003) ^ ((this.customFieldRenderers == null) ? 0 : this.customFieldRenderers.hashCode())) * 1000003) ^ ((this.visibleCustomFieldIds == null) ? 0 : this.visibleCustomFieldIds.hashCode())) * 1000003) ^ ((this.labels == null) ? 0 : this.labels.hashCode())) * 1000003) ^ ((this.followers == null) ? 0 : this.followers.hashCode())) * 1000003) ^ ((this.department == null) ? 0 : this.department.hashCode())) * 1000003) ^ ((this.urgency == null) ? 0 : this.urgency.hashCode())) * 1000003) ^ ((this.status == null) ? 0 : this.status.hashCode())) * 1000003) ^ ((this.agent == null) ? 0 : this.agent.hashCode())) * 1000003) ^ ((this.star == null) ? 0 : this.star.hashCode())) * 1000003) ^ ((this.agentTeam == null) ? 0 : this.agentTeam.hashCode())) * 1000003) ^ ((this.product == null) ? 0 : this.product.hashCode())) * 1000003) ^ ((this.workflow == null) ? 0 : this.workflow.hashCode())) * 1000003;
    // category goes in after workflow, keeping the same order of fields as equals.
    int categoryHash = 0;
    if (this.category != null)
      categoryHash = this.category.hashCode(); 
    // booleans hash as 1231 (true) / 1237 (false)
    hash = ((hash ^ categoryHash) * 1000003 ^ (this.showCustomFieldsLoadingProgressBar ? 1231 : 1237)) * 1000003 ^ (this.pickLabelsButtonVisible ? 1231 : 1237);
    hash = (hash * 1000003 ^ (this.pickFollowersButtonVisible ? 1231 : 1237)) * 1000003 ^ (this.pickStarButtonVisible ? 1231 : 1237);
    hash = (hash * 1000003 ^ (this.urgencyVisible ? 1231 : 1237)) * 1000003;
    // Two states that differ only in isLoading produce hashes that differ by 1231 XOR 1237, which
    // is 26 in the low bits.
    return hash ^ (this.isLoading ? 1231 : 1237);
  }
}
