/*
 * Fills the fragment's presenter field from a provider; this is how the presenter reaches
 * OrganizationDetailsFragment when onAttach runs injection. The provider is queried on each
 * injectMembers call. A null fragment raises NullPointerException rather than being skipped.
 */
package com.ralnoro.android.presentation.section.profile.actions;

public final class OrganizationDetailsFragment_MembersInjector implements dagger.MembersInjector<OrganizationDetailsFragment> {
  private final javax.inject.Provider<OrganizationDetailsPresenter> presenterProvider;

  public OrganizationDetailsFragment_MembersInjector(javax.inject.Provider<OrganizationDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<OrganizationDetailsFragment> create(javax.inject.Provider<OrganizationDetailsPresenter> presenterProvider) {
    return new OrganizationDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
