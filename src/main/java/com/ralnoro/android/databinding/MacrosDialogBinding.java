/*
 * Renders a MacrosViewModel into the macros dialog: its title, and whether the action button shows
 * and the dialog is filtering, loading or empty. Filtering swaps the header for the search input
 * and the back arrow for a search icon. An empty list swaps the list for the error text, and
 * loading shows the progress bar. The view model is not registered as an observable (there are
 * zero observed local fields), so changes inside it reach the views only when setViewModel is
 * called again or the binding is invalidated. Each pass re-reads every value and rewrites every
 * view together.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosViewModel;

public class MacrosDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is found by id, at slot 9; the other views come through binding tags.
        sViewsWithIds.put(R.id.divider, 9);
    }

    // views
    public final ImageView actionButton;
    public final View divider;
    public final RecyclerView list;
    public final ImageView navIcon;
    public final EditText searchInput;
    public final TextView titleText;
    private final TextView errorText;
    private final TextView headerText;
    private final ConstraintLayout root;
    private final ProgressBar progressBar;
    // variables
    private MacrosViewModel viewModel;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the 0x3 mask covers both.
     */
    private long mDirtyFlags = -1L;

    public MacrosDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are ten slots: root 0, nav icon 1, search 2, action 3, header 4, title 5, list 6,
        // progress 7, error 8 and divider 9.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionButton = (ImageView) bindings[3];
        this.actionButton.setTag(null);
        // The divider is reached by id, so unlike the tagged views its tag is not cleared.
        this.divider = (View) bindings[9];
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.navIcon = (ImageView) bindings[1];
        this.navIcon.setTag(null);
        this.list = (RecyclerView) bindings[6];
        this.list.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.headerText = (TextView) bindings[4];
        this.headerText.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.errorText = (TextView) bindings[8];
        this.errorText.setTag(null);
        this.searchInput = (EditText) bindings[2];
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
            // Only id 17 is accepted; any other id returns false.
            case 17:
                setViewModel((MacrosViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(MacrosViewModel viewModel) {
        // The reference is stored without being observed, so later changes inside the same object
        // are not seen until another rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public MacrosViewModel getViewModel()
        {
        return viewModel;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setViewModel during the pass schedule another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        int actionButtonVisibility = 0;
        Drawable navIconDrawable = null;
        int headerTextVisibility = 0;
        int progressBarVisibility = 0;
        java.lang.String viewModelTitle = null;
        int errorTextVisibility = 0;
        MacrosViewModel viewModel = this.viewModel;
        int searchInputVisibility = 0;
        boolean navIconClickable = false;
        int listVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelIsFiltering;
            boolean viewModelShowActions;
            boolean viewModelLoading;
            boolean viewModelEmpty;
            // All five values are read once per pass from the model's getters. With a null model
            // every flag is false and the title is null. That gives a visible header and list, the
            // back arrow on a clickable icon, and hidden search, action, error and progress views.
            if (viewModel != null) {
                viewModelShowActions = viewModel.isShowActions();
                viewModelTitle = viewModel.getTitle();
                viewModelLoading = viewModel.isLoading();
                viewModelIsFiltering = viewModel.isFiltering();
                viewModelEmpty = viewModel.isEmpty();
            } else {
                viewModelEmpty = false;
                viewModelIsFiltering = false;
                viewModelLoading = false;
                viewModelTitle = null;
                viewModelShowActions = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowActions) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsFiltering) {
                        dirtyFlags |= 0x20L
                                    | 0x80L
                                    | 0x2000L;
                } else {
                        dirtyFlags |= 0x10L
                                    | 0x40L
                                    | 0x1000L;
                }
            }


            // read viewModel.showActions ? View.VISIBLE : View.GONE
            actionButtonVisibility = viewModelShowActions ? View.VISIBLE : View.GONE;
            boolean loading = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelLoading));
            // while filtering the navigation icon shows the search icon instead of the back arrow
            navIconDrawable = viewModelIsFiltering ? getDrawableFromResource(this.navIcon, R.drawable.ic_macros_search) : getDrawableFromResource(this.navIcon, R.drawable.ic_back_black);
            // The header and the search input always take opposite values: one is VISIBLE while
            // the other is GONE.
            headerTextVisibility = viewModelIsFiltering ? View.GONE : View.VISIBLE;
            searchInputVisibility = viewModelIsFiltering ? View.VISIBLE : View.GONE;
            // The icon accepts taps only when not filtering, that is, only while it shows the back
            // arrow.
            navIconClickable = !viewModelIsFiltering;
            boolean empty = android.databinding.DynamicUtil.safeUnbox(Boolean.valueOf(viewModelEmpty));
            if ((dirtyFlags & 0x3L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (empty) {
                        dirtyFlags |= 0x800L
                                    | 0x8000L;
                } else {
                        dirtyFlags |= 0x400L
                                    | 0x4000L;
                }
            }


            // The empty and loading flags are independent, so the progress bar can show alongside
            // either the list or the error text. For example, with loading and empty both true,
            // the list is hidden while the error text and the progress bar both show.
            listVisibility = empty ? View.GONE : View.VISIBLE;
            errorTextVisibility = empty ? View.VISIBLE : View.GONE;
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // One mask gates every view update, so any pass that touches the view model runs all nine
        // calls together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.navIcon.setClickable(navIconClickable);
            // The drawable was resolved against the nav icon's own context and resources.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.navIcon, navIconDrawable);
            this.list.setVisibility(listVisibility);
            this.headerText.setVisibility(headerTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.errorText.setVisibility(errorTextVisibility);
            this.searchInput.setVisibility(searchInputVisibility);
        }
    }

    public static MacrosDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout is rejected before any cast in the constructor.
        if (!"layout/macros_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MacrosDialogBinding(bindingComponent, view);
    }
}
