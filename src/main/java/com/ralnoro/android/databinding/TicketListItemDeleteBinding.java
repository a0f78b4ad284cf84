/*
 * Binding for the ticket row's delete layout: a clipping container holding the delete button, with
 * no variables and no observed fields. It only exposes the two views. setVariable and
 * onFieldChange return false, and executeBindings just clears dirtyFlags, the value this binding's
 * hasPendingBindings, which the parent row also consults, checks.
 */
package com.ralnoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.widget.ClippingConstraintLayout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class TicketListItemDeleteBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final TextView deleteButton;
	public final ClippingConstraintLayout deleteItemLayout;
	private long dirtyFlags;

	public TicketListItemDeleteBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		this.dirtyFlags = -1L;
		// Two slots: 0 is the root container and 1 is the delete button, found through
		// sViewsWithIds.
		Object[] objects = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
		this.deleteButton = (TextView) objects[1];
		this.deleteItemLayout = (ClippingConstraintLayout) objects[0];
		this.deleteItemLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
			// clears it.
			this.dirtyFlags = 1L;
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
		return false;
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
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.deleteButton, 1);
	}

	public static TicketListItemDeleteBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any root view not tagged for the delete layout, including one with a null tag, throws.
		if (!"layout/ticket_list_item_delete_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

		return new TicketListItemDeleteBinding(bindingComponent, view);
	}
}
