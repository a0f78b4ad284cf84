package com.ralnoro.android.presentation.section.profile.members;

/**
 * Sets the package-visible presenter field on the fragment from the provider, and refuses a null
 * fragment.
 */
public final class OrganizationMembersFragment_MembersInjector implements a.a_2<OrganizationMembersFragment> {
  private final javax.a.a_2<MembersPresenter> membersProvider;

  public OrganizationMembersFragment_MembersInjector(javax.a.a_2<MembersPresenter> membersProvider) {
    assert membersProvider != null;
    this.membersProvider = membersProvider;
  }

  @Override
  public void a(OrganizationMembersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new presenter is fetched from the provider on every injection.
    instance.presenter = membersProvider.c();
  }

  public static a.a_2<OrganizationMembersFragment> create(javax.a.a_2<MembersPresenter> membersProvider) {
    return new OrganizationMembersFragment_MembersInjector(membersProvider);
  }
}
