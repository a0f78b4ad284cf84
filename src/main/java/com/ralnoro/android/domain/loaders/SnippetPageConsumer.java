/*
 * Wraps SnippetLoader.saveSnippetPage as an RxJava Consumer bound to one page number and one
 * category, so each fetched page is stored locally as it passes.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;

import io.reactivex.functions.Consumer;

final class SnippetPageConsumer implements Consumer {
	private final SnippetLoader loader;
	private final int page;
	private final int categoryId;

	private SnippetPageConsumer(SnippetLoader loader, int page, int categoryId) {
		this.loader = loader;
		this.page = page;
		this.categoryId = categoryId;
	}

	public static Consumer create(SnippetLoader loader, int page, int categoryId) {
		return new SnippetPageConsumer(loader, page, categoryId);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void accept(Object o) throws Exception {
		// The unchecked cast expects the paginated snippet list that the repository emits. The
		// page and category come from creation time.
		loader.saveSnippetPage(page, categoryId, (PaginableList<FullSnippet>) o);
	}
}
