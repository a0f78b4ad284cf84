/*
 * Binds a layout with one text inside a frame container and shows whatever string arrives through
 * setText, or through setVariable with id 22. setText sets dirty bit 0x1 and schedules a rebind,
 * and invalidateAll sets 0x2. executeBindings writes the text when either bit is present.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NotImplementedFragmentBinding extends ViewDataBinding {

    private final FrameLayout container;
    private final TextView textView;

    private String text;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2, so the
     * first pass writes the text, which stays null until setText is called.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public NotImplementedFragmentBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // Both views carry binding tags, so no id table is needed; slot 0 is the container and
        // slot 1 the text.
        Object[] objs = mapBindings(bindings, root, 2, sIncludes, sViewsWithIds);

        this.container = (FrameLayout)objs[0];
        this.container.setTag(null);
        this.textView = (TextView)objs[1];
        this.textView.setTag(null);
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
        // Any id other than 22 returns false, which tells the caller that this layout has no
        // variable with that id.
        switch(variableId) {
            case 22:
                setText((String) variable);
                return true;
        }
        return false;
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Clearing inside the lock means a setText that lands after this point raises 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 covers both a new text (0x1) and a full invalidation (0x2), so one check handles
        // both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    public static NotImplementedFragmentBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/not_implemented_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotImplementedFragmentBinding(bindings, view);
    }
}
