/*
 * Requests one page of an organization's notes, restricted to the given fields, as an Observable
 * of PaginableList. The repository call is subscribed on ioScheduler() under a timeout, and its
 * results are delivered on mainScheduler().
 */
package com.ralnoro.android.domain.fetch.usecases;

import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.OrganizationRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadNotesUseCase extends BaseHelpdeskSource {
    private final OrganizationRepository repository;

    public LoadNotesUseCase(
            Syncer syncer,
            Loader loader,
            OrganizationRepository repository) {
        super(syncer, loader);
        this.repository = repository;
    }

    public Observable<PaginableList<FullNote>> loadNotes(
            int organizationId,
            final List<String> fields,
            int page,
            int perPage,
            long timeoutDuration,
            TimeUnit timeoutUnit) {
        // page and perPage go to the repository untouched; for example, page 2 with perPage 25
        // asks the repository for that page at that size. Exceeding timeoutDuration in timeoutUnit
        // ends the stream with a TimeoutException.
        return repository
                .getOrganizationNotes(organizationId, fields, page, perPage)
                .timeout(timeoutDuration, timeoutUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
