package com.ralnoro.android.presentation;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose builders and options are the app's own subclasses.
 */
public final class ImageRequestManager extends RequestManager {

	public ImageRequestManager(
			Glide glide,
			Lifecycle lifecycle,
			RequestManagerTreeNode requestManagerTreeNode
	) {
		super(glide, lifecycle, requestManagerTreeNode);
	}

	@Override
	public <ResourceType> ImageRequestBuilder<ResourceType> as(
			Class<ResourceType> resourceClass) {
		// Every builder created here is an ImageRequestBuilder, which the casts below rely on.
		return new ImageRequestBuilder<>(glide, this, resourceClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Bitmap> g() {
		return (ImageRequestBuilder<Bitmap>) super.g();
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Drawable> h() {
		return (ImageRequestBuilder<Drawable>) super.h();
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<Drawable> a(Object model) {
		return (ImageRequestBuilder<Drawable>) super.a(model);
	}

	@Override
	protected void a(RequestOptions requestOptions) {
		if (requestOptions instanceof ImageRequestOptions) {
			super.a(requestOptions);
		} else {
			super.a(new ImageRequestOptions().apply(requestOptions));
		}
	}
}
