/*
 * Accepts a string only when all of it, not just a part, matches Android's built-in email address
 * pattern.
 */
package com.ralnoro.android.data.validation;

import android.util.Patterns;

import com.ralnoro.android.domain.filter.StringFilter;

public class EmailValidator implements StringFilter {
    @Override
    public boolean accepts(String input) {
        return Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
