/*
 * Binds a PersonDetailsModel onto the person details screen by writing texts into the name,
 * summary and organization views and switching three views between VISIBLE and GONE. The
 * constructor locates nineteen views, keeps them as fields and calls invalidateAll. setDetails
 * stores a new model and raises a dirty bit. Both paths call requestRebind, after which the data
 * binding framework runs executeBindings. That method takes and clears the dirty bits under the
 * instance lock, reads the model's getters once, and writes every bound view in one pass.
 * mDirtyFlags is the pending state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.ralnoro.android.databinding;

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
import com.google.android.flexbox.FlexboxLayout;

public class PersonDetailsFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * With no included layouts, mapBindings has no nested bindings to resolve inside this one.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by resource id rather than by binding tag go into bindings-array slots 10 to 18,
     * plus slot 9 for R.id.root. They come after the tagged views in slots 0 to 8.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.root, 9);
        viewsWithIds.put(R.id.firstNameLayout, 10);
        viewsWithIds.put(R.id.lastNameLayout, 11);
        viewsWithIds.put(R.id.emailLayout, 12);
        viewsWithIds.put(R.id.summaryLayout, 13);
        viewsWithIds.put(R.id.organizationLabel, 14);
        viewsWithIds.put(R.id.labelsLayout, 15);
        viewsWithIds.put(R.id.labelsTitle, 16);
        viewsWithIds.put(R.id.labels, 17);
        viewsWithIds.put(R.id.customFieldsLayout, 18);
    }
    // variables
    private com.ralnoro.android.presentation.section.profile.details.PersonDetailsModel details;
    // views
    public final LinearLayout customFieldsLayout;
    /**
     * Located through R.id.emailLayout in slot 12, so the field name and the id differ.
     */
    public final LinearLayout emailContainer;
    public final TextInputEditText organizationPositionInput;
    public final TextInputLayout organizationPositionLayout;
    public final TextView emptyText;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextView organizationLabel;
    public final TextView organizationText;
    public final TextInputEditText summaryInput;
    public final TextInputLayout summaryLayout;
    /**
     * Located through R.id.labels in slot 17.
     */
    public final FlexboxLayout labelsFlexbox;
    public final ConstraintLayout labelsLayout;
    public final TextView labelsTitle;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    /**
     * Private, so its visibility is set only by executeBindings from
     * isShowCustomFieldsLoadingProgressBar.
     */
    private final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final ScrollView scrollView;

    public PersonDetailsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an array of 19 slots, indexes 0 to 18, so that slot
        // 18 (customFieldsLayout) fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.customFieldsLayout = (LinearLayout) bindings[18];
        this.emailContainer = (LinearLayout) bindings[12];
        this.organizationPositionInput = (TextInputEditText) bindings[6];
        // Only the tagged views in slots 0 to 8 get their tag cleared after capture. Views found
        // by id keep their tags untouched.
        this.organizationPositionInput.setTag(null);
        this.organizationPositionLayout = (TextInputLayout) bindings[5];
        this.organizationPositionLayout.setTag(null);
        // Its visibility comes from isPickLabelsButtonVisible, not from a flag of its own.
        this.emptyText = (TextView) bindings[7];
        this.emptyText.setTag(null);
        this.firstNameInput = (TextInputEditText) bindings[1];
        this.firstNameInput.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[10];
        this.labelsFlexbox = (FlexboxLayout) bindings[17];
        this.labelsLayout = (ConstraintLayout) bindings[15];
        this.labelsTitle = (TextView) bindings[16];
        this.lastNameInput = (TextInputEditText) bindings[2];
        this.lastNameInput.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[11];
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.organizationLabel = (TextView) bindings[14];
        this.organizationText = (TextView) bindings[4];
        this.organizationText.setTag(null);
        this.root = (ConstraintLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.summaryInput = (TextInputEditText) bindings[3];
        this.summaryInput.setTag(null);
        this.summaryLayout = (TextInputLayout) bindings[13];
        // Stores this binding on the root view so that the view can hand the binding back later.
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first bind, so the views are
        // filled even if setDetails is never called.
        invalidateAll();
    }
    /**
     * Bit 0x1 means details changed and bit 0x2 means a full invalidation. The -1 start value sets
     * every bit, so hasPendingBindings is true even before the constructor's invalidateAll runs.
     * All access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because every branch in executeBindings
            // tests the combined mask 0x3 and treats 0x1 and 0x2 alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false so the caller knows the
        // variable does not belong here. If id 17 arrives with another type, the cast throws
        // ClassCastException.
        if (17 == variableId) {
            setDetails((com.ralnoro.android.presentation.section.profile.details.PersonDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(com.ralnoro.android.presentation.section.profile.details.PersonDetailsModel details) {
        // The field is written before the flag is raised, so the pass scheduled by requestRebind
        // reads the new model.
        this.details = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public com.ralnoro.android.presentation.section.profile.details.PersonDetailsModel getDetails() {
        return details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setDetails that lands after the
        // reset raises 0x1 again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailsIsOrganizationPositionVisible = false;
        java.lang.String detailsFirstName = null;
        boolean detailsIsShowCustomFieldsLoadingProgressBar = false;
        java.lang.String detailsSummary = null;
        int detailsIsOrganizationPositionVisibleViewVISIBLEViewGONE = 0;
        java.lang.String detailsLastName = null;
        int detailsIsShowCustomFieldsLoadingProgressBarViewVISIBLEViewGONE = 0;
        java.lang.String detailsOrganizationName = null;
        java.lang.String detailsOrganizationPosition = null;
        boolean detailsIsNull = false;
        // A local copy keeps every read in this pass on one model, even if setDetails swaps the
        // field meanwhile.
        com.ralnoro.android.presentation.section.profile.details.PersonDetailsModel details = this.details;
        int detailsIsPickLabelsButtonVisibleViewVISIBLEViewGONE = 0;
        boolean detailsIsPickLabelsButtonVisible = false;

        // If neither 0x1 nor 0x2 is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: null strings and false flags. That makes the
                // organization position and the progress bar GONE.
                if (details != null) {
                    // read details.firstName
                    detailsFirstName = details.getFirstName();
                    // read details.lastName
                    detailsLastName = details.getLastName();
                    // read details.organizationName
                    detailsOrganizationName = details.getOrganizationName();
                    // read details.isOrganizationPositionVisible
                    detailsIsOrganizationPositionVisible = details.isOrganizationPositionVisible();
                    // read details.summary
                    detailsSummary = details.getSummary();
                    // read details.organizationPosition
                    detailsOrganizationPosition = details.getOrganizationPosition();
                    // read details.isShowCustomFieldsLoadingProgressBar
                    detailsIsShowCustomFieldsLoadingProgressBar = details.isShowCustomFieldsLoadingProgressBar();
                }
            // Bits 0x4 to 0x200 record which branch each value took, only in this local copy. They
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsIsOrganizationPositionVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsIsShowCustomFieldsLoadingProgressBar) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read details == null
                detailsIsNull = details == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        // Bit 0x4 means a model is present, and it alone gates the
                        // isPickLabelsButtonVisible read at the next block.
                        dirtyFlags |= 0x4L;
                }
            }


                // read details.isOrganizationPositionVisible ? View.VISIBLE : View.GONE
                detailsIsOrganizationPositionVisibleViewVISIBLEViewGONE = ((detailsIsOrganizationPositionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read details.isShowCustomFieldsLoadingProgressBar ? View.VISIBLE : View.GONE
                detailsIsShowCustomFieldsLoadingProgressBarViewVISIBLEViewGONE = ((detailsIsShowCustomFieldsLoadingProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {


                // This repeats the 0x4 guard, since 0x4 is set only when details is non-null.
                if (details != null) {
                    // read details.isPickLabelsButtonVisible
                    detailsIsPickLabelsButtonVisible = details.isPickLabelsButtonVisible();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // without details the empty text is always shown
                if (detailsIsNull) {
                    // For example, a null model gives true, so emptyText is VISIBLE. A model whose
                    // isPickLabelsButtonVisible is false gives GONE.
                    detailsIsPickLabelsButtonVisible = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailsIsPickLabelsButtonVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read details == null ? true : details.isPickLabelsButtonVisible, as View.VISIBLE : View.GONE
                detailsIsPickLabelsButtonVisibleViewVISIBLEViewGONE = ((detailsIsPickLabelsButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Any dirty bit rewrites all seven views, not just the one whose getter changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, detailsFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, detailsLastName);
            this.progressBar.setVisibility(detailsIsShowCustomFieldsLoadingProgressBarViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.organizationText, detailsOrganizationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.organizationPositionInput, detailsOrganizationPosition);
            // GONE also frees the layout space, so a hidden position field takes no room.
            this.organizationPositionLayout.setVisibility(detailsIsOrganizationPositionVisibleViewVISIBLEViewGONE);
            this.emptyText.setVisibility(detailsIsPickLabelsButtonVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInput, detailsSummary);
        }
    }

    public static PersonDetailsFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view inflated from another layout throws
        // a RuntimeException that quotes its actual tag, for example null for an untagged view.
        if (!"layout/person_details_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new PersonDetailsFragmentBinding(bindingComponent, view);
    }
}
