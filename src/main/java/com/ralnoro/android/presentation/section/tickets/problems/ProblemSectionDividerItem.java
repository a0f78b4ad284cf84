/*
 * Concrete divider with no fields, so all instances are interchangeable.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

final class ProblemSectionDividerItem extends ProblemSectionDivider {

    @Override
    public String toString() {
        return "ProblemSectionDividerItem{}";
    }

    @Override
    public boolean equals(Object o) {
        // Every divider equals every other ProblemSectionDivider, which is why hashCode can return
        // the constant 1.
        return o == this || o instanceof com.ralnoro.android.presentation.section.tickets.problems.ProblemSectionDivider;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
