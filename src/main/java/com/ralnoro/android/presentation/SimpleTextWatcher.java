/*
 * Text watcher with empty before and after callbacks, leaving onTextChanged for each concrete
 * subclass to implement.
 */
package com.ralnoro.android.presentation;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

	@Override
	public void beforeTextChanged(
			CharSequence s,
			int start,
			int count,
			int after
	) {// DO NOTHING
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
