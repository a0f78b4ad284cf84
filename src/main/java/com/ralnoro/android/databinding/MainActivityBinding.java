/*
 * Holds typed references to the views of the activity_main layout and ties them to the data
 * binding framework. The constructor has mapBindings collect the id-marked and tagged views into a
 * seven-slot array and casts each slot into a public field. It then marks the binding dirty so
 * that a first pass is scheduled. The layout has no variables and no observed fields, so
 * executeBindings only clears the dirty state. The class therefore serves as a view holder, and
 * its bind factory checks the root's tag before building one.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.android.R;

public class MainActivityBinding extends ViewDataBinding {

    public final ImageView clearSearch;

    public final DrawerLayout drawerLayout;

    public final FrameLayout mainContainer;

    public final NavigationView navigationView;

    public final EditText searchInput;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array that mapBindings returns. Slot 0 is the
     * root and needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.clearSearch, 4);
        sViewsWithIds.put(R.id.mainContainer, 5);
        sViewsWithIds.put(R.id.navigationView, 6);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6, one for each view cast below. The slot numbers used here must match
        // those in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clearSearch = (ImageView) bindings[4];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root drawer. setRootTag then records
        // this binding on the root.
        this.drawerLayout.setTag(null);
        this.mainContainer = (FrameLayout) bindings[5];
        this.navigationView = (NavigationView) bindings[6];
        this.searchInput = (EditText) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings. requestRebind then
            // schedules executeBindings.
            dirtyFlags = 1;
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
        // The layout declares no variables, so every id is refused and callers can tell that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the zero field count passed to the superclass
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass, because no expressions
        // are bound. After it, hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MainActivityBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, so only a root tagged for
        // this layout is accepted.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
