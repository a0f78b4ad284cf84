/*
 * Draws a person as a circle. setAvatar and setIsAgent work out a picture URL through AvatarHelper
 * and hand it to Glide. The name setters only ask for a redraw. loadedUrl is the state they share:
 * onDraw paints initials on a filled circle only while no URL is loaded and the initials are not
 * empty, and otherwise leaves the drawing to CircleImageView.
 */
package com.ralnoro.android.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.presentation.GlideHelper;
import com.ralnoro.android.presentation.util.AvatarHelper;

/**
 * A person's round avatar: their picture when the avatar gives one, else their initials on a
 * primary-colour circle. With neither, the view keeps the drawable it was given.
 */
public class PersonImageView extends CircleImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Avatar avatar;
    private boolean isAgent;
    private String firstName;
    private String lastName;
    /**
     * The URL last handed to Glide, or null; it stops an unchanged URL from being loaded again and
     * tells onDraw whether to draw initials.
     */
    private String loadedUrl;

    public PersonImageView(Context context) {
        super(context);
        init();
    }

    public PersonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PersonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setColor(getResources().getColor(R.color.colorPrimary));
        textPaint.setColor(getResources().getColor(R.color.text_white));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
        updatePicture();
    }

    public void setIsAgent(boolean isAgent) {
        this.isAgent = isAgent;
        updatePicture();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        invalidate();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        invalidate();
    }

    private String pictureUrl() {
        return AvatarHelper.getAvatarUrl(avatar, isAgent, AvatarHelper.sizeOf(this));
    }

    private void updatePicture() {
        String url = pictureUrl();
        // An unchanged URL starts no new load, and a null URL clears Glide only when something had
        // been loaded before.
        if (url != null && !url.equals(loadedUrl)) {
            loadedUrl = url;
            GlideHelper.with(getContext()).load(url).into(this);
        } else if (url == null && loadedUrl != null) {
            loadedUrl = null;
            GlideHelper.with(getContext()).clear(this);
        }
        invalidate();
    }

    private String initials() {
        return AvatarHelper.getInitials(firstName, lastName);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String initials = initials();
        if (loadedUrl == null && !TextUtils.isEmpty(initials)) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The radius fits the shorter side, so a 100x80 view gets a 40 px circle and 32 px
            // text, which is 0.8 of the radius.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(cx, cy, radius, circlePaint);
            textPaint.setTextSize(radius * 0.8f);
            // Centres the text vertically: ascent is negative and descent is positive, so half
            // their sum is the glyph centre's offset from the baseline; ascent -40 and descent 10
            // put the baseline 15 px below cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(initials, cx, baseline, textPaint);
            Drawable foreground = getForeground();
            if (foreground != null) {
                foreground.setBounds(0, 0, getWidth(), getHeight());
                foreground.draw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }
}
