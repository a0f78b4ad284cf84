/*
 * Value form of PersonLinkedData that stores an organizations map and a labels map exactly as
 * given; either may be null. equals accepts any PersonLinkedData and compares both maps through
 * its getters, with null equal only to null. hashCode folds the two maps in that same order.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class PersonLinkedDataImpl extends PersonLinkedData {

  private final Map<Integer, Organization> organizations;
  /**
   * Backs getLabelPerson, so its JSON key is label_person even though the field is named labels.
   */
  private final Map<String, Label> labels;

  PersonLinkedDataImpl(
      Map<Integer, Organization> organizations,
      Map<String, Label> labels) {
    this.organizations = organizations;
    this.labels = labels;
  }

  @Override
  @SerializedName("organization")
  public Map<Integer, Organization> getOrganization() {
    return organizations;
  }

  @Override
  @SerializedName("label_person")
  public Map<String, Label> getLabelPerson() {
    return labels;
  }

  @Override
  public String toString() {
    return "PersonLinkedData{"
        + "organizations=" + organizations + ", "
        + "labels=" + labels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof PersonLinkedData) {
      PersonLinkedData that = (PersonLinkedData) o;
      return (this.organizations == null ? that.getOrganization() == null : this.organizations.equals(that.getOrganization()))
          && (this.labels == null ? that.getLabelPerson() == null : this.labels.equals(that.getLabelPerson()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null map adds 0, so an instance with both maps null hashes to 1000003 * 1000003, wrapped
    // to int.
    h ^= (organizations == null) ? 0 : this.organizations.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : this.labels.hashCode();
    return h;
  }
}
