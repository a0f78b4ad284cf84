/*
 * Returns Glide request managers as ImageRequestManager. Each cast throws ClassCastException
 * unless Glide produced that subclass for the given context or fragment.
 */
package com.ralnoro.android.presentation;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Glide helper
 */
public final class GlideHelper {

	public static ImageRequestManager with(Context context) {
		return (ImageRequestManager) Glide.with(context);
	}

	public static ImageRequestManager with(Fragment fragment) {
		return (ImageRequestManager) Glide.with(fragment);
	}
}
