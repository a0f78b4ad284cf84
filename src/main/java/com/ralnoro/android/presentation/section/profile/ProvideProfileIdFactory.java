/*
 * Dagger factory that supplies the profile id by calling ProfileModule.getProfileId on the
 * activity from its provider, once per get call.
 */
package com.ralnoro.android.presentation.section.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileIdFactory implements Factory<Integer> {
  private final ProfileModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  public ProvideProfileIdFactory(
      ProfileModule module, Provider<ProfileActivity> profileActivityProvider) {
    assert module != null;
    this.module = module;
    assert profileActivityProvider != null;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public Integer get() {
    // The module's int is boxed into an Integer, which is never null, so this check cannot fail
    // here.
    return Preconditions.checkNotNull(
        module.getProfileId(profileActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ProfileModule module, Provider<ProfileActivity> profileActivityProvider) {
    return new ProvideProfileIdFactory(module, profileActivityProvider);
  }
}
