/*
 * Binds the pick-product screen's views and shows or hides its progress bar and empty message from
 * a PickProductModel. setModel or setVariable stores the model, sets dirty bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings snapshots and clears those bits. When
 * either bit is set, it maps the model's loading and no-results flags directly to VISIBLE or GONE,
 * each flag independent of the other. The list and toolbar views are only exposed as fields, and
 * bind checks the root's tag before building the binding.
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
import com.ralnoro.android.presentation.section.pick.product.PickProductModel;

public class PickProductActivityBinding extends ViewDataBinding {

    public final RecyclerView list;

    /**
     * The root, progress bar and empty message fill slots 0 to 2 and are found by binding tags, so
     * only the three id-marked views appear in sViewsWithIds.
     */
    private final ConstraintLayout rootLayout;

    private final ProgressBar progress;

    private final TextView emptyMessage;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * May be null, in which case both flags read false and both bound views are hidden.
     */
    private PickProductModel model;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation. executeBindings acts on either bit
     * through the mask 3.
     */
    private long dirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public PickProductActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5: three tagged views and three id-marked ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears each tag that mapBindings used to locate these tagged views.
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
        // Bit 2 alone satisfies the mask of 3, so the first pass runs even without a model.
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
        // Returns true only for id 17, which is handed to setModel. Any other id is reported as
        // not set.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setModel((PickProductModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PickProductModel model) {
        this.model = model;
        synchronized (this) {
            // ORed so that an invalidation bit that is still pending stays set.
            dirtyFlags |= 1;
        }
        // Notifies listeners of id 17, then schedules the pass that applies the model.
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
            // Copy and reset under the lock, so a model set while this pass runs raises bit 1
            // again and stays pending.
            this.dirtyFlags = 0;
        }
        boolean showingLoading = false;
        boolean showingNoResults = false;
        PickProductModel model = this.model;

        int modelInt0Progress = 0;
        int modelInt0NoResults = 0;
        if ((dirtyFlags & 3) != 0) {



                // Without a model, both flags stay false and both views become GONE.
                if (model != null) {
                    // read model.isShowingLoading
                    showingLoading = model.isShowingLoading();
                    // read model.isShowingNoResults
                    showingNoResults = model.isShowingNoResults();
                }
                // Boxing with Boolean.valueOf never gives null, so these unboxed values equal the
                // raw flags.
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

        // Example: loading true and no results false give a VISIBLE progress bar and a GONE
        // message, while both true show both views. Views are touched only when bit 1 or 2 was
        // set.
        if ((dirtyFlags & 3) != 0) {
            this.progress.setVisibility(modelInt0Progress);
            this.emptyMessage.setVisibility(modelInt0NoResults);
        }
    }

    public static PickProductActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws a RuntimeException naming the tag that was found.
        if (!"layout/pick_product_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickProductActivityBinding(bindingComponent, view);
    }
}
