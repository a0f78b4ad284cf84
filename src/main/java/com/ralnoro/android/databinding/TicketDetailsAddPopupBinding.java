/*
 * Holds a popup layout's root FrameLayout and three option TextViews (reply, note, CC) found by
 * id, so callers can reach the options through the public fields. It declares no variables:
 * setVariable rejects every id, and executeBindings only clears the dirty bits.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnoro.android.R;

public class TicketDetailsAddPopupBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three options take slots 1 to 3 by id; slot 0 is the root, found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addReply, 1);
        sViewsWithIds.put(R.id.addNote, 2);
        sViewsWithIds.put(R.id.addCC, 3);
    }
    // views
    public final TextView addCcView;
    public final TextView addNoteView;
    public final TextView addReplyView;
    private final FrameLayout rootFrame;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TicketDetailsAddPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in all: the root plus the three id-mapped options.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addCcView = (TextView) bindings[3];
        this.addNoteView = (TextView) bindings[2];
        this.addReplyView = (TextView) bindings[1];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This single bit only makes the first pass run, and that pass binds nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables, every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bits, so hasPendingBindings returns false after the first pass.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketDetailsAddPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view is not tagged as this layout's root.
        if (!"layout/ticket_details_add_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketDetailsAddPopupBinding(bindingComponent, view);
    }
}
