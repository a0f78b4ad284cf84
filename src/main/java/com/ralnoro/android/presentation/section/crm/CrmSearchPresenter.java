/*
 * Keeps the CRM screen's layout in step with the shared SearchView clear flag. On attach it
 * subscribes to the flag's changes, unless a live subscription already exists, and pushes the
 * current value to the view at once. Each later emission reaches applySearchMode through
 * SearchModeConsumer, and detaching hands the subscription to removeDisposable.
 */
package com.ralnoro.android.presentation.section.crm;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.main.SearchView;

import io.reactivex.disposables.Disposable;

public class CrmSearchPresenter extends BasePresenter<CrmSearchPresenter.SearchModeView> {

	private final SearchView searchMode;
	private Disposable searchDisposable;

	CrmSearchPresenter(SearchView searchMode) {
		this.searchMode = searchMode;
	}

	/**
	 * super.attachView must come first, since subscribeToSearchMode calls methods on view.
	 */
	@Override public void attachView(SearchModeView view) {
		super.attachView(view);

		subscribeToSearchMode();
	}

	@Override public void detachView() {
		super.detachView();

		unsubscribe();
	}

	private void subscribeToSearchMode() {
		// A null or disposed handle means there is no live subscription, so repeated attaches do
		// not stack subscribers.
		if (searchDisposable == null || searchDisposable.isDisposed()) {
			searchDisposable = searchMode.clearVisibleChanges().subscribe(SearchModeConsumer.create(this));

			// The current value is applied immediately so the view is correct before any change is
			// emitted.
			boolean clearVisible = searchMode.isClearVisible();

			view.setTabsVisible(!clearVisible);
			view.setFabVisible(clearVisible);
			view.setSearchActive(clearVisible);

			Logger.error(getClass().getSimpleName() + " subscribed to search mode updates");
		}
	}

	/**
	 * True means search is on: tabs hidden, the FAB flag true and the search fragment shown; a
	 * null value fails when it is unboxed.
	 */
	void applySearchMode(Boolean clearVisible) throws Exception {
		view.setTabsVisible(!clearVisible);
		view.setFabVisible(clearVisible);
		view.setSearchActive(clearVisible);
	}

	private void unsubscribe() {
		// Logs only when removeDisposable reports true.
		if (removeDisposable(searchDisposable)) {
			Logger.info(getClass().getSimpleName() + " unsubscribed from search mode updates");
		}
	}

	public interface SearchModeView {
		void setTabsVisible(boolean visible);
		void setFabVisible(boolean visible);
		void setSearchActive(boolean active);
	}
}
