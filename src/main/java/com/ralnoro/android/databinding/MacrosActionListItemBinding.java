/*
 * Shows one string as a bulleted line in a single text view. setText stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then prefixes the bullet and writes the result.
 * Nothing is observed, so the text changes only through setText, setVariable or invalidateAll.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class MacrosActionListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView textView;
    // variables
    private String text;
    private long mDirtyFlags = -1L;

    public MacrosActionListItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observed local fields; the string is held as a plain value.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and lies inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 routes to setText. A non-String value fails the cast with ClassCastException,
            // while null passes.
            case 4:
                setText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding itself; the view waits for the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a setText during the pass schedule another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringBullet = null;
        final java.lang.String text = this.text;

        // The bullet prefix is concatenated with text. A null text still yields the prefix
        // followed by the word null, since Java string concatenation renders null that way.
        if ((dirtyFlags & 0x3L) != 0) {


            // prefix the text with a bullet
            javaLangStringBullet = "\u25cf  " + text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringBullet);
        }
    }

    public static MacrosActionListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout is rejected before the constructor casts it.
        if (!"layout/macros_action_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MacrosActionListItemBinding(bindingComponent, view);
    }
}
