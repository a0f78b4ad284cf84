/*
 * Immutable MembersState value holding the member list and four display flags for the members
 * screen. The constructor rejects a null list and stores the given list reference as is. equals
 * accepts any MembersState and compares through its accessors. hashCode mixes the same five
 * values, so equal states hash alike.
 */
package com.ralnoro.android.presentation.section.profile.members;

import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.List;

final class OrganizationMembersListModelImpl extends MembersState {

    private final List<PersonItem> list;
    private final boolean isLoading;
    private final boolean showRefreshing;
    private final boolean showNoResults;
    private final boolean isLoadingMore;

    OrganizationMembersListModelImpl(List<PersonItem> list,
                                     boolean isLoading,
                                     boolean showRefreshing,
                                     boolean showNoResults,
                                     boolean isLoadingMore) {
        // Rejecting null here lets list(), equals and hashCode use list without further checks.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
        this.isLoading = isLoading;
        this.showRefreshing = showRefreshing;
        this.showNoResults = showNoResults;
        this.isLoadingMore = isLoadingMore;
    }

    @Override
    public List<PersonItem> list() {
        return list;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean showRefreshing() {
        return showRefreshing;
    }

    @Override
    public boolean showNoResults() {
        return showNoResults;
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public String toString() {
        return "OrganizationMembersListModel{list=" + list + ", isLoading=" + isLoading + ", showRefreshing=" + showRefreshing
                + ", showNoResults=" + showNoResults + ", isLoadingMore=" + isLoadingMore + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches on the MembersState type rather than this class, so another MembersState with
        // the same list and flags also counts as equal.
        if (o instanceof MembersState) {
            MembersState that = (MembersState) o;
            return list.equals(that.list())
                    && isLoading == that.isLoading()
                    && showRefreshing == that.showRefreshing()
                    && showNoResults == that.showNoResults()
                    && isLoadingMore == that.isLoadingMore();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003. The
        // values 1231 and 1237 are the hash codes Boolean gives for true and false.
        int hash = (list.hashCode() ^ 0xf4243) * 1000003;
        hash = ((isLoading ? 1231 : 1237) ^ hash) * 1000003;
        hash = ((showRefreshing ? 1231 : 1237) ^ hash) * 1000003;
        // By Java precedence the multiply happens before the final XOR, so the isLoadingMore term
        // is XORed in last without being multiplied.
        return ((showNoResults ? 1231 : 1237) ^ hash) * 1000003 ^ (isLoadingMore ? 1231 : 1237);
    }
}
