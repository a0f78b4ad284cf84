/*
 * Binds the ticket-details screen: a TicketDetailsState fills the ticket id and subject views, and
 * the state, an expanded flag and a Person are handed on to the included header binding. Each
 * setter marks its own dirty bit (0x2 state, 0x4 expanded, 0x8 person), and invalidateAll sets
 * 0x10, which every mask in executeBindings includes. executeBindings copies and clears the bits,
 * derives more bits from whether the ticket is null, pushes values to views and the header in
 * groups by mask, and ends by running the header's own bindings. invalidateAll and
 * hasPendingBindings reach into the header as well.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullTicket;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsState;

public class TicketDetailsActivityBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the ConstraintLayout in slot 1 includes the ticket_details_header layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"ticket_details_header"},
            new int[] {4},
            new int[] {R.layout.ticket_details_header});
        // Views found by id take slots 5 to 10; they are exposed as fields, but no value is bound
        // to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.headerShadow, 8);
        sViewsWithIds.put(R.id.tabsShadow, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    /**
     * Child binding for the included header; it is observed as local field 0 and receives all
     * three variables from executeBindings.
     */
    public final TicketDetailsHeaderBinding header;
    public final View headerShadow;
    private final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final View tabsShadow;
    public final TextView ticketIdView;
    public final Toolbar toolbar;
    public final TextView subjectView;
    public final ViewPager viewPager;
    // variables
    private TicketDetailsState viewModel;
    /**
     * Boxed and passed on unchanged to the header, which unboxes null as false.
     */
    private Boolean expanded;
    private Person person;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TicketDetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, here only the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[10];
        this.header = (TicketDetailsHeaderBinding) bindings[4];
        setContainedBinding(this.header);
        this.headerShadow = (View) bindings[8];
        // Slot 0 is the root CoordinatorLayout; like the other bound views its tag is cleared
        // before setRootTag records this binding on the root.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[6];
        this.tabsShadow = (View) bindings[9];
        this.ticketIdView = (TextView) bindings[2];
        this.ticketIdView.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.subjectView = (TextView) bindings[3];
        this.subjectView.setTag(null);
        this.viewPager = (ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of masks 0x12, 0x14 and 0x18, so a full invalidate rewrites every bound
            // view and every header variable.
            dirtyFlags = 0x10L;
        }
        // The header is invalidated too, so both levels refresh in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the header has unapplied changes, even when this binding's own bits
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 17, 2 and 19 are the same ones the header's setVariable accepts; any other id
            // returns false.
            case 17 :
                setViewModel((TicketDetailsState) variable);
                break;
            case 2 :
                setExpanded((Boolean) variable);
                break;
            case 19 :
                setPerson((Person) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(TicketDetailsState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public TicketDetailsState getViewModel() {
        return viewModel;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setPerson(Person person) {
        this.person = person;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public Person getPerson() {
        return person;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TicketDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TicketDetailsHeaderBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A header change with field id 0 sets bit 0x1; returning true reports the change
                // as one this binding handles.
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ticketIdVisibility = 0;
        java.lang.String ticketSubject = null;
        FullTicket ticket = null;
        boolean ticketIsNull = false;
        // variable values
        TicketDetailsState viewModel = this.viewModel;
        Boolean expanded = this.expanded;
        Person person = this.person;

        // Runs when the state changed (0x2) or on a full invalidate (0x10); a null state is
        // treated like a null ticket.
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    ticket = viewModel.getTicket();
                }
                else {
                    ticket = null;
                }
                ticketIsNull = ticket == null;
            if((dirtyFlags & 0x12L) != 0) {
                // Records which branch was taken: a null ticket sets 0x40, 0x100 and 0x400, a
                // present one sets 0x20, 0x80 and 0x200, which the next block tests.
                if(ticketIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                ticketIdVisibility = ((ticketIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String ticketIdText;
        // 0x280 is 0x80 | 0x200, both set only when the ticket is present, so the inner Ticket is
        // read only then.
        if ((dirtyFlags & 0x280L) != 0) {
                Ticket ticketData;
                if (ticket != null) {
                    ticketData = ticket.ticket();
                }
                else {
                    ticketData = null;
                }
                if ((dirtyFlags & 0x80L) != 0 && ticketData != null) {
                    ticketSubject = ticketData.subject();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // For example an id of 42 gives "#42"; a missing inner ticket gives "#0".
                    ticketIdText = "#" + String.valueOf(ticketData != null ? ticketData.id() : 0);
                }
                else {
                    ticketIdText = null;
                }
        }
        else {
            ticketIdText = null;
            ticketSubject = null;
        }
        java.lang.String ticketIdValue;
        java.lang.String subjectValue;
        if ((dirtyFlags & 0x12L) != 0) {
            // When the ticket is null both texts are cleared, and ticketIdVisibility hides the id
            // view with GONE.
            ticketIdValue = ticketIsNull ? null : ticketIdText;
            subjectValue = ticketIsNull ? null : ticketSubject;
        }
        else {
            ticketIdValue = null;
            subjectValue = null;
        }
        // Each header setter is called only when its own variable or the full-invalidate bit is
        // dirty: 0x14 for expanded, 0x12 for the state, 0x18 for the person.
        if ((dirtyFlags & 0x14L) != 0) {
            this.header.setExpanded(expanded);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.header.setViewModel(viewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketIdView, ticketIdValue);
            this.ticketIdView.setVisibility(ticketIdVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, subjectValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setPerson(person);
        }
        // Runs the header's pending bindings now, after its variables were set above, so it shows
        // values from this same pass.
        executeBindingsOn(this.header);
    }

    public static TicketDetailsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag.
        if (!"layout/ticket_details_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketDetailsActivityBinding(bindingComponent, view);
    }
}
