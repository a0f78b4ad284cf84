/*
 * Stateless list entry that renders a divider between sections; create returns the concrete item,
 * and getItemLayout supplies its layout, which doubles as the view type.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class ProblemSectionDivider implements ItemLayoutProvider {

    public static ProblemSectionDivider create() {
        return new ProblemSectionDividerItem();
    }

    @Override
    public int getItemLayout() {
        return R.layout.problems_sections_divider;
    }
}
