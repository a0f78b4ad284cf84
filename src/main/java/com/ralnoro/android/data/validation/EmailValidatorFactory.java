package com.ralnoro.android.data.validation;

import a.b.c_2;

/**
 * Stateless factory shared as a single instance. Each c() call returns a new validator.
 */
public final class EmailValidatorFactory implements c_2 {
    private static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();

    @Override
    public Object c() {
        return create();
    }

    public EmailValidator create() {
        return new EmailValidator();
    }

    public static c_2<EmailValidator> getInstance() {
        return INSTANCE;
    }
}
