/*
 * Binds a removable chip whose label text follows the text variable. The remove icon is only
 * looked up and exposed, so callers can attach handlers. setText marks bit 0x1 and requests a
 * rebind. executeBindings then writes the text under mask 0x5, which covers that bit and the
 * full-invalidation bit 0x4.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.Macros;

public class MacrosChipsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the remove icon is found by id, at slot 2; the root and label come through binding tags
     * at slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.removeMacro, 2);
    }

    // views
    public final TextView labelText;
    public final ImageView removeButton;
    private final LinearLayout root;
    // variables
    private String text;
    private Macros macros;
    private long mDirtyFlags = -1L;

    public MacrosChipsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root, the label and the remove icon.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // The remove icon is reached by id, so unlike the label and root its tag is not cleared.
        this.removeButton = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone falls inside the 0x5 mask, so the label is rewritten on the next pass.
            mDirtyFlags = 0x4L;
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
            // Two ids are accepted: 22 for text and 4 for macros. Any other id returns false.
            case 22:
                setText((String) variable);
                break;
            case 4:
                setMacros((Macros) variable);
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
        // This uses id 22, the same id that setVariable routes here.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setMacros(Macros macros) {
        this.macros = macros;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setText during the pass sets fresh bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        final java.lang.String text = this.text;

        // For example, setText("Billing") sets 0x1; since 0x1 & 0x5 is nonzero, the label shows
        // Billing. A null text is passed to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }
    }

    public static MacrosChipsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/macros_chips_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MacrosChipsItemBinding(bindingComponent, view);
    }
}
