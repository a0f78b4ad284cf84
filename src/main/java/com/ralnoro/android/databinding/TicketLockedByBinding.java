/*
 * Shows who has locked a ticket on the details screen, using a TicketDetailsState. setViewModel
 * sets bit 1 and invalidateAll sets bit 2. executeBindings reads isArchived and records bit 8 when
 * archived or bit 4 otherwise, then picks the text. Archived states get the locked_by_me string;
 * other states get a title built from the state's person in white at size 12. The text is written
 * only when bit 1 or 2 was set.
 */
package com.ralnoro.android.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.util.AvatarHelper;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsState;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

public class TicketLockedByBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final TextView lockedByLabel;
	private final ConstraintLayout lockedByLayout;
	private final TextView lockedByText;
	private long dirtyFlags;
	private TicketDetailsState viewModel;

	public TicketLockedByBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		this.dirtyFlags = -1L;
		Object[] objects = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
		// The label is found through sViewsWithIds as slot 2; the text view in slot 1 is a tagged
		// view.
		this.lockedByLabel = (TextView) objects[2];
		this.lockedByLayout = (ConstraintLayout) objects[0];
		this.lockedByLayout.setTag(null);
		this.lockedByText = (TextView) objects[1];
		this.lockedByText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
		}

		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = true;
		switch (variableId) {
		   // Only variable id 17, the details state, is handled; any other id returns false.
		   case 17: 
				setViewModel((TicketDetailsState) value);
				break;
		   default: 
				handled = false;
		}

		return handled;
	}

	public void setViewModel(TicketDetailsState viewModel) {
		this.viewModel = viewModel;

		synchronized (this) {
			this.dirtyFlags = this.dirtyFlags | 1L;
		}

		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		TicketDetailsState viewModel = this.viewModel;
		boolean archived = false;
		if ((dirtyFlags & 3L) != 0) {
			// With a null state, archived stays false, so the person branch runs with a null
			// person.
			if (viewModel != null)
				archived = viewModel.isArchived();

			if ((dirtyFlags & 3L) != 0) {
				if (archived)
					dirtyFlags = dirtyFlags | 8L;
				else
					dirtyFlags = dirtyFlags | 4L;
			}
		}

		// The person label is only built when the fixed text is not used.
		CharSequence text;
		if ((dirtyFlags & 4L) != 0) {
			Person person = viewModel != null ? viewModel.getPerson() : null;
			// Both color arguments use text_white, both sizes are 12, and the context comes from
			// the root view.
			text = AvatarHelper.buildPersonTitle(getRoot().getContext(), person, getColorFromResource(this.lockedByText, R.color.text_white), getColorFromResource(this.lockedByText, R.color.text_white), 12, 12);
		} else {
			text = null;
		}

		// When archived, the fixed string replaces whatever was built above. For example, a
		// non-archived state sets bit 4, so the person title built above reaches lockedByText
		// unchanged.
		if ((dirtyFlags & 3L) != 0) {
			if (archived)
				text = this.lockedByText.getResources().getString(R.string.locked_by_me);
		} else {
			text = null;
		}

		// The write shares the 3 mask, so a pass with neither bit set leaves the current text in
		// place.
		if ((dirtyFlags & 3L) != 0)
			TextViewBindingAdapter.setText(this.lockedByText, text);
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lockedByLabel, 2);
	}

	public static TicketLockedByBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any root view not tagged for the locked-by layout throws.
		if (!"layout/ticket_locked_by_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

		return new TicketLockedByBinding(bindingComponent, view);
	}
}
