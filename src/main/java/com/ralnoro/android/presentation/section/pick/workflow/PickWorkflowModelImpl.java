/*
 * Value implementation of PickWorkflowModel holding the three values passed to create, with
 * toString, equals and hashCode derived from all of them.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import com.ralnoro.android.domain.entity.ticket.Workflow;

import java.util.List;

final class PickWorkflowModelImpl extends PickWorkflowModel {

    private final List<Workflow> list;
    private final boolean showLoading;
    private final boolean showNoResults;

    PickWorkflowModelImpl(List<Workflow> list, boolean showLoading, boolean showNoResults) {
        // Only the list can be null here, so only it is checked.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.showLoading = showLoading;
        this.showNoResults = showNoResults;
    }

    @Override public List<Workflow> list() {
        return list;
    }

    @Override public boolean showLoading() {
        return showLoading;
    }

    @Override public boolean showNoResults() {
        return showNoResults;
    }

    @Override public String toString() {
        return "PickWorkflowModel{list=" + list + ", showLoading=" + showLoading
                + ", showNoResults=" + showNoResults + "}";
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PickWorkflowModel subclass can compare equal, since the other side is read through
        // its accessors rather than its fields.
        if (o instanceof PickWorkflowModel) {
            PickWorkflowModel that = (PickWorkflowModel) o;
            return list.equals(that.list())
                    && showLoading == that.showLoading()
                    && showNoResults == that.showNoResults();
        }
        return false;
    }

    @Override public int hashCode() {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and xoring its hash; booleans use 1231
        // and 1237, the values Boolean.hashCode gives. For an empty list (hashCode 1) the first
        // steps turn 1 into 1000003, then 1000002.
        h *= 1000003;
        h ^= list.hashCode();
        h *= 1000003;
        h ^= showLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= showNoResults ? 1231 : 1237;
        return h;
    }
}
