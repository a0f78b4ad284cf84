/*
 * Binds a mass-actions layout whose views are exposed as public fields for other code to drive. It
 * has no variables and no observed fields, so executeBindings only clears the dirty flag. The root
 * is a CardView. The nine other views are found by id through sViewsWithIds rather than by binding
 * tags, and bind checks the root's layout tag before constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;

public class TicketsMassActionsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    public final         TextView                        assignTitle;
    public final         EditText                        assignSearchInput;
    public final         TextView                        changeStatusTitle;
    public final         ImageView                       clearSearch;
    public final         TextView                        deleteTitle;
    public final         RecyclerView                    massActionsList;
    public final         CardView                        assignCard;
    public final         TextView                        peopleNoResults;
    public final         ProgressBar                     peopleProgressBar;
    private              long                            dirtyFlags = -1;
    public final         ConstraintLayout                container;

    public TicketsMassActionsBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Ten slots: slot 0 is the tagged root card, and slots 1 to 9 come from the id map in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Field names differ from the ids: assignTitle is the view with id assignAll,
        // changeStatusTitle is changeStatusAll, and deleteTitle is deleteAll.
        this.assignTitle = (TextView)bindings[5];
        this.assignSearchInput = (EditText)bindings[2];
        this.changeStatusTitle = (TextView)bindings[6];
        this.clearSearch = (ImageView)bindings[3];
        this.container = (ConstraintLayout)bindings[1];
        this.deleteTitle = (TextView)bindings[7];
        this.massActionsList = (RecyclerView)bindings[4];
        // Only the root carries a binding tag, so only its tag is cleared.
        this.assignCard = (CardView)bindings[0];
        (this.assignCard).setTag((Object)null);
        this.peopleNoResults = (TextView)bindings[9];
        this.peopleProgressBar = (ProgressBar)bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here; requestRebind schedules the pass that resets it to 0.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketsMassActionsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/tickets_mass_actions_0".equals(view.getTag())) {
            return new TicketsMassActionsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 1);
        // Each put maps a view id to its slot in the bindings array. Moving a slot here means
        // changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.assignSearchInput, 2);
        sViewsWithIds.put(R.id.clearSearch, 3);
        sViewsWithIds.put(R.id.massActionsList, 4);
        sViewsWithIds.put(R.id.assignAll, 5);
        sViewsWithIds.put(R.id.changeStatusAll, 6);
        sViewsWithIds.put(R.id.deleteAll, 7);
        sViewsWithIds.put(R.id.peopleProgressBar, 8);
        sViewsWithIds.put(R.id.peopleNoResults, 9);
    }
}
