/*
 * Value implementation of the screen model, with every field fixed at construction. Equality and
 * hashing cover the list and both flags, and equals accepts any PickTicketCategoryModel on the
 * other side.
 */
package com.ralnoro.android.presentation.section.pick.category;

import android.support.annotation.NonNull;

import com.ralnoro.android.domain.entity.ticket.TicketCategory;

import java.util.List;

final class PickTicketCategoryModelImpl extends PickTicketCategoryModel {

    PickTicketCategoryModelImpl(
            @NonNull List<TicketCategory> list,
            boolean showLoading,
            boolean showNoResults) {
        // A null list is rejected here so getList keeps its non-null contract; the list is stored
        // as given, not copied.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.showLoading = showLoading;
        this.showNoResults = showNoResults;
    }

    @NonNull
    @Override
    public List<TicketCategory> getList() {
        return list;
    }

    @Override
    public boolean isShowLoading() {
        return showLoading;
    }

    @Override
    public boolean isShowNoResults() {
        return showNoResults;
    }

    @Override
    public String toString() {
        return "PickTicketCategoryModel{"
                + "list=" + list + ", "
                + "showLoading=" + showLoading + ", "
                + "showNoResults=" + showNoResults
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so equality does not depend on which
        // subclass produced the other model.
        if (o instanceof PickTicketCategoryModel) {
            PickTicketCategoryModel that = (PickTicketCategoryModel) o;
            return (this.list.equals(that.getList()))
                    && (this.showLoading == that.isShowLoading())
                    && (this.showNoResults == that.isShowNoResults());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor hash over the list, then showLoading, then showNoResults; 1231 and
        // 1237 are the values Boolean.hashCode gives for true and false. For an empty list, whose
        // hashCode is 1, the first two steps give 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= list.hashCode();
        h *= 1000003;
        h ^= showLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= showNoResults ? 1231 : 1237;
        return h;
    }

    @NonNull
    private final List<TicketCategory> list;
    private final boolean showLoading;
    private final boolean showNoResults;

}
