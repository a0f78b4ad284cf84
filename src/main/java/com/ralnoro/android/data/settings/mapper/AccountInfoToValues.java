/*
 * Exposes AccountInfoColumns.writeAccountInfo through the Mapper interface as one shared,
 * stateless instance.
 */
package com.ralnoro.android.data.settings.mapper;

import com.ralnoro.android.db.Mapper;
import com.ralnoro.android.domain.entity.settings.AccountInfo;

final class AccountInfoToValues implements Mapper {

  private static final AccountInfoToValues INSTANCE = new AccountInfoToValues();

  private AccountInfoToValues() {
  }

  public static Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public Object map(Object source) {
    // A source that is not an AccountInfo throws ClassCastException here.
    return AccountInfoColumns.writeAccountInfo((AccountInfo) source);
  }
}
