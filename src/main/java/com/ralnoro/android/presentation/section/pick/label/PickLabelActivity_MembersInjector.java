/*
 * A members injector for the label picker. It stores a presenter provider, and on each
 * injectMembers call it asks the provider for a presenter and writes it into the activity's
 * package-private field.
 */
package com.ralnoro.android.presentation.section.pick.label;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter field on the label picker from the provider.
 */
public final class PickLabelActivity_MembersInjector implements MembersInjector<PickLabelActivity> {
  private final Provider<PickLabelPresenter> presenterProvider;

  public PickLabelActivity_MembersInjector(Provider<PickLabelPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled. Without them, a null provider is not
    // caught until injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickLabelActivity> create(
      Provider<PickLabelPresenter> presenterProvider) {
    return new PickLabelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickLabelActivity instance) {
    // A null activity fails fast here with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
