/*
 * Divider entry for the display options list whose equals treats it as equal to every DividerItem,
 * paired with a constant hash.
 */
package com.ralnoro.android.presentation.section.tickets.container;

final class DisplayOptionsDividerItem extends DividerItem {

    DisplayOptionsDividerItem() {

    }

    @Override public String toString() {
        return "DisplayOptionsDividerItem{}";
    }

    @Override public boolean equals(Object o) {
        return o == this || o instanceof DividerItem;
    }

    @Override public int hashCode() {
        return 1;
    }


}
