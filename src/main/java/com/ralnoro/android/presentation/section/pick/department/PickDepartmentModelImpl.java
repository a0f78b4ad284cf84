/*
 * Value implementation of PickDepartmentModel. It holds the list and two flags, rejects a null
 * list, and bases equality and hashing on all three, so two models with equal lists and equal
 * flags compare equal.
 */
package com.ralnoro.android.presentation.section.pick.department;

import java.util.List;

final class PickDepartmentModelImpl extends PickDepartmentModel {

    private final List<DepartmentItem> list;
    private final boolean showLoading;
    private final boolean showNoResults;

    PickDepartmentModelImpl(
            List<DepartmentItem> list,
            boolean showLoading,
            boolean showNoResults) {
        // A null list is rejected here because equals, hashCode and toString use it without a null
        // check.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.showLoading = showLoading;
        this.showNoResults = showNoResults;
    }

    @Override
    public List<DepartmentItem> getList() {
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
        return "PickDepartmentModel{"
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
        // Compares through the abstract type's getters, so any PickDepartmentModel holding the
        // same values counts as equal.
        if (o instanceof PickDepartmentModel) {
            PickDepartmentModel that = (PickDepartmentModel) o;
            return (this.list.equals(that.getList()))
                    && (this.showLoading == that.isShowLoading())
                    && (this.showNoResults == that.isShowNoResults());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-and-xor scheme as DepartmentItem; the list's hash is built from each
        // item's hash, so tree flags take part.
        int h = 1;
        h *= 1000003;
        h ^= this.list.hashCode();
        h *= 1000003;
        h ^= this.showLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= this.showNoResults ? 1231 : 1237;
        return h;
    }

}
