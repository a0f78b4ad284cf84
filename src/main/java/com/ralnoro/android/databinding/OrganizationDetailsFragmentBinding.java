/*
 * Binds an organization details form to an OrganizationDetailsModel. The name and summary inputs
 * take their text from the model, a progress bar follows the custom-fields loading flag, and the
 * custom fields title follows the pick-labels flag. Setters OR bits into dirtyFlags and request a
 * rebind, and executeBindings reads the model once per pass and then writes all four views
 * together. The other public views, such as the labels container, the custom fields layout and the
 * input layouts, are left for the caller to fill and wire. bind checks the root view's tag before
 * constructing the binding.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsModel;
import com.google.android.flexbox.FlexboxLayout;

public class OrganizationDetailsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by resource id, with the slot each takes. Slots 0 to 4 hold the scroll view,
     * name input, summary input, custom fields title and progress bar, which the constructor reads
     * by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.organizationNameLayout, 6);
        sViewsWithIds.put(R.id.summaryLayout, 7);
        sViewsWithIds.put(R.id.labelsLayout, 8);
        sViewsWithIds.put(R.id.labelsTitle, 9);
        sViewsWithIds.put(R.id.labels, 10);
        sViewsWithIds.put(R.id.customFieldsLayout, 11);
    }
    private OrganizationDetailsModel viewModel;
    /**
     * Setters use 0x1 for a new model and 0x2 for a full invalidation. executeBindings adds 0x4 or
     * 0x8 for a non-null or null model, 0x10 or 0x20 for the title hidden or shown, and 0x40 or
     * 0x80 for the progress bar hidden or shown, all in its local copy.
     */
    private long dirtyFlags = -1;
    public final LinearLayout customFieldsLayout;
    public final FlexboxLayout labels;
    public final ConstraintLayout labelsLayout;
    public final TextView labelsTitle;
    private final ProgressBar progressBar;
    public final TextInputEditText organizationNameInput;
    public final TextInputLayout organizationNameLayout;
    public final TextView customFieldsTitle;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
    public final TextInputEditText summaryInput;
    public final TextInputLayout summaryLayout;
    public OrganizationDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots, matching the highest index 11 in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.customFieldsLayout = (LinearLayout) bindings[11];
        this.labels = (FlexboxLayout) bindings[10];
        this.labelsLayout = (ConstraintLayout) bindings[8];
        this.labelsTitle = (TextView) bindings[9];
        this.progressBar = (ProgressBar) bindings[4];
        // Only the five views bound to expressions have their tag cleared; the id-mapped views
        // keep theirs.
        this.progressBar.setTag(null);
        this.organizationNameInput = (TextInputEditText) bindings[1];
        this.organizationNameInput.setTag(null);
        this.organizationNameLayout = (TextInputLayout) bindings[6];
        this.customFieldsTitle = (TextView) bindings[3];
        this.customFieldsTitle.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.summaryInput = (TextInputEditText) bindings[2];
        this.summaryInput.setTag(null);
        this.summaryLayout = (TextInputLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit, which matches every 0x3 mask on the next
                // pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 17 is taken, and as an OrganizationDetailsModel. Other ids return false, and a
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 17 :
                setViewModel((OrganizationDetailsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then hides the progress bar, passes null text to both inputs
     * and shows the custom fields title.
     */
    public void setViewModel(OrganizationDetailsModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public OrganizationDetailsModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means a setter called mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        boolean viewModelIsPickLabelsButtonVisible = false;
        java.lang.String viewModelOrganizationName = null;
        java.lang.String viewModelSummary = null;
        int customFieldsTitleVisibility = 0;
        OrganizationDetailsModel viewModel = this.viewModel;
        boolean viewModelIsShowCustomFieldsLoadingProgressBar = false;
        boolean viewModelIsNull = false;

        // Runs for a new model or a full invalidation; every value below is recomputed from the
        // model together.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel == null
                viewModelIsNull = (viewModel) == (null);
            // Stores the null check as 0x8 or 0x4. The 0x4 bit gates the isPickLabelsButtonVisible
            // read below, so that getter is only called on a non-null model.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // With a null model, the name and summary stay null and the loading flag stays
                // false, so the progress bar becomes GONE.
                if (viewModel != null) {
                    // read viewModel.organizationName
                    viewModelOrganizationName = viewModel.getOrganizationName();
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                    // read viewModel.isShowCustomFieldsLoadingProgressBar
                    viewModelIsShowCustomFieldsLoadingProgressBar = viewModel.isShowCustomFieldsLoadingProgressBar();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowCustomFieldsLoadingProgressBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isShowCustomFieldsLoadingProgressBar ? View.VISIBLE : View.GONE
                progressBarVisibility = (viewModelIsShowCustomFieldsLoadingProgressBar) ? View.VISIBLE : View.GONE;
        }
        // Reached only when this pass saw a non-null model, since only the branch above ever sets
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPickLabelsButtonVisible
                    viewModelIsPickLabelsButtonVisible = viewModel.isPickLabelsButtonVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // a missing view model also shows the title
            if (viewModelIsNull) {
                viewModelIsPickLabelsButtonVisible = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a non-null model whose isPickLabelsButtonVisible is false gives 0x10
                // and a GONE title, while a null model gives VISIBLE.
                if(viewModelIsPickLabelsButtonVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((viewModel == null) ? true : viewModel.isPickLabelsButtonVisible) ? View.VISIBLE : View.GONE
                customFieldsTitleVisibility = (viewModelIsPickLabelsButtonVisible) ? View.VISIBLE : View.GONE;
        }
        // All four views are written on every pass that saw 0x1 or 0x2, even if only one value
        // differs from before.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.organizationNameInput, viewModelOrganizationName);
            this.customFieldsTitle.setVisibility(customFieldsTitleVisibility);
            TextViewBindingAdapter.setText(this.summaryInput, viewModelSummary);
        }
    }
    public static OrganizationDetailsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws with the tag found, so the binding is only built over
        // this layout's root.
        if (!"layout/organization_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrganizationDetailsFragmentBinding(bindingComponent, view);
    }
}
