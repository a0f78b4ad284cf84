/*
 * Fetches one person with a chosen set of fields from the remote repository. The request is
 * subscribed on ioScheduler() and delivered through mainScheduler(), and it fails with a
 * TimeoutException if no item arrives within the given window.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class LoadFullPerson extends BaseHelpdeskSource {

    private final PersonRepository remote;

    public LoadFullPerson(Syncer syncer, Loader loader, PersonRepository remote) {
        super(syncer, loader);

        this.remote = remote;
    }

    /**
     * No caching or deduplication applies: each call builds a new chain around the repository
     * call.
     */
    public Observable<FullPerson> load(int personId, List<String> fields, long timeout, TimeUnit unit) {
        return remote.getFullPerson(personId, fields)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

}
