/*
 * Wraps StarLoader.loadFromCloudIfEmpty as an RxJava Function, so a disk star list can be
 * flat-mapped into a cloud load when it is empty.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.Star;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

final class StarLoadMapper implements Function {
	private final StarLoader loader;
	private final long timeout;
	private final TimeUnit timeUnit;

	private StarLoadMapper(StarLoader loader, long timeout, TimeUnit timeUnit) {
		this.loader = loader;
		this.timeout = timeout;
		this.timeUnit = timeUnit;
	}

	public static Function create(StarLoader loader, long timeout, TimeUnit timeUnit) {
		return new StarLoadMapper(loader, timeout, timeUnit);
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public Object apply(Object result) throws Exception {
		// The input is cast unchecked to a star list. The stored timeout and unit are passed to
		// the cloud load.
		return loader.loadFromCloudIfEmpty(timeout, timeUnit, (List<Star>) result);
	}
}
