/*
 * Loads the snippets of one category from the local settings store, from the remote ticket
 * repository, or from both, chosen by a DataSource strategy. A cloud fetch requests pages of 200
 * starting at page 1. SnippetPageConsumer saves each page under the category id, and
 * SnippetPageMapper chains the next request until the server reports no more data. Work is
 * subscribed on the I/O scheduler and delivered on the main scheduler.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class SnippetLoader extends BaseHelpdeskSource {
	private final TicketRepository       remoteSnippets;
	private final TicketSettingsStore  localSnippets;

	public SnippetLoader(Syncer schedulers, Loader cache,
							 TicketRepository remoteSnippets,
							 TicketSettingsStore localSnippets) {
		super(schedulers, cache);
		this.remoteSnippets = remoteSnippets;
		this.localSnippets = localSnippets;
	}

	public Observable<List<FullSnippet>> loadSnippets(DataSource strategy, int categoryId, long timeout, TimeUnit unit) {
		Observable<List<FullSnippet>> result;

		switch (strategy) {
			case FROM_DISK:
				result = loadFromDisk(categoryId, timeout, unit);
				break;
			case FROM_CLOUD:
				result = loadFromCloud(categoryId, timeout, unit);
				break;
			case FROM_DISK_THEN_FROM_CLOUD:
				// The disk list for the category is emitted first. The cloud chain is subscribed
				// only after the disk read completes.
				result = loadFromCloud(categoryId, timeout, unit).startWith(loadFromDisk(categoryId, timeout, unit));
				break;
			case FROM_DISK_IF_EXISTS:
				// flatMap keeps a non-empty disk list and turns an empty one into a cloud fetch
				// for the same category.
				result = loadFromDisk(categoryId, timeout, unit).flatMap(SnippetLoadMapper.create(this, categoryId, timeout, unit));
				break;
			default:
				throw new IllegalArgumentException("Unknown LoadStrategy provided");
		}

		return result;
	}

	@SuppressWarnings("WeakerAccess")
	ObservableSource<List<FullSnippet>> loadFromCloudIfEmpty(int categoryId, long timeout, TimeUnit unit, List<FullSnippet> result) throws Exception {
		return result.isEmpty() ? loadFromCloud(categoryId, timeout, unit) : Observable.just(result);
	}

	private Observable<List<FullSnippet>> loadFromCloud(int categoryId, long timeout, TimeUnit unit) {
		// Because the full list is emitted only once, after the last page, the timeout bounds the
		// whole multi-page download.
		return fetchPages(categoryId, null, 1, 200)
				.timeout(timeout, unit, ioScheduler())
				.observeOn(mainScheduler());
	}

	private Observable<List<FullSnippet>> fetchPages(int categoryId, List<FullSnippet> snippets, int nextPage, int pageSize) {
		// Saving in doOnNext happens before flatMap maps the page into a follow-up request. Each
		// stage carries the same categoryId.
		return remoteSnippets.getSnippets(categoryId, nextPage, pageSize)
				.observeOn(ioScheduler())
				.doOnNext(SnippetPageConsumer.create(this, nextPage, categoryId))
				.flatMap(SnippetPageMapper.create(this, snippets, nextPage, categoryId, pageSize))
				.observeOn(mainScheduler())
				.subscribeOn(ioScheduler());
	}

	@SuppressWarnings("unused")
	void saveSnippetPage(int page, int categoryId, PaginableList<FullSnippet> list) throws Exception {
		// The category's snippets are cleared only on page 1. Later pages of the same fetch are
		// then written without another clear.
		if (page == 1) {
			localSnippets.clearSnippets(categoryId);
		}

		final List<FullSnippet> snippets = list.list();
		localSnippets.setSnippets(categoryId, snippets);
	}

	// Accumulates pages and keeps requesting until the server reports no more data
	@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
	final ObservableSource<List<FullSnippet>> onPageLoaded(List<FullSnippet> prevItem, int nextPage, int categoryId, int pageSize, PaginableList<FullSnippet> list) throws Exception {
		final List<FullSnippet> currentItem = list.list();
		// Every recursion step appends to the same list instance. Example: pages of 200 and 120
		// items yield 320 items when the second page reports no more data.
		final List<FullSnippet> nextItem = prevItem != null ? prevItem : new ArrayList<FullSnippet>();
		nextItem.addAll(currentItem);

		if (list.pagination().hasMoreData()) {
			// The logged number is the page just received; the next request uses nextPage + 1.
			Logger.info("Loading snippets for page %d", nextPage);
			return fetchPages(categoryId, nextItem, nextPage + 1, pageSize);
		} else {
			Logger.info("All snippets are loaded total size = %d", nextItem.size());
			return Observable.just(nextItem);
		}
	}

	private Observable<List<FullSnippet>> loadFromDisk(int categoryId, long timeout, TimeUnit unit) {
		// fromCallable delays the store read until subscription, so it runs on the I/O scheduler.
		return Observable.fromCallable(() -> localSnippets.getSnippets(categoryId))
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}
}
