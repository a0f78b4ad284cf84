/*
 * Loads the ticket title from the cloud, from TicketSettingsStore, or from both, as the DataSource
 * strategy says. Each title received from the cloud is also written to the store through
 * StringReplaceConsumer, which calls replace. Both loads are subscribed and timed out on
 * ioScheduler() and deliver on mainScheduler().
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Fetches a String value from a remote source, caching the response locally afterwards
 * then returns the String to subscribers.
 */
public class StringFetcher extends BaseHelpdeskSource {

    private final TicketRepository repository;

    private final TicketSettingsStore cacheRepository;

    public StringFetcher(Syncer syncer,
                         Loader loader,
                         TicketRepository repository,
                         TicketSettingsStore cacheRepository) {
        super(syncer, loader);
        this.repository = repository;
        this.cacheRepository = cacheRepository;
    }

    public Observable<String> load(DataSource strategy, long timeout, TimeUnit unit) {
        Observable<String> source;
        switch (strategy) {
            case FROM_CLOUD:
                source = loadFromCloud(timeout, unit);
                break;
            // FROM_DISK reads only the cached title.
            case FROM_DISK:
                source = loadFromDisk(timeout, unit);
                break;
            // concat subscribes to the cloud load only after the disk load completes, and
            // firstElement stops at the first non-empty title. A cached "Inbox" is emitted and the
            // cloud is never asked. A cached "" falls through to the cloud. If both titles are
            // empty, the stream completes with no value.
            case FROM_DISK_IF_EXISTS:
                Observable<String> one = loadFromDisk(timeout, unit);
                source = Observable.concat(one, loadFromCloud(timeout, unit))
                        .filter(NonEmptyPredicate.get())
                        .firstElement()
                        .toObservable();
                break;
            case FROM_DISK_THEN_FROM_CLOUD:
                // The cached title is emitted first and the cloud title after it, so subscribers
                // can receive two values. The cloud request starts only once the disk read has
                // completed.
                source = loadFromCloud(timeout, unit).startWith(loadFromDisk(timeout, unit));
                break;
            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return source;
    }

    private Observable<String> loadFromCloud(long timeout, TimeUnit unit) {
        // Switching to ioScheduler() before doOnNext runs the store write there, whatever thread
        // the repository emits on. The timeout placed after doOnNext also counts the time spent
        // saving.
        return repository.getTicketTitle()
                .observeOn(ioScheduler())
                .doOnNext(StringReplaceConsumer.create(this))
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    private Observable<String> loadFromDisk(long timeout, TimeUnit unit) {
        // fromCallable defers the store read until subscription, so the read runs on ioScheduler()
        // and a failure reaches subscribers as an error.
        return Observable.fromCallable(cacheRepository::getTicketTitle)
                .timeout(timeout, unit, ioScheduler())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /**
     * The stored title is cleared before the new one is stored.
     */
    final void replace(String title) throws Exception {
        cacheRepository.clearTicketTitle();
        cacheRepository.setTicketTitle(title);
    }

    static boolean isNotEmpty(String item) throws Exception {
        return !item.isEmpty();
    }

}
