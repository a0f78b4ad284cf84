/*
 * Runs the repository's addOrganizationLabel call for an organization and label id pair as a
 * Completable. The call has a timeout, is subscribed on ioScheduler(), and signals completion or
 * error on mainScheduler().
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

public class RemoveItemUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public RemoveItemUseCase(
            Syncer threadExecutor,
            Loader postExecutionThread,
            OrganizationRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public Completable removeItem(
            int organizationId,
            int labelId,
            long timeoutDuration,
            TimeUnit timeoutUnit) {

        // A Completable emits no items, so the timeout fails it when completion does not arrive
        // within timeoutDuration in timeoutUnit.
        return repository
                .addOrganizationLabel(organizationId, labelId)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
