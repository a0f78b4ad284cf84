/*
 * Holds references to an email input: a FrameLayout root around a TextInputLayout, its edit text
 * and an ImageButton, all found by id. There are no layout variables, so setVariable rejects every
 * id and executeBindings only clears the pending bit. Callers set up the exposed views directly.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.ralnoro.android.R;

public class ProfileEmailFieldBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three child views carry ids rather than binding tags, so they are mapped to slots 1 to
     * 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emailInputLayout, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    // views
    public final ImageButton mButton;
    public final TextInputEditText mEmail;
    public final TextInputLayout mEmailLayout;
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1;

    public ProfileEmailFieldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots; only the root is tagged, and the other three come from the id map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mButton = (ImageButton) bindings[3];
        this.mEmail = (TextInputEditText) bindings[2];
        this.mEmailLayout = (TextInputLayout) bindings[1];
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variable bits to track.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the bit is all a rebind does, since no view depends on data here.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ProfileEmailFieldBinding bind(View v, DataBindingComponent parent) {
        if ("layout/profile_email_field_0".equals(v.getTag())) {
            return new ProfileEmailFieldBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
