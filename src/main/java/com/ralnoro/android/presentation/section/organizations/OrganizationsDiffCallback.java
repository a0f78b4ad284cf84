/*
 * Lets DiffUtil compare two snapshots of organization rows. A null list counts as size zero, rows
 * match when their organizations share an id, and matched rows count as unchanged when the items
 * are equal.
 */
package com.ralnoro.android.presentation.section.organizations;

import android.support.v7.util.DiffUtil;

import java.util.List;

public class OrganizationsDiffCallback extends DiffUtil.Callback {

  private final List<OrganizationListItem> oldList;
  private final List<OrganizationListItem> newList;

  public OrganizationsDiffCallback(List<OrganizationListItem> oldList, List<OrganizationListItem> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList == null ? 0 : oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList == null ? 0 : newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    OrganizationListItem oldOrganization = oldList.get(oldItemPosition);
    OrganizationListItem newOrganization = newList.get(newItemPosition);
    // A null row on either side never matches anything, so DiffUtil treats it as removed or
    // inserted.
    return oldOrganization != null &&
        newOrganization != null &&
        oldOrganization.organization.id() == newOrganization.organization.id();
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    OrganizationListItem oldOrganization = oldList.get(oldItemPosition);
    OrganizationListItem newOrganization = newList.get(newItemPosition);
    // Uses OrganizationListItem.equals; matched rows for which it returns false are dispatched as
    // change events.
    return oldOrganization != null &&
        newOrganization != null &&
        oldOrganization.equals(newOrganization);
  }

}
