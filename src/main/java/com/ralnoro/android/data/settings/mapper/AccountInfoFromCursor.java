/*
 * Exposes AccountInfoColumns.readAccountInfo through the Mapper interface as one shared, stateless
 * instance.
 */
package com.ralnoro.android.data.settings.mapper;

import android.database.Cursor;

import com.ralnoro.android.db.Mapper;

final class AccountInfoFromCursor implements Mapper {

  private static final AccountInfoFromCursor INSTANCE = new AccountInfoFromCursor();

  private AccountInfoFromCursor() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source that is not a Cursor throws ClassCastException here.
    return AccountInfoColumns.readAccountInfo((Cursor) source);
  }
}
