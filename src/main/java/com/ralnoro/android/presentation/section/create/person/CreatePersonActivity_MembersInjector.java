package com.ralnoro.android.presentation.section.create.person;

import a.a.c_2;

import android.support.v4.app.Fragment;

/**
 * Fills the fragmentInjector field from its provider; the provider must not be null.
 */
public final class CreatePersonActivity_MembersInjector
		implements a.a_2<CreatePersonActivity> {
	private final javax.a.a_2<c_2<Fragment>>
			fragmentInjectorProvider;

	public CreatePersonActivity_MembersInjector(
			javax.a.a_2<c_2<Fragment>> fragmentInjectorProvider) {
		assert fragmentInjectorProvider != null;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
	}

	public static a.a_2<CreatePersonActivity> create(
			javax.a.a_2<c_2<Fragment>> fragmentInjectorProvider) {
		return new CreatePersonActivity_MembersInjector(fragmentInjectorProvider);
	}

	@Override
	public void a(CreatePersonActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is read on each call, so each injected instance gets whatever it returns at
		// that time.
		instance.fragmentInjector = fragmentInjectorProvider.c();
	}
}
