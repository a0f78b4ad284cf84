/*
 * Binds a list row whose only view is a TextView that is also the root, and accepts an
 * OptionsTitleItem through setVariable or setItem. The constructor maps the view, stores this
 * binding on the root and marks everything dirty. executeBindings then only clears the dirty bits
 * and writes nothing to the view.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.android.presentation.section.tickets.container.OptionsTitleItem;

public class TicketsDisplayOptionTitleListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll replaces it with 2.
     */
    private              long                            dirtyFlags = -1;
    private              OptionsTitleItem          item;
    private final        TextView                        titleView;

    public TicketsDisplayOptionTitleListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the array, and there are no includes or id map, so slot 0 holds the
        // tagged root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (TextView)bindings[0];
        (this.titleView).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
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
        boolean b = true;
        switch (variableId) {
            // An id other than the item's returns false, which tells the caller this binding did
            // not take the value.
            default: {
                b = false;
                break;
            }
            // binding variable id of the item
            case 4: {
                this.setItem((OptionsTitleItem)variable);
                break;
            }
        }
        return b;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setItem(final OptionsTitleItem item) {
        this.item = item;
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TicketsDisplayOptionTitleListItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view is accepted only if its tag is this layout's binding tag; any other tag, null
        // included, throws with that tag in the message.
        if ("layout/tickets_display_option_title_list_item_0".equals(view.getTag())) {
            return new TicketsDisplayOptionTitleListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
