/*
 * Supplies NotEmptyValidator instances for Dagger: get() delegates to create(), which builds a new
 * validator on each call, all through one shared factory instance.
 */
package com.ralnoro.android.data.validation;

import dagger.internal.Factory;

public final class NotEmptyValidatorFactory implements Factory {
    private static final NotEmptyValidatorFactory INSTANCE = new NotEmptyValidatorFactory();

    @Override
    public Object get() {
        return create();
    }

    public NotEmptyValidator create() {
        return new NotEmptyValidator();
    }

    public static Factory<NotEmptyValidator> getInstance() {
        return INSTANCE;
    }
}
