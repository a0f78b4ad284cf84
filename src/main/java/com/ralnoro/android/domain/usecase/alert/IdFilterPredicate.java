/*
 * Store filter that accepts an alert only when its id is in the captured array, delegating the
 * linear search to AlertsByIdsUseCase.matchesId.
 */
package com.ralnoro.android.domain.usecase.alert;

import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.store.DataStore;

final class IdFilterPredicate implements DataStore.Filter {

	private final int[] ids;

	private IdFilterPredicate(int[] ids) {
		this.ids = ids;
	}

	public static DataStore.Filter of(int[] ids) {
		return new IdFilterPredicate(ids);
	}

	@Override
	public boolean accept(Object simpleEntity) {
		return AlertsByIdsUseCase.matchesId(ids, (AgentAlert) simpleEntity);
	}
}
