package com.ralnoro.android.presentation.section.pick.label;

import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelItem;

/**
 * Receives the label row the user tapped.
 */
public interface LabelPickCallback {
    /**
     * Called once per tap with the row tapped; PickLabelActivity flips that item's selected flag.
     */
    void onLabelPicked(LabelItem labelItem);
}
