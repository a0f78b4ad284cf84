/*
 * Gives Dagger the Summarizer from PickOrganizationModule.provideRepository, which builds a new
 * TicketsStoreImpl on each get. A null from the module becomes a NullPointerException, and the
 * constructor's assert checks the module only when assertions are enabled.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import com.ralnoro.android.domain.text.Summarizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<Summarizer> {
    private final PickOrganizationModule module;

    @Override
    public Summarizer get() {
        return Preconditions.checkNotNull(
                module.provideRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public RepositoryFactory(PickOrganizationModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Summarizer> create(PickOrganizationModule module) {
        return new RepositoryFactory(module);
    }
}
