/*
 * A switch row in the display-options list. Its visible, checked and enabled flags are observable,
 * so a bound layout can follow their changes. Equality and hashing use only enabled and visible.
 */
package com.ralnoro.android.presentation.section.tickets.container;

import android.databinding.ObservableBoolean;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class DisplayOptionsSettingsItem implements ItemLayoutProvider {

	public final ObservableBoolean visible;
	public final ObservableBoolean checked;
	public final ObservableBoolean enabled;

	public DisplayOptionsSettingsItem(boolean enabled, boolean visible) {
		this.visible = new ObservableBoolean(visible);
		// checked starts false in every new item.
		this.checked = new ObservableBoolean(false);
		this.enabled = new ObservableBoolean(enabled);
	}

	@Override
	public int getItemLayout() {
		return R.layout.tickets_display_options_settings_item;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (obj instanceof DisplayOptionsSettingsItem) {
			DisplayOptionsSettingsItem other = (DisplayOptionsSettingsItem) obj;
			// checked is left out, so two items that differ only in checked are equal.
			return enabled.get() == other.enabled.get() &&
					visible.get() == other.visible.get();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals. For example, with enabled true the first steps give 1 ×
		// 1000003 = 1000003, then 1000003 ^ 1231 = 1001100.
		int h = 1;
		h *= 1000003;
		h ^= enabled.get() ? 1231 : 1237;
		h *= 1000003;
		h ^= visible.get() ? 1231 : 1237;
		return h;
	}

}
