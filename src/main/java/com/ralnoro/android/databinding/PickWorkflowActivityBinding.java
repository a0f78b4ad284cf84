/*
 * Binds the pick-workflow screen's views and sets the visibility of the progress bar and empty
 * message from a PickWorkflowModel. setModel or setVariable stores the model, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings snapshots and clears those
 * bits. When either bit is set, it maps the model's loading flag to the progress bar and its
 * no-results flag to the empty message, each as VISIBLE or GONE. The list and toolbar are only
 * exposed as fields, and bind checks the root's tag first.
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
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowModel;

public class PickWorkflowActivityBinding extends ViewDataBinding {

    public final RecyclerView list;

    /**
     * Slots 0 to 2 hold these tagged views, which is why sViewsWithIds maps only the three
     * id-marked ones.
     */
    private final ConstraintLayout rootLayout;

    private final ProgressBar progress;

    private final TextView emptyMessage;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Can remain null. Both flags then read false and both bound views are hidden.
     */
    private PickWorkflowModel model;
    /**
     * Bit 1 signals a model change and bit 2 a full invalidation. Either one triggers the
     * visibility updates through the mask 3.
     */
    private long dirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public PickWorkflowActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5, which must line up with the casts below and with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags through which mapBindings found these three views.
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
        // Bit 2 alone passes the mask of 3, so a pass runs even if setModel is never called.
        synchronized (this) {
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
        // Id 17 is the only one handled. Others return false so that the caller knows the variable
        // does not belong here.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((PickWorkflowModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PickWorkflowModel model) {
        this.model = model;
        synchronized (this) {
            // ORed so that bit 2, if still pending, is not cleared.
            dirtyFlags |= 1;
        }
        // Listeners of id 17 are notified before the rebind that applies the model is scheduled.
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
            // Snapshot and reset under the lock, so a model set mid-pass raises bit 1 again and
            // leaves a pass pending.
            this.dirtyFlags = 0;
        }
        boolean showingLoading = false;
        boolean showingNoResults = false;
        PickWorkflowModel model = this.model;

        int modelInt0Progress = 0;
        int modelInt0NoResults = 0;
        if ((dirtyFlags & 3) != 0) {



                // A null model leaves both flags false, so both views become GONE.
                if (model != null) {
                    // read model.isShowingLoading
                    showingLoading = model.isShowingLoading();
                    // read model.isShowingNoResults
                    showingNoResults = model.isShowingNoResults();
                }
                // Boolean.valueOf never gives null, so unboxing returns the raw flag unchanged.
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

        // Example: loading true and no results true make both views VISIBLE, while both false hide
        // both. The views are written only when bit 1 or 2 was set.
        if ((dirtyFlags & 3) != 0) {
            this.progress.setVisibility(modelInt0Progress);
            this.emptyMessage.setVisibility(modelInt0NoResults);
        }
    }

    public static PickWorkflowActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/pick_workflow_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickWorkflowActivityBinding(bindingComponent, view);
    }
}
