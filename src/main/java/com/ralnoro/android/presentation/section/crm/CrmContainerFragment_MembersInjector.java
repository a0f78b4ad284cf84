/*
 * Fills the four injected fields of CrmContainerFragment from providers. The constructor and
 * create only store the providers; each injectMembers call asks every provider for a value and
 * writes it straight into the fragment's package-private fields, so whether two fragments share an
 * instance depends on each provider.
 */
package com.ralnoro.android.presentation.section.crm;

import android.support.v4.app.Fragment;

import com.ralnoro.android.presentation.section.main.SearchQueryView;
import com.ralnoro.android.presentation.section.main.SearchView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class CrmContainerFragment_MembersInjector
		implements MembersInjector<CrmContainerFragment> {
	private final Provider<SearchView>
			searchModeProvider;

	private final Provider<SearchQueryView>
			navigatorProvider;

	private final Provider<DispatchingAndroidInjector<Fragment>>
			fragmentInjectorProvider;

	private final Provider<CrmSearchPresenter>
			presenterProvider;

	public CrmContainerFragment_MembersInjector(
			Provider<SearchView> searchModeProvider,
			Provider<SearchQueryView> navigatorProvider,
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
			Provider<CrmSearchPresenter> presenterProvider) {
		// These asserts check anything only when assertions are enabled; otherwise a null provider
		// is stored and fails later in injectMembers.
		assert searchModeProvider != null;
		this.searchModeProvider = searchModeProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert fragmentInjectorProvider != null;
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CrmContainerFragment> create(
			Provider<SearchView> searchModeProvider,
			Provider<SearchQueryView> navigatorProvider,
			Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
			Provider<CrmSearchPresenter> presenterProvider) {
		return new CrmContainerFragment_MembersInjector(
				searchModeProvider,
				navigatorProvider,
				fragmentInjectorProvider,
				presenterProvider);
	}

	@Override
	public void injectMembers(CrmContainerFragment instance) {
		// A null fragment is rejected up front with a NullPointerException carrying this message.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each get runs at injection time, so the fields receive whatever the providers return at
		// that call.
		instance.searchMode = searchModeProvider.get();
		instance.navigator = navigatorProvider.get();
		instance.fragmentInjector = fragmentInjectorProvider.get();
		instance.presenter = presenterProvider.get();
	}
}
