/*
 * Holds the picker's labels and two display flags, all set once at construction. The constructor
 * is private, so create is the only way to build one.
 */
package com.ralnoro.android.presentation.section.pick.label;

import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelItem;

import java.util.List;

/**
 * State of the label picker, bound by PickLabelActivityBinding: the progress bar follows
 * isLoading, the empty text showNoResults.
 */
public final class LabelPickViewModel {
    private final List<LabelItem> labels;
    private final boolean loading;
    private final boolean noResults;

    private LabelPickViewModel(List<LabelItem> labels, boolean loading, boolean noResults) {
        // Only labels is checked, so a null list fails here at creation rather than later in the
        // binding or adapter. The flags are primitives and cannot be null.
        if (labels == null) {
            throw new NullPointerException("Null labels");
        }
        this.labels = labels;
        this.loading = loading;
        this.noResults = noResults;
    }

    public static LabelPickViewModel create(List<LabelItem> labels, boolean loading, boolean noResults) {
        return new LabelPickViewModel(labels, loading, noResults);
    }

    /**
     * Returns the same list that was passed to create, not a copy.
     */
    public List<LabelItem> getLabels() {
        return labels;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean showNoResults() {
        return noResults;
    }
}
