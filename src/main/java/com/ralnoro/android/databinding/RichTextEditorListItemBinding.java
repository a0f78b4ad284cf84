/*
 * Binds one toolbar button of a rich text editor to a RichTextListItem: its icon, its click
 * listener, and a background that switches with the item's selected state. Unlike the other list
 * items, setViewModel registers the item for change notifications at local slot 0. The item can
 * then push updates through onFieldChange and onChangeViewModel, which set dirty bits.
 * executeBindings uses those bits to choose what to rewrite. A selection change redraws only the
 * background, while a new item or full invalidation also resets the icon and listener.
 */
package com.ralnoro.android.databinding;

import com.ralnoro.android.R;

public class RichTextEditorListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton button;
    // variables
    private com.ralnoro.android.presentation.section.tickets.message.RichTextListItem mViewModel;

    public RichTextEditorListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 declares one observed local slot, which updateRegistration(0, ...) in setViewModel
        // uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.button = (android.widget.ImageButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside both the 0x7 and 0x5 masks, so
                // every setter runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 4 reaches setViewModel; other ids return false, and a wrong type under id 4
            // fails the cast.
            if (4 == variableId) {
                setViewModel((com.ralnoro.android.presentation.section.tickets.message.RichTextListItem) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setViewModel(com.ralnoro.android.presentation.section.tickets.message.RichTextListItem ViewModel) {
        // Moves the change listener at slot 0 to the new item and stops listening to the old one.
        // Only the current item's notifications dirty this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralnoro.android.presentation.section.tickets.message.RichTextListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field ids this binding depends on, which lets the caller schedule a
     * rebind. Any other field id changes nothing.
     */
    private boolean onChangeViewModel(com.ralnoro.android.presentation.section.tickets.message.RichTextListItem ViewModel, int fieldId) {
        switch (fieldId) {
            // the whole view model changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // the selected state changed
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a notification that lands during the pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelClickListener = null;
        boolean javaLangBooleanBox = false;
        com.ralnoro.android.presentation.section.tickets.message.RichTextListItem viewModel = mViewModel;
        int viewModelIcon = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedButtonAndroidDrawableDefaultBgDarkPressedButtonAndroidDrawableDefaultBgDark = null;

        // 0x7 covers a new item, a selection change and invalidate-all, and any of these can
        // change the background.
        if ((dirtyFlags & 0x7L) != 0) {


                // Icon and listener are read only for 0x1 or 0x4. On other passes they keep their
                // defaults and are not written.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }


                // Selection is read on every pass that gets here; a null item counts as not
                // selected.
                if (viewModel != null) {
                    // read viewModel.isSelected
                    javaLangBooleanBox = viewModel.isSelected();
                }
            // Bits 0x8 and 0x10 note the chosen drawable branch in the local copy only.
            if ((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanBox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if ((dirtyFlags & 0x7L) != 0) {
                    if(javaLangBooleanBox) {
                            // A selected item shows default_bg_dark_pressed; anything else shows
                            // default_bg_dark, including a null item.
                            viewModelIsSelectedButtonAndroidDrawableDefaultBgDarkPressedButtonAndroidDrawableDefaultBgDark = getDrawableFromResource(this.button, R.drawable.default_bg_dark_pressed);
                    } else {
                            viewModelIsSelectedButtonAndroidDrawableDefaultBgDarkPressedButtonAndroidDrawableDefaultBgDark = getDrawableFromResource(this.button, R.drawable.default_bg_dark);
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelIsSelectedButtonAndroidDrawableDefaultBgDarkPressedButtonAndroidDrawableDefaultBgDark);
        }
        // Example: an isSelected notification sets only 0x2. 0x2 & 0x7 is nonzero, so the
        // background updates. 0x2 & 0x5 is zero, so the icon and listener keep their current
        // values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralnoro.android.presentation.base.ViewBinder.setButtonIcon(this.button, viewModelIcon);
            // With a null item the listener passed is null, which removes any earlier click
            // handler.
            this.button.setOnClickListener(viewModelClickListener);
        }
    }

    // binds an inflated view, which must carry this layout's tag
    public static RichTextEditorListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this list item layout's tag.
        if (!"layout/rich_text_editor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RichTextEditorListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelected ? default_bg_dark_pressed : default_bg_dark
        flag 4 (0x10L): viewModel.isSelected ? default_bg_dark_pressed : default_bg_dark
    flag mapping end*/
}
