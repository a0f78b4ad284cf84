package com.ralnoro.android.presentation.util;

/**
 * Comparison helpers for list sorting.
 */
public final class CompareUtils {

    private CompareUtils() {
    }

    /**
     * Ascending order of two ints, without the overflow of a subtraction.
     */
    public static int compare(int first, int second) {
        // Subtraction could overflow: Integer.MIN_VALUE - 1 wraps to Integer.MAX_VALUE and would
        // sort the wrong way.
        return first < second ? -1 : (first == second ? 0 : 1);
    }
}
