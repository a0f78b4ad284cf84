package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.presentation.widget.AspectRatioImageView;
import com.ralnoro.android.presentation.widget.PersonImageView;

/**
 * Binds the navigation header: the avatar image plus name and email text, each set only when its
 * own bit or the full-rebind bit is dirty.
 */
public class NavigationHeaderBinding extends ViewDataBinding {

    public final PersonImageView avatarImage;
    public final AspectRatioImageView backgroundImage;
    public final TextView nameText;
    public final TextView emailText;
    private final RelativeLayout rootLayout;

    private String name;
    private Boolean isAgentFlag;
    private Boolean agent;
    private String firstName;
    private String lastName;
    private String email;
    private Avatar avatar;

    /**
     * All bits set so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public NavigationHeaderBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // Five views: root at 0, avatar 1, email 2, name 3, and the background image at 4 located
        // by id.
        Object[] objs = mapBindings(bindings, root, 5, sIncludes, sViewsWithIds);

        this.avatarImage = (PersonImageView)objs[1];
        this.avatarImage.setTag(null);
        this.backgroundImage = (AspectRatioImageView)objs[4];
        this.rootLayout = (RelativeLayout)objs[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView)objs[3];
        this.nameText.setTag(null);
        this.emailText = (TextView)objs[2];
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-rebind bit; every mask in executeBindings includes it, so this
            // refreshes all views.
            mDirtyFlags = 0x80L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7:
                setName((String) variable);
                return true;
            case 11:
                // Id 11 is accepted but setIsAgentFlag only stores the value; it sets no dirty bit
                // and nothing reads the field during binding.
                setIsAgentFlag((Boolean) variable);
                return true;
            case 10:
                setAgent((Boolean) variable);
                return true;
            case 9:
                setFirstName((String) variable);
                return true;
            case 15:
                setLastName((String) variable);
                return true;
            case 18:
                setEmail((String) variable);
                return true;
            case 1:
                setAvatar((Avatar) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the flag without asking for a rebind; the agent state shown comes from setAgent.
     */
    public void setIsAgentFlag(Boolean isAgentFlag) {
        this.isAgentFlag = isAgentFlag;
    }

    public void setName(String name) {
        this.name = name;
        synchronized(this) {
            // Each setter owns one bit: name 0x2, agent 0x4, last name 0x8, email 0x10, avatar
            // 0x20, first name 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setAgent(Boolean agent) {
        this.agent = agent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setEmail(String email) {
        this.email = email;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.Boolean agent = this.agent;
        java.lang.String lastName = this.lastName;
        java.lang.String email = this.email;
        com.ralnoro.android.domain.entity.person.Avatar avatar = this.avatar;
        java.lang.String firstName = this.firstName;
        boolean isAgent;

        // The agent value is unboxed only when agent (0x4) or the full rebind (0x80) is pending;
        // null unboxes to false.
        if ((dirtyFlags & 0x84L) != 0) {
            isAgent = android.databinding.DynamicUtil.safeUnbox(agent);
        }
        else {
            isAgent = false;
        }

        // Each mask is the setter's bit plus 0x80, e.g. avatar 0x20 | 0x80 = 0xa0, so a change
        // touches only its own view.
        if ((dirtyFlags & 0xa0L) != 0) {
            avatarImage.setAvatar(avatar);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            avatarImage.setFirstName(firstName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            avatarImage.setIsAgent(isAgent);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            avatarImage.setLastName(lastName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, email);
        }
    }

    public static NavigationHeaderBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/navigation_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationHeaderBinding(bindings, view);
    }
}
