/*
 * Raw RxJava consumer that links the search flag stream to the presenter: every item is cast to
 * Boolean and passed to applySearchMode, so a non-Boolean item throws ClassCastException.
 */
package com.ralnoro.android.presentation.section.crm;

import io.reactivex.functions.Consumer;

final class SearchModeConsumer implements Consumer {

	private final CrmSearchPresenter presenter;

	private SearchModeConsumer(CrmSearchPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(CrmSearchPresenter presenter) {
		return new SearchModeConsumer(presenter);
	}

	@Override public void accept(Object searchVisible) throws Exception {
		presenter.applySearchMode((Boolean) searchVisible);
	}
}
