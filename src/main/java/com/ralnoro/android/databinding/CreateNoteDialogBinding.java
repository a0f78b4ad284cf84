/*
 * Shows or hides the note dialog's progress bar from the loading variable and exposes the dialog's
 * other views for the caller to drive. setLoading and invalidateAll mark their bits and request a
 * rebind. executeBindings takes and clears the bits under the lock. If either bit was set, it
 * makes the bar VISIBLE while loading and GONE otherwise.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;

/**
 * Binding for the new-note dialog: the note field with its input layout, the two buttons, and the
 * progress bar that shows while the note is sent. Dirty bit 0x1 means loading changed and 0x2
 * means invalidate all.
 */
public class CreateNoteDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the constructor; for example, noteText at 4
        // is cast to TextInputEditText.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.noteInputLayout, 3);
        sViewsWithIds.put(R.id.noteText, 4);
        sViewsWithIds.put(R.id.negativeButton, 5);
        sViewsWithIds.put(R.id.positiveButton, 6);
    }

    public final TextView title;
    public final TextInputLayout noteInputLayout;
    public final TextInputEditText noteText;
    public final Button negativeButton;
    public final Button positiveButton;
    public final ProgressBar progressBar;
    private final ConstraintLayout mboundView0;

    /**
     * False until setLoading is called, so the first pass hides the bar.
     */
    private boolean mLoading;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CreateNoteDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and 1 the tagged progress bar; 2 to 6 are looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // The bar's tag is cleared because the bar was found by its binding tag, unlike slots 2 to
        // 6.
        this.progressBar.setTag(null);
        this.title = (TextView) bindings[2];
        this.noteInputLayout = (TextInputLayout) bindings[3];
        this.noteText = (TextInputEditText) bindings[4];
        this.negativeButton = (Button) bindings[5];
        this.positiveButton = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static CreateNoteDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/create_note_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateNoteDialogBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate-all bit; the 0x3 mask in executeBindings
            // picks it up.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 23 is the loading variable's id. A null Boolean throws NullPointerException when it
            // is unboxed into setLoading, and a non-Boolean throws ClassCastException.
            case 23:
                setLoading((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 23 that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public boolean getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setLoading call during this
        // pass sets a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read after the snapshot. If setLoading runs in between, this pass may
        // already show the newer value, and its bit still triggers one more pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // read loading ? View.VISIBLE : View.GONE
            this.progressBar.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        }
    }
}
