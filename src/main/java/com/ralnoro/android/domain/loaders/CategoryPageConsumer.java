/*
 * Wraps SnippetCategoryLoader.saveCategoryPage as an RxJava Consumer tied to one page number, so
 * each fetched page is stored as a side effect of the stream.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;

import io.reactivex.functions.Consumer;

final class CategoryPageConsumer implements Consumer {
	private final SnippetCategoryLoader loader;
	private final int page;

	private CategoryPageConsumer(SnippetCategoryLoader loader, int page) {
		this.loader = loader;
		this.page = page;
	}

	public static Consumer create(SnippetCategoryLoader loader, int page) {
		return new CategoryPageConsumer(loader, page);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void accept(Object o) throws Exception {
		// The page number comes from creation time, not from the emitted list.
		loader.saveCategoryPage(page, (PaginableList<SnippetCategory>) o);
	}
}
