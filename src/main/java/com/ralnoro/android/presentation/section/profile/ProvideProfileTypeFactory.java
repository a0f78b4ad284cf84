/*
 * Dagger factory that supplies the profile type by reading it from ProfileActivity through
 * ProfileModule.getProfileType on every get call.
 */
package com.ralnoro.android.presentation.section.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileTypeFactory implements Factory<ProfileType> {
  private final ProfileModule module;

  private final Provider<ProfileActivity> profileActivityProvider;

  public ProvideProfileTypeFactory(
      ProfileModule module, Provider<ProfileActivity> profileActivityProvider) {
    assert module != null;
    this.module = module;
    assert profileActivityProvider != null;
    this.profileActivityProvider = profileActivityProvider;
  }

  @Override
  public ProfileType get() {
    // The type is null only if the activity has not set it yet. ProfileActivity.onCreate returns
    // before injection in that case; if it is null here anyway, this throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getProfileType(profileActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileType> create(
      ProfileModule module, Provider<ProfileActivity> profileActivityProvider) {
    return new ProvideProfileTypeFactory(module, profileActivityProvider);
  }
}
