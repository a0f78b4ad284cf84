package com.ralnoro.android.data.validation;

import a.b.c_2;

/**
 * Stateless factory shared as a single instance. Each c() call returns a new validator.
 */
public final class NotEmptyValidatorFactory implements c_2 {
    private static final NotEmptyValidatorFactory INSTANCE = new NotEmptyValidatorFactory();

    @Override
    public Object c() {
        return create();
    }

    public NotEmptyValidator create() {
        return new NotEmptyValidator();
    }

    public static c_2<NotEmptyValidator> getInstance() {
        return INSTANCE;
    }
}
