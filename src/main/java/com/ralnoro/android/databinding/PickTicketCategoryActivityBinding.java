/*
 * Binds the pick-ticket-category screen's views and controls the visibility of its progress bar
 * and empty message from a PickTicketCategoryModel. A model set through setModel or setVariable
 * raises dirty bit 1 and requests a rebind, and invalidateAll raises bit 2. The later
 * executeBindings pass takes and clears the bits. If either bit was set, it reads the model's
 * loading and no-results flags and turns each one independently into VISIBLE or GONE. The list and
 * toolbar are only exposed as fields, and bind accepts only a root tagged for this layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryModel;

public class PickTicketCategoryActivityBinding extends ViewDataBinding {

    public final RecyclerView list;

    /**
     * These three private views occupy slots 0 to 2 and are located through binding tags, not ids,
     * so sViewsWithIds lists only toolbar, title and list.
     */
    private final ConstraintLayout rootLayout;

    private final ProgressBar progress;

    private final TextView emptyMessage;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * A null model is allowed. Both flags then read false and both bound views are set to GONE.
     */
    private PickTicketCategoryModel model;
    /**
     * Starts with every bit set until invalidateAll overwrites it with 2 in the constructor. Bit 1
     * marks a new model, and the mask 3 covers both bits.
     */
    private long dirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public PickTicketCategoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 6 matches slots 0 to 5, and each cast below must use the slot given in the
        // mapping above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tags from the three tagged views once they have been found.
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyMessage = (TextView) bindings[2];
        this.emptyMessage.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is enough to pass the mask of 3, so the first pass runs before any model
            // arrives.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 17 reaches setModel. Every other id yields false.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                // A value of another type passed for id 17 makes this cast throw
                // ClassCastException.
                setModel((PickTicketCategoryModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PickTicketCategoryModel model) {
        this.model = model;
        synchronized (this) {
            // ORed in so that a pending invalidation is kept.
            dirtyFlags |= 1;
        }
        // Listeners are told about id 17 before the rebind that applies the new model is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing under the lock means that a model set during this pass raises
            // bit 1 again for a further pass.
            this.dirtyFlags = 0;
        }
        boolean showingLoading = false;
        boolean showingNoResults = false;
        PickTicketCategoryModel model = this.model;

        int modelInt0Progress = 0;
        int modelInt0NoResults = 0;
        if ((dirtyFlags & 3) != 0) {



                // With no model, both flags stay false and both views end up GONE.
                if (model != null) {
                    // read model.isShowingLoading
                    showingLoading = model.isShowingLoading();
                    // read model.isShowingNoResults
                    showingNoResults = model.isShowingNoResults();
                }
                // Boolean.valueOf never returns null, so each unboxed value equals the flag that
                // was read.
                boolean showLoading = DynamicUtil.safeUnbox(Boolean.valueOf(showingLoading));
                boolean showNoResults = DynamicUtil.safeUnbox(Boolean.valueOf(showingNoResults));
            if((dirtyFlags & 3) != 0) {
                if(showLoading) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }
            if((dirtyFlags & 3) != 0) {
                if(showNoResults) {
                        dirtyFlags |= 32;
                }
                else {
                        dirtyFlags |= 16;
                }
            }
                // read model.isShowingLoading ? View.VISIBLE : View.GONE
                modelInt0Progress = showLoading ? View.VISIBLE : View.GONE;
                // read model.isShowingNoResults ? View.VISIBLE : View.GONE
                modelInt0NoResults = showNoResults ? View.VISIBLE : View.GONE;
        }

        // Example: loading false and no results true hide the progress bar and show the message.
        // Nothing is written unless bit 1 or 2 was set.
        if ((dirtyFlags & 3) != 0) {
            this.progress.setVisibility(modelInt0Progress);
            this.emptyMessage.setVisibility(modelInt0NoResults);
        }
    }

    public static PickTicketCategoryActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The tag must match this layout's marker exactly. A null tag also throws.
        if (!"layout/pick_ticket_category_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickTicketCategoryActivityBinding(bindingComponent, view);
    }
}
