/*
 * Shows a ticket status item's label inside the macro_set_status string resource. setViewModel
 * registers the item as observed local field 0, so its property notifications reach onFieldChange,
 * which sets dirty bits. The scheduled pass then runs executeBindings, which formats the resource
 * with the label and sets the text. Bit 0x1 marks a new or wholly changed item, 0x2 a change
 * reported under field id 22, and 0x4 a full invalidation; any one of them recomputes the whole
 * text.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.tickets.message.TicketStatusItem;

public class MacroSetStatusChipsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TextView statusText;
    // variables
    private TicketStatusItem viewModel;
    private long mDirtyFlags = -1L;

    public MacroSetStatusChipsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, the slot used by updateRegistration(0, ...) and by
        // case 0 of onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above both variable bits and inside the 0x7 mask, so assigning it alone
            // forces the text to be rebuilt.
            mDirtyFlags = 0x4L;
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
            // Any other id returns false and leaves the binding unchanged.
            case 14:
                setViewModel((TicketStatusItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(TicketStatusItem viewModel) {
        // Registering before the field write moves the listener from the previous item to the new
        // one, so a replaced item no longer triggers rebinds. Passing null only drops the old
        // listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public TicketStatusItem getViewModel()
        {
        return viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                // Any other local id returns false, so the base class requests no rebind.
                result = onChangeViewModel((TicketStatusItem) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeViewModel(TicketStatusItem viewModel, int fieldId) {
        switch(fieldId) {

            // Field id 0 is what data binding sends when all properties of an observable change.
            case 0:
                synchronized(this) {
                        mDirtyFlags|=0x1L;
                    }                    break;

            case 22:
                synchronized(this) {
                        mDirtyFlags|=0x2L;
                    }                    break;

            default:
                // Changes under any other field id return false and cause no rebind.
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextGetResourcesGetStringViewModelStatusLabelViewModelAndroidStringMacroSetStatus = null;
        java.lang.String viewModelStatusLabel = null;
        com.ralnoro.android.presentation.section.tickets.message.TicketStatusItem viewModel = this.viewModel;
        android.content.res.Resources statusTextGetResources = null;
        java.lang.String statusTextGetResourcesGetString = null;

        // If any of the three bits is set, the text is recomputed. With a null view model, the
        // label passed to String.format is null; the format step still runs.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel != null ? viewModel.statusLabel : null
            viewModelStatusLabel = (viewModel) != (null) ? viewModel.getStatusLabel() : null;
            // read @string/macro_set_status
            statusTextGetResources = statusText.getResources();
            // The format string is fetched from the view's resources on every pass rather than
            // cached.
            statusTextGetResourcesGetString = statusTextGetResources.getString(R.string.macro_set_status);


            // read String.format(@string/macro_set_status, viewModel != null ? viewModel.statusLabel : null)
            statusTextGetResourcesGetStringViewModelStatusLabelViewModelAndroidStringMacroSetStatus = java.lang.String.format(statusTextGetResourcesGetString, viewModelStatusLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextGetResourcesGetStringViewModelStatusLabelViewModelAndroidStringMacroSetStatus);
        }
    }

    public static MacroSetStatusChipsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/macro_set_status_chips_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MacroSetStatusChipsItemBinding(bindingComponent, view);
    }
}
