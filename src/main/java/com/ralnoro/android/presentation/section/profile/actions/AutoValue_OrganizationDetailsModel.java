/*
 * Immutable value holder returned by OrganizationDetailsModel.create. The constructor stores six
 * values, and the getters return them unchanged. equals, hashCode and toString all cover those
 * same six values, so two models with equal contents compare equal and hash alike. The fragment
 * reads these values through data binding and compares the label lists of an old and a new
 * instance to decide whether to rebuild its label chips.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;

/**
 * Values are stored exactly as passed, and no copy of either list is made here. A change the
 * caller makes to a list afterwards therefore shows through this model.
 */
final class AutoValue_OrganizationDetailsModel extends OrganizationDetailsModel {

  private final String organizationName;

  private final String summary;

  private final List<Label> labels;

  private final List<CustomFieldView> customFieldRenderers;

  private final boolean pickLabelsButtonVisible;

  private final boolean showCustomFieldsLoadingProgressBar;

  /**
   * Null is accepted for any reference argument. equals and hashCode treat null as a value of its
   * own.
   */
  AutoValue_OrganizationDetailsModel(
      String organizationName,
      String summary,
      List<Label> labels,
      List<CustomFieldView> customFieldRenderers,
      boolean pickLabelsButtonVisible,
      boolean showCustomFieldsLoadingProgressBar) {
    this.organizationName = organizationName;
    this.summary = summary;
    this.labels = labels;
    this.customFieldRenderers = customFieldRenderers;
    this.pickLabelsButtonVisible = pickLabelsButtonVisible;
    this.showCustomFieldsLoadingProgressBar = showCustomFieldsLoadingProgressBar;
  }

  @Override
  public String getOrganizationName() {
    return organizationName;
  }

  @Override
  public String getSummary() {
    return summary;
  }

  @Override
  public List<Label> getLabels() {
    return labels;
  }

  @Override
  public List<CustomFieldView> getCustomFieldRenderers() {
    return customFieldRenderers;
  }

  @Override
  public boolean isPickLabelsButtonVisible() {
    return pickLabelsButtonVisible;
  }

  @Override
  public boolean isShowCustomFieldsLoadingProgressBar() {
    return showCustomFieldsLoadingProgressBar;
  }

  @Override
  public String toString() {
    return "OrganizationDetailsModel{"
        + "organizationName=" + organizationName + ", "
        + "summary=" + summary + ", "
        + "labels=" + labels + ", "
        + "customFieldRenderers=" + customFieldRenderers + ", "
        + "isPickLabelsButtonVisible=" + pickLabelsButtonVisible + ", "
        + "showCustomFieldsLoadingProgressBar=" + showCustomFieldsLoadingProgressBar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check lets a model compared with itself skip the field-by-field comparison.
    if (o == this) {
      return true;
    }
    // Any OrganizationDetailsModel is accepted and is read through its getters, so equality does
    // not depend on the concrete class. Anything else, including null, is unequal.
    if (o instanceof OrganizationDetailsModel) {
      OrganizationDetailsModel that = (OrganizationDetailsModel) o;
      // Reference fields compare null-safely: two nulls match, but one null against a value does
      // not. Lists compare with List.equals, element by element in order.
      return ((this.organizationName == null) ? (that.getOrganizationName() == null) : this.organizationName.equals(that.getOrganizationName()))
           && ((this.summary == null) ? (that.getSummary() == null) : this.summary.equals(that.getSummary()))
           && ((this.labels == null) ? (that.getLabels() == null) : this.labels.equals(that.getLabels()))
           && ((this.customFieldRenderers == null) ? (that.getCustomFieldRenderers() == null) : this.customFieldRenderers.equals(that.getCustomFieldRenderers()))
           && (this.pickLabelsButtonVisible == that.isPickLabelsButtonVisible())
           && (this.showCustomFieldsLoadingProgressBar == that.isShowCustomFieldsLoadingProgressBar());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value, then XORing in the field's hash,
    // and int overflow simply wraps. Null counts as 0. Booleans count as 1231 for true and 1237
    // for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= (organizationName == null) ? 0 : organizationName.hashCode();
    h *= 1000003;
    h ^= (summary == null) ? 0 : summary.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : labels.hashCode();
    h *= 1000003;
    h ^= (customFieldRenderers == null) ? 0 : customFieldRenderers.hashCode();
    h *= 1000003;
    h ^= pickLabelsButtonVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= showCustomFieldsLoadingProgressBar ? 1231 : 1237;
    return h;
  }

}
