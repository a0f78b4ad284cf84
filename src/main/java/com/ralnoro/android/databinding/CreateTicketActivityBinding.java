/*
 * Binds the create-ticket screen to a CreateTicketViewModel. setViewModel stores the model, sets a
 * dirty bit and schedules a rebind; executeBindings later reads the model's person, department,
 * product, workflow, category, title and loading states and pushes them into the views. Each
 * picker value falls back to the create_ticket_click_to_pick string when its source is null. The
 * two progress bars follow the loading and progress-visibility getters, and the subject group is
 * shown only for staff or when no model is set. Bits 0x1 (model replaced) and 0x2 (invalidateAll)
 * gate every view write; higher bits only record branch choices within one pass.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketViewModel;

public class CreateTicketActivityBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 10 to 30 hold views known only by id; slots 1 to 9 go to views carrying binding
     * expressions, which mapBindings finds by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbarTitle, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.dataContainer, 13);
        sViewsWithIds.put(R.id.propertiesSectionLabel, 14);
        sViewsWithIds.put(R.id.personLabel, 15);
        sViewsWithIds.put(R.id.departmentLabel, 16);
        sViewsWithIds.put(R.id.productLabel, 17);
        sViewsWithIds.put(R.id.workflowLabel, 18);
        sViewsWithIds.put(R.id.categoryLabel, 19);
        sViewsWithIds.put(R.id.labelsLayout, 20);
        sViewsWithIds.put(R.id.labelsTitle, 21);
        sViewsWithIds.put(R.id.labels, 22);
        sViewsWithIds.put(R.id.dividerCustomFields, 23);
        sViewsWithIds.put(R.id.customFieldsLayout, 24);
        sViewsWithIds.put(R.id.dividerMessage, 25);
        sViewsWithIds.put(R.id.messageSectionLabel, 26);
        sViewsWithIds.put(R.id.subjectInputLayout, 27);
        sViewsWithIds.put(R.id.subject, 28);
        sViewsWithIds.put(R.id.messageInputLayout, 29);
        sViewsWithIds.put(R.id.message, 30);
    }
    // views
    public final android.widget.TextView categoryValue;
    public final android.widget.TextView categoryLabel;
    public final android.widget.LinearLayout customFieldsContainer;
    public final android.support.constraint.ConstraintLayout dataContainer;
    public final android.widget.TextView departmentValue;
    public final android.widget.TextView departmentLabel;
    public final android.view.View customFieldsDivider;
    public final android.view.View messageDivider;
    public final com.google.android.flexbox.FlexboxLayout labelsFlow;
    public final android.support.constraint.ConstraintLayout labelsContainer;
    public final android.widget.TextView labelsTitle;
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Shown or hidden from isProgressVisibility on each pass.
     */
    private final android.widget.ProgressBar progressBar;
    /**
     * Shown or hidden from isLoading on each pass.
     */
    private final android.widget.ProgressBar ticketProgress;
    public final android.support.design.widget.TextInputEditText messageEdit;
    public final android.support.design.widget.TextInputLayout messageLayout;
    public final android.widget.TextView messageLabel;
    public final com.ralnoro.android.presentation.widget.PersonImageView avatarView;
    public final android.widget.TextView personLabel;
    public final android.widget.TextView titleValue;
    /**
     * Its visibility depends on isStaff, or is VISIBLE when there is no model.
     */
    public final android.widget.TextView subjectGroup;
    public final android.widget.TextView productValue;
    public final android.widget.TextView productLabel;
    public final android.widget.TextView propertiesLabel;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.design.widget.TextInputEditText subjectEdit;
    public final android.support.design.widget.TextInputLayout subjectLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView workflowValue;
    public final android.widget.TextView workflowLabel;
    // variables
    private CreateTicketViewModel mViewModel;

    /**
     * Bit 0x1 means the model was replaced and 0x2 means a full invalidation; bits from 0x4 upward
     * are only set on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    public CreateTicketActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 31 slots: root at 0, expression views at 1 to 9, id-only views at 10 to 30; each cast
        // throws ClassCastException if the layout's view type differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, includes, sViewsWithIds);
        this.categoryValue = (android.widget.TextView) bindings[7];
        // Each view with an expression has its binding tag cleared once it is mapped; views found
        // by id keep their tags.
        this.categoryValue.setTag(null);
        this.categoryLabel = (android.widget.TextView) bindings[19];
        this.customFieldsContainer = (android.widget.LinearLayout) bindings[24];
        this.dataContainer = (android.support.constraint.ConstraintLayout) bindings[13];
        this.departmentValue = (android.widget.TextView) bindings[4];
        this.departmentValue.setTag(null);
        this.departmentLabel = (android.widget.TextView) bindings[16];
        this.customFieldsDivider = (android.view.View) bindings[23];
        this.messageDivider = (android.view.View) bindings[25];
        this.labelsFlow = (com.google.android.flexbox.FlexboxLayout) bindings[22];
        this.labelsContainer = (android.support.constraint.ConstraintLayout) bindings[20];
        this.labelsTitle = (android.widget.TextView) bindings[21];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.ticketProgress = (android.widget.ProgressBar) bindings[9];
        this.ticketProgress.setTag(null);
        this.messageEdit = (android.support.design.widget.TextInputEditText) bindings[30];
        this.messageLayout = (android.support.design.widget.TextInputLayout) bindings[29];
        this.messageLabel = (android.widget.TextView) bindings[26];
        this.avatarView = (com.ralnoro.android.presentation.widget.PersonImageView) bindings[2];
        this.avatarView.setTag(null);
        this.personLabel = (android.widget.TextView) bindings[15];
        this.titleValue = (android.widget.TextView) bindings[3];
        this.titleValue.setTag(null);
        this.subjectGroup = (android.widget.TextView) bindings[8];
        this.subjectGroup.setTag(null);
        this.productValue = (android.widget.TextView) bindings[5];
        this.productValue.setTag(null);
        this.productLabel = (android.widget.TextView) bindings[17];
        this.propertiesLabel = (android.widget.TextView) bindings[14];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[12];
        this.subjectEdit = (android.support.design.widget.TextInputEditText) bindings[28];
        this.subjectLayout = (android.support.design.widget.TextInputLayout) bindings[27];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.toolbarTitle = (android.widget.TextView) bindings[11];
        this.workflowValue = (android.widget.TextView) bindings[6];
        this.workflowValue.setTag(null);
        this.workflowLabel = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Sets 0x2, so the first pass writes every view even before any model is supplied.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 check in executeBindings, so all views are rewritten
                // from the current model, null included.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 17 is the view model variable, the same id notified in setViewModel; a value of
            // another type throws ClassCastException.
            case 17 :
                setViewModel((CreateTicketViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts null. The model's own fields are not observed: the super constructor gets no local
     * field count and onFieldChange returns false. Later changes inside the model reach the views
     * only after setViewModel or invalidateAll is called again.
     */
    public void setViewModel(CreateTicketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding about id 17 before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public CreateTicketViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPersonIsAgent = false;
        String departmentText = null;
        String viewModelWorkflowTitle = null;
        String viewModelPersonLastName = null;
        TicketCategory viewModelCategory = null;
        String viewModelDepartmentTitle = null;
        String viewModelPersonFirstName = null;
        String viewModelTitle = null;
        // The pass reads only this local snapshot, so a concurrent setViewModel cannot mix two
        // models within one pass.
        CreateTicketViewModel viewModel = mViewModel;
        Product viewModelProduct = null;
        Workflow viewModelWorkflow = null;
        boolean viewModelIsStaff = false;
        String viewModelCategoryTitle = null;
        Avatar viewModelPersonAvatar = null;
        boolean viewModelWorkflowIsNull;
        boolean viewModelCategoryIsNull;
        boolean viewModelProductIsNull;
        int ticketProgressVisibility;
        boolean viewModelDepartmentTitleIsNull;
        boolean viewModelIsNull;
        int progressBarVisibility;

        // the extra flag bits record which branch each binding expression took
        if ((dirtyFlags & 0x3L) != 0) {
            // Chooses 0x4 (model present) or 0x8 (model null); 0x4 later gates the isStaff read.
            viewModelIsNull = viewModel == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            Department viewModelDepartment;
            boolean viewModelIsProgressVisibility;
            boolean viewModelIsLoading;
            Person viewModelPerson;
            // Each getter is called once here. Without a model the booleans become false and the
            // objects stay null.
            if (viewModel != null) {
                viewModelPerson = viewModel.getPerson();
                viewModelCategory = viewModel.getCategory();
                viewModelTitle = viewModel.getTitle();
                viewModelProduct = viewModel.getProduct();
                viewModelWorkflow = viewModel.getWorkflow();
                viewModelIsLoading = viewModel.isLoading();
                viewModelDepartment = viewModel.getDepartment();
                viewModelIsProgressVisibility = viewModel.isProgressVisibility();
            } else {
                viewModelIsProgressVisibility = false;
                viewModelIsLoading = false;
                viewModelPerson = null;
                viewModelDepartment = null;
            }
            // Loading records 0x20000, otherwise 0x10000; the visibilities themselves are derived
            // from the booleans just below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsLoading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsProgressVisibility) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (viewModelPerson != null) {
                // read viewModel.person.*
                viewModelPersonIsAgent = viewModelPerson.isAgent();
                viewModelPersonLastName = viewModelPerson.lastName();
                viewModelPersonFirstName = viewModelPerson.firstName();
                viewModelPersonAvatar = viewModelPerson.avatar();
            }
            viewModelCategoryIsNull = viewModelCategory == null;
            viewModelProductIsNull = viewModelProduct == null;
            viewModelWorkflowIsNull = viewModelWorkflow == null;
            // Example: isLoading true gives VISIBLE; false gives GONE, so the bar also takes no
            // layout space.
            ticketProgressVisibility = viewModelIsLoading ? View.VISIBLE : View.GONE;
            progressBarVisibility = viewModelIsProgressVisibility ? View.VISIBLE : View.GONE;
            // A null category records 0x80 and its title is never read; a present one records
            // 0x40, which allows the title read further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCategoryIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelProductIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelWorkflowIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A department whose title is null is handled like a missing department: both record
            // 0x800 and end up showing the pick prompt.
            if (viewModelDepartment != null) {
                // read viewModel.department.title
                viewModelDepartmentTitle = viewModelDepartment.title();
            }
            viewModelDepartmentTitleIsNull = viewModelDepartmentTitle == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelDepartmentTitleIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            // Reached only when neither 0x1 nor 0x2 is set. These defaults never reach a view,
            // because every view write below is also gated on 0x3.
            viewModelWorkflowIsNull = false;
            viewModelPersonIsAgent = false;
            viewModelCategoryIsNull = false;
            viewModelPersonFirstName = null;
            viewModelProductIsNull = false;
            ticketProgressVisibility = 0;
            viewModelWorkflow = null;
            viewModelPersonAvatar = null;
            viewModelDepartmentTitle = null;
            viewModelProduct = null;
            viewModelDepartmentTitleIsNull = false;
            viewModelIsNull = false;
            progressBarVisibility = 0;
            viewModelPersonLastName = null;
            viewModelCategory = null;
            viewModelTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null department title is shown unchanged; a missing department or a null title
            // is replaced by the create_ticket_click_to_pick string.
            departmentText = viewModelDepartmentTitleIsNull ? departmentValue.getResources().getString(R.string.create_ticket_click_to_pick) : viewModelDepartmentTitle;
        }
        // The workflow title is read only if this pass recorded a non-null workflow (0x1000);
        // otherwise it stays null and the prompt is used.
        if ((dirtyFlags & 0x1000L) != 0 && viewModelWorkflow != null) {
            viewModelWorkflowTitle = viewModelWorkflow.title();
        }
        // Same pattern for the product: its title is read only under 0x4000, which is set when the
        // product is non-null.
        String viewModelProductTitle = (dirtyFlags & 0x4000L) != 0 && viewModelProduct != null ? viewModelProduct.title() : null;
        // isStaff is read only when the model is present (0x4); with a null model it stays false
        // until the override below.
        if ((dirtyFlags & 0x4L) != 0 && viewModel != null) {
            viewModelIsStaff = viewModel.isStaff();
        }
        if ((dirtyFlags & 0x40L) != 0 && viewModelCategory != null) {
            viewModelCategoryTitle = viewModelCategory.title();
        }
        String categoryText;
        String workflowText;
        int subjectGroupVisibility;
        String productText;
        if ((dirtyFlags & 0x3L) != 0) {
            // without a view model the subject group stays visible
            if (viewModelIsNull) {
                viewModelIsStaff = true;
            }
            // Example: a null category gives the prompt, while a category whose own title is null
            // gives null text, because only the category object is checked here, unlike the
            // department.
            categoryText = viewModelCategoryIsNull ? categoryValue.getResources().getString(R.string.create_ticket_click_to_pick) : viewModelCategoryTitle;
            workflowText = viewModelWorkflowIsNull ? workflowValue.getResources().getString(R.string.create_ticket_click_to_pick) : viewModelWorkflowTitle;
            productText = viewModelProductIsNull ? productValue.getResources().getString(R.string.create_ticket_click_to_pick) : viewModelProductTitle;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsStaff) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: staff true or no model gives VISIBLE; a non-staff model gives GONE.
            subjectGroupVisibility = viewModelIsStaff ? View.VISIBLE : View.GONE;
        } else {
            productText = null;
            workflowText = null;
            subjectGroupVisibility = 0;
            categoryText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written in this one block, and only when 0x1 or 0x2 was set, so the
            // screen reflects a single model snapshot.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryValue, categoryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentValue, departmentText);
            this.progressBar.setVisibility(progressBarVisibility);
            this.ticketProgress.setVisibility(ticketProgressVisibility);
            // The avatar setters run even without a person, then with null avatar and names and
            // false for the agent flag.
            this.avatarView.setAvatar(viewModelPersonAvatar);
            this.avatarView.setFirstName(viewModelPersonFirstName);
            this.avatarView.setIsAgent(viewModelPersonIsAgent);
            this.avatarView.setLastName(viewModelPersonLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleValue, viewModelTitle);
            this.subjectGroup.setVisibility(subjectGroupVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productValue, productText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workflowValue, workflowText);
        }
    }

    public static CreateTicketActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root still carries this layout's tag; a null tag fails too.
        if (!"layout/create_ticket_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateTicketActivityBinding(bindingComponent, view);
    }
}
