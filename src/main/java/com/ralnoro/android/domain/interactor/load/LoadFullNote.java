/*
 * Fetches one note of one person from the remote repository, restricted to the requested field
 * names, as an Observable bounded by a caller-chosen timeout. Subscription happens on
 * ioScheduler(), and delivery goes through mainScheduler().
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class LoadFullNote extends BaseHelpdeskSource {

    private final PersonRepository remote;

    public LoadFullNote(Syncer syncer, Loader loader, PersonRepository remote) {
        super(syncer, loader);

        this.remote = remote;
    }

    /**
     * The fields list is handed to the repository as is. The timeout window restarts after each
     * item, and if it elapses the subscriber receives a TimeoutException instead of a FullNote.
     */
    public Observable<FullNote> load(int personId,
                                     int noteId,
                                     List<String> fields,
                                     long timeout,
                                     TimeUnit unit) {
        return remote.getFullNote(personId, noteId, fields)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
