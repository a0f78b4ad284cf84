/*
 * Binds the logout dialog layout, where only the progress bar's visibility follows data.
 * setLoggingOut stores a Boolean, sets a dirty bit and requests a rebind. The scheduled pass then
 * runs executeBindings, which turns the value into VISIBLE or INVISIBLE. The other views are found
 * once in the constructor and exposed for callers to wire up. Dirty bits are read and written only
 * while synchronized on the binding.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;

public class LogoutDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logoutDialogTitle, 2);
        sViewsWithIds.put(R.id.logoutDialogMessage, 3);
        sViewsWithIds.put(R.id.logoutDialogPositiveBtn, 4);
        sViewsWithIds.put(R.id.logoutDialogNegativeBtn, 5);
    }

    // views
    public final TextView messageText;
    public final Button negativeButton;
    public final Button positiveButton;
    public final ProgressBar progressBar;
    public final TextView titleText;
    // variables
    private Boolean loggingOut;
    /**
     * Bit 0x1 marks a new loggingOut value and 0x2 marks a full invalidation. The all-ones start
     * value is replaced by invalidateAll in the constructor before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public LogoutDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the root at 0, the tagged progress bar at 1, and the id-mapped
        // views at 2 to 5, matching sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.negativeButton = (Button) bindings[5];
        this.positiveButton = (Button) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned, not OR-ed, because 0x2 alone hits the 0x3 mask and so
            // recomputes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, telling the caller this layout has no such variable.
            case 16:
                setLoggingOut((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setLoggingOut(Boolean loggingOut) {
        this.loggingOut = loggingOut;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a setter that runs mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean loggingOut = this.loggingOut;
        int loggingOutProgressbarandroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean loggingOutBoolean = false;

            loggingOutBoolean = android.databinding.DynamicUtil.safeUnbox(loggingOut);
            if ((dirtyFlags & 0x3L) != 0) {
                if (loggingOutBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // For example, setLoggingOut(true) leaves the flags at 0x1, which hits the 0x3 mask,
            // so the bar becomes VISIBLE. A false or null value (null unboxes to false) gives
            // INVISIBLE, which keeps the bar's layout space.
            loggingOutProgressbarandroidVisibility = loggingOutBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(loggingOutProgressbarandroidVisibility);
        }
    }

    public static LogoutDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag after inflation, so a view from another layout is
        // rejected before the constructor's casts run.
        if (!"layout/logout_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LogoutDialogBinding(bindingComponent, view);
    }
}
