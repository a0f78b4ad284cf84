/*
 * Shows the magic-link-sent container only when the LoginModel says a link was sent, and fills its
 * subtitle by formatting the model's email into the magic_sent_subtitle string. setLoginState sets
 * dirty bit 1 and invalidateAll bit 2; executeBindings takes and clears the bits under the lock
 * and rewrites both views when either is set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.presentation.section.login.LoginModel;

public class MagicLinkSentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the login state and bit 2 a full invalidation; every later access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout container;
    private LoginModel mLoginState;
    public final TextView subtitle;

    public MagicLinkSentBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings  = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container     = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.subtitle      = ((TextView) bindings[1]);
        this.subtitle.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int contains_email;
        String subtitleText;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginModel loginState = this.mLoginState;
        // A null model reads as not sent with a null email, so the container is hidden.
        if((dirtyFlags & 3) != 0) {
            boolean magicLinkSent;
            String email;
            if(loginState == null) {
                email = null;
                magicLinkSent = false;
            } else {
                magicLinkSent = loginState.isMagicLinkSent();
                email = loginState.getEmail();
            }
            // Bits 4 and 8 only record the branch taken and are not read afterwards.
            if((dirtyFlags & 3) != 0) {
                if(magicLinkSent) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE and 8 View.GONE.
            contains_email = magicLinkSent ? 0 : 8;
            // The subtitle is formatted even while the container is hidden.
            subtitleText = String.format(this.subtitle.getResources()
                    .getString(R.string.magic_sent_subtitle), email);
        } else {
            contains_email = 0;
            subtitleText = null;
        }
        if((dirtyFlags & 3) != 0) {
            this.container.setVisibility(contains_email);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable was not handled.
        boolean mLoginState = true;
        // 17 is the binding id of the login state variable
        if(17 == variableId) {
            setLoginState(((LoginModel) variable));
            mLoginState = true;
        } else {
            mLoginState = false;
        }
        return mLoginState;
    }

    public void setLoginState(LoginModel loginState) {
        this.mLoginState = loginState;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Rejects a view whose tag isn't the magic_link_sent layout tag by throwing RuntimeException.
     */
    public static MagicLinkSentBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/magic_link_sent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new MagicLinkSentBinding(bindingComponent, view);
    }
}
