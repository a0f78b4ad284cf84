/*
 * Realm transaction that carries a label list and writes it with LabelRepositoryImpl.writeLabels
 * once Realm runs execute inside a write transaction.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.List;

final class LabelsWriteTransaction implements Realm.Transaction {
  private final List labels;

  private LabelsWriteTransaction(List labels) {
    this.labels = labels;
  }

  public static Realm.Transaction of(List labels) {
    return new LabelsWriteTransaction(labels);
  }

  @Override
  public void execute(Realm realm) {
    LabelRepositoryImpl.writeLabels(this.labels, realm);
  }
}
