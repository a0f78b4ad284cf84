/*
 * Pairs a required Organization with an optional list of labels as an immutable value, with
 * equality, hashing and the string form built from both.
 */
package com.ralnoro.android.domain.entity;

import java.util.List;

final class AutoValue_FullOrganization extends FullOrganization {
  private final Organization organization;
  private final List<Label> labels;

  AutoValue_FullOrganization(
      Organization organization,
      List<Label> labels) {
    // A null organization fails here with NullPointerException; labels may be null and is stored
    // as given.
    if (organization == null) {
      throw new NullPointerException("Null organization");
    }
    this.organization = organization;
    this.labels = labels;
  }

  @Override public Organization organization() {
    return organization;
  }

  @Override public List<Label> labels() {
    return labels;
  }

  @Override public String toString() {
    return "FullOrganization{"
        + "organization=" + organization + ", "
        + "labels=" + labels
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullOrganization) {
      FullOrganization that = (FullOrganization) o;
      // labels is compared null-safely, so two values with null labels and equal organizations are
      // equal.
      return (this.organization.equals(that.organization()))
           && ((this.labels == null) ? (that.labels() == null) : this.labels.equals(that.labels()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= organization.hashCode();
    h *= 1000003;
    // A null labels list contributes 0 after the multiply, matching equals, which treats two null
    // lists as equal.
    h ^= (labels == null) ? 0 : labels.hashCode();
    return h;
  }
}
