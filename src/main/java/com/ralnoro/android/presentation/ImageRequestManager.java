/*
 * Glide request manager that hands out ImageRequestBuilder instances, so app code gets the extra
 * chaining methods. as creates the builder for any resource class, and setRequestOptions makes
 * sure the stored default options are ImageRequestOptions.
 */
package com.ralnoro.android.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {

	public ImageRequestManager(
			Glide glide,
			Lifecycle lifecycle,
			RequestManagerTreeNode requestManagerTreeNode,
			Context context
	) {
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	@Override
	public <ResourceType> ImageRequestBuilder<ResourceType> as(
			Class<ResourceType> resourceClass) {
		return new ImageRequestBuilder<>(glide, this, resourceClass, context);
	}

	/**
	 * The casts here succeed only if the superclass builds these requests through the as method
	 * above.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Bitmap> asBitmap() {
		return (ImageRequestBuilder<Bitmap>) super.asBitmap();
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Drawable> asDrawable() {
		return (ImageRequestBuilder<Drawable>) super.asDrawable();
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Drawable> load(Object model) {
		return (ImageRequestBuilder<Drawable>) super.load(model);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Drawable> load(String string) {
		return (ImageRequestBuilder<Drawable>) super.load(string);
	}

	@Override
	protected void setRequestOptions(RequestOptions requestOptions) {
		if (requestOptions instanceof ImageRequestOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			// Plain RequestOptions are copied onto a new ImageRequestOptions, so the manager's
			// defaults keep the subtype that ImageRequestBuilder checks for.
			super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
		}
	}
}
