/*
 * Binds one row of a notes list: an avatar, an author name, the note body and its creation date.
 * setProfileViewModel stores a NoteListItem, sets bit 0x1 and schedules a rebind. executeBindings
 * walks the item's note, that note's agent and its inner note, treating each null link as absent,
 * formats the date and writes every view together. Whether the item is expanded decides how many
 * lines the note body may show.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.profile.notes.NoteListItem;
import com.ralnoro.android.presentation.widget.PersonImageView;

public class NoteListItemBinding extends ViewDataBinding {

    public final PersonImageView avatarImage;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView dateText;
    private final ConstraintLayout rootLayout;

    private NoteListItem profileViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, so the first
     * pass fills the row even before an item is set.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public NoteListItemBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // All five views carry binding tags, so no id table is needed; slot 0 is the root and
        // slots 1 to 4 are the avatar, name, note and date views.
        Object[] objs = mapBindings(bindings, root, 5, sIncludes, sViewsWithIds);

        this.avatarImage = (PersonImageView)objs[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout)objs[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView)objs[2];
        this.nameText.setTag(null);
        this.noteText = (TextView)objs[3];
        this.noteText.setTag(null);
        this.dateText = (TextView)objs[4];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; any other id returns false, so the caller learns this layout
        // lacks that variable.
        switch(variableId) {
            case 4:
                setProfileViewModel((NoteListItem) variable);
                return true;
        }
        return false;
    }

    public void setProfileViewModel(NoteListItem profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteNote = null;
        boolean isExpanded = false;
        java.lang.Integer noteViewEllipsizeViewMAX_LINE_COUNTViewSINGLE_LINE_COUNT = 0;
        com.ralnoro.android.domain.entity.person.Person noteAgent = null;
        com.ralnoro.android.domain.entity.FullNote note = null;
        java.lang.String noteAgentFirstName = null;
        boolean isAgent = false;
        java.lang.Long noteAgentDateCreated = null;
        com.ralnoro.android.presentation.section.profile.notes.NoteListItem profileViewModel = this.profileViewModel;
        com.ralnoro.android.domain.entity.person.Avatar noteAgentFirstName1 = null;
        java.lang.String noteAgentLastName = null;
        java.lang.String noteAgentName = null;
        com.ralnoro.android.domain.entity.Note noteAgentAvatarNote = null;
        java.lang.String dateCreatedText = null;

        // Every value is recomputed from the item on either a new item (0x1) or a full
        // invalidation (0x2); no finer tracking per view exists.
        if ((dirtyFlags & 0x3L) != 0) {
            isExpanded = profileViewModel != null ? profileViewModel.isExpanded() : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(isExpanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // An expanded item lets the body grow to 0x7fffffff lines (Integer.MAX_VALUE), so it
            // is effectively unlimited; a collapsed one is clipped to 4 lines.
            noteViewEllipsizeViewMAX_LINE_COUNTViewSINGLE_LINE_COUNT = isExpanded ? 0x7fffffff : 0x4;
            if (profileViewModel != null) {
                // read profileViewModel.note
                note = profileViewModel.note;
            }


            // note.agent() and note.note() are read only when the outer note exists; otherwise all
            // author and body values stay null and isAgent stays false.
            if (note != null) {
                // read profileViewModel.note.agent
                noteAgent = note.agent();
                // read profileViewModel.note.note
                noteAgentAvatarNote = note.note();
            }
            if (noteAgent != null) {
                // read profileViewModel.note.agent.isAgent
                isAgent = noteAgent.isAgent();
                // read profileViewModel.note.agent.lastName
                noteAgentLastName = noteAgent.lastName();
                // read profileViewModel.note.agent.name
                noteAgentName = noteAgent.name();
                // read profileViewModel.note.agent.avatar
                noteAgentFirstName1 = noteAgent.avatar();
                // read profileViewModel.note.agent.firstName
                noteAgentFirstName = noteAgent.firstName();
            }
            if (noteAgentAvatarNote != null) {
                // read profileViewModel.note.note.note
                noteNote = noteAgentAvatarNote.note();
                // read profileViewModel.note.note.dateCreated
                noteAgentDateCreated = noteAgentAvatarNote.dateCreated();
            }

            // When the inner note or its date is missing, safeUnbox turns the null Long into 0, so
            // formatDate receives 0 instead of throwing; what that date reads as depends on
            // FormatUtils.
            dateCreatedText = com.ralnoro.android.presentation.FormatUtils.formatDate(android.databinding.DynamicUtil.safeUnbox(noteAgentDateCreated));
        }

        // All eight writes share one guard, so every view is rewritten from the current item and a
        // row reused for a different item keeps no value from the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            avatarImage.setAvatar(noteAgentFirstName1);
            avatarImage.setFirstName(noteAgentFirstName);
            avatarImage.setIsAgent(isAgent);
            avatarImage.setLastName(noteAgentLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, noteAgentName);
            this.noteText.setMaxLines(noteViewEllipsizeViewMAX_LINE_COUNTViewSINGLE_LINE_COUNT);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateCreatedText);
        }
    }

    public static NoteListItemBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/note_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoteListItemBinding(bindings, view);
    }
}
