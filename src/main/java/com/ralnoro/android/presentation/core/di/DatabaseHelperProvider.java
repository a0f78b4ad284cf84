/*
 * Supplies an SQLiteOpenHelper from two inputs: a DatabaseModule instance, whose
 * provideDatabaseHelper is an instance method, and a provider of the Application that method
 * needs. Each get() fetches the Application and asks the module for a helper.
 */
package com.ralnoro.android.presentation.core.di;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHelperProvider implements Factory {
  private final DatabaseModule databaseModule;

  private final Provider<Application> applicationProvider;

  @Override
  public Object get() {
    return provideDatabaseHelper();
  }

  public DatabaseHelperProvider(DatabaseModule databaseModule,
      Provider<Application> applicationProvider) {
    assert databaseModule != null;
    this.databaseModule = databaseModule;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the module for a helper, and the shown DatabaseModule builds a new
   * DatabaseHelper every time.
   */
  public SQLiteOpenHelper provideDatabaseHelper() {
    return Preconditions.checkNotNull(
        databaseModule.provideDatabaseHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(DatabaseModule databaseModule,
      Provider<Application> applicationProvider) {
    return new DatabaseHelperProvider(databaseModule, applicationProvider);
  }
}
