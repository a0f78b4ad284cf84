/*
 * Injects the fragment's presenter field from a Provider of MembersPresenter. Each injectMembers
 * call pulls a value from the provider, and a null fragment is rejected with NullPointerException.
 */
package com.ralnoro.android.presentation.section.profile.members;

public final class OrganizationMembersFragment_MembersInjector implements dagger.MembersInjector<OrganizationMembersFragment> {
  private final javax.inject.Provider<MembersPresenter> membersProvider;

  public OrganizationMembersFragment_MembersInjector(javax.inject.Provider<MembersPresenter> membersProvider) {
    assert membersProvider != null;
    this.membersProvider = membersProvider;
  }

  @Override
  public void injectMembers(OrganizationMembersFragment instance) {
    // Fails fast with a message instead of dereferencing the null fragment when assigning the
    // field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = membersProvider.get();
  }

  public static dagger.MembersInjector<OrganizationMembersFragment> create(javax.inject.Provider<MembersPresenter> membersProvider) {
    return new OrganizationMembersFragment_MembersInjector(membersProvider);
  }
}
