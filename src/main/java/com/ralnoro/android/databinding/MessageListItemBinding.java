/*
 * Fills a message row from a FullMessageListItem: sender name, avatar data and agent flag, a
 * relative creation time, and a bubble whose color, side and paddings depend on the item's
 * alignment and on whether the message is an agent note. setItem sets dirty bit 1 and
 * invalidateAll bit 2; executeBindings takes and clears the bits under the lock, derives every
 * value when either is set, and writes all views together. A null item, message or person leaves
 * the defaults: null texts and avatar, right alignment and a creation time of 0 passed to
 * FormatUtils.timeAgo.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.FullMessage;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.presentation.FormatUtils;
import com.ralnoro.android.presentation.base.ViewBinder;
import com.ralnoro.android.presentation.section.tickets.details.messages.FullMessageListItem;
import com.ralnoro.android.presentation.widget.MessageBubbleConstraintLayout;
import com.ralnoro.android.presentation.widget.PersonImageView;

public class MessageListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final PersonImageView avatarView;
    private final MessageBubbleConstraintLayout bubbleLayout;
    public final TextView dateText;
    /**
     * Bit 1 is the item and bit 2 a full invalidation; every later access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private FullMessageListItem mItem;
    public final WebView messageBody;
    public final TextView nameText;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 5 is filled by looking up R.id.message; the other five slots come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 5);
    }

    public MessageListItemBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings        =
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView          = ((PersonImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.bubbleLayout        = ((MessageBubbleConstraintLayout) bindings[2]);
        this.bubbleLayout.setTag(null);
        this.dateText            = ((TextView) bindings[4]);
        this.dateText.setTag(null);
        // No setTag(null) here, because this view was mapped by id rather than by a binding tag.
        this.messageBody         = ((WebView) bindings[5]);
        this.nameText            = ((TextView) bindings[3]);
        this.nameText.setTag(null);
        this.rootLayout          = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean leftAligned = false;
        String lastName = null;
        String name = null;
        boolean agentNote = false;
        long dateCreated = 0L;
        Avatar avatar = null;
        FullMessageListItem item = this.mItem;
        String firstName = null;
        boolean isAgent = false;
        String timeAgo;
        float rightAnglePadding;
        float leftAnglePadding;
        // Mask 3: the item changed or everything was invalidated.
        if((dirtyFlags & 3) != 0) {
            FullMessage fullMessage;
            if(item != null) {
                leftAligned = item.isLeftAligned();
                fullMessage = item.getFullMessage();
            } else {
                fullMessage = null;
            }
            if((dirtyFlags & 64) != 0) {
                if(leftAligned) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Branch bits 16 to 512 record the alignment and note choices; of them only bit 64,
            // set below when the message is not an agent note, is read later to pick the alignment
            // color.
            if((dirtyFlags & 3) != 0) {
                if(leftAligned) {
                    dirtyFlags = dirtyFlags | 32 | 512;
                } else {
                    dirtyFlags = dirtyFlags | 16 | 256;
                }
            }
            // the side with the bubble's angle gets the extra offset
            if(leftAligned) {
                // If the side padding is 8 and the angle offset 4, a left-aligned bubble gets 12
                // on the left and 8 on the right, and a right-aligned one the reverse.
                float sidePadding = this.bubbleLayout.getResources()
                        .getDimension(R.dimen.message_bubble_side_padding);
                leftAnglePadding = this.bubbleLayout.getResources()
                        .getDimension(R.dimen.message_bubble_angle_x_offset) + sidePadding;
            } else {
                leftAnglePadding = this.bubbleLayout.getResources()
                        .getDimension(R.dimen.message_bubble_side_padding);
            }
            // Mirror of the left padding: the extra offset lands on the right only when the bubble
            // is right-aligned.
            rightAnglePadding = leftAligned
                    ? this.bubbleLayout.getResources().getDimension(R.dimen.message_bubble_side_padding)
                    : this.bubbleLayout.getResources().getDimension(R.dimen.message_bubble_side_padding)
                    + this.bubbleLayout.getResources().getDimension(R.dimen.message_bubble_angle_x_offset);
            Message message;
            Person person;
            if(fullMessage != null) {
                message = fullMessage.message();
                person = fullMessage.person();
            } else {
                person = null;
                message = null;
            }
            // Without a message the note flag stays false and dateCreated stays 0.
            if(message != null) {
                agentNote = message.isAgentNote();
                dateCreated = message.dateCreated();
            }
            if((dirtyFlags & 3) != 0) {
                if(agentNote) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if(person != null) {
                lastName = person.lastName();
                name = person.name();
                avatar = person.avatar();
                firstName = person.firstName();
                isAgent = person.isAgent();
            }
            // Called even when no message exists, so a missing message formats time 0.
            timeAgo = FormatUtils.timeAgo(dateCreated);
        } else {
            leftAligned = false;
            lastName = null;
            timeAgo = null;
            avatar = null;
            firstName = null;
            isAgent = false;
            rightAnglePadding = 0.0f;
            leftAnglePadding = 0.0f;
            agentNote = false;
            name = null;
        }
        // The alignment color is fetched only when bit 64 was set, that is, for a message that is
        // not an agent note; a left-aligned one gets message_bubble_left_aligned_background, a
        // right-aligned one the right-aligned color.
        int bubbleColor = (dirtyFlags & 64) != 0
                ? leftAligned ? getColorFromResource(this.bubbleLayout, R.color.message_bubble_left_aligned_background)
                : getColorFromResource(this.bubbleLayout, R.color.message_bubble_right_aligned_background) : 0;
        // An agent note's note_background replaces any alignment color.
        if((dirtyFlags & 3) != 0) {
            if(agentNote) {
                bubbleColor = getColorFromResource(this.bubbleLayout, R.color.note_background);
            }
        } else {
            // Unreachable in practice once bits 1 or 2 were set, but keeps bubbleColor defined
            // when mask 3 is clear.
            bubbleColor = 0;
        }
        if((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            // Start and left share one value and end and right the other, so the relative and
            // absolute paddings always agree.
            ViewBindingAdapter.setPaddingEnd(this.bubbleLayout, rightAnglePadding);
            ViewBindingAdapter.setPaddingLeft(this.bubbleLayout, leftAnglePadding);
            ViewBindingAdapter.setPaddingRight(this.bubbleLayout, rightAnglePadding);
            ViewBindingAdapter.setPaddingStart(this.bubbleLayout, leftAnglePadding);
            this.bubbleLayout.setBubbleColor(bubbleColor);
            // The alignment goes to the bubble and, through ViewBinder.setConstraintCentered, to
            // the avatar's placement.
            this.bubbleLayout.setLeftAligned(leftAligned);
            TextViewBindingAdapter.setText(this.dateText, timeAgo);
            this.avatarView.setAvatar(avatar);
            this.avatarView.setIsAgent(isAgent);
            this.avatarView.setFirstName(firstName);
            this.avatarView.setLastName(lastName);
            ViewBinder.setConstraintCentered(this.avatarView, leftAligned);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the item id; a value of the wrong type throws ClassCastException
        // at the cast.
        boolean item = true;
        // 4 is the binding id of the item variable
        if(4 == variableId) {
            setItem(((FullMessageListItem) variable));
            item = true;
        } else {
            item = false;
        }
        return item;
    }

    public void setItem(FullMessageListItem item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Rejects a view whose tag isn't the message_list_item layout tag by throwing
     * RuntimeException.
     */
    public static MessageListItemBinding bind(View view,
                                              DataBindingComponent bindingComponent) {
        if(!"layout/message_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new MessageListItemBinding(bindingComponent, view);
    }
}
