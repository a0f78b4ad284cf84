/*
 * Keeps the name text of an attachment row in step with its AttachedFile variable and exposes the
 * remove icon for the caller to wire up. setFile sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and both request a rebind. executeBindings then takes the bits under the lock and writes the
 * file's name. The remove icon receives no binding here.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.AttachedFile;

/**
 * Binds one row of the attachments popup: the file's name and a remove icon.
 */
public class AttachmentListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name is found by its binding tag (slot 1); the remove icon by its id.
        sViewsWithIds.put(R.id.removeButton, 2);
    }
    // views
    public final android.widget.TextView nameText;
    public final android.widget.ImageView removeButton;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private AttachedFile file;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AttachmentListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root layout at 0, the name text at 1 found by its tag, and the remove
        // icon at 2 found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        // Its tag is not cleared because it was found by id, not by a binding tag.
        this.removeButton = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings picks it up together
            // with the file bit.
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

    /**
     * 4 is the row item's variable id, the one BindingViewHolder.bind sets.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // The cast accepts null, which setFile stores and which later shows no name; any
            // non-AttachedFile value throws ClassCastException.
            setFile((AttachedFile) variable);
            return true;
        }
        return false;
    }

    public void setFile(AttachedFile file) {
        this.file = file;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public AttachedFile getFile() {
        return file;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a setFile call that arrives
        // during this pass marks a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read file.file().getName(); no file shows no name
            String name = file != null && file.file() != null ? file.file().getName() : null;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    public static AttachmentListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that lacks this layout's tag.
        if (!"layout/attachment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttachmentListItemBinding(bindingComponent, view);
    }
}
