/*
 * Fetches one person's custom fields for one field set from the remote repository, bounded by a
 * timeout the caller chooses. Work is subscribed on the scheduler from ioScheduler(), and results
 * are delivered through mainScheduler(); both come from BaseHelpdeskSource.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class LoadCustomFields extends BaseHelpdeskSource {

    private final PersonRepository remote;

    public LoadCustomFields(Syncer syncer, Loader loader, PersonRepository remote) {
        super(syncer, loader);

        this.remote = remote;
    }

    /**
     * Each call builds a new chain and caches nothing. The timeout raises a TimeoutException if no
     * item arrives within the window. For example, with 15 SECONDS and a silent server, the
     * subscriber gets an error after 15 seconds.
     */
    public Observable<List<CustomField>> load(int personId,
                                              int fieldSetId,
                                              long timeout,
                                              TimeUnit unit) {
        return remote.getPersonCustomFields(personId, fieldSetId)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

}
