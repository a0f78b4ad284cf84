/*
 * Read-only view state for the organization details screen: name, summary, labels, custom field
 * renderers and two display flags. create returns the concrete value class, whose equals and
 * hashCode compare all six values.
 */
package com.ralnoro.android.presentation.section.profile.actions;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;

import java.util.List;

public abstract class OrganizationDetailsModel {

  public abstract String getOrganizationName();
  public abstract String getSummary();
  public abstract List<Label> getLabels();
  public abstract List<CustomFieldView> getCustomFieldRenderers();
  public abstract boolean isPickLabelsButtonVisible();
  public abstract boolean isShowCustomFieldsLoadingProgressBar();

  /**
   * Arguments map one to one, in the same order, onto the getters above.
   */
  public static OrganizationDetailsModel create(
      String organizationName,
      String summary,
      List<Label> labels,
      List<CustomFieldView> customFieldRenderers,
      boolean pickLabelsButtonVisible,
      boolean showCustomFieldsLoadingProgressBar
  ) {
    return new AutoValue_OrganizationDetailsModel(
        organizationName,
        summary,
        labels,
        customFieldRenderers,
        pickLabelsButtonVisible,
        showCustomFieldsLoadingProgressBar
    );
  }
}
