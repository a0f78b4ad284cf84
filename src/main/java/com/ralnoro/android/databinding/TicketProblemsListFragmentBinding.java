/*
 * Binding for the ticket problems list fragment, whose root is a LinearLayout with no bound views
 * or variables. The constructor maps a single slot, the root, clears its tag and calls
 * invalidateAll. The only state is dirtyFlags: invalidateAll sets it to 1 and executeBindings
 * clears it, so hasPendingBindings is true only between those two calls.
 */
package com.ralnoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class TicketProblemsListFragmentBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout rootLayout;
	private long dirtyFlags;

	public TicketProblemsListFragmentBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		this.dirtyFlags = -1L;
		Object[] objects = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) objects[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	
	public void invalidateAll() {
		synchronized (this) {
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
		// No variables exist for this layout, so every id is reported as not handled.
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
		// No view is looked up by id and nothing is included, so both tables are null and
		// mapBindings fills only slot 0.
		sViewsWithIds = null;
	}

	public static TicketProblemsListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any root view not tagged for the problems list layout, including one with a null tag,
		// throws.
		if (!"layout/ticket_problems_list_fragment_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

		return new TicketProblemsListFragmentBinding(bindingComponent, view);
	}
}
