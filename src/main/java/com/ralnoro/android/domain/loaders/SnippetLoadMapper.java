/*
 * Wraps SnippetLoader.loadFromCloudIfEmpty as an RxJava Function bound to one category id and
 * timeout, so an empty disk result for that category can become a cloud load.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.FullSnippet;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

final class SnippetLoadMapper implements Function {
	private final SnippetLoader loader;
	private final int categoryId;
	private final long timeout;
	private final TimeUnit timeUnit;

	private SnippetLoadMapper(SnippetLoader loader, int categoryId, long timeout, TimeUnit timeUnit) {
		this.loader = loader;
		this.categoryId = categoryId;
		this.timeout = timeout;
		this.timeUnit = timeUnit;
	}

	public static Function create(SnippetLoader loader, int categoryId, long timeout, TimeUnit timeUnit) {
		return new SnippetLoadMapper(loader, categoryId, timeout, timeUnit);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public Object apply(Object result) throws Exception {
		// The unchecked cast expects a snippet list; any other type fails with ClassCastException.
		// The stored categoryId keeps the fallback on the same category that was read from disk.
		return loader.loadFromCloudIfEmpty(categoryId, timeout, timeUnit, (List<FullSnippet>) result);
	}
}
