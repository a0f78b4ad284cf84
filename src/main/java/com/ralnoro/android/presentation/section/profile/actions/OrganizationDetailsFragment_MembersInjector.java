package com.ralnoro.android.presentation.section.profile.actions;

/**
 * Puts the presenter from the provider into the fragment's package-private field.
 */
public final class OrganizationDetailsFragment_MembersInjector implements a.a_2<OrganizationDetailsFragment> {
  private final javax.a.a_2<OrganizationDetailsPresenter> presenterProvider;

  public OrganizationDetailsFragment_MembersInjector(javax.a.a_2<OrganizationDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<OrganizationDetailsFragment> create(javax.a.a_2<OrganizationDetailsPresenter> presenterProvider) {
    return new OrganizationDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(OrganizationDetailsFragment instance) {
    // A null instance fails here, not later inside the fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.c();
    }
  }
}
