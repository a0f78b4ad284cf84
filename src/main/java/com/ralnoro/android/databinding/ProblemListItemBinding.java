/*
 * Binds one problem row: the root's background reflects whether the item is selected, a title text
 * shows the problem title, and a count text shows how many tickets the problem has. setItem and
 * invalidateAll only mark dirty bits and request a rebind. The view writes happen later in
 * executeBindings, which takes the bits under the object's lock and clears them. Bit 1 means a new
 * item was set and bit 2 means a full invalidation; either one rewrites all three views. bind
 * checks the root view's layout tag before constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.Problem;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemListItem;

import java.util.List;

public class ProblemListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private ProblemListItem mItem;
    private final RelativeLayout mRoot;

    private final TextView mTitle;
    public final TextView mCount;
    /**
     * Starts with every bit set; the constructor replaces it at once through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ProblemListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is the title and 2 is the count; each tag is cleared once
        // its view has been found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mCount = (TextView) bindings[2];
        this.mCount.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so it drops any earlier pending bits; bit 2 alone still
            // passes the 3L mask tested in executeBindings.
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
        // Only variable id 4 is recognized; any other id returns false so the caller knows it was
        // not handled.
        switch(variableId) {
            case 4:
                this.setItem((ProblemListItem)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setItem(ProblemListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending full invalidation (bit 2) is kept alongside the new-item bit.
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
            // Reading and clearing under one lock means a setItem that lands during the rebind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int countInt = 0;
        ProblemListItem item = this.mItem;
        java.lang.String title = null;
        List<Integer> tickets = null;
        String currentCount = null;
        boolean selected = false;
        Drawable drawableRootMRo = null;
        boolean countEqualsNull = false;

        if ((dirtyFlags & 3L) != 0) {
            Problem problem = null;
            // A null item leaves both problem and selected at their defaults, so the row shows the
            // plain background and a count of "0".
            if(null != item) {
                problem = item.getProblem();
                selected = item.isSelected();
            }

            if((dirtyFlags & 3L) != 0) {
                // Bit 32 records the selected branch and bit 16 the unselected one.
                if(selected) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if(null != problem) {
                title = problem.title();
                tickets = problem.tickets();
            }

            // read ProblemListItem.selected ? @drawable/default_bg_pressed : @drawable/default_bg
            drawableRootMRo = selected ? getDrawableFromResource(this.mRoot, R.drawable.default_bg_pressed) : getDrawableFromResource(this.mRoot, R.drawable.default_bg);

            // A null item or problem also leaves tickets null, which the count treats as zero
            // tickets.
            countEqualsNull = tickets == null;
            if((dirtyFlags & 3L) != 0) {
                // Bit 8 marks the null-list case; bit 4 marks that a real list exists and its size
                // must be formatted.
                if (countEqualsNull) {
                    dirtyFlags |= 8L;
                } else{
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((dirtyFlags & 4L) != 0) {
            // Example: a list of 3 ticket ids gives "3", and an empty list gives "0" through
            // size().
            currentCount = String.valueOf(null != tickets ? tickets.size() : countInt);
        }

        // read ProblemListItem.tickets == null ? "0" : item.tickets.size()
        if ((dirtyFlags & 3L) != 0) {
            // When tickets was null the count shows "0". With neither bit 1 nor bit 2 set,
            // currentCount is cleared, but it is not applied because the writes below need the
            // same mask.
            if(countEqualsNull) {
                currentCount = "0";
            }
        } else {
            currentCount = null;
        }

        if ((dirtyFlags & 3L) != 0) {
            // The background comes from the selected branch: default_bg_pressed when selected,
            // default_bg otherwise.
            ViewBindingAdapter.setBackground(this.mRoot, drawableRootMRo);
            TextViewBindingAdapter.setText(this.mTitle, title);
            TextViewBindingAdapter.setText(this.mCount, currentCount);
        }
    }

    public static ProblemListItemBinding bind(View v, DataBindingComponent parent) {
        // Only a view inflated from problem_list_item carries this tag; any other tag, including
        // null, throws.
        if ("layout/problem_list_item_0".equals(v.getTag())) {
            return new ProblemListItemBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
