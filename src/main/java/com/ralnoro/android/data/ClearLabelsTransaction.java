package com.ralnoro.android.data;

import io.realm.ct;

/**
 * Stateless transaction that deletes organization labels.
 */
final class ClearLabelsTransaction implements ct.a_2 {
  private static final ClearLabelsTransaction INSTANCE = new ClearLabelsTransaction();

  private ClearLabelsTransaction() {
  }

  public static ct.a_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(ct realm) {
    LabelRepositoryImpl.clearOrganizationLabels(realm);
  }
}
