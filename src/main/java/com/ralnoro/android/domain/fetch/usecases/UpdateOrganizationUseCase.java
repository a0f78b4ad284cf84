/*
 * Sends an organization update through OrganizationRepository and shapes the returned Completable.
 * It applies a timeout on the scheduler from ioScheduler(), subscribes on that same scheduler, and
 * delivers completion or error on the scheduler from mainScheduler(); both schedulers come from
 * BaseHelpdeskSource.
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class UpdateOrganizationUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public UpdateOrganizationUseCase(Syncer syncer,
                                     Loader loader,
                                     OrganizationRepository repository) {
        super(syncer, loader);
        this.repository = repository;
    }

    public Completable updateOrganization(int organizationId,
                                  Map<String, Object> payload,
                                  long timeout,
                                  TimeUnit timeUnit) {
        // If the update does not complete within timeout of subscription, the Completable fails
        // with a TimeoutException instead.
        return repository
                .updateOrganization(organizationId, payload)
                .timeout(timeout, timeUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
