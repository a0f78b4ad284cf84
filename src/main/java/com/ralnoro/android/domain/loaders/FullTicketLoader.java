package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketPager;
import com.ralnoro.android.domain.repository.TicketRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads a FullTicket from the disk pager, the repository, or both, and shares one cloud request
 * across concurrent callers that ask for the same ticket and fields.
 */
public final class FullTicketLoader extends BaseHelpdeskSource {

  private final TicketRepository ticketRepository;
  private final TicketPager ticketPager;

  private io.reactivex.subjects.PublishSubject<FullTicket> ticketSubject;
  private Disposable disposable;
  private int requestTicketId;
  private List<String> requestFields;

  public FullTicketLoader(Syncer api,
      Loader session,
      TicketRepository ticketRepository,
      TicketPager ticketPager) {
    super(api, session);

    this.ticketRepository = ticketRepository;
    this.ticketPager = ticketPager;
  }

  /**
   * Loads a full ticket model for the provided ticket id
   *
   * @param dataSource Where to load data from
   * @param ticketId The ticket id to load
   * @param fields A list of fields to load into the model - used for cloud retrieval
   * @param timeout The time allowed before a timeout exception is thrown - used for cloud retrieval
   * @param timeUnit The TimeUnit for the timeout value - used for cloud retrieval
   * @return A ticket observable
   */
  public Observable<FullTicket> load(DataSource dataSource, int ticketId, List<String> fields, long timeout, TimeUnit timeUnit) {
    Observable<FullTicket> request;

    switch (dataSource) {
      case FROM_CLOUD:
        request = loadFromCloud(ticketId, fields, timeout, timeUnit);
        break;
      case FROM_DISK:
        request = loadFromDisk(ticketId);
        break;
      case FROM_DISK_THEN_FROM_CLOUD:
        // startWith subscribes to the disk observable first, so the cached ticket is emitted
        // before any cloud result.
        request = loadFromCloud(ticketId, fields, timeout, timeUnit).startWith(loadFromDisk(ticketId));
        break;
      case FROM_DISK_IF_EXISTS:
        // The disk lookup decides whether the cloud is touched at all; see resolveTicket.
        request = loadFromDisk(ticketId)
            .flatMap(LoadTicketFunction.create(this, ticketId, fields, timeout, timeUnit));
        break;
      default:
        throw new IllegalArgumentException("Unknown LoadStrategy provided");
    }

    return request;
  }

  /**
   * FullTicket.NO_INSTANCE marks a disk miss; it is compared by reference, so only that exact
   * instance triggers the cloud load.
   */
  ObservableSource resolveTicket(int ticketId, List fields, long timeout, TimeUnit timeUnit, FullTicket ticket) throws Exception {
    if (ticket != FullTicket.NO_INSTANCE) {
      return Observable.just(ticket);
    } else {
      return loadFromCloud(ticketId, fields, timeout, timeUnit);
    }
  }

  // Starts a new request only when none is running; a call for the same ticket and fields gets the
  // running request's subject, another ticket or other fields get a request of their own
  private Observable<FullTicket> loadFromCloud(int ticketId, List<String> fields, long timeout, TimeUnit timeUnit) {
    Observable<FullTicket> request = ticketRepository.getTicket(ticketId, fields)
        .doOnNext(DiskCacheWriter.create(ticketPager))
        .timeout(timeout, timeUnit, ioScheduler())
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
    if (disposable == null || disposable.isDisposed()) {
      // A fresh subject per request, so a finished or errored subject is never reused.
      ticketSubject = io.reactivex.subjects.PublishSubject.create();
      requestTicketId = ticketId;
      requestFields = fields;

      disposable = request.subscribe(SubjectNextConsumer.create(ticketSubject), SubjectErrorConsumer.create(ticketSubject),
          SubjectCompleteAction.create(ticketSubject), SubjectSubscribeConsumer.create(ticketSubject));
    } else if (ticketId != requestTicketId
        || (fields == null ? requestFields != null : !fields.equals(requestFields))) {
      // Not tracked, so cancel() still stops the shared request; the caller disposes this one.
      return request;
    }

    // Subscribers get results on the main scheduler because the subject is fed after observeOn.
    return ticketSubject;
  }

  private Observable<FullTicket> loadFromDisk(int ticketId) {
    // ticketPager.getTicket runs on the calling thread when load() is called, not on the io
    // scheduler; subscribeOn only affects delivery.
    return Observable.just(ticketPager.getTicket(ticketId))
        .subscribeOn(ioScheduler())
        .observeOn(mainScheduler());
  }

  public void cancel() {
    if (isLoading()) {
      // Disposing stops forwarding to the subject, so its subscribers get neither a value nor a
      // terminal event.
      disposable.dispose();
    }
  }

  public boolean isLoading() {
    return disposable != null && !disposable.isDisposed();
  }
}
