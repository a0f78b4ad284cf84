/*
 * Supplies PickDepartmentPresenter instances by taking an Availability and a DepartmentLoader from
 * their providers and passing them to PickDepartmentModule.createPresenter. Nothing is cached
 * here, so each get call asks the module for a new presenter. A null result from the module throws
 * NullPointerException with the message given.
 */
package com.ralnoro.android.presentation.section.pick.department;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.DepartmentLoader;

import javax.inject.Provider;

public final class PickDepartmentPresenterFactory implements Factory<PickDepartmentPresenter> {

    private final PickDepartmentModule module;
    private final Provider<Availability> availabilityProvider;
    private final Provider<DepartmentLoader> departmentLoaderProvider;

    @Override
    public PickDepartmentPresenter get() {
        return Preconditions.checkNotNull(module.createPresenter(availabilityProvider.get(), departmentLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PickDepartmentPresenter> create(PickDepartmentModule module, Provider<Availability> availabilityProvider, Provider<DepartmentLoader> departmentLoaderProvider) {
        return new PickDepartmentPresenterFactory(module, availabilityProvider, departmentLoaderProvider);
    }

    public PickDepartmentPresenterFactory(PickDepartmentModule module, Provider<Availability> availabilityProvider, Provider<DepartmentLoader> departmentLoaderProvider) {
        // These asserts run only when assertions are enabled; otherwise a null module or provider
        // shows up on the first get.
        assert module != null;
        this.module = module;
        assert availabilityProvider != null;
        this.availabilityProvider = availabilityProvider;
        assert departmentLoaderProvider != null;
        this.departmentLoaderProvider = departmentLoaderProvider;
    }

}
