package com.ralnoro.android.data.validation;

import a.b.c_2;

/**
 * Stateless factory shared as a single instance. Each call to c() or create() returns a new
 * validator.
 */
public final class MinLengthValidatorFactory implements c_2 {
    private static final MinLengthValidatorFactory INSTANCE = new MinLengthValidatorFactory();

    @Override
    public Object c() {
        return create();
    }

    public MinLengthValidator create() {
        return new MinLengthValidator();
    }

    public static c_2<MinLengthValidator> getInstance() {
        return INSTANCE;
    }
}
