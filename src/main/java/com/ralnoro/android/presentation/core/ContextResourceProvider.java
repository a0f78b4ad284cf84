/*
 * Resolves string and color resources through a weakly held Context, so holding this provider
 * never keeps that Context alive; once it is collected, strings come back null and colors 0.
 */
package com.ralnoro.android.presentation.core;

import android.content.Context;

import com.ralnoro.android.domain.ResourceProvider;

import java.lang.ref.WeakReference;

public class ContextResourceProvider implements ResourceProvider {

    private final WeakReference<Context> contextRef;

    public ContextResourceProvider(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public String getString(int resId) {
        return contextRef.get() == null ? null : contextRef.get().getString(resId);
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        return contextRef.get() == null ? null : contextRef.get().getString(resId, formatArgs);
    }

    /**
     * Resolves resId as a color through the one-argument getColor, which ignores the theme.
     */
    @Override
    public int getInt(int resId) {
        //noinspection deprecation
        return contextRef.get() == null ? 0 : contextRef.get().getResources().getColor(resId);
    }
}
