/*
 * Binds the pick-organization screen's views and drives two of them from a PickOrganizationModel.
 * setModel or setVariable stores the model, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings later snapshots and clears those bits. If either bit
 * is set, it reads the model's loading, empty and content flags and sets the visibility of the
 * empty message and the progress bar. The other views are exposed as plain fields, and the bind
 * factory accepts only a root whose tag names this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationModel;

public class PickOrganizationActivityBinding extends ViewDataBinding {

    public final ImageView clearSearch;

    public final View divider;

    public final EditText input;

    public final RecyclerView list;

    /**
     * rootLayout, emptyMessage and progress sit in slots 0 to 2. They are found by their binding
     * tags rather than by ids, which is why sViewsWithIds has no entry for them.
     */
    private final ConstraintLayout rootLayout;

    private final TextView emptyMessage;

    private final ProgressBar progress;

    public final TextView pickOrganizationTitle;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * May stay null. executeBindings then treats every flag as false and hides both bound views.
     */
    private PickOrganizationModel model;
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation. executeBindings acts
     * whenever either bit is set, which is the mask 3.
     */
    private long dirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.pickOrganizationTitle, 5);
        sViewsWithIds.put(R.id.input, 6);
        sViewsWithIds.put(R.id.clearSearch, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.list, 9);
    }

    public PickOrganizationActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9: the three tagged views plus the seven ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clearSearch = (ImageView) bindings[7];
        this.divider = (View) bindings[8];
        this.input = (EditText) bindings[6];
        this.list = (RecyclerView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tags that let mapBindings find these three views, since they have no ids to be
        // looked up by.
        this.rootLayout.setTag(null);
        this.emptyMessage = (TextView) bindings[1];
        this.emptyMessage.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.pickOrganizationTitle = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask of 3 in executeBindings, so a full pass runs even
            // if no model was ever set.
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
        // Returns false for any id other than 17, so the caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                // The cast throws ClassCastException if a value of another type is passed for id
                // 17.
                setModel((PickOrganizationModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PickOrganizationModel model) {
        this.model = model;
        synchronized (this) {
            // ORed in so that a pending invalidation bit 2 is kept.
            dirtyFlags |= 1;
        }
        // Notifies property-change listeners about id 17 before scheduling the rebind that applies
        // the new model.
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
            // The flags are copied and zeroed under the lock. A setModel that runs during this
            // pass sets bit 1 again and leaves another pass pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showingLoading = false;
        PickOrganizationModel model = this.model;
        boolean showingEmpty = false;
        boolean showingContent = false;

        int modelInt0Progress = 0;
        int modelInt0NoResults = 0;
        if ((dirtyFlags & 3) != 0) {



                // A null model leaves loading, empty and content all false, so both the empty
                // message and the progress bar end up GONE.
                if (model != null) {
                    // read model.isShowingLoading
                    showingLoading = model.isShowingLoading();
                    // read model.isShowingEmpty
                    showingEmpty = model.isShowingEmpty();
                }
            if((dirtyFlags & 3) != 0) {
                if(showingLoading) {
                        // Bit 32 in the local copy records that loading is true. Only then does
                        // the content block below read the model.
                        dirtyFlags |= 32;
                }
                else {
                        dirtyFlags |= 16;
                }
            }
                // read DynamicUtil.safeUnbox(model.isShowingEmpty)
                boolean showEmpty = DynamicUtil.safeUnbox(Boolean.valueOf(showingEmpty));
            // showEmpty, unboxed just above, always equals showingEmpty, because Boolean.valueOf
            // never returns null.
            if((dirtyFlags & 3) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 8;
                }
                else {
                        dirtyFlags |= 4;
                }
            }

                // read DynamicUtil.safeUnbox(model.isShowingEmpty) ? View.VISIBLE : View.GONE
                modelInt0NoResults = showEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 32) != 0) {


                // Reached only when loading is true. The value is negated just below, so from then
                // on showingContent means that content is not showing.
                if (model != null) {
                    // read model.isShowingContent
                    showingContent = model.isShowingContent();
                }


                // read !model.isShowingContent()
                showingContent = !showingContent ;
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {

                // read model.isShowingLoading ? !model.isShowingContent() : false
                boolean showProgress = showingLoading ? showingContent : false;
            // Worked cases: loading true and content false give showProgress true and VISIBLE.
            // Loading true and content true give GONE. Loading false skips the content read and
            // also gives GONE.
            if((dirtyFlags & 3) != 0) {
                if(showProgress) {
                        dirtyFlags |= 128;
                }
                else {
                        dirtyFlags |= 64;
                }
            }
                modelInt0Progress = showProgress ? View.VISIBLE : View.GONE;
        }

        // Visibility is written only on a pass with bit 1 or 2 set. On other passes the two views
        // keep whatever visibility they last had.
        if ((dirtyFlags & 3) != 0) {
            this.emptyMessage.setVisibility(modelInt0NoResults);
            this.progress.setVisibility(modelInt0Progress);
        }
    }

    public static PickOrganizationActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws a RuntimeException naming the
        // tag that was found.
        if (!"layout/pick_organization_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickOrganizationActivityBinding(bindingComponent, view);
    }
}
