/*
 * Binding for the options panel of a ticket row, which holds status and urgency spinners inside a
 * clipping layout. The parent row binding passes its TicketListItem in through setViewModel, which
 * sets bit 1, while invalidateAll sets bit 2. executeBindings applies the row background to the
 * options layout whenever either bit is set. The spinners are only exposed here and receive no
 * bound values.
 */
package com.ralnoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;
import com.ralnoro.android.presentation.widget.ClippingConstraintLayout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class TicketListItemOptionsBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final ClippingConstraintLayout optionsLayout;
	public final Spinner statusSpinner;
	public final Spinner urgencySpinner;
	private long dirtyFlags;
	private TicketListItem viewModel;

	public TicketListItemOptionsBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		this.dirtyFlags = -1L;
		Object[] objects = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
		this.optionsLayout = (ClippingConstraintLayout) objects[0];
		this.optionsLayout.setTag(null);
		this.statusSpinner = (Spinner) objects[1];
		this.urgencySpinner = (Spinner) objects[2];
		setRootTag(view);
		invalidateAll();
	}

	
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 alone matches mask 3 in executeBindings, so a full invalidation repaints the
			// background even before any view model is set, passing null.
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
		   case 4: 
				setViewModel((TicketListItem) value);
				break;
		   default: 
				handled = false;
		}

		return handled;
	}

	public void setViewModel(TicketListItem viewModel) {
		this.viewModel = viewModel;

		synchronized (this) {
			// ORing keeps any pending invalidation bit, so both reasons are handled in one pass.
			this.dirtyFlags = this.dirtyFlags | 1L;
		}

		notifyPropertyChanged(4);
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

		TicketListItem viewModel = this.viewModel;
		if ((dirtyFlags & 3L) != 0)
			ViewBinder.setTicketRowBackground(this.optionsLayout, viewModel, false);
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The spinners with ids status and urgency fill slots 1 and 2; slot 0 is the root layout.
		sViewsWithIds.put(R.id.status, 1);
		sViewsWithIds.put(R.id.urgency, 2);
	}

	public static TicketListItemOptionsBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/ticket_list_item_options_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

		return new TicketListItemOptionsBinding(bindingComponent, view);
	}
}
