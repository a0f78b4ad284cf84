/*
 * Immutable value holding a problem and whether it is selected, with equality and hashing defined
 * over both fields.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

import com.ralnoro.android.domain.entity.ticket.Problem;

final class ProblemListItemValue extends ProblemListItem {

    private final Problem problem;
    private final boolean selected;


    ProblemListItemValue(Problem problem, boolean selected) {
        // A null problem is rejected here so equals and hashCode can dereference it without
        // checks.
        if (problem == null) {
            throw new NullPointerException("Null problem");
        }
        this.problem = problem;
        this.selected = selected;
    }

    @Override
    public Problem getProblem() {
        return problem;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "ProblemListItem{"
                + "problem=" + problem
                + ", "
                + "selected=" + selected
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ProblemListItem through its getters; the diff callback relies on
        // this to detect content changes, e.g. the same problem toggling selected counts as
        // changed.
        if (o instanceof ProblemListItem) {
            ProblemListItem that = (ProblemListItem) o;
            return this.problem.equals(that.getProblem())
                    && this.selected == that.isSelected();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor hash over both fields; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        int h = 1;
        h *= 1000003;
        h ^= problem.hashCode();
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        return h;
    }
}
