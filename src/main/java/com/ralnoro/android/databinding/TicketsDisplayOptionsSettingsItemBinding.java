/*
 * Binds a settings row to a DisplayOptionsSettingsItem and its ObservableBoolean fields enabled,
 * checked and visible. The row has a title, a switch, a yes/no radio pair and an included hint
 * layout. A call to setViewModel or a change in any of those observables sets a dirty bit and
 * requests a rebind. executeBindings then reads the fields, registers for their changes under
 * local ids 0 to 2, and updates only the views whose inputs changed. checkedListener works in the
 * other direction, writing the "no" button's state back into visible. invalidateAll and
 * hasPendingBindings also cover the included hint binding.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.tickets.container.DisplayOptionsSettingsItem;

public class TicketsDisplayOptionsSettingsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts                  sIncludes;
    private static final SparseIntArray                                   sViewsWithIds;
    /**
     * Read without the lock by both executeBindings and checkedListener. It may be null, in which
     * case every observed value reads as false.
     */
    private              DisplayOptionsSettingsItem                       ViewModel;
    // writes the "no" option's checked state back to the view model
    private              InverseBindingListener                           checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A checked "no" sets visible to false, and an unchecked "no" sets it to true. That
            // write comes back through onFieldChange slot 2, so the next pass updates both radio
            // buttons.
            final boolean optionNoChecked = optionNo.isChecked();
            final DisplayOptionsSettingsItem viewModel = ViewModel;
            // If there is no view model or no visible field, the user's choice is dropped without
            // error.
            if (viewModel != null) {
                final ObservableBoolean viewModelSelected = viewModel.visible;
                if (viewModelSelected != null) {
                    viewModelSelected.set(optionNoChecked ^ true);
                }
            }
        }
    };
    /**
     * 0x1, 0x2 and 0x4 mark changes in enabled, checked and visible; 0x8 marks a new view model
     * and 0x10 a full invalidation. It starts at -1 until the constructor's invalidateAll runs.
     */
    private              long                                             dirtyFlags = -1;
    public final         TextView                                         title;
    public final         RadioButton                                      optionYes;
    public final         RadioButton                                      optionNo;
    public final         RadioGroup                                       optionGroup;
    private final        ConstraintLayout                                 root;
    private final        DisplayOptionsHintBinding                        hintInclude;
    public final         SwitchCompat                                     switchView;

    public TicketsDisplayOptionsSettingsItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 3 reserves local field ids 0 to 2, the slots that updateRegistration and
        // onFieldChange use for enabled, checked and visible.
        super(bindingComponent, root, 3);
        // Seven slots: 0 is the root, 1 the switch, 2 the title, 3 the radio group, 4 and 5 the
        // radio buttons, and 6 the hint binding that sIncludes places there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.title = (TextView)bindings[2];
        this.title.setTag((Object)null);
        this.optionYes = (RadioButton)bindings[4];
        this.optionYes.setTag((Object)null);
        this.optionNo = (RadioButton)bindings[5];
        this.optionNo.setTag((Object)null);
        this.optionGroup = (RadioGroup)bindings[3];
        this.optionGroup.setTag((Object)null);
        this.root = (ConstraintLayout)bindings[0];
        (this.root).setTag((Object)null);
        this.hintInclude = (DisplayOptionsHintBinding)bindings[6];
        this.setContainedBinding(this.hintInclude);
        this.switchView = (SwitchCompat)bindings[1];
        this.switchView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every mask tested in executeBindings includes it. A
            // full invalidation therefore refreshes all views and also attaches the "no" button's
            // inverse listener.
            this.dirtyFlags = 16;
        }
        // The included hint binding keeps its own dirty state, so it must be invalidated
        // separately.
        this.hintInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings ends by running the
        // include's bindings.
        if (this.hintInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            // binding variable id of the view model
            case 4: {
                this.setViewModel((DisplayOptionsSettingsItem)variable);
                break;
            }
        }
        return b;
    }

    public void setViewModel(final DisplayOptionsSettingsItem ViewModel) {
        this.ViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of the 0x1B, 0x1A and 0x1C masks. A new view model therefore re-reads
            // all three observables and moves the registrations to the new object's fields.
            this.dirtyFlags |= 8;
        }
        // Reports variable id 4 to observers of this binding, then schedules a rebind.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for enabled, 1 for checked, 2
        // for visible. Returning true makes the base class schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            default: {
                break;
            }
            case 0: {
                return this.onChangeViewModelEnabled((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelHintShown((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelSelected((ObservableBoolean)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(final ObservableBoolean Observable, final int n) {
        // ObservableBoolean.set reports its change with field id 0. Any other id is ignored and
        // returns false, so no bit is set.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // 0x1 feeds the 0x19 and 0x1B masks, so the title visibility, the switch, the
                    // radio group and the hint visibility are recomputed.
                    this.dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
    }

    private boolean onChangeViewModelHintShown(final ObservableBoolean Observable, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // 0x2 feeds the 0x1A and 0x1B masks, which cover the title icon plus the hint
                    // and options visibility.
                    this.dirtyFlags |= 0x2;
                    return true;
                }
            }
        }
    }

    private boolean onChangeViewModelSelected(final ObservableBoolean Observable, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    // 0x4 feeds only the 0x1C mask, which covers the checked state of the two
                    // radio buttons.
                    this.dirtyFlags |= 0x4;
                    return true;
                }
            }
        }
    }

    @Override protected void executeBindings() {
        long localDirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass marks a new rebind instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelEnabled = null;
        Drawable titleDrawable = null;
        final DisplayOptionsSettingsItem viewModel = this.ViewModel;
        boolean enabled = false;
        int titleVisibility;
        boolean optionNoChecked;
        ObservableBoolean viewModelHintShown;
        boolean selected;
        boolean hintShown;
        // 0x1F covers every input bit. Higher bits are only set in the local copy, where they act
        // as markers for later steps.
        if ((localDirtyFlags & 0x1FL) != 0x0L) {
            if ((localDirtyFlags & 0x1BL) != 0x0L) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                }
                // updateRegistration with null drops any listener held for slot 0, so replacing or
                // clearing the view model stops events from the old enabled field.
                this.updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    enabled = viewModelEnabled.get();
                }
                if ((localDirtyFlags & 0x19L) != 0x0L) {
                    if (enabled) {
                        localDirtyFlags = 0x40L | localDirtyFlags;
                    }
                    else {
                        localDirtyFlags = 0x20L | localDirtyFlags;
                    }
                }
                if ((localDirtyFlags & 0x1BL) != 0x0L) {
                    if (enabled) {
                        // 0x4400 marks the enabled case, so the options step below re-reads
                        // checked. The disabled case sets 0x2200 instead, which leaves 0x4400
                        // clear and showOptions false.
                        localDirtyFlags = 0x4000L | (0x400L | localDirtyFlags);
                    }
                    else {
                        localDirtyFlags = 0x2000L | (0x200L | localDirtyFlags);
                    }
                }
                // The title is GONE (8) when the item is disabled and VISIBLE (0) otherwise; when
                // 0x19 is clear the value is never applied.
                titleVisibility = (localDirtyFlags & 0x19L) != 0x0L ? enabled ? 0 : 8 : 0;
            }
            else {
                titleVisibility = 0;
            }
            if ((localDirtyFlags & 0x1AL) != 0x0L) {
                if (viewModel != null) {
                    // The hint state comes from the checked field; when it is true the title shows
                    // ic_help_active instead of ic_help.
                    viewModelHintShown = viewModel.checked;
                }
                else {
                    viewModelHintShown = null;
                }
                this.updateRegistration(1, viewModelHintShown);
                if (viewModelHintShown != null) {
                    hintShown = viewModelHintShown.get();
                }
                else {
                    hintShown = false;
                }
                if ((localDirtyFlags & 0x1AL) != 0x0L) {
                    if (hintShown) {
                        localDirtyFlags |= 0x10000L;
                    }
                    else {
                        localDirtyFlags |= 0x8000L;
                    }
                }
                titleDrawable = hintShown ? getDrawableFromResource(this.title, R.drawable.ic_help_active) : getDrawableFromResource(this.title, R.drawable.ic_help);
            }
            else {
                hintShown = false;
                viewModelHintShown = null;
            }
            if ((localDirtyFlags & 0x1CL) != 0x0L) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    viewModelSelected = viewModel.visible;
                }
                else {
                    viewModelSelected = null;
                }
                this.updateRegistration(2, viewModelSelected);
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                }
                else {
                    selected = false;
                }
                // The two radio buttons always get opposite states, so a null view model leaves
                // "yes" unchecked and "no" checked.
                optionNoChecked = !selected;
            }
            else {
                selected = false;
                optionNoChecked = false;
            }
        }
        else {
            viewModelHintShown = null;
            hintShown = false;
            selected = false;
            enabled = false;
            optionNoChecked = false;
            titleVisibility = 0;
            titleDrawable = null;
        }
        boolean showOptions;
        // Runs only when the enabled branch set 0x4400. Example: flags 0x8 with enabled true,
        // checked false and visible true set 0x4400, so hintShown reads false and showOptions
        // becomes true.
        if ((localDirtyFlags & 0x4400L) != 0x0L) {
            if (viewModel != null) {
                viewModelHintShown = viewModel.checked;
            }
            this.updateRegistration(1, viewModelHintShown);
            if (viewModelHintShown != null) {
                hintShown = viewModelHintShown.get();
            }
            if ((localDirtyFlags & 0x1AL) != 0x0L) {
                if (hintShown) {
                    localDirtyFlags |= 0x10000L;
                }
                else {
                    localDirtyFlags |= 0x8000L;
                }
            }
            if ((localDirtyFlags & 0x4000L) != 0x0L) {
                showOptions = !hintShown;
            }
            else {
                showOptions = false;
            }
        }
        else {
            showOptions = false;
        }
        int hintIncludeRootVisibility;
        int optionGroupVisibility;
        if ((localDirtyFlags & 0x1BL) != 0x0L) {
            // A disabled item hides both the hint and the options, whatever checked holds.
            if (!enabled) {
                hintShown = false;
            }
            if (!enabled) {
                showOptions = false;
            }
            if ((localDirtyFlags & 0x1BL) != 0x0L) {
                if (hintShown) {
                    localDirtyFlags = 0x1000L | localDirtyFlags;
                }
                else {
                    localDirtyFlags = 0x800L | localDirtyFlags;
                }
            }
            if ((localDirtyFlags & 0x1BL) != 0x0L) {
                if (showOptions) {
                    localDirtyFlags |= 0x100L;
                }
                else {
                    localDirtyFlags |= 0x80L;
                }
            }
            // Continuing the example, hintShown false and showOptions true give a GONE hint and a
            // VISIBLE radio group. While enabled, exactly one of the two is shown.
            hintIncludeRootVisibility = hintShown ? 0 : 8;
            optionGroupVisibility = showOptions ? 0 : 8;
        }
        else {
            optionGroupVisibility = 0;
            hintIncludeRootVisibility = 0;
        }
        if ((localDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setDrawableEnd(this.title, titleDrawable);
            TextViewBindingAdapter.setDrawableRight(this.title, titleDrawable);
        }
        if ((localDirtyFlags & 0x19L) != 0x0L) {
            this.title.setVisibility(titleVisibility);
            CompoundButtonBindingAdapter.setChecked(this.switchView, enabled);
        }
        if ((localDirtyFlags & 0x1CL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.optionYes, selected);
            CompoundButtonBindingAdapter.setChecked(this.optionNo, optionNoChecked);
        }
        if ((localDirtyFlags & 0x10L) != 0x0L) {
            // Attached only on a full invalidation, which the constructor triggers, and then left
            // in place across later view model changes.
            CompoundButtonBindingAdapter.setListeners(this.optionNo, (CompoundButton.OnCheckedChangeListener)null, this.checkedListener);
        }
        if ((localDirtyFlags & 0x1BL) != 0x0L) {
            this.optionGroup.setVisibility(optionGroupVisibility);
            this.hintInclude.getRoot().setVisibility(hintIncludeRootVisibility);
        }
        // Runs the included hint layout's pending bindings after this pass has set the visibility
        // of the include's root.
        this.executeBindingsOn(this.hintInclude);
    }

    public static TicketsDisplayOptionsSettingsItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/tickets_display_options_settings_item_0".equals(view.getTag())) {
            return new TicketsDisplayOptionsSettingsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, new String[] { "display_options_hint" }, new int[] { 6 }, new int[] { R.layout.display_options_hint });
        // No views are located by id; all seven slots come from binding tags or from the include.
        sViewsWithIds = null;
    }
}
