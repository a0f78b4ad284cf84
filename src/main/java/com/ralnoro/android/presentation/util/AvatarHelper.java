package com.ralnoro.android.presentation.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.person.Avatar;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.GlideHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Person pictures and labels. A person's picture comes from the avatar's URL pattern; an agent
 * without one gets the default pattern; anyone else without one is shown by their initials.
 */
public final class AvatarHelper {

    /**
     * The size token of a URL pattern, such as {size} or {{IMAGE_SIZE}}.
     */
    private static final Pattern SIZE_TOKEN =
            Pattern.compile("\\{+\\s*\\w*size\\w*\\s*\\}+", Pattern.CASE_INSENSITIVE);

    private AvatarHelper() {
    }

    /**
     * The picture URL for a square of sizePx pixels, or null when the person is shown by initials.
     */
    public static String getAvatarUrl(Avatar avatar, boolean isAgent, int sizePx) {
        if (avatar == null) {
            return null;
        }
        String pattern = avatar.urlPattern();
        // Only agents fall back to the default pattern; everyone else without a pattern is shown
        // by initials.
        if (TextUtils.isEmpty(pattern) && isAgent) {
            pattern = avatar.defaultUrlPattern();
        }
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }
        // Every size token is replaced with the pixel size, for example "avatar_{size}" at 80
        // becomes "avatar_80"; the replacement is taken literally.
        return SIZE_TOKEN.matcher(pattern).replaceAll(Matcher.quoteReplacement(String.valueOf(sizePx)));
    }

    /**
     * True when the avatar slot shows the initials: no picture URL resolves for the person.
     */
    public static boolean hasAvatar(Avatar avatar, boolean isAgent) {
        // The size is 0 because only whether a URL exists matters here.
        return getAvatarUrl(avatar, isAgent, 0) == null;
    }

    /**
     * Loads the person's picture into the view; without one the view gets a plain primary-colour
     * fill for the initials drawn over it.
     */
    public static void setAvatar(ImageView view, Avatar avatar, boolean isAgent) {
        String url = getAvatarUrl(avatar, isAgent, sizeOf(view));
        if (url != null) {
            GlideHelper.with(view.getContext()).load(url).into(view);
        } else {
            // Clearing first stops a pending load for an earlier person from landing in a reused
            // view.
            GlideHelper.with(view.getContext()).clear(view);
            view.setImageDrawable(new ColorDrawable(view.getResources().getColor(R.color.colorPrimary)));
        }
    }

    /**
     * The view's laid-out or declared width, else 40dp.
     */
    public static int sizeOf(ImageView view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A width above zero leaves out MATCH_PARENT and WRAP_CONTENT, which are negative.
        if (params != null && params.width > 0) {
            return params.width;
        }
        return DrawableTinter.dpToPx(view.getContext(), 40);
    }

    /**
     * Up to two capital letters, from the first and the last name; empty when both are missing.
     */
    public static String getInitials(String firstName, String lastName) {
        StringBuilder initials = new StringBuilder(2);
        // Names are trimmed first, so a leading space is never taken as the initial; a first name
        // of " jo" gives "J".
        if (!TextUtils.isEmpty(firstName) && !firstName.trim().isEmpty()) {
            initials.append(Character.toUpperCase(firstName.trim().charAt(0)));
        }
        if (!TextUtils.isEmpty(lastName) && !lastName.trim().isEmpty()) {
            initials.append(Character.toUpperCase(lastName.trim().charAt(0)));
        }
        return initials.toString();
    }

    /**
     * The person's name in nameColor at nameSizeSp, followed by their primary email in
     * detailColor at detailSizeSp. A null person gives an empty text.
     */
    public static SpannableStringBuilder buildPersonTitle(Context context, Person person, int nameColor,
            int detailColor, int nameSizeSp, int detailSizeSp) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (person == null) {
            return text;
        }
        String name = displayName(person);
        if (!TextUtils.isEmpty(name)) {
            append(text, name, nameColor, nameSizeSp);
        }
        String email = person.primaryEmail();
        // The email is skipped when the name already is the email, which displayName falls back
        // to.
        if (!TextUtils.isEmpty(email) && !email.equals(name)) {
            // The separating space is added only when a name comes before the email.
            if (text.length() > 0) {
                text.append(' ');
            }
            append(text, email, detailColor, detailSizeSp);
        }
        return text;
    }

    private static String displayName(Person person) {
        if (!TextUtils.isEmpty(person.overrideDisplayName())) {
            return person.overrideDisplayName();
        }
        if (!TextUtils.isEmpty(person.name())) {
            return person.name();
        }
        String first = person.firstName() == null ? "" : person.firstName();
        String last = person.lastName() == null ? "" : person.lastName();
        String full = (first + " " + last).trim();
        // This can be null when the person has no name parts and no email; buildPersonTitle then
        // shows no name.
        return full.isEmpty() ? person.primaryEmail() : full;
    }

    private static void append(SpannableStringBuilder text, String part, int color, int sizeSp) {
        int start = text.length();
        text.append(part);
        // The exclusive bounds keep these spans from spreading onto text appended later.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
