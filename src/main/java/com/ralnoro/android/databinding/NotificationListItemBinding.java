/*
 * Binds one notification row: an icon, title, summary, date and unread badge inside a content
 * layout. Two inputs drive it. agentFlag (bit 0x1) switches between the content views and the
 * badge, and alert (bit 0x4) supplies the icon, texts and date; invalidateAll sets 0x8, which both
 * guards in executeBindings include. executeBindings reads alert.data().notification() step by
 * step, leaving texts null where a link is missing. It applies the visibility group and the
 * content group independently, so changing one input does not rewrite the other group's views.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.entity.notification.AgentAlertData;
import com.ralnoro.android.domain.entity.notification.Notification;

public class NotificationListItemBinding extends ViewDataBinding {

    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    public final ImageView icon;
    public final TextView summaryText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView unreadBadge;

    private Boolean agentFlag;
    private Boolean isRead;
    private AgentAlert alert;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which
     * satisfies both the 0x9 and the 0xc guards on the first pass.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public NotificationListItemBinding(DataBindingComponent bindings, View root) {
        super(bindings, root, 0);
        // All seven views carry binding tags. Slot 0 is the root frame, then 1 the icon, 2 the
        // content layout, 3 the title, 4 the summary, 5 the date and 6 the badge.
        Object[] objs = mapBindings(bindings, root, 7, sIncludes, sViewsWithIds);

        this.rootLayout = (FrameLayout)objs[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)objs[2];
        this.contentLayout.setTag(null);
        this.icon = (ImageView)objs[1];
        this.icon.setTag(null);
        this.summaryText = (TextView)objs[4];
        this.summaryText.setTag(null);
        this.dateText = (TextView)objs[5];
        this.dateText.setTag(null);
        this.titleText = (TextView)objs[3];
        this.titleText.setTag(null);
        this.unreadBadge = (TextView)objs[6];
        this.unreadBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller learns that the layout has no such variable.
        switch(variableId) {
            case 12:
                setAgentFlag((Boolean) variable);
                return true;
            case 13:
                setIsRead((Boolean) variable);
                return true;
            case 4:
                setAlert((AgentAlert) variable);
                return true;
        }
        return false;
    }

    public void setAgentFlag(Boolean agentFlag) {
        this.agentFlag = agentFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public Boolean getAgentFlag() {
        return agentFlag;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setAlert(AgentAlert alert) {
        this.alert = alert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        java.lang.Boolean agentFlag = this.agentFlag;
        com.ralnoro.android.domain.entity.notification.AgentAlert alert = this.alert;
        AgentAlertData alertData = null;
        Notification alertDataNotification = null;
        java.lang.String alertDataAlertDataNotificationSummary = null;
        long alertDateCreated = 0L;
        java.lang.String alertDataAlertDataNotificationTitle = null;
        java.lang.String dateCreatedText = null;

        boolean agentFlag1 = false;
        int agentFlagViewINVISIBLEViewVISIBLE = 0;
        int agentFlagViewVISIBLEViewGONE = 0;

        // 0x9 is the agentFlag bit 0x1 or a full invalidation 0x8; a null flag unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
            agentFlag1 = android.databinding.DynamicUtil.safeUnbox(agentFlag);
            if ((dirtyFlags & 0x9L) != 0) {
                // Example: agentFlag true hides the content layout, icon and date with INVISIBLE,
                // which keeps their space, and shows the badge. False shows those three and
                // removes the badge with GONE.
                if(agentFlag1) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }


            // read agentFlag ? View.INVISIBLE : View.VISIBLE
            agentFlagViewINVISIBLEViewVISIBLE = agentFlag1 ? View.INVISIBLE : View.VISIBLE;
            // read agentFlag ? View.VISIBLE : View.GONE
            agentFlagViewVISIBLEViewGONE = agentFlag1 ? View.VISIBLE : View.GONE;
        }

        // 0xc is the alert bit 0x4 or a full invalidation 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if(alert != null) {
                // read alert.data
                alertData = alert.data();
                // read alert.dateCreated
                alertDateCreated = alert.dateCreated();
            }
            if(alertData != null) {
                // read alert.data.notification
                alertDataNotification = alertData.notification();
            }
            // formatDate is called even when alert is null, in which case it receives the default
            // 0.
            dateCreatedText = com.ralnoro.android.presentation.FormatUtils.formatDate(alertDateCreated);
            // Title and summary stay null when the alert, its data or its notification is missing,
            // which blanks both texts.
            if(alertDataNotification != null) {
                // read alert.data.notification.summary
                alertDataAlertDataNotificationSummary = alertDataNotification.summary();
                // read alert.data.notification.title
                alertDataAlertDataNotificationTitle = alertDataNotification.title();
            }
        }

        // These four writes touch only visibility, so a change to the alert alone never resets
        // them.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentLayout.setVisibility(agentFlagViewINVISIBLEViewVISIBLE);
            this.icon.setVisibility(agentFlagViewINVISIBLEViewVISIBLE);
            this.dateText.setVisibility(agentFlagViewINVISIBLEViewVISIBLE);
            this.unreadBadge.setVisibility(agentFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The icon gets its visibility from the flag group and its image from
            // ViewBinder.setNotificationIcon, which receives the whole alert, possibly null.
            com.ralnoro.android.presentation.base.ViewBinder.setNotificationIcon(this.icon, alert);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, alertDataAlertDataNotificationSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateCreatedText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, alertDataAlertDataNotificationTitle);
        }
    }

    public static NotificationListItemBinding bind(View view, DataBindingComponent bindings) {
        if (!"layout/notification_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationListItemBinding(bindings, view);
    }
}
