/*
 * Static helpers that push model values onto Android views: ticket urgency colours, selection
 * avatars, notification and star icons, label colours, validation errors, activity text and
 * constraint anchoring. Each method gets colours and strings from the view's own Context or
 * Resources, so callers pass only the view and a model. Many return without touching the view when
 * their model is null, so the view keeps whatever it showed before. Urgency colours come from
 * TicketViewHelper and tinting from DrawableTinter. Selected states replace the avatar with a
 * colorPrimary fill and the selected-ticket foreground.
 */
package com.ralnoro.android.presentation.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.NotificationType;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.notification.AgentAlert;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.Star;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.presentation.FormatUtils;
import com.ralnoro.android.presentation.GlideHelper;
import com.ralnoro.android.presentation.util.AvatarHelper;
import com.ralnoro.android.presentation.util.DrawableTinter;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.feedback.FeedbackModel;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;
import com.ralnoro.android.presentation.section.tickets.TicketViewHelper;
import com.ralnoro.android.presentation.section.tickets.container.TicketOrderItem;
import com.ralnoro.android.presentation.widget.CircleImageView;
import com.ralnoro.android.presentation.widget.LabelTextView;

public class ViewBinder
{

    /**
     * When the model reports invalid, the error area is turned on and shows the invalid-feedback
     * string. Otherwise it is turned off with a null error. A null model leaves the layout as it
     * was.
     */
    public static void setValidationError( TextInputLayout textInputLayout, FeedbackModel feedbackModel )
    {
        if( feedbackModel != null ) {
            Context context = textInputLayout.getContext();
            boolean isErrorEnabled = feedbackModel.getInvalid();
            textInputLayout.setErrorEnabled(isErrorEnabled);
            String errText = isErrorEnabled ? context.getString(R.string.error_feedback_invalid) : null;
            textInputLayout.setError(errText);
        }
    }

    /**
     * Sets an image only when an alert is given; the resource comes from notificationIconRes.
     */
    public static void setNotificationIcon( ImageView view, AgentAlert agentAlert )
    {
        int resId = 0;
        if( agentAlert != null ) {
            resId = notificationIconRes(agentAlert);
            view.setImageResource(resId);
        }
    }

    /**
     * Maps the alert's type key through NotificationType.fromKey; AGENT_REPLY and USER_REPLY share
     * the reply icon. When fromKey returns null the method logs and returns 0.
     */
    private static int notificationIconRes( AgentAlert agentAlert )
    {
        int resId = 0;
        NotificationType type = NotificationType.fromKey(agentAlert.type());
        if( type != null ) {
            switch( type ) {
                case AGENT_NOTE: resId = R.drawable.ic_notification_note; break;
                case AGENT_REPLY: resId = R.drawable.ic_notification_reply; break;
                case NEW: resId = R.drawable.ic_notification_new_ticket; break;
                case UPDATED: resId = R.drawable.ic_notification_update; break;
                case USER_REPLY: resId = R.drawable.ic_notification_reply; break;
            }
        }
        else
            Logger.debug("Unknown notification type");
        return resId;
    }

    /**
     * A selected row shows a solid colorPrimary fill under the selected-ticket foreground.
     * Otherwise the foreground is cleared first so the selection mark does not stay over the
     * restored avatar. The avatar is set only when the ticket has a person.
     */
    public static void setAvatarSelection( CircleImageView view, TicketListItem ticketItem, boolean isSelected )
    {
        if( isSelected ) {
            ColorDrawable selectionFill = new ColorDrawable( view.getContext().getResources().getColor(R.color.colorPrimary) );
            view.setImageDrawable(selectionFill);
            view.setForegroundResource(R.drawable.ic_ticket_selected);
        }
        else {
            //reset foreground
            view.setForeground(null);
            Person person = ticketItem.ticket.person();
            if( person != null )
                AvatarHelper.setAvatar( view, person.avatar(), person.isAgent() );
        }
    }

    /**
     * A selected row takes the fixed urgencySelected colour and other rows the urgency colour of
     * their ticket. With no ticket the background is left unchanged. setTicketTextColor below
     * follows the same pattern for text, so selected rows get matching fill and text colours.
     */
    public static void setTicketRowBackground( View itemContainer, TicketListItem ticketItem, boolean isSelected )
    {
        Ticket ticket = ticketItem.ticket.ticket();
        if( ticket != null ) {
            Context context = itemContainer.getContext();
            int bgColor = isSelected ? context.getResources().getColor(R.color.urgencySelected) : TicketViewHelper.urgencyColor( context, ticket.urgency() );
            itemContainer.setBackgroundColor(bgColor);
        }
    }

    public static void setTicketTextColor( TextView view, TicketListItem item, boolean isSelected )
    {
        Ticket ticket = item.ticket.ticket();
        if( ticket != null ) {
            Context context = view.getContext();
            int textColor = isSelected ? context.getResources().getColor(R.color.urgencySelected_textColor) : TicketViewHelper.urgencyTextColor( context, ticket.urgency() );
            view.setTextColor(textColor);
        }
    }

