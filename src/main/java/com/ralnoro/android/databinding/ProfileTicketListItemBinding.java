/*
 * Fills one ticket row from a TicketListItem: the requester's avatar, name and email, the ticket
 * number, subject, urgency, and how long ago the ticket was created. It also sets a row background
 * and urgency text colour that depend on whether the row is selected. setViewModel stores the
 * item, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under a lock, walks item to FullTicket to Person and Ticket with a null check at each
 * step, and pushes every value to the views. The constructor finds the ten views once and calls
 * invalidateAll, so the first pass runs even before any item is set.
 */
package com.ralnoro.android.databinding;

public class ProfileTicketListItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No views are looked up by id; all ten are reached by their index in the mapBindings result.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.ralnoro.android.presentation.widget.PersonImageView avatarView;
    public final android.widget.TextView createdView;
    public final android.widget.TextView emailView;
    public final android.view.View bottomDivider;
    public final android.widget.TextView nameView;
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView subjectView;
    public final android.widget.TextView ticketIdView;
    public final android.view.View ticketDivider;
    public final android.widget.TextView urgencyView;
    // variables
    private com.ralnoro.android.presentation.section.tickets.TicketListItem mViewModel;

    public ProfileTicketListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the views by index, with the root ConstraintLayout at 0. Each cast
        // must match the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatarView = (com.ralnoro.android.presentation.widget.PersonImageView) bindings[3];
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.avatarView.setTag(null);
        this.createdView = (android.widget.TextView) bindings[8];
        this.createdView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[7];
        this.emailView.setTag(null);
        this.bottomDivider = (android.view.View) bindings[1];
        this.bottomDivider.setTag(null);
        this.nameView = (android.widget.TextView) bindings[6];
        this.nameView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectView = (android.widget.TextView) bindings[5];
        this.subjectView.setTag(null);
        this.ticketDivider = (android.view.View) bindings[9];
        this.ticketDivider.setTag(null);
        this.ticketIdView = (android.widget.TextView) bindings[4];
        this.ticketIdView.setTag(null);
        this.urgencyView = (android.widget.TextView) bindings[2];
        this.urgencyView.setTag(null);
        // Links this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Because executeBindings tests
                // the 0x3 mask, this single 0x2 bit is enough for a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row end in
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 4 is accepted; any other id leaves the binding untouched and returns false.
            // A variable of the wrong type under id 4 fails the cast with ClassCastException.
            if (4 == variableId) {
                setViewModel((com.ralnoro.android.presentation.section.tickets.TicketListItem) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.tickets.TicketListItem ViewModel) {
        // A null item is accepted; the next pass then clears the texts and passes nulls to the
        // view setters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 4 changed, before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step matters. A change that arrives while
        // views are being written sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        java.lang.String viewModelTicketPersonFirstName = null;
        com.ralnoro.android.domain.entity.person.Avatar viewModelTicketPersonAvatar = null;
        java.lang.String viewModelTicketPersonLastName = null;
        java.lang.String UtilsTimeAgoViewModelTicketTicketDateCreatedTransform = null;
        java.lang.Long viewModelTicketTicketDateCreated = null;
        long viewModelTicketTicketDateCreatedTransform = 0;
        int viewModelTicketTicketId = 0;
        java.lang.String javaLangStringViewModelTicketTicketId = null;
        java.lang.String viewModelTicketPersonPrimaryEmail = null;
        boolean viewModelTicketPersonIsAgent = false;
        com.ralnoro.android.domain.entity.ticket.FullTicket viewModelTicket = null;
        com.ralnoro.android.domain.entity.person.Person viewModelTicketPerson = null;
        com.ralnoro.android.domain.entity.ticket.Ticket viewModelTicketTicket = null;
        java.lang.String viewModelTicketPersonName = null;
        java.lang.Integer viewModelTicketTicketUrgency = null;
        int viewModelTicketTicketUrgencyTransform = 0;
        java.lang.String viewModelTicketTicketSubject = null;
        java.lang.String stringValueOfViewModelTicketTicketUrgency = null;
        com.ralnoro.android.presentation.section.tickets.TicketListItem viewModel = mViewModel;

        // Bit 0x1 (new item) or 0x2 (invalidateAll) recomputes every value. There is no finer
        // split, because every view depends on the one item.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.ticket
                    viewModelTicket = viewModel.ticket;
                }


                // Each level is read only if the level above exists. A null item, ticket, person
                // or inner ticket leaves the locals at null, 0 or false instead of throwing.
                if (viewModelTicket != null) {
                    // read viewModel.ticket.person
                    viewModelTicketPerson = viewModelTicket.person();
                    // read viewModel.ticket.ticket
                    viewModelTicketTicket = viewModelTicket.ticket();
                }


                if (viewModelTicketPerson != null) {
                    viewModelTicketPersonFirstName = viewModelTicketPerson.firstName();
                    viewModelTicketPersonAvatar = viewModelTicketPerson.avatar();
                    viewModelTicketPersonLastName = viewModelTicketPerson.lastName();
                    viewModelTicketPersonPrimaryEmail = viewModelTicketPerson.primaryEmail();
                    viewModelTicketPersonIsAgent = viewModelTicketPerson.isAgent();
                    viewModelTicketPersonName = viewModelTicketPerson.name();
                }


                // A missing ticket leaves id at 0, so the row still shows "#0", urgency "0" and
                // timeAgo(0). With id 1234 and urgency 3, it shows "#1234" and "3".
                if (viewModelTicketTicket != null) {
                    viewModelTicketTicketDateCreated = viewModelTicketTicket.dateCreated();
                    viewModelTicketTicketId = viewModelTicketTicket.id();
                    viewModelTicketTicketUrgency = viewModelTicketTicket.urgency();
                    viewModelTicketTicketSubject = viewModelTicketTicket.subject();
                }
                // read "#" + viewModel.ticket.ticket.id
                javaLangStringViewModelTicketTicketId = "#" + viewModelTicketTicketId;
                // missing values unbox to 0
                viewModelTicketTicketDateCreatedTransform = android.databinding.DynamicUtil.safeUnbox(viewModelTicketTicketDateCreated);
                viewModelTicketTicketUrgencyTransform = android.databinding.DynamicUtil.safeUnbox(viewModelTicketTicketUrgency);
                // read FormatUtils.timeAgo(viewModel.ticket.ticket.dateCreated)
                UtilsTimeAgoViewModelTicketTicketDateCreatedTransform = com.ralnoro.android.presentation.FormatUtils.timeAgo(viewModelTicketTicketDateCreatedTransform);
                // read String.valueOf(viewModel.ticket.ticket.urgency)
                stringValueOfViewModelTicketTicketUrgency = java.lang.String.valueOf(viewModelTicketTicketUrgencyTransform);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All the setters below run together under the same 0x3 mask. A null person gives null
            // names and avatar, and false for the agent flag.
            this.avatarView.setAvatar(viewModelTicketPersonAvatar);
            this.avatarView.setFirstName(viewModelTicketPersonFirstName);
            this.avatarView.setIsAgent(viewModelTicketPersonIsAgent);
            this.avatarView.setLastName(viewModelTicketPersonLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdView, UtilsTimeAgoViewModelTicketTicketDateCreatedTransform);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelTicketPersonPrimaryEmail);
            // The row background helper receives the item itself and its selected state; selected
            // stays false when the item is null.
            com.ralnoro.android.presentation.base.ViewBinder.setTicketRowBackground(this.bottomDivider, viewModel, viewModelSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTicketPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, viewModelTicketTicketSubject);
            // The urgency colour is chosen from the inner Ticket, which may be null at this point.
            com.ralnoro.android.presentation.base.ViewBinder.setUrgencyBackground(this.ticketDivider, viewModelTicketTicket);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketIdView, javaLangStringViewModelTicketTicketId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.urgencyView, stringValueOfViewModelTicketTicketUrgency);
            com.ralnoro.android.presentation.base.ViewBinder.setTicketTextColor(this.urgencyView, viewModel, viewModelSelected);
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static ProfileTicketListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact tag makes bind throw before any view lookup happens, for
        // example a view inflated from another layout.
        if (!"layout/profile_ticket_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileTicketListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
