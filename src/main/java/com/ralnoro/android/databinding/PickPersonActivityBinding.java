/*
 * Binds the pick-person screen's views and sets two of them from a PickPersonState. Storing the
 * state through setModel or setVariable sets dirty bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. The scheduled executeBindings pass takes and clears those bits. When either bit is
 * set, it reads the state's loading, empty and content flags and turns them into visibilities for
 * the empty message and the progress bar. The list, input, toolbar and title are only exposed as
 * fields, and bind rejects any root whose tag does not name this layout.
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
import com.ralnoro.android.presentation.section.pick.person.PickPersonState;

public class PickPersonActivityBinding extends ViewDataBinding {

    public final ImageView clearSearch;

    public final View divider;

    public final EditText input;

    public final RecyclerView list;

    /**
     * The three private views occupy slots 0 to 2 and are located through binding tags, so
     * sViewsWithIds lists only the seven id-marked views.
     */
    private final ConstraintLayout rootLayout;

    private final TextView emptyMessage;

    private final ProgressBar progress;

    public final TextView pickPersonTitle;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * A null state is allowed. Every flag then reads as false and both bound views are set to
     * GONE.
     */
    private PickPersonState model;
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 2. Bit 1
     * marks a new state, and the mask 3 in executeBindings covers both bits.
     */
    private long dirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.pickPersonTitle, 5);
        sViewsWithIds.put(R.id.input, 6);
        sViewsWithIds.put(R.id.clearSearch, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.list, 9);
    }

    public PickPersonActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 10 covers slots 0 to 9, and each cast below must use the same slot as the
        // mapping above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clearSearch = (ImageView) bindings[7];
        this.divider = (View) bindings[8];
        this.input = (EditText) bindings[6];
        this.list = (RecyclerView) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the three tagged views once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.emptyMessage = (TextView) bindings[1];
        this.emptyMessage.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.pickPersonTitle = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the mask of 3 on its own, so the first pass runs even before any state
            // is set.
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
        // Only id 17 is routed to setModel. Every other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                // A value of the wrong type for id 17 makes this cast throw ClassCastException.
                setModel((PickPersonState) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PickPersonState model) {
        this.model = model;
        synchronized (this) {
            // ORed rather than assigned, so an invalidation bit that is still pending survives.
            dirtyFlags |= 1;
        }
        // Listeners hear about id 17 first, and the rebind then applies the new state on a later
        // pass.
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
            // Snapshotting and zeroing under the lock means that a state set during this pass
            // raises bit 1 again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showingLoading = false;
        PickPersonState model = this.model;
        boolean showingEmpty = false;
        boolean showingContent = false;

        int modelInt0Progress = 0;
        int modelInt0NoResults = 0;
        if ((dirtyFlags & 3) != 0) {



                // With a null state, loading, empty and content stay false, giving GONE for both
                // the empty message and the progress bar.
                if (model != null) {
                    // read model.isShowingLoading
                    showingLoading = model.isShowingLoading();
                    // read model.isShowingEmpty
                    showingEmpty = model.isShowingEmpty();
                }
            if((dirtyFlags & 3) != 0) {
                if(showingLoading) {
                        // The local bit 32 marks loading as true and is the only trigger for
                        // reading the content flag below.
                        dirtyFlags |= 32;
                }
                else {
                        dirtyFlags |= 16;
                }
            }
                // read DynamicUtil.safeUnbox(model.isShowingEmpty)
                boolean showEmpty = DynamicUtil.safeUnbox(Boolean.valueOf(showingEmpty));
            // Boolean.valueOf never yields null, so the unboxed showEmpty is exactly showingEmpty.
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


                // Only read while loading. The negation below turns showingContent into "content
                // not shown".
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
            // Example: loading true and content false make showProgress true, so the progress bar
            // is VISIBLE. With content true, or with loading false, it is GONE.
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

        // Writes happen only when bit 1 or 2 was set. Otherwise both views keep their last
        // visibility.
        if ((dirtyFlags & 3) != 0) {
            this.emptyMessage.setVisibility(modelInt0NoResults);
            this.progress.setVisibility(modelInt0Progress);
        }
    }

    public static PickPersonActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly. A null tag also throws.
        if (!"layout/pick_person_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PickPersonActivityBinding(bindingComponent, view);
    }
}
