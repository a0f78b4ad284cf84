/*
 * Wraps a FullNote as one row of the notes list, always using the note_list_item layout, and
 * carries one mutable boolean that the list's tap handler flips.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class NoteListItem implements ItemLayoutProvider {

	public final FullNote note;

	/**
	 * Flipped by the fragment's tap handler through setLoading; isExpanded reads this same field.
	 */
	private boolean loading;

	public NoteListItem(FullNote note) {
		this.note = note;
	}

	@Override
	public int getItemLayout() {
		return R.layout.note_list_item;
	}

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	// The flag the notes list toggles on a tap; NoteListItemBinding reads it to expand the note.
	public boolean isExpanded() {
		return loading;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof NoteListItem) {
			NoteListItem that = (NoteListItem) o;
			// The flag takes part in equality, so a toggled item counts as changed content when
			// the list is diffed.
			return this.note.equals(that.note)
				&& this.loading == that.loading;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= (note == null) ? 0 : note.hashCode();
		h *= 1000003;
		h ^= loading ? 1231 : 1237;
		return h;
	}
}
