/*
 * Fetches one page of the persons belonging to an organization as an Observable of PaginableList.
 * The repository call is subscribed on ioScheduler() with a timeout, and its results are delivered
 * on mainScheduler().
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LoadPersonsUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public LoadPersonsUseCase(
            Syncer syncer,
            Loader loader,
            OrganizationRepository repository) {
        super(syncer, loader);
        this.repository = repository;
    }

    public Observable<PaginableList<Person>> loadPersons(
            int organizationId,
            int page,
            int perPage,
            long timeoutDuration,
            TimeUnit timeoutUnit) {
        // organizationId, page and perPage pass to the repository unchanged. A response slower
        // than timeoutDuration in timeoutUnit fails the stream with TimeoutException, and that
        // error is observed on mainScheduler().
        return repository
                .getOrganizationPersons(organizationId, page, perPage)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
