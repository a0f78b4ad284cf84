package com.ralnoro.android.data;

import io.realm.ct;

import java.util.List;

/**
 * Realm transaction that writes the captured label list.
 */
final class LabelsWriteTransaction implements ct.a_2 {
  private final List labels;

  private LabelsWriteTransaction(List labels) {
    this.labels = labels;
  }

  public static ct.a_2 of(List labels) {
    return new LabelsWriteTransaction(labels);
  }

  @Override
  public void a(ct realm) {
    LabelRepositoryImpl.writeLabels(this.labels, realm);
  }
}
