/*
 * Fills the ticket header: the subject from the state's title, the person's name and avatar, the
 * CC count text with the CC list and divider, and the included locked-by row. Setters mark 0x2 for
 * the TicketDetailsState, 0x4 for expanded and 0x8 for the Person, and invalidateAll sets 0x10.
 * executeBindings copies and clears these bits, derives further bits from the values (archived, CC
 * count, null title, expanded) and tests them to choose texts and visibilities. Views are written
 * in three groups keyed by mask, and the locked-by child binding runs last, after it has received
 * the state.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsState;
import com.ralnoro.android.presentation.util.AvatarHelper;
import com.ralnoro.android.presentation.widget.PersonImageView;

public class TicketDetailsHeaderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the root ConstraintLayout in slot 0 includes ticket_locked_by, whose binding
        // takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_locked_by"},
            new int[] {7},
            new int[] {R.layout.ticket_locked_by});
        sViewsWithIds = new SparseIntArray();
        // Only the space view is found by id, in slot 8; slots 1 to 6 are views found without an
        // id.
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    public final TextView ccCountView;
    public final RecyclerView ccRecyclerView;
    public final TextView ccDivider;
    /**
     * Child binding for the included locked-by row, observed as local field 0; this binding sets
     * both its root's visibility and its state.
     */
    public final TicketLockedByBinding lockedBy;
    private final ConstraintLayout rootLayout;
    public final TextView personNameView;
    public final PersonImageView avatarView;
    public final View spaceView;
    public final TextView subjectView;
    // variables
    private TicketDetailsState viewModel;
    /**
     * Unboxed with null treated as false, that is, collapsed.
     */
    private Boolean expanded;
    private Person person;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TicketDetailsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: lockedBy.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ccCountView = (TextView) bindings[3];
        this.ccCountView.setTag(null);
        this.ccRecyclerView = (RecyclerView) bindings[6];
        this.ccRecyclerView.setTag(null);
        this.ccDivider = (TextView) bindings[5];
        this.ccDivider.setTag(null);
        this.lockedBy = (TicketLockedByBinding) bindings[7];
        setContainedBinding(this.lockedBy);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personNameView = (TextView) bindings[2];
        this.personNameView.setTag(null);
        this.avatarView = (PersonImageView) bindings[1];
        this.avatarView.setTag(null);
        this.spaceView = (View) bindings[8];
        this.subjectView = (TextView) bindings[4];
        this.subjectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        // Passes the full invalidate on to the locked-by row.
        lockedBy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the locked-by row has changes left.
        if (lockedBy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockedBy((TicketLockedByBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockedBy(TicketLockedByBinding lockedBy, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A locked-by change with field id 0 sets 0x1 and returns true to report it as
                // handled.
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
        java.lang.String viewModelTitle = null;
        int viewModelCcCount = 0;
        java.lang.String titleForVisibility = null;
        // variable values
        TicketDetailsState viewModel = this.viewModel;
        boolean ticketArchived = false;
        Boolean expanded = this.expanded;
        Person person = this.person;
        int ccCountVisibility;
        boolean titleIsNull;

        // 0x12 means the state changed or a full invalidate; with a null state the title stays
        // null, the count 0 and archived false.
        if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelCcCount = viewModel.getCcCount();
                    titleForVisibility = viewModel.getTitle();
                    ticketArchived = viewModel.isTicketArchived();
                }
            if((dirtyFlags & 0x12L) != 0) {
                // Archived sets 0x10000, otherwise 0x8000; 0x8000 later gates the lockedBy lookup.
                if(ticketArchived) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // hasCc picks 0x100000 or 0x80000 and decides whether the count view is shown at
                // all; for example a count of 0 hides ccCountView whatever expanded says.
                boolean hasCc = viewModelCcCount > 0;
                titleIsNull = titleForVisibility == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(hasCc) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // A null title sets 0x40, any other title 0x20; 0x20 gates the empty-title check
                // below.
                if(titleIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                ccCountVisibility = ((hasCc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // Placeholder values; the state group of views is skipped when 0x12 is clear, so these
            // are not written to any view.
            ccCountVisibility = 0;
            ticketArchived = false;
            titleForVisibility = null;
            viewModelTitle = null;
            titleIsNull = false;
        }
        boolean expandedValue;
        boolean notExpanded;
        // 0x16 means expanded, state or full invalidate changed; safeUnbox turns a null expanded
        // into false.
        if ((dirtyFlags & 0x16L) != 0) {
                expandedValue = android.databinding.DynamicUtil.safeUnbox(expanded);
            if((dirtyFlags & 0x16L) != 0) {
                // Expanded sets 0x40000 and collapsed 0x20000; notExpanded then sets 0x100 when
                // collapsed or 0x80 when expanded.
                if(expandedValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                notExpanded = !expandedValue;
            if((dirtyFlags & 0x16L) != 0) {
                if(notExpanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            expandedValue = false;
            notExpanded = false;
        }
        java.lang.String personFirstName;
        Avatar personAvatar;
        boolean personIsAgent;
        SpannableStringBuilder personName;
        java.lang.String personLastName;
        // 0x18 means the person changed or a full invalidate; a null person gives null names and
        // avatar and isAgent false, but is still passed to buildPersonTitle.
        if ((dirtyFlags & 0x18L) != 0) {
                if (person != null) {
                    personIsAgent = person.isAgent();
                    personAvatar = person.avatar();
                    personFirstName = person.firstName();
                    personLastName = person.lastName();
                }
                else {
                    personLastName = null;
                    personFirstName = null;
                    personAvatar = null;
                    personIsAgent = false;
                }
                // The name text is built with the text_black and text_grey colors, read through
                // the name view, and the two 14 arguments.
                personName = AvatarHelper.buildPersonTitle(getRoot().getContext(), person,
                        getColorFromResource(personNameView, R.color.text_black),
                        getColorFromResource(personNameView, R.color.text_grey), 14, 14);
        }
        else {
            personLastName = null;
            personName = null;
            personFirstName = null;
            personAvatar = null;
            personIsAgent = false;
        }
        boolean lockedByVisible;
        boolean ccListHidden;
        java.lang.String ccCountText;
        // 0x28080 is 0x20000 | 0x8000 | 0x80, that is collapsed, not archived, or expanded; each
        // test inside uses one of these bits.
        if ((dirtyFlags & 0x28080L) != 0) {
                if ((dirtyFlags & 0x20080L) != 0) {
                    if (viewModel != null) {
                        // Read again because the count above is read only when 0x12 is set; after
                        // a change to expanded alone it would still be 0 here.
                        viewModelCcCount = viewModel.getCcCount();
                    }
                    // When collapsed, the cc_count format string is filled with the count, so a
                    // count of 3 puts 3 into it; when expanded it is null here and replaced below.
                    ccCountText = (dirtyFlags & 0x20000L) != 0
                            ? String.format(ccCountView.getResources().getString(R.string.cc_count), Integer.valueOf(viewModelCcCount)) : null;
                    // The list hides when expanded with zero CCs; when collapsed it is hidden
                    // further down anyway.
                    ccListHidden = (dirtyFlags & 0x80L) != 0 && viewModelCcCount == 0;
                }
                else {
                    ccListHidden = false;
                    ccCountText = null;
                }
                // Visible when not archived and the state has a lockedBy value; for an archived
                // ticket it is forced visible below.
                lockedByVisible = (dirtyFlags & 0x8000L) != 0
                        && (viewModel != null ? viewModel.getLockedBy() : null) != null;
        }
        else {
            ccListHidden = false;
            lockedByVisible = false;
            ccCountText = null;
        }
        // Hides the subject for an empty non-null title; 0x20 is set only when the title is
        // non-null.
        boolean subjectHidden = (dirtyFlags & 0x20L) != 0
                && (titleForVisibility != null ? titleForVisibility.length() : 0) == 0;
        int lockedByVisibility;
        int subjectVisibility;
        // Under 0x12 a null title also hides the subject, and an archived ticket forces the
        // locked-by row visible, so the row shows when the ticket is archived or when lockedBy is
        // set.
        if ((dirtyFlags & 0x12L) != 0) {
                if (titleIsNull) {
                    subjectHidden = true;
                }
                if (ticketArchived) {
                    lockedByVisible = true;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(subjectHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(lockedByVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                lockedByVisibility = ((lockedByVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                subjectVisibility = ((subjectHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            lockedByVisibility = 0;
            subjectVisibility = 0;
        }
        int ccListVisibility;
        if ((dirtyFlags & 0x16L) != 0) {
                // Collapsed always hides the CC list, and expanded replaces the count text with
                // cc_hide. Expanded with 3 CCs shows cc_hide and the list; expanded with 0 CCs
                // hides the list, and the count view is already GONE because hasCc is false.
                if (notExpanded) {
                    ccListHidden = true;
                }
                if (expandedValue) {
                    ccCountText = ccCountView.getResources().getString(R.string.cc_hide);
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(ccListHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                ccListVisibility = ((ccListHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            // Placeholders for when the 0x16 group of views is skipped.
            ccCountText = null;
            ccListVisibility = 0;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Text, list and divider are written together, and the divider takes the list's
            // visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ccCountView, ccCountText);
            this.ccRecyclerView.setVisibility(ccListVisibility);
            this.ccDivider.setVisibility(ccListVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ccCountView.setVisibility(ccCountVisibility);
            // The row's root visibility is set here, apart from the state handed to its binding on
            // the next line.
            this.lockedBy.getRoot().setVisibility(lockedByVisibility);
            this.lockedBy.setViewModel(viewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, viewModelTitle);
            this.subjectView.setVisibility(subjectVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personNameView, personName);
            this.avatarView.setAvatar(personAvatar);
            this.avatarView.setIsAgent(personIsAgent);
            this.avatarView.setFirstName(personFirstName);
            this.avatarView.setLastName(personLastName);
        }
        // Runs the locked-by row's pending bindings after its state was set in this pass.
        executeBindingsOn(this.lockedBy);
    }

    public static TicketDetailsHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag.
        if (!"layout/ticket_details_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketDetailsHeaderBinding(bindingComponent, view);
    }
}
