/*
 * Accepts non-null strings of at least six chars: "abcde" has 5 and fails, "abcdef" has 6 and
 * passes.
 */
package com.ralnoro.android.data.validation;

import com.ralnoro.android.domain.filter.StringValidator;

public class MinLengthValidator implements StringValidator {
    @Override
    public boolean accepts(String value) {
        return value != null && value.length() >= 6;
    }
}
