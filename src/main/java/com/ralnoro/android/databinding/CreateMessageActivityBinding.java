/*
 * Finds the reply screen's toolbar, progress bar, format-action list, rich editor, chip layout and
 * four action buttons once in the constructor. It exposes them as fields for the activity to
 * drive. No expressions are bound, so the only state is one dirty bit 0x1. invalidateAll sets that
 * bit and executeBindings clears it, which leaves hasPendingBindings true only until the first
 * binding pass.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;

/**
 * Binds the reply screen. There are no variables; the binding only exposes the views the
 * activity fills itself.
 */
public class CreateMessageActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0; every view with an id follows in layout order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.formatActions, 3);
        sViewsWithIds.put(R.id.editor, 4);
        sViewsWithIds.put(R.id.chips, 5);
        sViewsWithIds.put(R.id.macrosButton, 6);
        sViewsWithIds.put(R.id.snippetsButton, 7);
        sViewsWithIds.put(R.id.statusButton, 8);
        // The highest slot, 9, is why mapBindings is given an array size of 10.
        sViewsWithIds.put(R.id.attachButton, 9);
    }
    // views
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView formatActions;
    public final com.ralnoro.android.presentation.NoSuggestionsRichEditor editor;
    public final com.google.android.flexbox.FlexboxLayout chips;
    public final android.widget.Button macrosButton;
    public final android.widget.Button snippetsButton;
    public final android.widget.Button statusButton;
    public final android.widget.Button attachButton;
    /**
     * The root layout is kept private; only the id-found views are public.
     */
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CreateMessageActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus nine views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the id-found views keep their tags.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.formatActions = (android.support.v7.widget.RecyclerView) bindings[3];
        this.editor = (com.ralnoro.android.presentation.NoSuggestionsRichEditor) bindings[4];
        this.chips = (com.google.android.flexbox.FlexboxLayout) bindings[5];
        this.macrosButton = (android.widget.Button) bindings[6];
        this.snippetsButton = (android.widget.Button) bindings[7];
        this.statusButton = (android.widget.Button) bindings[8];
        this.attachButton = (android.widget.Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    public static CreateMessageActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that lacks this layout's tag.
        if (!"layout/create_message_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateMessageActivityBinding(bindingComponent, view);
    }
}
