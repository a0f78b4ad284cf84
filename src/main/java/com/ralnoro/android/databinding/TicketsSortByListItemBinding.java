/*
 * Binds a sort option row, a TextView title, to a TicketOrderItem. setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then picks the pressed or default
 * background from getSelected and passes the view model to ViewBinder.setActivityText for the
 * title. The item is not observed, so a change in its selected state shows only after setViewModel
 * or invalidateAll runs again.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.section.tickets.container.TicketOrderItem;

public class TicketsSortByListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    public final         TextView                        title;
    private              TicketOrderItem                      viewModel;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidation; the value starts at -1 until the
     * constructor's invalidateAll runs.
     */
    private              long                            dirtyFlags = -1;

    public TicketsSortByListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView)bindings[0];
        (this.title).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 alone is enough because executeBindings tests the mask 0x3, which includes it.
            this.dirtyFlags = 2;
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
        // Only variable id 4 is taken; the cast fails if the value is not a TicketOrderItem.
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            // binding variable id of the view model
            case 4: {
                this.setViewModel((TicketOrderItem)variable);
                break;
            }
        }
        return b;
    }

    public void setViewModel(final TicketOrderItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets 0x1 so the next pass recomputes the background and the text for the new item.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TicketOrderItem ViewModel = this.viewModel;
        Drawable titleBackground = null;
        // 0x3 covers both input bits, so either path recomputes the background and the text.
        if ((localDirtyFlags & 0x3L) != 0x0L) {
            boolean ViewModelSelectedGet;
            if (ViewModel != null) {
                // A null view model counts as not selected. Example: getSelected true gives
                // default_bg_pressed, while false or a null item gives default_bg.
                ViewModelSelectedGet = ViewModel.getSelected();
            }
            else {
                ViewModelSelectedGet = false;
            }
            if ((localDirtyFlags & 0x3L) != 0x0L) {
                if (ViewModelSelectedGet) {
                    localDirtyFlags |= 0x8L;
                }
                else {
                    localDirtyFlags |= 0x4L;
                }
            }
            titleBackground = ViewModelSelectedGet ? getDrawableFromResource(this.title, R.drawable.default_bg_pressed) : getDrawableFromResource(this.title, R.drawable.default_bg);
        }
        if ((localDirtyFlags & 0x3L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.title, titleBackground);
            // Called with the current view model, null included.
            ViewBinder.setActivityText(this.title, ViewModel);
        }
    }

    public static TicketsSortByListItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/tickets_sort_by_list_item_0".equals(view.getTag())) {
            return new TicketsSortByListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
