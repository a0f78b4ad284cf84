/*
 * Sends a map of person fields to the remote repository's update call and exposes the result as a
 * Completable. Subscription happens on ioScheduler(), completion or error is delivered through
 * mainScheduler(), and the call fails with a TimeoutException if it does not complete within the
 * window.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

public class SetCustomFields extends BaseHelpdeskSource {

    private final PersonRepository remote;

    public SetCustomFields(Syncer syncer, Loader loader, PersonRepository remote) {
        super(syncer, loader);

        this.remote = remote;
    }

    /**
     * The map goes to updatePerson unchanged; a map such as PersonBodyBuilder.build returns fits
     * this signature.
     */
    public Completable setCustomFields(int personId,
                                       Map<String, Object> fields,
                                       long timeout,
                                       TimeUnit unit) {
        return remote.updatePerson(personId, fields)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

}
