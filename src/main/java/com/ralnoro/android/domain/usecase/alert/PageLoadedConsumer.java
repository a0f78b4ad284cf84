/*
 * Per-page callback for the alert page stream. It captures the page number, status and page size
 * at creation and forwards each emitted PaginableList with them to AlertsPageUseCase.onPageLoaded.
 * It runs before the map step, so it still sees the pagination data.
 */
package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.entity.PaginableList;

final class PageLoadedConsumer implements io.reactivex.functions.Consumer {

	private final AlertsPageUseCase useCase;
	private final int page;
	private final AlertStatus type;
	private final int pageSize;

	private PageLoadedConsumer(AlertsPageUseCase useCase, int page, AlertStatus type, int pageSize) {
		this.useCase = useCase;
		this.page = page;
		this.type = type;
		this.pageSize = pageSize;
	}

	public static io.reactivex.functions.Consumer of(AlertsPageUseCase useCase, int page, AlertStatus type, int pageSize) {
		return new PageLoadedConsumer(useCase, page, type, pageSize);
	}

	@Override
	public void accept(Object list) throws Exception {
		useCase.onPageLoaded(page, type, pageSize, (PaginableList) list);
	}
}
