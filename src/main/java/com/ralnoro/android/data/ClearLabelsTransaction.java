/*
 * Stateless Realm transaction, shared as one instance, that deletes the stored label rows by
 * calling LabelRepositoryImpl.clearOrganizationLabels inside the write transaction Realm opens for
 * it.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

final class ClearLabelsTransaction implements Realm.Transaction {
  private static final ClearLabelsTransaction INSTANCE = new ClearLabelsTransaction();

  private ClearLabelsTransaction() {
  }

  public static Realm.Transaction getInstance() {
    return INSTANCE;
  }

  @Override
  public void execute(Realm realm) {
    LabelRepositoryImpl.clearOrganizationLabels(realm);
  }
}
