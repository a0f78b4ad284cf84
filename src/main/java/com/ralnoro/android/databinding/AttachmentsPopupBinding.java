/*
 * Finds the popup's frame container and its list view once, at construction, and hands them to the
 * caller, which fills the list. With no variables, the only dirty state is the bit 0x1.
 * invalidateAll sets that bit and executeBindings clears it, so hasPendingBindings turns false
 * after the first pass.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

/**
 * Binds the popup that lists the files attached to a reply. It has no variables.
 */
public class AttachmentsPopupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is found by its id and stored in slot 1; slot 0 is the root frame.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.support.v7.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public AttachmentsPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root frame plus the id-found list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // The list keeps its tag, since it was matched by id rather than by a binding tag.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so generic callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static AttachmentsPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that lacks this layout's tag.
        if (!"layout/attachments_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttachmentsPopupBinding(bindingComponent, view);
    }
}
