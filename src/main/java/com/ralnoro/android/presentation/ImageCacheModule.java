/*
 * Sets Glide's disk cache in the app's internal cache directory under "RalnoRo_Images", capped at
 * 250 * 1024 * 1024 = 262,144,000 bytes.
 */
package com.ralnoro.android.presentation;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public class ImageCacheModule extends AppGlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		builder.setDiskCache(
				new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "RalnoRo_Images", 250 * 1024 * 1024)
		);
	}
}
