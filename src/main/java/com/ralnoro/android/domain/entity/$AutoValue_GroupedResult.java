/*
 * Holds a type string together with a list of results of element type T, rejecting null for either
 * one at construction. toString, equals and hashCode all work from both fields, so two instances
 * with the same type and equal lists count as equal.
 */
package com.ralnoro.android.domain.entity;

import java.util.List;

abstract class $AutoValue_GroupedResult<T> extends GroupedResult<T> {

    private final String type;
    private final List<T> resultsList;

    /**
     * Because both checks run here, type() and resultsList() never return null; the list is stored
     * by reference, so later changes to the caller's list show through resultsList().
     */
    $AutoValue_GroupedResult(String type, List<T> resultsList) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (resultsList == null) {
            throw new NullPointerException("Null resultsList");
        }
        this.resultsList = resultsList;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public List<T> resultsList() {
        return resultsList;
    }

    @Override
    public String toString() {
        return "GroupedResult{"
                + "type=" + type + ", "
                + "resultsList=" + resultsList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GroupedResult is accepted and compared through its accessors; the element type T is
        // not checked, so only the type strings and the list contents decide equality.
        if (o instanceof GroupedResult) {
            GroupedResult<?> that = (GroupedResult<?>) o;
            return this.type.equals(that.type())
                    && this.resultsList.equals(that.resultsList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the
        // order of fields affects the result.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.resultsList.hashCode();
        return h;
    }

}
