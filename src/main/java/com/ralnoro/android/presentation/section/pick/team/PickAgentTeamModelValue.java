/*
 * Concrete value behind PickAgentTeamModel that holds a non-null list and two flags and compares
 * by all three, so snapshots with equal contents are equal.
 */
package com.ralnoro.android.presentation.section.pick.team;

import com.ralnoro.android.domain.entity.agent.AgentTeam;

import java.util.List;

final class PickAgentTeamModelValue extends PickAgentTeamModel {

	private final List<AgentTeam> list;
	private final boolean loading;
	private final boolean showNoResults;

	PickAgentTeamModelValue(
			List<AgentTeam> list,
			boolean loading,
			boolean showNoResults) {
		// Rejecting null here lets list(), equals and hashCode use the list without checks.
		if (list == null) {
			throw new NullPointerException("Null list");
		}
		this.list = list;
		this.loading = loading;
		this.showNoResults = showNoResults;
	}

	@Override
	public List<AgentTeam> list() {
		return list;
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

	@Override
	public boolean showNoResults() {
		return showNoResults;
	}

	@Override
	public String toString() {
		return "PickAgentTeamModel{"
				+ "list=" + list + ", "
				+ "isLoading=" + loading + ", "
				+ "showNoResults=" + showNoResults
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any PickAgentTeamModel through its accessors, not only against this
		// class.
		if (o instanceof PickAgentTeamModel) {
			PickAgentTeamModel that = (PickAgentTeamModel) o;
			return (this.list.equals(that.list()))
					&& (this.loading == that.isLoading())
					&& (this.showNoResults == that.showNoResults());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds in each field by multiplying by 1000003 and then xoring, with 1231 and 1237 for
		// the flags as Boolean.hashCode uses, so equal models hash equally.
		int h = 1;
		h *= 1000003;
		h ^= list.hashCode();
		h *= 1000003;
		h ^= loading ? 1231 : 1237;
		h *= 1000003;
		h ^= showNoResults ? 1231 : 1237;
		return h;
	}

}
