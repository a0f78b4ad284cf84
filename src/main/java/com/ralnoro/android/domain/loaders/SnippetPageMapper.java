/*
 * Wraps SnippetLoader.onPageLoaded as an RxJava Function holding the running accumulator, the page
 * number, the category and the page size. Each page response then triggers the next request or the
 * final emission.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;

import java.util.List;

import io.reactivex.functions.Function;

final class SnippetPageMapper implements Function {
	private final SnippetLoader loader;
	/**
	 * This is null for page 1, so onPageLoaded allocates the list. From page 2 on, it is the list
	 * built by the previous steps.
	 */
	private final List<FullSnippet> accumulated;
	private final int page;
	private final int categoryId;
	private final int pageSize;

	private SnippetPageMapper(SnippetLoader loader, List<FullSnippet> accumulated, int page, int categoryId, int pageSize) {
		this.loader = loader;
		this.accumulated = accumulated;
		this.page = page;
		this.categoryId = categoryId;
		this.pageSize = pageSize;
	}

	public static Function create(SnippetLoader loader, List<FullSnippet> accumulated, int page, int categoryId, int pageSize) {
		return new SnippetPageMapper(loader, accumulated, page, categoryId, pageSize);
	}

	@SuppressWarnings({"ConstantConditions"})
	@Override
	public Object apply(Object list) throws Exception {
		return loader.onPageLoaded(accumulated, page, categoryId, pageSize, (PaginableList<FullSnippet>) list);
	}
}
