/*
 * Fills CreatePersonActivity's fragmentInjector field from a provider, with a fresh get() on each
 * injectMembers call; the activity later returns that field from supportFragmentInjector.
 */
package com.ralnoro.android.presentation.section.create.person;

import dagger.android.DispatchingAndroidInjector;

import android.support.v4.app.Fragment;

public final class CreatePersonActivity_MembersInjector
		implements dagger.MembersInjector<CreatePersonActivity> {
	private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>>
			fragmentInjectorProvider;

	public CreatePersonActivity_MembersInjector(
			javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
		// Only checked when the JVM runs with assertions enabled.
		assert fragmentInjectorProvider != null;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
	}

	public static dagger.MembersInjector<CreatePersonActivity> create(
			javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
		return new CreatePersonActivity_MembersInjector(fragmentInjectorProvider);
	}

	@Override
	public void injectMembers(CreatePersonActivity instance) {
		// A null activity is rejected before the provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.fragmentInjector = fragmentInjectorProvider.get();
	}
}
