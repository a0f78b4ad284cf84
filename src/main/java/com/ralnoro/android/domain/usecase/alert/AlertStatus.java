/*
 * Alert status filters; code is 0, 1, or null for ALL.
 */
package com.ralnoro.android.domain.usecase.alert;

public enum AlertStatus {
	NEW(0),
	DISMISSED(1),
	ALL(null);

	public final Integer code;

	AlertStatus(Integer dismissed) {
		this.code = dismissed;
	}
}
