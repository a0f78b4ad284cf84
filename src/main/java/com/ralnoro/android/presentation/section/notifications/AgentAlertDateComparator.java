/*
 * Orders alerts newest first by dateCreated, and places null alerts after non-null ones.
 */
package com.ralnoro.android.presentation.section.notifications;

import com.ralnoro.android.domain.entity.notification.AgentAlert;

import java.util.Comparator;

public class AgentAlertDateComparator implements Comparator<AgentAlert> {
	@Override
	public int compare(AgentAlert alert1, AgentAlert alert2) {
		return compareAlerts(alert1, alert2);
	}

	public int compareAlerts(AgentAlert alert1, AgentAlert alert2) {
		if(null == alert1) return 1;
		if(null == alert2) return -1;

		// The ascending result is negated: dates 5 and 9 give -1, which is returned as 1, so the
		// older alert sorts later.
		return -(alert1.dateCreated() < alert2.dateCreated() ? -1 : (alert1.dateCreated() == alert2.dateCreated() ? 0 : 1));
	}
}
