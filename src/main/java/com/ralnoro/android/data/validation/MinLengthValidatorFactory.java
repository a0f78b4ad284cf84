/*
 * Supplies MinLengthValidator instances for Dagger: get() delegates to create(), which builds a
 * new validator on each call, all through one shared factory instance.
 */
package com.ralnoro.android.data.validation;

import dagger.internal.Factory;

public final class MinLengthValidatorFactory implements Factory {
    private static final MinLengthValidatorFactory INSTANCE = new MinLengthValidatorFactory();

    @Override
    public Object get() {
        return create();
    }

    public MinLengthValidator create() {
        return new MinLengthValidator();
    }

    public static Factory<MinLengthValidator> getInstance() {
        return INSTANCE;
    }
}
