/*
 * Wraps StarLoader.saveStars as an RxJava Consumer, so each remote star list is stored as a side
 * effect.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.Star;

import java.util.List;

import io.reactivex.functions.Consumer;

final class StarSaveConsumer implements Consumer {
	private final StarLoader loader;

	private StarSaveConsumer(StarLoader loader) {
		this.loader = loader;
	}

	public static Consumer create(StarLoader loader) {
		return new StarSaveConsumer(loader);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void accept(Object stars) throws Exception {
		// This is an unchecked cast of the emitted value to a star list.
		loader.saveStars((List<Star>) stars);
	}
}
