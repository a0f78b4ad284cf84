/*
 * Value form of OrganizationLinkedData holding a single label map, which may be null. equals
 * matches any OrganizationLinkedData whose getLabelOrganization returns an equal map, or returns
 * null when this map is null.
 */
package com.ralnoro.android.data.json;

import com.ralnoro.android.domain.entity.Label;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class OrganizationLinkedDataImpl extends OrganizationLinkedData {

  private final Map<String, Label> labels;

  OrganizationLinkedDataImpl(
      Map<String, Label> labels) {
    this.labels = labels;
  }

  @Override
  @SerializedName("label_organization")
  public Map<String, Label> getLabelOrganization() {
    return labels;
  }

  @Override
  public String toString() {
    return "OrganizationLinkedData{"
        + "labels=" + labels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof OrganizationLinkedData) {
      OrganizationLinkedData that = (OrganizationLinkedData) o;
      return (this.labels == null ? that.getLabelOrganization() == null : this.labels.equals(
          that.getLabelOrganization()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the hash is 1000003 XOR the map's hash, or exactly 1000003 when the map is
    // null.
    h ^= (labels == null) ? 0 : this.labels.hashCode();
    return h;
  }
}
