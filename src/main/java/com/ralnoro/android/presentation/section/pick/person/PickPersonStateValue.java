/*
 * Value object for one person-picker state, with equality and hashing over its five fields.
 * showState reads the list and the progress flag from it. Equality works across any
 * PickPersonState implementation, not only this class.
 */
package com.ralnoro.android.presentation.section.pick.person;

import com.ralnoro.android.presentation.section.contacts.people.PersonItem;

import java.util.List;

/**
 * Immutable snapshot of the person picker; the constructor rejects a null list.
 */
final class PickPersonStateValue extends PickPersonState {

    private final List<PersonItem> data;
    private final boolean contentProgressVisible;
    private final boolean hasData;
    private final boolean noLocalData;
    private final boolean searching;

    PickPersonStateValue(List<PersonItem> data,
                         boolean contentProgressVisible,
                         boolean hasData,
                         boolean noLocalData,
                         boolean searching) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        // The list is stored as given, so items the activity later marks are the same objects this
        // state holds.
        this.data = data;
        this.contentProgressVisible = contentProgressVisible;
        this.hasData = hasData;
        this.noLocalData = noLocalData;
        this.searching = searching;
    }

    @Override
    public List<PersonItem> getData() {
        return data;
    }

    @Override
    public boolean isContentProgressVisible() {
        return contentProgressVisible;
    }

    @Override
    public boolean getHasData() {
        return hasData;
    }

    @Override
    public boolean isNoLocalData() {
        return noLocalData;
    }

    @Override
    public boolean isSearching() {
        return searching;
    }

    @Override
    public String toString() {
        return "PickPersonState{data=" + data + ", contentProgressVisible=" + contentProgressVisible
                + ", hasData=" + hasData + ", noLocalData=" + noLocalData + ", searching=" + searching + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PickPersonState with equal getter values counts as equal, whatever its class.
        if (o instanceof PickPersonState) {
            PickPersonState that = (PickPersonState) o;
            return data.equals(that.getData())
                    && contentProgressVisible == that.isContentProgressVisible()
                    && hasData == that.getHasData()
                    && noLocalData == that.isNoLocalData()
                    && searching == that.isSearching();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR hashing over each field, with booleans hashed as 1231 or 1237 as in
        // Boolean.hashCode. Example first step: an empty list hashes to 1, so h becomes 1 ×
        // 1000003 = 1000003, then 1000003 ^ 1 = 1000002. int overflow in later steps is expected.
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= contentProgressVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= hasData ? 1231 : 1237;
        h *= 1000003;
        h ^= noLocalData ? 1231 : 1237;
        h *= 1000003;
        h ^= searching ? 1231 : 1237;
        return h;
    }
}
