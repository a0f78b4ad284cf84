/*
 * Wraps a layout whose root is a CardView and exposes its two TextViews, inlineStyleTitle and
 * listStyleTitle. Neither view has a binding expression, so both are found by id. The layout
 * declares no variables: setVariable rejects every id and executeBindings only clears the flag set
 * by invalidateAll. bind checks the root's tag before constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;

public class DisplayOptionsHintBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index that mapBindings fills, here 1 and 2.
        sViewsWithIds.put(R.id.inlineStyleTitle, 1);
        sViewsWithIds.put(R.id.listStyleTitle, 2);
    }
    // views
    private final CardView card;
    public final TextView inlineStyleTitle;
    public final TextView listStyleTitle;

    private long dirtyFlags = -1;
    public DisplayOptionsHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root card, 1 inlineStyleTitle and 2 listStyleTitle. Only the
        // card's tag is cleared, since the titles were found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inlineStyleTitle = (TextView) bindings[1];
        this.listStyleTitle = (TextView) bindings[2];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as unset.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only zeroes the flags so hasPendingBindings turns false; no view changes.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static DisplayOptionsHintBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root's tag does not match this layout.
        if (!"layout/display_options_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DisplayOptionsHintBinding(bindingComponent, view);
    }
}
