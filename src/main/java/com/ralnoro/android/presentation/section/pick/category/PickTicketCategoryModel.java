/*
 * Immutable snapshot of the picker screen: the categories to list plus the loading and no-results
 * flags, built through create, which returns the value implementation.
 */
package com.ralnoro.android.presentation.section.pick.category;

import android.support.annotation.NonNull;

import com.ralnoro.android.domain.entity.ticket.TicketCategory;

import java.util.List;

abstract public class PickTicketCategoryModel {

    public static PickTicketCategoryModel create(@NonNull List<TicketCategory> list, boolean showLoading, boolean showNoResults) {
        return new PickTicketCategoryModelImpl(list, showLoading, showNoResults);
    }

    @NonNull
    public abstract List<TicketCategory> getList();

    public abstract boolean isShowLoading();

    public abstract boolean isShowNoResults();

    // Read by PickTicketCategoryActivityBinding.
    public boolean isShowingLoading() {
        return isShowLoading();
    }

    /**
     * Alias of isShowNoResults under a second getter name, just as isShowingLoading is for
     * isShowLoading.
     */
    public boolean isShowingNoResults() {
        return isShowNoResults();
    }
}
