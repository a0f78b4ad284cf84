/*
 * List entry for one problem plus its selected flag; create returns the value implementation, and
 * getItemLayout gives the row layout id that the adapter also uses as the view type.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public abstract class ProblemListItem implements ItemLayoutProvider {

    public static ProblemListItem create(Problem problem, boolean selected) {
        return new ProblemListItemValue(problem, selected);
    }

    public abstract Problem getProblem();

    public abstract boolean isSelected();

    @Override public int getItemLayout() {
        return R.layout.problem_list_item;
    }
}
