/*
 * Binds a section header row that shows only a title taken from the header item. setProblemSection
 * stores the header and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the
 * bits and rewrites the title whenever either bit was set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.tickets.problems.ProblemSectionHeader;

public class ProblemSectionListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private ProblemSectionHeader mItem;

    private final TextView mTitle;
    private long mDirtyFlags = -1;

    public ProblemSectionListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot: the root view is itself the title TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mTitle = (TextView) bindings[0];
        this.mTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation, so hasPendingBindings reports true until the next
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Variable id 4 is routed to setProblemSection; any other id is reported as unhandled.
            case 4:
                this.setProblemSection((ProblemSectionHeader)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setProblemSection(ProblemSectionHeader ProblemSectionHeader) {
        this.mItem = ProblemSectionHeader;
        synchronized(this) {
            // ORed so a pending full invalidation is kept.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProblemSectionHeader header = this.mItem;
        String title = null;
        if ((dirtyFlags & 3L) != 0) {
            // A null header gives a null title, which clears the text.
            if(null != header) {
                title = header.getTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, title);
        }
    }

    public static ProblemSectionListItemBinding bind(View v, DataBindingComponent parent) {
        // Accepts only a view inflated from problem_section_list_item; any other tag throws.
        if ("layout/problem_section_list_item_0".equals(v.getTag())) {
            return new ProblemSectionListItemBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
