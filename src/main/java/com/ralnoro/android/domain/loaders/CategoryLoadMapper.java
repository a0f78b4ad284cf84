/*
 * Wraps SnippetCategoryLoader.loadFromCloudIfEmpty as an RxJava Function. A disk result can then
 * be flat-mapped into either itself or a cloud load, and the mapper carries the timeout the loader
 * needs.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.SnippetCategory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

final class CategoryLoadMapper implements Function {
	private final SnippetCategoryLoader loader;
	private final long timeout;
	private final TimeUnit timeUnit;

	private CategoryLoadMapper(SnippetCategoryLoader loader, long timeout, TimeUnit timeUnit) {
		this.loader = loader;
		this.timeout = timeout;
		this.timeUnit = timeUnit;
	}

	public static Function create(SnippetCategoryLoader loader, long timeout, TimeUnit timeUnit) {
		return new CategoryLoadMapper(loader, timeout, timeUnit);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public Object apply(Object result) throws Exception {
		// The raw input is cast unchecked to a category list, so a value of any other type fails
		// here with ClassCastException.
		return loader.loadFromCloudIfEmpty(timeout, timeUnit, (List<SnippetCategory>) result);
	}
}
