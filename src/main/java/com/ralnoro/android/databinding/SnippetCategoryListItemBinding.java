/*
 * Shows one snippet category row: a single TextView that is the root and displays the category's
 * title. setViewModel stores the SnippetCategoryItem and schedules a pass. executeBindings follows
 * item to category to title with a null check at each step, then sets the text. The item is not
 * observed, so a renamed category shows only after another setViewModel or invalidateAll.
 */
package com.ralnoro.android.databinding;

public class SnippetCategoryListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView titleView;
    // variables
    private com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetCategoryItem mViewModel;

    public SnippetCategoryListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot: the root TextView at index 0, whose marker tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites the title.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only id 4 reaches setViewModel; other ids return false, and a wrong type under id 4
            // fails the cast.
            if (4 == variableId) {
                setViewModel((com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetCategoryItem) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetCategoryItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not registered for changes, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change made during the pass waits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryTitle = null;
        com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetCategoryItem viewModel = mViewModel;
        com.ralnoro.android.domain.entity.ticket.SnippetCategory viewModelCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }


                // A null item or a null category leaves the title null, and setting a null text
                // clears the row.
                if (viewModelCategory != null) {
                    // read viewModel.category.title
                    viewModelCategoryTitle = viewModelCategory.title();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCategoryTitle);
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static SnippetCategoryListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this list item layout's tag.
        if (!"layout/snippet_category_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SnippetCategoryListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
