/*
 * Binds a notifications screen, made of a swipe-refresh container, an empty-state text and a list,
 * to a NotificationsViewModel. The only bound value is isEmpty, which drives the empty text's
 * visibility. setViewModel and invalidateAll set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and recomputes and applies
 * the visibility. The list and refresh layout are public fields the caller configures itself, and
 * bind checks the root view's tag before building the binding.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.notifications.NotificationsViewModel;
import com.ralnoro.android.presentation.swipetodismiss.SwipeToDismissFriendlySwipeRefreshLayout;

public class NotificationsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts R.id.list at slot 2 of the array mapBindings returns, which is where the constructor
     * reads the RecyclerView from.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
    }
    private NotificationsViewModel viewModel;
    /**
     * Bit 0x1 means a new view model and 0x2 means a full invalidation. The -1 start value is
     * replaced by 0x2 in the constructor, so the first pass always runs.
     */
    private long dirtyFlags = -1;
    public final RecyclerView recyclerView;
    private final TextView emptyView;
    public final SwipeToDismissFriendlySwipeRefreshLayout swipeRefreshLayout;
    public NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root refresh layout, 1 the empty text and 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[2];
        this.emptyView = (TextView) bindings[1];
        this.emptyView.setTag(null);
        this.swipeRefreshLayout = (SwipeToDismissFriendlySwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the model's state is applied on the first rebind even
        // while the model is still null.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already makes every mask below match.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setter call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17, the view model, is handled. Any other id returns false so the caller knows
        // it was not consumed, and a value of the wrong type fails the cast.
        switch (variableId) {
            case 17 :
                setViewModel((NotificationsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners the model changed before scheduling the rebind that will read it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public NotificationsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change reaches here, and
        // returning false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the same lock the setters use. A setter that runs during
            // binding sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEmpty = false;
        int emptyViewVisibility = 0;
        NotificationsViewModel viewModel = this.viewModel;

        // Matches a new model or a full invalidation. With a null model, isEmpty stays false and
        // the empty text ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }


                // read safeUnbox(viewModel.isEmpty())
                viewModelIsEmpty = DynamicUtil.safeUnbox(Boolean.valueOf(viewModelIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEmpty) {
                        // Records the chosen branch only in the local copy; nothing is written
                        // back to the field.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(viewModel.isEmpty()) ? View.VISIBLE : View.GONE
                emptyViewVisibility = (viewModelIsEmpty) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    public static NotificationsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals, so a view from another layout raises a
        // RuntimeException that names the tag found.
        if (!"layout/notifications_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationsFragmentBinding(bindingComponent, view);
    }
}
