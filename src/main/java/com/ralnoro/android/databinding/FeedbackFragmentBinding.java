/*
 * Binds the feedback screen: it maps the scroll view, input layout, progress bar and other views,
 * and keeps the progress bar's visibility and the input layout's validation error in step with a
 * FeedbackModel. setViewModel, directly or through setVariable, stores the model, sets dirty bit
 * 0x1 and schedules a rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears the
 * flags under the lock. It then reads the model's sending state and pushes the results to the
 * views whenever either bit is set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.section.feedback.FeedbackModel;

public class FeedbackFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts    sIncludes     = null;
    /**
     * Views located by id: feedbackLabel at slot 3, feedbackInput at 4 and toolbarShadow at 5.
     * Slots 0 to 2 come from binding tags.
     */
    private static final SparseIntArray     sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.feedbackLabel, 3);
        sViewsWithIds.put(R.id.feedbackInput, 4);
        sViewsWithIds.put(R.id.toolbarShadow, 5);
    }

    public final TextInputEditText feedbackInput;
    public final TextInputLayout feedbackLayout;
    public final TextView     feedbackLabel;
    public final ProgressBar  progress;
    public final ScrollView   scrollView;
    public final View         toolbarShadow;
    /**
     * Bit 0x1 marks a newly set view model and 0x2 a full invalidation. All bits are set at
     * construction until invalidateAll replaces them with 0x2.
     */
    private      long         mDirtyFlags = -1L;
    private      FeedbackModel viewModel;

    public FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six slots: scrollView is the root at 0, feedbackLayout is at 1 and progress at 2. The
        // tagged views have their tags cleared below so the tag is free for other use.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.feedbackInput = (TextInputEditText) bindings[4];
        this.feedbackLayout = (TextInputLayout) bindings[1];
        this.feedbackLayout.setTag(null);
        this.feedbackLabel = (TextView) bindings[3];
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.toolbarShadow = (View) bindings[5];
        setRootTag(root);

        invalidateAll();
    }

    public static FeedbackFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the feedback_fragment layout and reports the tag it
        // found, which may be null.
        if (!"layout/feedback_fragment_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }

        return new FeedbackFragmentBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted. Its value must be a FeedbackModel, or the cast throws
        // ClassCastException. Other ids return false so the caller knows nothing was bound.
        switch (variableId) {
            case 17:
                setViewModel((FeedbackModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The model is stored before the dirty bit is set, so the rebind scheduled here sees the new
     * model. A null model is accepted and renders as not sending.
     */
    public void setViewModel(FeedbackModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public FeedbackModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelSending = false;
        FeedbackModel viewModel = this.viewModel;
        int viewModelSendingAndroidViewVisibleInvisible = 0;

        // Mask 0x3 covers both the model bit and the invalidate bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, sending stays false and the progress bar ends up INVISIBLE.
            if (viewModel != null) {
                // read viewModel.sending
                viewModelSending = viewModel.getSending();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSending) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.sending ? View.VISIBLE : View.INVISIBLE
            viewModelSendingAndroidViewVisibleInvisible = viewModelSending ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The model is handed over whole, even when null; ViewBinder.setValidationError
            // decides what error, if any, the input layout shows.
            ViewBinder.setValidationError(this.feedbackLayout, viewModel);
            // Sending true shows the bar. False uses INVISIBLE rather than GONE, so the bar keeps
            // its space in the layout and the neighbouring views do not shift between states.
            this.progress.setVisibility(viewModelSendingAndroidViewVisibleInvisible);
        }
    }
}
