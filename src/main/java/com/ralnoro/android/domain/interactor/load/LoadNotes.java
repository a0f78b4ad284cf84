/*
 * Fetches one page of a person's notes from the remote repository, passing the field list, page,
 * page size, search query and sort order straight through. The call is subscribed on
 * ioScheduler(), delivered through mainScheduler(), and fails with a TimeoutException when no item
 * arrives within the window.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class LoadNotes extends BaseHelpdeskSource {

    private final PersonRepository remote;

    public LoadNotes(Syncer syncer, Loader loader, PersonRepository remote) {
        super(syncer, loader);

        this.remote = remote;
    }

    /**
     * This class does no paging arithmetic; page and perRequest go to the repository unchanged,
     * and the PaginableList it returns is delivered as is. Unlike the label and person-list
     * loaders, it does not deduplicate requests.
     */
    public Observable<PaginableList<FullNote>> load(int personId,
                                                    List<String> fields,
                                                    int page,
                                                    int perRequest,
                                                    String query,
                                                    SortOrder sortOrder,
                                                    long timeout,
                                                    TimeUnit unit) {
        return remote.getPersonNotes(personId, fields, page, perRequest, query, sortOrder)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
