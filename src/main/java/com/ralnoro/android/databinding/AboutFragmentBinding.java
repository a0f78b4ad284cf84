package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.util.DrawableTinter;

public class AboutFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts  sIncludes                           = null;
    private static final SparseIntArray   sViewsWithIds                       = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.copyright, 2);
        sViewsWithIds.put(R.id.toolbarShadow, 3);
    }

    public final TextView         copyright;
    public final View             toolbarShadow;
    public final TextView         version;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private      long             mDirtyFlags = -1L;
    private final ConstraintLayout layout;

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable local fields; zero matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);

        // Fills a four-slot array. Slots 0 and 1 (layout, version) come from binding tags, which
        // is why their tags are cleared below. Slots 2 and 3 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.copyright = (TextView) bindings[2];
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.toolbarShadow = (View) bindings[3];
        this.version = (TextView) bindings[1];
        this.version.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static AboutFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from the about_fragment layout carries this tag. Any other view,
        // including one with no tag, throws with the tag it actually had.
        if (!"layout/about_fragment_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new AboutFragmentBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to read and clear the flags, so
        // the two never interleave.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false and the caller can
        // tell nothing was bound.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a bit set by another thread after this
        // point survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x1, so the version text is written on the first pass and on
        // forced rebinds, never in response to data changes.
        if ((dirtyFlags & 0x1L) != 0) {

            // The about_version string is formatted with the value of DrawableTinter.getAppVersion
            // for the root's context, passed as both its first and its second format argument.
            TextViewBindingAdapter.setText(this.version,
                    String.format(this.version.getResources().getString(R.string.about_version),
                            DrawableTinter.getAppVersion(getRoot().getContext()),
                            DrawableTinter.getAppVersion(getRoot().getContext())));
        }
    }
}
