/*
 * Sends a form map to the repository's createOrganization call and exposes the resulting
 * Organization as an Observable. The call runs on ioScheduler() under a timeout and delivers on
 * mainScheduler().
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoadOrganizationUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public LoadOrganizationUseCase(
            Syncer syncer,
            Loader loader,
            OrganizationRepository repository) {
        super(syncer, loader);
        this.repository = repository;
    }

    public Observable<Organization> loadOrganization(
            Map<String, Object> organizationForm,
            long timeoutDuration,
            TimeUnit timeoutUnit) {
        // The form map is passed through without checks. If no Organization arrives within
        // timeoutDuration in timeoutUnit, subscribers receive a TimeoutException on
        // mainScheduler().
        return repository
                .createOrganization(organizationForm)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
