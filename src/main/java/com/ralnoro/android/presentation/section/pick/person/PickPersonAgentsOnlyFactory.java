/*
 * Dagger Factory that supplies the agents-only flag. Each get reads the current activity from its
 * provider and asks PickPersonModule for that activity's flag.
 */
package com.ralnoro.android.presentation.section.pick.person;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickPersonAgentsOnlyFactory implements Factory<Boolean> {
  private final PickPersonModule module;

  private final Provider<PickPersonActivity> activityProvider;

  public PickPersonAgentsOnlyFactory(
      PickPersonModule module, Provider<PickPersonActivity> activityProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument
    // shows up later as a NullPointerException inside provideAgentsOnly.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideAgentsOnly();
  }

  public Boolean provideAgentsOnly() {
    // The module returns a primitive boolean, which is boxed here, so this null check cannot fail.
    // The activity is fetched again on every call.
    return Preconditions.checkNotNull(
        module.provideAgentsOnly(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(
      PickPersonModule module, Provider<PickPersonActivity> activityProvider) {
    return new PickPersonAgentsOnlyFactory(module, activityProvider);
  }
}
