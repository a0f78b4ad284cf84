/*
 * Bridges a count stream to CountLoader.saveCounts. It binds the loader, persId and options when
 * it is created, and saves each accepted list with them. An exception from saving propagates out
 * of accept.
 */
package com.ralnoro.android.domain.loaders;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

final class CountSaver implements Consumer<List> {

	private final CountLoader owner;
	private final int persId;
	private final Map options;

	private CountSaver(CountLoader owner, int persId, Map options) {
		this.owner = owner;
		this.persId = persId;
		this.options = options;
	}

	public static Consumer create(CountLoader owner, int persId, Map options) {
		return new CountSaver(owner, persId, options);
	}

	@Override
	public void accept(List list) throws Exception {
		owner.saveCounts(persId, options, list);
	}
}
