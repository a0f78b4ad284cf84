package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.entity.PaginableList;

/**
 * Stateless singleton that extracts list() from a PaginableList. Any other input type makes the
 * cast fail.
 */
final class PaginableListMapper implements io.a.d.g {

	private static final PaginableListMapper INSTANCE = new PaginableListMapper();

	private PaginableListMapper() {
	}

	public static io.a.d.g getInstance() {
		return INSTANCE;
	}

	@Override
	public Object a(Object list) {
		return ((PaginableList) list).list();
	}
}
