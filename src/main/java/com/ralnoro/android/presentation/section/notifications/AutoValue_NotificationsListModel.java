/*
 * Immutable value holding the notifications list state: the alerts plus five display flags.
 * Construction rejects a null list. equals and hashCode cover every field, so two states with the
 * same contents compare equal.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.entity.notification.AgentAlert;

import java.util.List;

final class AutoValue_NotificationsListModel extends NotificationsViewModel {
	private final List<AgentAlert> alerts;
	private final boolean loading;
	private final boolean refreshing;
	private final boolean noResults;
	private final boolean loadingMore;
	private final boolean dismissAllButtonVisible;

	AutoValue_NotificationsListModel(
			List<AgentAlert> alerts,
			boolean loading,
			boolean refreshing,
			boolean noResults,
			boolean loadingMore,
			boolean dismissAllButtonVisible) {
		// The list reference is stored as given, so equality and hashing follow its current
		// contents.
		if (alerts == null) {
			throw new NullPointerException("Null list");
		}
		this.alerts = alerts;
		this.loading = loading;
		this.refreshing = refreshing;
		this.noResults = noResults;
		this.loadingMore = loadingMore;
		this.dismissAllButtonVisible = dismissAllButtonVisible;
	}

	@Override
	public List<AgentAlert> getAlerts() {
		return alerts;
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

	@Override
	public boolean isRefreshing() {
		return refreshing;
	}

	@Override
	public boolean isNoResults() {
		return noResults;
	}

	@Override
	public boolean isLoadingMore() {
		return loadingMore;
	}

	@Override
	public boolean isDismissAllButtonVisible() {
		return dismissAllButtonVisible;
	}

	@Override
	public String toString() {
		// Labels differ from field names: the list appears as list, refreshing as showRefreshing
		// and noResults as showNoResults.
		return "NotificationsListModel{"
				+ "list=" + alerts + ", "
				+ "isLoading=" + loading + ", "
				+ "showRefreshing=" + refreshing + ", "
				+ "showNoResults=" + noResults + ", "
				+ "isLoadingMore=" + loadingMore + ", "
				+ "isDismissAllButtonVisible=" + dismissAllButtonVisible
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any NotificationsViewModel and compares through its getters, so another subclass
		// with equal values is equal to this one.
		if (o instanceof NotificationsViewModel) {
			NotificationsViewModel that = (NotificationsViewModel) o;
			return (this.alerts.equals(that.getAlerts()))
					&& (this.loading == that.isLoading())
					&& (this.refreshing == that.isRefreshing())
					&& (this.noResults == that.isNoResults())
					&& (this.loadingMore == that.isLoadingMore())
					&& (this.dismissAllButtonVisible == that.isDismissAllButtonVisible());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 1000003 and then XORs in one field; booleans contribute 1231 or
		// 1237, the same values Boolean.hashCode uses.
		int h = 1;
		h *= 1000003;
		h ^= alerts.hashCode();
		h *= 1000003;
		h ^= loading ? 1231 : 1237;
		h *= 1000003;
		h ^= refreshing ? 1231 : 1237;
		h *= 1000003;
		h ^= noResults ? 1231 : 1237;
		h *= 1000003;
		h ^= loadingMore ? 1231 : 1237;
		h *= 1000003;
		h ^= dismissAllButtonVisible ? 1231 : 1237;
		return h;
	}

}
