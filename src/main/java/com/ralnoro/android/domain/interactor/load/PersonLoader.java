/*
 * load passes a field map to PersonRepository.createPerson and returns the resulting Person
 * stream. The stream carries the caller's timeout, subscribes on the io scheduler and delivers on
 * the main scheduler.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.PersonRepository;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class PersonLoader extends BaseHelpdeskSource {
    private final PersonRepository repository;

    public PersonLoader(Syncer syncer, Loader loader, PersonRepository repository) {
        super(syncer, loader);

        this.repository = repository;
    }

    public Observable<Person> load(Map<String, Object> fields, long timeout, TimeUnit timeUnit) {
        // The map is passed through unchanged. A reply arriving later than timeout after
        // subscription makes the stream fail with a TimeoutException.
        return repository
                .createPerson(fields)
                .timeout(timeout, timeUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
