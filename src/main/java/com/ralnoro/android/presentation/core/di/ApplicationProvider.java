/*
 * Exposes the Application held by an AppModule as a Factory, returning the same stored instance on
 * every get().
 */
package com.ralnoro.android.presentation.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory {
  private final AppModule appModule;

  @Override
  public Object get() {
    return provideApplication();
  }

  public ApplicationProvider(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  /**
   * Throws NullPointerException if the module was built with a null Application, because the
   * module's constructor does not check it.
   */
  public Application provideApplication() {
    return Preconditions.checkNotNull(
        appModule.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule appModule) {
    return new ApplicationProvider(appModule);
  }
}
