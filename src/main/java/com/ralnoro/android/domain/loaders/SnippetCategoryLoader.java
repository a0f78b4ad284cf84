/*
 * Loads snippet categories from the local settings store, from the remote ticket repository, or
 * from both, chosen by a DataSource strategy. A cloud load asks for page 1 with size 200. Each
 * page is then saved through CategoryPageConsumer, and CategoryPageMapper either requests the next
 * page or emits the gathered list. The disk-if-exists strategy falls back to the cloud only when
 * the disk list is empty.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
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

public class SnippetCategoryLoader extends BaseHelpdeskSource {
	private final TicketRepository       remoteCategories;
	private final TicketSettingsStore localCategories;

	public SnippetCategoryLoader(Syncer schedulers, Loader cache,
										 TicketRepository remoteCategories,
										 TicketSettingsStore localCategories) {
		super(schedulers, cache);
		this.remoteCategories = remoteCategories;
		this.localCategories = localCategories;
	}

	public Observable<List<SnippetCategory>> load(DataSource strategy, long timeout, TimeUnit unit) {
		Observable<List<SnippetCategory>> result;

		switch (strategy) {
			case FROM_DISK:
				result = loadFromDisk(timeout, unit);
				break;
			case FROM_CLOUD:
				result = loadFromCloud(timeout, unit);
				break;
			case FROM_DISK_THEN_FROM_CLOUD:
				// startWith emits the disk list before the cloud chain is subscribed, so callers
				// see stored data first and fresh data afterwards.
				result = loadFromCloud(timeout, unit).startWith(loadFromDisk(timeout, unit));
				break;
			case FROM_DISK_IF_EXISTS:
				// An empty disk list is replaced by a cloud load; a non-empty one passes through
				// unchanged.
				result = loadFromDisk(timeout, unit).flatMap(CategoryLoadMapper.create(this, timeout, unit));
				break;
			default:
				throw new IllegalArgumentException("Unknown LoadStrategy provided");
		}

		return result;
	}

	@SuppressWarnings("WeakerAccess")
	ObservableSource<List<SnippetCategory>> loadFromCloudIfEmpty(long timeout, TimeUnit unit, List<SnippetCategory> categories) throws Exception {
		return categories.isEmpty() ? loadFromCloud(timeout, unit) : Observable.just(categories);
	}

	private Observable<List<SnippetCategory>> loadFromCloud(long timeout, TimeUnit unit) {
		// The call starts with a null accumulator at page 1. The gathered list is emitted only
		// after the last page, so this timeout bounds the whole run of page requests.
		return fetchPages(null, 1, 200)
				.timeout(timeout, unit, ioScheduler())
				.observeOn(mainScheduler());
	}

	private Observable<List<SnippetCategory>> fetchPages(List<SnippetCategory> snippets, int nextPage, int pageSize) {
		// doOnNext stores each page before flatMap requests the next one, so pages reach the local
		// store in request order.
		return remoteCategories.getSnippetCategories(nextPage, pageSize)
				.observeOn(ioScheduler())
				.doOnNext(CategoryPageConsumer.create(this, nextPage))
				.flatMap(CategoryPageMapper.create(this, snippets, nextPage, pageSize))
				.observeOn(mainScheduler())
				.subscribeOn(ioScheduler());
	}

	@SuppressWarnings("unused")
	void saveCategoryPage(int page, PaginableList<SnippetCategory> list) throws Exception {
		// Only page 1 clears the store, so a new cloud load starts from empty and later pages are
		// written with no clear before them.
		if (page == 1) {
			localCategories.clearSnippetCategories();
		}

		final List<SnippetCategory> categories = list.list();
		localCategories.setSnippetCategories(categories);
	}

	// Accumulates pages and keeps requesting until the server reports no more data
	@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
	final ObservableSource<List<SnippetCategory>> onPageLoaded(List<SnippetCategory> prevItem, int nextPage, int pageSize, PaginableList<SnippetCategory> list) throws Exception {
		final List<SnippetCategory> currentItem = list.list();
		// The accumulator is mutated, not copied. Example: pages of 200, 200 and 50 items give
		// 200, 400 and then 450 items, if the server reports more data after only the first two
		// pages.
		final List<SnippetCategory> nextItem = prevItem != null ? prevItem : new ArrayList<SnippetCategory>();
		nextItem.addAll(currentItem);

		if (list.pagination().hasMoreData()) {
			// nextPage here is the page just received, and the recursive call asks for nextPage +
			// 1.
			Logger.info("Loading snippet categories for page %d", nextPage);
			return fetchPages(nextItem, nextPage + 1, pageSize);
		} else {
			Logger.info("All snippet categories are loaded total size = %d", nextItem.size());
			return Observable.just(nextItem);
		}
	}

	private Observable<List<SnippetCategory>> loadFromDisk(long timeout, TimeUnit unit) {
		return Observable.fromCallable(localCategories::getSnippetCategories)
				.timeout(timeout, unit, ioScheduler())
				.subscribeOn(ioScheduler())
				.observeOn(mainScheduler());
	}
}
