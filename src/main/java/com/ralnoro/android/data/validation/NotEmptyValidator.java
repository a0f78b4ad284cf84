/*
 * Rejects null and the empty string; a single space still passes.
 */
package com.ralnoro.android.data.validation;

import com.ralnoro.android.domain.filter.StringMatcher;

public class NotEmptyValidator implements StringMatcher {
    @Override
    public boolean accepts(String value) {
        return value != null && !value.isEmpty();
    }
}
