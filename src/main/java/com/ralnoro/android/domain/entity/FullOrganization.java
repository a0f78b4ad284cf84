/*
 * Pairs an organization with its labels. There is no JSON adapter, so instances are built in code.
 * NO_INSTANCE offers a shared placeholder.
 */
package com.ralnoro.android.domain.entity;

import java.util.List;

public abstract class FullOrganization {

  /**
   * This wraps Organization.empty() with null labels, so callers reading labels from it must
   * handle null.
   */
  public static final FullOrganization NO_INSTANCE = FullOrganization.empty();

  public static FullOrganization empty() {
    return FullOrganization.create(Organization.empty(), null);
  }

  public static FullOrganization create(Organization organization, List<Label> labels) {
    return new AutoValue_FullOrganization(organization, labels);
  }

  public abstract Organization organization();

  public abstract List<Label> labels();
}
