/*
 * Renders one MacrosListItem row inside a card. From the item it reads navigable, isExpanded(),
 * isDisabled() and getDisplayLabel(). From these it derives the title text and arrow drawable, the
 * visibility of the expanded details, the card elevation, the container background and whether the
 * secondary button shows. The item is not observed (there are zero observed local fields), so a
 * row changes only when setItem is called again or the binding is invalidated. Derived values are
 * computed first, and all views are written in one final block under the same 0x3 mask.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.util.DrawableTinter;
import com.ralnoro.android.presentation.section.tickets.message.macros.MacrosListItem;

public class MacrosListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final RecyclerView attachments;
    public final CardView card;
    public final ConstraintLayout container;
    public final TextView nameText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    // variables
    private MacrosListItem item;
    private long mDirtyFlags = -1L;

    public MacrosListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots, all from binding tags: card 0, container 1, title 2, name 3,
        // attachments 4, secondary button 5 and primary button 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.attachments = (RecyclerView) bindings[4];
        this.attachments.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.primaryButton = (Button) bindings[6];
        this.primaryButton.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.secondaryButton = (Button) bindings[5];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and lies within the 0x3 mask.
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
            // Only id 4 is accepted; any other id returns false.
            case 4:
                setItem((MacrosListItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setItem(MacrosListItem item) {
        // The reference is stored without being observed, so edits inside the same item need
        // another setItem call to show.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        int secondaryButtonVisibility = 0;
        boolean itemIsExpanded = false;
        MacrosListItem item = this.item;
        java.lang.String itemGetTitle = null;
        int itemIsExpandedVisibleGone;
        Drawable titleTextDrawable;
        int cardCardElevation;
        boolean itemIsActionDisabled;
        Drawable containerBackground;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemIsNavigation;
            boolean itemIsActionEnabled;
            if (item != null) {
                // navigable is read directly as a field, not through a getter.
                itemIsNavigation = item.navigable;
                itemIsExpanded = item.isExpanded();
                // This value is true when isDisabled() returns true. It picks the pressed
                // background below and, negated, gates the secondary button.
                itemIsActionEnabled = item.isDisabled();
                itemGetTitle = item.getDisplayLabel();
            } else {
                // A null item leaves every flag false and the title null. The result is no arrow,
                // hidden details, elevation from getElevation(context, 0), the default_bg_normal
                // background and a hidden secondary button.
                itemIsActionEnabled = false;
                itemIsNavigation = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsNavigation) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsExpanded) {
                        dirtyFlags |= 0x80L
                                    | 0x200L;
                } else {
                        dirtyFlags |= 0x40L
                                    | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsActionEnabled) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read item.isNavigation ? @drawable/ic_nested_macros_arrow_rotated : null
            titleTextDrawable = itemIsNavigation ? getDrawableFromResource(this.titleText, R.drawable.ic_nested_macros_arrow_rotated) : null;
            // read item.isExpanded() ? View.VISIBLE : View.GONE
            itemIsExpandedVisibleGone = itemIsExpanded ? View.VISIBLE : View.GONE;
            // Expanded rows raise the card with getElevation(context, 4) and collapsed rows use 0,
            // both against the root view's context.
            cardCardElevation = itemIsExpanded ? DrawableTinter.getElevation(getRoot().getContext(), 4) : DrawableTinter.getElevation(getRoot().getContext(), 0);
            itemIsActionDisabled = !itemIsActionEnabled;
            // read item.isActionEnabled() ? @drawable/default_bg_pressed : @drawable/default_bg_normal
            containerBackground = itemIsActionEnabled ? getDrawableFromResource(this.container, R.drawable.default_bg_pressed) : getDrawableFromResource(this.container, R.drawable.default_bg_normal);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsActionDisabled) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            // Java needs these locals assigned on every path. These values never reach the views,
            // because the final block checks the same mask.
            itemIsExpanded = false;
            itemGetTitle = null;
            itemIsExpandedVisibleGone = 0;
            titleTextDrawable = null;
            cardCardElevation = 0;
            itemIsActionDisabled = false;
            containerBackground = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the secondary button only shows on an expanded item whose action is disabled
            if (!itemIsActionDisabled) {
                // This reuses itemIsExpanded after its other uses, so it must stay after the
                // details visibility and elevation are computed. For example, an expanded item
                // with isDisabled() false gives itemIsActionDisabled true, so the flag survives
                // and the button is VISIBLE. If isDisabled() is true, the flag is forced false and
                // the button is GONE.
                itemIsExpanded = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsExpanded) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            secondaryButtonVisibility = itemIsExpanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The attachments, name text and primary button share the expanded visibility.
            this.attachments.setVisibility(itemIsExpandedVisibleGone);
            this.nameText.setVisibility(itemIsExpandedVisibleGone);
            this.primaryButton.setVisibility(itemIsExpandedVisibleGone);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
            // The same drawable goes at both the start and the end of the title; for non-navigable
            // rows, null removes both.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleText, titleTextDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleText, titleTextDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
            // setCardElevation takes a float, and the int value widens to it.
            this.card.setCardElevation(cardCardElevation);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
    }

    public static MacrosListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout is rejected before the constructor's casts.
        if (!"layout/macros_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MacrosListItemBinding(bindingComponent, view);
    }
}
