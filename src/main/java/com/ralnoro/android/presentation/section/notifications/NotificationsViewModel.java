package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.entity.notification.AgentAlert;

import java.util.List;

/**
 * State of one alerts tab, as NotificationsPresenter publishes it and the fragment and its binding
 * show it.
 */
public abstract class NotificationsViewModel {

	/**
	 * Arguments in the presenter's order: a page request running, a reset load running, the empty
	 * state, the paging footer and the dismiss-all button.
	 */
	public static NotificationsViewModel create(
			List<AgentAlert> alerts,
			boolean loading,
			boolean refreshing,
			boolean noResults,
			boolean loadingMore,
			boolean dismissAllButtonVisible) {
		// All five flags are booleans passed positionally to the generated class, so the order
		// here must match its constructor.
		return new AutoValue_NotificationsListModel(
				alerts, loading, refreshing, noResults, loadingMore, dismissAllButtonVisible);
	}

	public abstract List<AgentAlert> getAlerts();

	public abstract boolean isLoading();

	public abstract boolean isRefreshing();

	public abstract boolean isNoResults();

	public abstract boolean isLoadingMore();

	public abstract boolean isDismissAllButtonVisible();

	/**
	 * The binding shows the empty text when this is true.
	 */
	public boolean isEmpty() {
		// Same value as isNoResults, under the isEmpty name that the people and organizations
		// models also use.
		return isNoResults();
	}
}
