/*
 * Binds one String variable to the text of a RadioButton that is the root of its layout. setText,
 * or setVariable with id 22, stores the string, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the object
 * lock, then pushes the stored text to the button when either bit is set. bind accepts only a root
 * whose tag matches this layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

public class CustomFieldRadioButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RadioButton radioButton;
    // variables
    private String text;

    /**
     * Guarded by this. Bit 0x1 marks a changed text and bit 0x2 a full rebind. The initial -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public CustomFieldRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One view slot and no includes or id lookups, so index 0 is the root radio button. Its
        // tag is then cleared so the binding tag does not stay on the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.radioButton = (RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because 0x2 already
                // rebinds the text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any rebind request until executeBindings has cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // id of the "text" variable
            case 22 :
                setText((String) variable);
                break;
            // Any id other than 22 is reported as not set, so the caller knows the layout has no
            // such variable.
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setText that arrives during
        // binding sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textJavaLangStringNull = null;

        textJavaLangStringNull = text;

        // The mask 0x3 covers both bits. For example, flags 0x2 after construction gives 0x2 & 0x3
        // = 2, so the text is applied even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, textJavaLangStringNull);
        }
    }
    public static CustomFieldRadioButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws.
        if (!"layout/custom_field_radio_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFieldRadioButtonBinding(bindingComponent, view);
    }
}
