/*
 * Binds the profile screen: a coordinator root, a ConstraintLayout that includes profile_header as
 * a nested ProfileHeaderBinding, and a toolbar, title, pager and floating button found by id. The
 * only data flow is passing the ProfileModel down to the nested header, which writes its own
 * views. Dirty bits are 1 when the header reports a change, 2 when a new model is set and 4 on
 * full invalidation. invalidateAll also invalidates the header, and hasPendingBindings asks the
 * header as well. executeBindings passes the model down on bit 2 or 4, then always runs the
 * header's pending bindings.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.profile.ProfileModel;

public class ProfileActivityBinding extends ViewDataBinding {
    /**
     * Seven slots; the profile_header included inside slot 1 fills slot 2 with a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Declares that the view in slot 1 includes profile_header, whose binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"profile_header"},
                new int[]{2}, new int[]{R.layout.profile_header});
        // Toolbar, title, pager and button are found by id into slots 3 to 6 and are never bound
        // here.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }
    // views
    public final FloatingActionButton mFab;
    public final ProfileHeaderBinding mHeader;
    private final CoordinatorLayout mCoordinator;
    private final ConstraintLayout mRoot;
    public final ViewPager mPager;
    public final Toolbar mToolbar;
    public final TextView mToolbarTitle;
    private ProfileModel mViewModel;
    private long mDirtyFlags = -1;

    public ProfileActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local field id for the included header; its changes reach
        // onFieldChange with id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mFab = (FloatingActionButton) bindings[6];
        this.mHeader = (ProfileHeaderBinding) bindings[2];
        // Registers the header as a contained binding of this one, so its changes are routed to
        // onFieldChange.
        this.setContainedBinding(this.mHeader);
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[1];
        this.mRoot.setTag(null);
        this.mPager = (ViewPager) bindings[5];
        this.mToolbar = (Toolbar) bindings[3];
        this.mToolbarTitle = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 4 because bits 1 and 2 are taken by header changes and by the model.
            mDirtyFlags = 4L;
        }
        // The header keeps its own dirty bits, so it must be invalidated separately for a full
        // refresh.
        this.mHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(0L != mDirtyFlags) return true;
        }

        // Pending work in the nested header counts as pending for this binding too.
        if(this.mHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Variable id 17 carries the model; any other id returns false.
            case 17:
                setViewModel((ProfileModel)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(ProfileModel ProfileModel) {
        mViewModel = ProfileModel;
        synchronized(this) {
            // Bit 2 for a new model; it is ORed so pending header or invalidation bits survive.
            mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return onChangeHeader((ProfileHeaderBinding) object, fieldId);
            }

            default:
                return false;
        }
    }

    private boolean onChangeHeader(ProfileHeaderBinding Header, int fieldId) {
        switch(fieldId) {
            // Only field id 0 of the header is acted on: it sets bit 1 and returns true, and any
            // other field returns false.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }

                return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProfileModel model = this.mViewModel;
        // Mask 6 covers a new model (2) and a full invalidation (4). A header-only change (bit 1)
        // skips this step and just reruns the header.
        if ((dirtyFlags & 6L) != 0) {
            this.mHeader.setViewModel(model);
        }

        // Runs every time, so the header applies its own pending bits, including those just set by
        // setViewModel.
        executeBindingsOn(this.mHeader);
    }

    public static ProfileActivityBinding bind(View v, DataBindingComponent parent) {
        if ("layout/profile_activity_0".equals(v.getTag())) {
            return new ProfileActivityBinding(parent, v);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
    }
}
