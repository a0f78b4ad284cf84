/*
 * Immutable GroupingPopupListItem holding an id, type, title and active flag. Unlike the other
 * generated items here, any of the three strings may be null, so equals and hashCode handle null
 * for each of them.
 */
package com.ralnoro.android.presentation.section.tickets.filters;

final class AutoGroupingPopupListItem extends GroupingPopupListItem {
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    /**
     * No null checks are made: id, type and title are stored exactly as given, including null.
     */
    AutoGroupingPopupListItem(String id, String type, String title, boolean isActive) {
        super();
        this.id = id;
        this.type = type;
        this.title = title;
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        // Prints the flag under the label active, not isActive.
        return "GroupingPopupListItem{" +
                "id=" + id +
                ", type=" + type +
                ", title=" + title +
                ", active=" + isActive +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GroupingPopupListItem) {
            GroupingPopupListItem that = (GroupingPopupListItem) o;
            // Two items are equal when each string is either null on both sides or equal, and the
            // active flags match. The other side is read through its getters, so any
            // GroupingPopupListItem can match.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
                    && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
                    && (this.isActive == that.isActive());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null string contributes 0 at its step. Each field is folded in at its own position
        // between multiplies, so an item whose id is null differs in hash from one whose type is
        // null.
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= this.isActive ? 1231 : 1237;
        return h;
    }

    private final String id;
    private final String type;
    private final String title;
    private final boolean isActive;
}
