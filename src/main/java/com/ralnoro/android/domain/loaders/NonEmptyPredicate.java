/*
 * Shared filter that passes only non-empty strings. StringFetcher uses it so that an empty cached
 * title lets the cloud title through.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Predicate;

final class NonEmptyPredicate implements Predicate<String> {

    private static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    private NonEmptyPredicate() {
    }

    public static Predicate<String> get() {
        return INSTANCE;
    }

    @Override
    public boolean test(String value) throws Exception {
        // The value must not be null, because isNotEmpty calls isEmpty on it.
        return StringFetcher.isNotEmpty(value);
    }

}
