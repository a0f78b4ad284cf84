/*
 * Wraps one Organization as a list row that reports the organization_list_item layout and carries
 * a mutable selected flag; the adapter uses that layout id as the row's view type.
 */
package com.ralnoro.android.presentation.section.organizations;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class OrganizationListItem implements ItemLayoutProvider {

  public final Organization organization;
  private boolean selected;

  public OrganizationListItem(Organization organization) {
    this.organization = organization;
  }

  @Override
  public int getItemLayout() {
    return R.layout.organization_list_item;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

}
