/*
 * Stateless mapper, shared as one instance, that unwraps a PaginableList into its plain list and
 * drops the pagination data.
 */
package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.entity.PaginableList;

final class PaginableListMapper implements io.reactivex.functions.Function {

	private static final PaginableListMapper INSTANCE = new PaginableListMapper();

	private PaginableListMapper() {
	}

	public static io.reactivex.functions.Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object list) {
		return ((PaginableList) list).list();
	}
}
