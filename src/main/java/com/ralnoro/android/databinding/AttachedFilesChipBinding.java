/*
 * Keeps the chip's single text view in step with the count variable. setCount sets dirty bit 0x1
 * and invalidateAll sets 0x2, and each then asks for a rebind. The data binding runtime later
 * calls executeBindings, which takes and clears the bits under the lock and rewrites the text if
 * either bit was set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

/**
 * Binds the chip that tells how many files are attached to a reply; its text is the
 * attached_files_chip string formatted with the count.
 */
public class AttachedFilesChipBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView countText;
    // variables
    private int count;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2. It is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public AttachedFilesChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has one bound view, the root text view, so the array holds a single slot and
        // there are no includes or id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.countText = (android.widget.TextView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them, because 0x2 alone is enough:
            // executeBindings reacts to either bit.
            mDirtyFlags = 0x2L;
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
        // 4 is the count variable's id. A non-Integer value throws ClassCastException, and a null
        // Integer throws NullPointerException when it is unboxed into setCount.
        if (4 == variableId) {
            setCount((Integer) variable);
            return true;
        }
        return false;
    }

    public void setCount(int count) {
        this.count = count;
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
        // Copies and clears the flags in one locked step, so a setter running meanwhile sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // count is the format argument, so with count 3 the resource's placeholder receives 3.
            String text = countText.getResources().getString(R.string.attached_files_chip, count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, text);
        }
    }

    public static AttachedFilesChipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view makes the method
        // throw.
        if (!"layout/attached_files_chip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttachedFilesChipBinding(bindingComponent, view);
    }
}