    /**
     * Uses the urgency border colour, a separate lookup from the row fill colour.
     */
    public static void setUrgencyBackground( View view, Ticket ticket )
    {
        if( ticket != null ) {
            view.setBackgroundColor(TicketViewHelper.urgencyBorderColor(view.getContext(), ticket.urgency()));
        }
    }

    /**
     * A colour string that Color.parseColor rejects, such as "blue-ish", is caught: the trace is
     * printed and colorPrimary is used instead, so the label still gets a background.
     */
    public static void setLabelColor( LabelTextView label, Label labelEntity )
    {
        if( labelEntity != null ) {
            Resources resources = label.getContext().getResources();
            int labelColor;
            try {
                labelColor = Color.parseColor( labelEntity.color() );
            }
            catch( IllegalArgumentException e ) {
                e.printStackTrace();
                labelColor = resources.getColor(R.color.colorPrimary);
            }
            label.setBackgroundDrawableColor( labelColor );
        }
    }

    /**
     * The settings type has underscores turned into spaces, so "status_change" becomes "status
     * change" before title-casing. Then a space and the upper-cased field value are appended, and
     * only that appended part gets the grey span. The span starts at the length measured after the
     * space: a title-cased part of 13 characters gives a span from 14 to the end.
     */
    public static void setActivityText( TextView view, TicketOrderItem item )
    {
        if( item != null ) {
            String type = item.settings.type().replace("_", " ");
            String cap = FormatUtils.toTitleCase(type);
            SpannableStringBuilder sb = new SpannableStringBuilder(cap);
            int color = view.getResources().getColor(R.color.text_grey);
            ForegroundColorSpan span = new ForegroundColorSpan( color );
            sb.append(" ");
            int start = sb.length();
            sb.append(item.field.value.toUpperCase());
            sb.setSpan(span, start, sb.length(), 0);
            view.setText(sb);
        }
    }

    /**
     * Edits the ImageView's ConstraintLayout params in place; the cast fails with
     * ClassCastException if the view's params are not ConstraintLayout params.
     */
    public static void setConstraintCentered( ImageView img, boolean isCentered  )
    {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        // With isCentered true, left and start are tied to the parent (0) and right and end unset (-1); with it false the pairs
        // swap.
        lp.leftToLeft = isCentered ? 0 : -1;
        lp.startToStart = isCentered ? 0 : -1;
        lp.endToEnd = isCentered ? -1 : 0;
        lp.rightToRight = isCentered ? -1 : 0;
    }

    /**
     * An urgency of 0 leaves the view untouched. Any other value sets the urgency text colour,
     * tints the view's current background through DrawableTinter and sets the result back.
     */
    public static void setUrgencyStyle( TextView textView, int urgency )
    {
        if( urgency != 0 ) {
            Context context = textView.getContext();
            int textColor = TicketViewHelper.urgencyTextColor(context, urgency);
            int bgColor = TicketViewHelper.urgencyColor(context, urgency);
            textView.setTextColor(textColor);
            Drawable bgTinted = DrawableTinter.tint(textView.getBackground(), bgColor);
            textView.setBackground(bgTinted);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a hex it cannot parse, and unlike
     * setLabelColor nothing here catches it.
     */
    public static void setStarIcon( ImageView imageView, Star star )
    {
        if( star != null ) {
            int color = Color.parseColor( star.hex() );
            Drawable icon = DrawableTinter.tint( imageView.getContext().getResources().getDrawable(R.drawable.ic_star), color);
            imageView.setImageDrawable(icon);
        }
    }

    /**
     * Gives the same selection treatment as setAvatarSelection, but the selected state comes from
     * the PersonItem itself.
     */
    public static void setProfileAvatar( CircleImageView view, PersonItem person )
    {
        if( person.isSelected() ) {
            ColorDrawable selectionFill = new ColorDrawable( view.getContext().getResources().getColor(R.color.colorPrimary) );
            view.setImageDrawable(selectionFill);
            view.setForegroundResource(R.drawable.ic_ticket_selected);
        }
        else {
            //reset foreground
            view.setForeground(null);
            Person p = person.person;
            if( p != null )
                AvatarHelper.setAvatar( view, p.avatar(), p.isAgent() );
        }
    }

    /**
     * A null url leaves the image as it is. Otherwise the flag placeholder shows while loading and
     * again if the load fails.
     */
    public static void setFlagImage( ImageView imageView, String url )
    {
        if( url != null ) {
            Context context = imageView.getContext();
            GlideHelper.with( context )
                    .load(url)
                    .placeholder(R.drawable.ic_language_flag)
                    .error(R.drawable.ic_language_flag)
                    .into(imageView);
        }
    }

    public static void setButtonIcon( ImageButton btn, int iconRes )
    {
        btn.setImageResource(iconRes);
    }

    /**
     * USER profiles get no background; every other type, including null, gets the organization
     * background.
     */
    public static void setProfileBackground( ImageView imageView, ProfileType type )
    {
        Drawable background = type == ProfileType.USER ? null : imageView.getResources().getDrawable(R.drawable.organization_image_bg);
        imageView.setBackground(background);
    }

}
