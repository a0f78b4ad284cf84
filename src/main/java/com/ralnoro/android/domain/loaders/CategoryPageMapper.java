/*
 * Wraps SnippetCategoryLoader.onPageLoaded as an RxJava Function. It binds the list gathered so
 * far, the page just requested and the page size, so the paginated fetch can recurse one page at a
 * time.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;

import java.util.List;

import io.reactivex.functions.Function;

final class CategoryPageMapper implements Function {
	private final SnippetCategoryLoader loader;
	/**
	 * This is null for the first page, and onPageLoaded then starts a new list. Later pages
	 * receive the list built by earlier ones.
	 */
	private final List<SnippetCategory> accumulated;
	private final int page;
	private final int pageSize;

	private CategoryPageMapper(SnippetCategoryLoader loader, List<SnippetCategory> accumulated, int page, int pageSize) {
		this.loader = loader;
		this.accumulated = accumulated;
		this.page = page;
		this.pageSize = pageSize;
	}

	public static Function create(SnippetCategoryLoader loader, List<SnippetCategory> accumulated, int page, int pageSize) {
		return new CategoryPageMapper(loader, accumulated, page, pageSize);
	}

	@SuppressWarnings({"ConstantConditions"})
	@Override
	public Object apply(Object list) throws Exception {
		return loader.onPageLoaded(accumulated, page, pageSize, (PaginableList<SnippetCategory>) list);
	}
}
