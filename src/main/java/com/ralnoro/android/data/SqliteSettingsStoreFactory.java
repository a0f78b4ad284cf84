/*
 * Dagger factory that builds a SqliteSettingsStore around the SQLiteOpenHelper supplied by its
 * provider.
 */
package com.ralnoro.android.data;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SqliteSettingsStoreFactory implements Factory<SqliteSettingsStore> {
  private final Provider<SQLiteOpenHelper> helperProvider;

  public SqliteSettingsStoreFactory(Provider<SQLiteOpenHelper> helperProvider) {
    // Enforced only when the JVM runs with assertions on.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public SqliteSettingsStore get() {
    // Each call resolves the provider and yields a new store; no instance is kept.
    return createStore();
  }

  public SqliteSettingsStore createStore() {
    return new SqliteSettingsStore(helperProvider.get());
  }

  public static Factory<SqliteSettingsStore> create(Provider<SQLiteOpenHelper> helperProvider) {
    return new SqliteSettingsStoreFactory(helperProvider);
  }
}
