/*
 * Fetches one organization, limited to the requested field names, as an Observable of
 * FullOrganization. The request runs on ioScheduler() under a timeout and delivers on
 * mainScheduler().
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadFullOrganizationUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public LoadFullOrganizationUseCase(
            Syncer threadExecutor,
            Loader postExecutionThread,
            OrganizationRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public Observable<FullOrganization> loadFullOrganization(
            int organizationId,
            List<String> fields,
            long timeout,
            TimeUnit timeoutUnit) {
        // The fields list goes to the repository unchanged. A response slower than timeout in
        // timeoutUnit ends the stream with a TimeoutException instead of a value, and that error
        // is observed on mainScheduler().
        return repository
                .getOrganization(organizationId, fields)
                .timeout(timeout, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
