/*
 * Fetches one Note by ticket id and note id from PersonRepository. It fails with a
 * TimeoutException if the note does not arrive within the given time, subscribes on the io
 * scheduler, and delivers on the main scheduler.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.PersonRepository;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class NoteLoader extends BaseHelpdeskSource {
    private final PersonRepository repository;

    public NoteLoader(Syncer syncer, Loader loader, PersonRepository repository) {
        super(syncer, loader);

        this.repository = repository;
    }

    public Observable<Note> load(int ticketId, String noteId, long timeout, TimeUnit timeUnit) {
        return repository
                .getNote(ticketId, noteId)
                .timeout(timeout, timeUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
