/*
 * Supplies EmailValidator instances for Dagger: get() delegates to create(), which builds a new
 * validator on each call, all through one shared factory instance.
 */
package com.ralnoro.android.data.validation;

import dagger.internal.Factory;

public final class EmailValidatorFactory implements Factory {
    private static final EmailValidatorFactory INSTANCE = new EmailValidatorFactory();

    @Override
    public Object get() {
        return create();
    }

    public EmailValidator create() {
        return new EmailValidator();
    }

    public static Factory<EmailValidator> getInstance() {
        return INSTANCE;
    }
}
