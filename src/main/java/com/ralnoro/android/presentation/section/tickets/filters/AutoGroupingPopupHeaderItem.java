/*
 * Immutable GroupingPopupHeaderItem carrying a single non-null title, compared and hashed by that
 * title alone.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

final class AutoGroupingPopupHeaderItem extends GroupingPopupHeaderItem {
    @Override
    public String getTitle() {
        return title;
    }

    AutoGroupingPopupHeaderItem(String title) {
        super();
        // A null title is refused at construction, so equals and hashCode can call title methods
        // without a null check.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
    }

    @Override
    public String toString() {
        return "GroupingPopupHeaderItem{" +
                "title=" + title +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any GroupingPopupHeaderItem whose getTitle returns an equal string, whatever
        // its concrete class.
        if (o instanceof GroupingPopupHeaderItem) {
            GroupingPopupHeaderItem that = (GroupingPopupHeaderItem) o;
            return (this.title.equals(that.getTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        return h;
    }

    private final String title;
}
