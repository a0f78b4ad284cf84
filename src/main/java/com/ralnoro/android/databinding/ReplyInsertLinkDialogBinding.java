/*
 * Holds the views of a dialog for inserting a link. There is a link input and a title input, each
 * inside a text input layout, plus cancel and OK buttons. All six are found by id and exposed as
 * fields. The binding has no variables, so setVariable rejects every id and executeBindings only
 * clears the dirty flags. Reading the inputs and handling the buttons is left to whoever holds the
 * binding.
 */
package com.ralnoro.android.databinding;

import com.ralnoro.android.R;

public class ReplyInsertLinkDialogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id to its slot in the mapBindings array. The layout's link and linkTitle ids
        // end up in linkInput and linkTitleInput.
        sViewsWithIds.put(R.id.linkInputLayout, 1);
        sViewsWithIds.put(R.id.link, 2);
        sViewsWithIds.put(R.id.linkTitleInputLayout, 3);
        sViewsWithIds.put(R.id.linkTitle, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.okButton, 6);
    }
    // views
    public final android.widget.Button cancelButton;
    public final android.support.design.widget.TextInputEditText linkInput;
    public final android.support.design.widget.TextInputLayout linkInputLayout;
    public final android.support.design.widget.TextInputEditText linkTitleInput;
    public final android.support.design.widget.TextInputLayout linkTitleInputLayout;
    public final android.widget.Button okButton;
    public final android.support.constraint.ConstraintLayout rootLayout;

    public ReplyInsertLinkDialogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id-mapped views. Only the root is found by tag,
        // so only its tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[5];
        this.linkInput = (android.support.design.widget.TextInputEditText) bindings[2];
        this.linkInputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.linkTitleInput = (android.support.design.widget.TextInputEditText) bindings[4];
        this.linkTitleInputLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.okButton = (android.widget.Button) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so invalidateAll just makes hasPendingBindings true until
                // the next pass, which has nothing to write.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since no value is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static ReplyInsertLinkDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this dialog layout's tag.
        if (!"layout/reply_insert_link_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReplyInsertLinkDialogBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
