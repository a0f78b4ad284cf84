/*
 * Holds a popup for picking a signature: a spinner and a WebView, both found by id, inside a
 * container. There are no variables, so filling the spinner and loading content into the WebView
 * is up to the holder. A pass only clears the dirty flags.
 */
package com.ralnoro.android.databinding;

import com.ralnoro.android.R;

public class SignaturePickPopupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The spinner sits at slot 1 and the WebView at slot 2, both found by id. The container at
        // 0 is found by tag, so only its tag is cleared.
        sViewsWithIds.put(R.id.signaturesSpinner, 1);
        sViewsWithIds.put(R.id.signatureHtml, 2);
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.webkit.WebView signatureHtmlView;
    public final android.widget.Spinner signaturesSpinner;

    public SignaturePickPopupBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.signatureHtmlView = (android.webkit.WebView) bindings[2];
        this.signaturesSpinner = (android.widget.Spinner) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a pending pass that has nothing to write.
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
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static SignaturePickPopupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this popup layout's tag.
        if (!"layout/signature_pick_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignaturePickPopupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
