/*
 * Rich text editor view that asks the keyboard not to show word suggestions.
 */
package com.ralnoro.android.presentation;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class NoSuggestionsRichEditor extends jp.wasabeef.richeditor.RichEditor {

	public NoSuggestionsRichEditor(Context context) {
		super(context);
	}

	public NoSuggestionsRichEditor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoSuggestionsRichEditor(Context context, AttributeSet attrs,
								   int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		final InputConnection connection = super.onCreateInputConnection(outAttrs);
		// These are set after the super call so they sit on top of what the editor writes into
		// outAttrs. The OR keeps the other input type flags.
		outAttrs.inputType |= InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		outAttrs.privateImeOptions = "nm";

		return connection;
	}
}
