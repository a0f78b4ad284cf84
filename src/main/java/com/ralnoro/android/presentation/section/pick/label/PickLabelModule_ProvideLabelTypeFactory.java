/*
 * A factory that, on each get, fetches the activity from its provider and passes it to the module.
 * The type is read from the intent every time and is not cached.
 */
package com.ralnoro.android.presentation.section.pick.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the label type by asking the module with the picker activity.
 */
public final class PickLabelModule_ProvideLabelTypeFactory implements Factory<PickLabelType> {
  private final PickLabelModule module;

  private final Provider<PickLabelActivity> activityProvider;

  public PickLabelModule_ProvideLabelTypeFactory(
      PickLabelModule module, Provider<PickLabelActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PickLabelType get() {
    // Because getLabelType defaults to TICKET, a missing extra does not trip this null check. The
    // check fails only if the module itself returns null.
    return Preconditions.checkNotNull(
        module.provideLabelType(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PickLabelType> create(
      PickLabelModule module, Provider<PickLabelActivity> activityProvider) {
    return new PickLabelModule_ProvideLabelTypeFactory(module, activityProvider);
  }
}
