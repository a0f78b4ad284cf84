/*
 * Binds one ticket row layout to a TicketListItem view model. The constructor maps the inflated
 * views by slot index. setViewModel stores the model and sets bit 4 in dirtyFlags, and
 * executeBindings later reads the ticket, person and flags to fill in text, visibility and
 * backgrounds. The options and delete layouts have their own bindings, observed as local fields 0
 * and 1, whose changes set bits 1 and 2. invalidateAll, hasPendingBindings and executeBindings
 * each also act on both of those bindings. dirtyFlags is read and written under the object lock
 * and is swapped to zero at the start of each binding pass.
 */
package com.ralnoro.android.databinding;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.FormatUtils;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.util.AvatarHelper;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;
import com.ralnoro.android.presentation.widget.CircleImageView;
import com.ralnoro.android.presentation.widget.NonTouchableRecyclerView;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

public class TicketListItemBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	public final TicketListItemDeleteBinding deleteBinding;
	public final TextView titleView;
	public final NonTouchableRecyclerView labelsList;
	public final CircleImageView avatar;
	public final TextView emailView;
	public final TextView nameView;
	public final ConstraintLayout itemLayout;
	public final TextView ticketIdView;
	public final TicketListItemOptionsBinding optionsBinding;
	public final TextView dateView;
	public final TextView subjectView;
	public final TextView urgencyView;
	public final View statusIndicator;
	public final View divider;
	private final FrameLayout containerFrame;
	private final TextView initialsView;
	/**
	 * Bits 1 and 2 record changes reported by the options and delete bindings; together with bits
	 * 4 and 8 they are the only bits set outside executeBindings.
	 */
	private long dirtyFlags;
	private TicketListItem viewModel;

	public TicketListItemBinding(DataBindingComponent bindingComponent, View view) {
		// The 2 is the number of observed local fields: the options binding as id 0 and the delete
		// binding as id 1, matching the cases in onFieldChange.
		super(bindingComponent, view, 2);
		// -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 8.
		this.dirtyFlags = -1L;
		// mapBindings returns 16 slots. Slots 13 and 14 come from the two included layouts
		// declared in the static block, slot 15 from the id table, and the rest from tagged views
		// in the row.
		Object[] objects = mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds);
		this.deleteBinding = (TicketListItemDeleteBinding) objects[14];
		setContainedBinding(this.deleteBinding);
		this.titleView = (TextView) objects[10];
		this.titleView.setTag(null);
		this.labelsList = (NonTouchableRecyclerView) objects[15];
		this.containerFrame = (FrameLayout) objects[0];
		this.containerFrame.setTag(null);
		this.initialsView = (TextView) objects[5];
		this.initialsView.setTag(null);
		this.avatar = (CircleImageView) objects[4];
		this.avatar.setTag(null);
		this.emailView = (TextView) objects[9];
		this.emailView.setTag(null);
		this.nameView = (TextView) objects[8];
		this.nameView.setTag(null);
		this.itemLayout = (ConstraintLayout) objects[1];
		this.itemLayout.setTag(null);
		this.ticketIdView = (TextView) objects[6];
		this.ticketIdView.setTag(null);
		this.optionsBinding = (TicketListItemOptionsBinding) objects[13];
		setContainedBinding(this.optionsBinding);
		this.dateView = (TextView) objects[11];
		this.dateView.setTag(null);
		this.subjectView = (TextView) objects[7];
		this.subjectView.setTag(null);
		this.urgencyView = (TextView) objects[3];
		this.urgencyView.setTag(null);
		this.statusIndicator = (View) objects[12];
		this.statusIndicator.setTag(null);
		this.divider = (View) objects[2];
		this.divider.setTag(null);
		// setRootTag links this binding to the root view, so the binding can be looked up from
		// that view later.
		setRootTag(view);
		invalidateAll();
	}

	
	/**
	 * The flags are replaced rather than ORed, so any pending bits 1, 2 and 4 are dropped. Bit 8
	 * alone still matches the 12 mask, so the next pass recomputes every view. Both nested
	 * bindings are invalidated as well, so they also rebind fully.
	 */
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}

		this.optionsBinding.invalidateAll();
		this.deleteBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
		}

		// Pending work in either nested binding counts, even when this row's own flags are clear.
		return this.optionsBinding.hasPendingBindings() || this.deleteBinding.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = true;
		switch (variableId) {
		   // Variable id 4 is the view model; any other id leaves this binding unchanged and
		   // returns false.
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
			this.dirtyFlags = this.dirtyFlags | 4L;
		}

		// notifyPropertyChanged reports property 4 to this binding's observers, and requestRebind
		// schedules executeBindings instead of running it at once.
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		switch (localFieldId) {
		   case 0: 
				changed = onChangeOptions((TicketListItemOptionsBinding) object, fieldId);
				break;
		   case 1: 
				changed = onChangeDelete((TicketListItemDeleteBinding) object, fieldId);
				break;
		}

		return changed;
	}

	private boolean onChangeOptions(TicketListItemOptionsBinding commonBinder, int fieldId) {
		boolean changed = false;
		// Only field id 0 from the options binding marks this row dirty; any other field id is
		// ignored and returns false.
		switch (fieldId) {
		   case 0: 
				synchronized (this) {
					this.dirtyFlags = this.dirtyFlags | 1L;
				}

				changed = true;
		}

		return changed;
	}

	private boolean onChangeDelete(TicketListItemDeleteBinding commonBinder, int fieldId) {
		boolean changed = false;
		switch (fieldId) {
		   case 0: 
				synchronized (this) {
					this.dirtyFlags = this.dirtyFlags | 2L;
				}

				changed = true;
		}

		return changed;
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing the flags under the lock means a change that arrives during this
		// pass sets fresh bits and triggers another pass, so it is not lost.
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		TicketListItem viewModel = this.viewModel;
		Person person = null;
		int ticketIdVisibility = 0;
		FullTicket fullTicket = null;
		Ticket ticket = null;
		boolean selected = false;
		CharSequence subject = null;
		String firstName = null;
		String name = null;
		String lastName = null;
		int urgencyValue = 0;
		boolean shouldShowAvatar = false;
		String text = null;
		int titleVisibility = 0;
		int initialsVisibility = 0;
		Integer urgency = null;
		Drawable drawable = null;
		String email = null;
		boolean highlighted = false;
		String initials = null;
		String ticketIdText = null;
		String dateText = null;
		String urgencyText = null;
		// Bit 4 marks a new view model, bit 8 the initial bind.
		if ((dirtyFlags & 12L) != 0) {
			// With a null view model every flag stays false. The title, initials and ticket id are
			// hidden (8 is View.GONE), the default background is used, the id reads "#0", the
			// urgency reads "0", and the date is formatted from 0.
			if (viewModel != null) {
				subject = viewModel.subject;
				shouldShowAvatar = viewModel.shouldShowAvatar();
				selected = viewModel.isSelected();
				highlighted = viewModel.highlighted;
				fullTicket = viewModel.ticket;
			}

			if ((dirtyFlags & 12L) != 0) {
				if (shouldShowAvatar)
					dirtyFlags = dirtyFlags | 512L;
				else
					dirtyFlags = dirtyFlags | 256L;
			}

			if ((dirtyFlags & 12L) != 0) {
				if (selected)
					dirtyFlags = dirtyFlags | 2048L;
				else
					dirtyFlags = dirtyFlags | 1024L;
			}

			if ((dirtyFlags & 12L) != 0) {
				if (highlighted)
					dirtyFlags = dirtyFlags | 128L;
				else
					dirtyFlags = dirtyFlags | 64L;
			}

			boolean space = TextUtils.isEmpty(subject);
			if ((dirtyFlags & 12L) != 0)
				if (space)
					dirtyFlags = dirtyFlags | 32L;
				else
					dirtyFlags = dirtyFlags | 16L;

			// 0 is View.VISIBLE and 8 is View.GONE; the initials view is visible only when
			// shouldShowAvatar returns true.
			initialsVisibility = shouldShowAvatar ? 0 : 8;
			drawable = selected ? getDrawableFromResource(this.itemLayout, R.drawable.selected_ticket_background) : getDrawableFromResource(this.itemLayout, R.drawable.default_bg);
			ticketIdVisibility = highlighted ? 0 : 8;
			// The title is shown only when the subject is non-empty; TextUtils.isEmpty treats null
			// and zero-length text alike.
			titleVisibility = !space ? 0 : 8;
			// When fullTicket is null, person and ticket stay null and every value derived from
			// them keeps its default.
			if (fullTicket != null) {
				person = fullTicket.person();
				ticket = fullTicket.ticket();
			}

			if (person != null) {
				firstName = person.firstName();
				name = person.name();
				lastName = person.lastName();
				email = person.primaryEmail();
			}

			// id defaults to 0 and date to null, so a missing ticket gives "#0". safeUnbox turns a
			// null date or urgency into 0, giving urgency text "0" and timeAgo(0).
			int id = 0;
			Long date = null;
			if (ticket != null) {
				id = ticket.id();
				date = ticket.dateCreated();
				urgency = ticket.urgency();
				text = ticket.subject();
			}

			initials = AvatarHelper.getInitials(firstName, lastName);
			// For example, an id of 42 becomes "#42".
			ticketIdText = "#" + id;
			long dateCreated = DynamicUtil.safeUnbox(date);
			urgencyValue = DynamicUtil.safeUnbox(urgency);
			dateText = FormatUtils.timeAgo(dateCreated);
			urgencyText = String.valueOf(urgencyValue);
		}

		// All views are written in one block under the same mask. A pass started only by bits 1 or
		// 2 therefore leaves this row's views untouched and just runs the nested bindings.
		if ((dirtyFlags & 12L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, subject);
			this.titleView.setVisibility(titleVisibility);
			TextViewBindingAdapter.setText(this.initialsView, initials);
			this.initialsView.setVisibility(initialsVisibility);
			ViewBinder.setAvatarSelection(this.avatar, viewModel, selected);
			TextViewBindingAdapter.setText(this.emailView, email);
			TextViewBindingAdapter.setText(this.nameView, name);
			ViewBindingAdapter.setBackground(this.itemLayout, drawable);
			TextViewBindingAdapter.setText(this.ticketIdView, ticketIdText);
			this.ticketIdView.setVisibility(ticketIdVisibility);
			// Passing the model on sets a dirty bit in the options binding, so executeBindingsOn
			// below rebinds it in this same pass.
			this.optionsBinding.setViewModel(viewModel);
			TextViewBindingAdapter.setText(this.dateView, dateText);
			TextViewBindingAdapter.setText(this.subjectView, text);
			TextViewBindingAdapter.setText(this.urgencyView, urgencyText);
			ViewBinder.setTicketTextColor(this.urgencyView, viewModel, selected);
			ViewBinder.setUrgencyBackground(this.statusIndicator, ticket);
			ViewBinder.setTicketRowBackground(this.divider, viewModel, selected);
		}

		executeBindingsOn(this.optionsBinding);
		executeBindingsOn(this.deleteBinding);
	}

	static {
		// Slot 0 is the root that holds the two includes; they fill slots 13 and 14 with the
		// options and delete layouts, and labelsList, found by its id, fills slot 15.
		sIncludes = new IncludedLayouts(16);
		sIncludes.setIncludes(0, new String[] { "ticket_list_item_options", "ticket_list_item_delete"
		}, new int[] { 13, 14
		}, new int[] { R.layout.ticket_list_item_options, R.layout.ticket_list_item_delete
		});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.labelsList, 15);
	}

	public static TicketListItemBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root view tagged for this layout is accepted; any other tag, including null,
		// throws.
		if (!"layout/ticket_list_item_0".equals(view.getTag()))
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

		return new TicketListItemBinding(bindingComponent, view);
	}
}
