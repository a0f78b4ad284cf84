/*
 * Wraps the repository's custom-field request for one organization and version in a timed RxJava
 * Observable. The request is subscribed on ioScheduler(), and the timeout timer also runs there.
 * Results and errors reach subscribers on mainScheduler().
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadCustomFieldsUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public LoadCustomFieldsUseCase(
            Syncer threadExecutor,
            Loader postExecutionThread,
            OrganizationRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public Observable<List<CustomField>> loadCustomFields(
            int organizationId,
            int version,
            long timeoutDuration,
            TimeUnit timeoutUnit) {
        // If the repository emits nothing within timeoutDuration of subscription, or within that
        // gap after a previous item, timeout ends the stream with a TimeoutException; for example,
        // 10 with SECONDS allows ten seconds.
        return repository
                .getOrganizationCustomFields(organizationId, version)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
