/*
 * Loads the current user's Person from the local PersonStore, from PersonRepository, or from both,
 * as chosen by a DataSource. A disk read looks up the id in AppPreferences and returns
 * Person.NO_INSTANCE when nothing is stored. A cloud result is written back to the PersonStore
 * before it is passed on. Each stream applies the caller's timeout, subscribes on the io scheduler
 * and delivers on the main scheduler.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.PersonRepository;
import com.ralnoro.android.domain.repository.PersonStore;
import com.ralnoro.android.presentation.core.AppPreferences;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class HelpdeskRemoteLookup extends BaseHelpdeskSource {
    private final AppPreferences appPreferences;
    private final PersonRepository personRepository;
    private final PersonStore personStore;

    public HelpdeskRemoteLookup(Syncer syncer, Loader loader, AppPreferences appPreferences, PersonRepository personRepository, PersonStore personStore) {
        super(syncer, loader);
        this.appPreferences = appPreferences;
        this.personRepository = personRepository;
        this.personStore = personStore;
    }

    public Observable<Person> load(DataSource dataSource, long timeout, TimeUnit timeUnit) {
        final Observable<Person> o;
        switch (dataSource) {
            case FROM_DISK:
                o = fromDisk(timeout, timeUnit);
                break;
            // concat subscribes to the cloud stream only after the disk stream completes, and
            // firstElement stops at the first present Person. A stored person therefore ends the
            // stream before cloud subscription. If neither source yields a present person, the
            // result completes empty.
            case FROM_DISK_IF_EXISTS:
                // cache optimization, load from cloud only if disk is empty
                o = Observable.concat(fromDisk(timeout, timeUnit), fromCloud(timeout, timeUnit))
                        .filter(PersonPresentPredicate.instance()).firstElement().toObservable();
                break;
            case FROM_CLOUD:
                o = fromCloud(timeout, timeUnit);
                break;
            // startWith emits the disk value before subscribing to the cloud stream, so
            // subscribers can receive NO_INSTANCE followed by the fetched person.
            case FROM_DISK_THEN_FROM_CLOUD:
                o = fromCloud(timeout, timeUnit)
                        .startWith(fromDisk(timeout, timeUnit));
                break;
            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return o;
    }

    static boolean isPresent(Person value) throws Exception {
        return value != Person.NO_INSTANCE;
    }

    private Observable<Person> fromCloud(long timeout, TimeUnit timeUnit) {
        // observeOn(ioScheduler()) before doOnNext keeps the store write on the io scheduler. Only
        // the final observeOn moves delivery to the main scheduler.
        return personRepository
                .getCurrentPerson()
                .timeout(timeout, timeUnit, ioScheduler())
                .observeOn(ioScheduler())
                .doOnNext(PersonUpdateConsumer.create(personStore))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    private Observable<Person> fromDisk(long timeout, TimeUnit timeUnit) {
        // The store is read when fromDisk is called, which is while load assembles the stream on
        // the caller's thread. subscribeOn does not move this read, and every subscriber sees the
        // value read at that moment.
        final int personId = appPreferences.getCurrentUserId();
        final Person fromDisk = personStore.getPerson(personId);
        return Observable.just(fromDisk == null ? Person.NO_INSTANCE : fromDisk)
                .timeout(timeout, timeUnit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }
}
