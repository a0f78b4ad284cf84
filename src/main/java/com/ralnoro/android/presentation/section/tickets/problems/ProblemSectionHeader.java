/*
 * List entry carrying a section title; getItemLayout returns the header layout id the adapter uses
 * as the view type, and create builds the value implementation, which rejects a null title.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class ProblemSectionHeader implements ItemLayoutProvider {

    @Override
    public int getItemLayout() {
        return R.layout.problem_section_list_item;
    }

    public static ProblemSectionHeader create(String title) {
        return new ProblemSectionHeaderValue(title);
    }

    public abstract String getTitle();

}
