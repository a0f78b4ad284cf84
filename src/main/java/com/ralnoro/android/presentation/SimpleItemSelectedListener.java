/*
 * Selection listener with empty handlers, so subclasses override only the callbacks they need. By
 * default, selecting or clearing does nothing.
 */
package com.ralnoro.android.presentation;

import android.view.View;
import android.widget.AdapterView;

public abstract class SimpleItemSelectedListener implements AdapterView.OnItemSelectedListener {

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
							   int position, long id) {
		// DO NOTHING
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// DO NOTHING
	}
}
