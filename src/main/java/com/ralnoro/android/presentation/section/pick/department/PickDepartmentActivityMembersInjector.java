/*
 * Sets the activity's presenter field from a Provider, which is asked for a presenter on each
 * injectMembers call. A null activity fails at once with NullPointerException.
 */
package com.ralnoro.android.presentation.section.pick.department;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickDepartmentActivityMembersInjector implements MembersInjector<PickDepartmentActivity> {

    private final Provider<PickDepartmentPresenter> presenterProvider;

    public PickDepartmentActivityMembersInjector(Provider<PickDepartmentPresenter> presenterProvider) {
        // The assertion runs only when assertions are enabled; otherwise a null provider shows up
        // only when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PickDepartmentActivity> create(Provider<PickDepartmentPresenter> presenterProvider) {
        return new PickDepartmentActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PickDepartmentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
