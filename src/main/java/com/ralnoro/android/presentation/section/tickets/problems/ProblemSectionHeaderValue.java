/*
 * Immutable holder for a header title, equal to any ProblemSectionHeader with the same title.
 */
package com.ralnoro.android.presentation.section.tickets.problems;

final class ProblemSectionHeaderValue extends ProblemSectionHeader {

    private final String title;


    ProblemSectionHeaderValue(String title) {
        // Rejecting null here lets equals and hashCode call methods on title without checks.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "ProblemSectionItem{"
                + "title=" + title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.ralnoro.android.presentation.section.tickets.problems.ProblemSectionHeader) {
            com.ralnoro.android.presentation.section.tickets.problems.ProblemSectionHeader that = (com.ralnoro.android.presentation.section.tickets.problems.ProblemSectionHeader) o;
            return this.title.equals(that.getTitle());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash comes from the title alone, matching equals: 1 times 1000003, xored with the
        // title's hash.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        return h;
    }
}
