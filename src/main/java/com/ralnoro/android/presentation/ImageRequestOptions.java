/*
 * Glide request options whose overrides return ImageRequestOptions instead of RequestOptions, so
 * chained option calls keep the app type. Every method delegates to the superclass and casts the
 * result. The cast holds when the superclass returns this instance or a clone, because clone keeps
 * the runtime class. ImageRequestBuilder and ImageRequestManager convert plain options into this
 * type with apply, so chains that start from those options also end in this type.
 */
package com.ralnoro.android.presentation;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide application image options
 */
public final class ImageRequestOptions extends RequestOptions {

	@Override
	public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
		return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
		return (ImageRequestOptions) super.diskCacheStrategy(strategy);
	}

	@Override
	public ImageRequestOptions priority(Priority priority) {
		return (ImageRequestOptions) super.priority(priority);
	}

	/**
	 * Placeholder and error take resource ids, matching the int overloads that ImageRequestBuilder
	 * calls.
	 */
	@Override
	public ImageRequestOptions placeholder(int value) {
		return (ImageRequestOptions) super.placeholder(value);
	}

	@Override
	public ImageRequestOptions error(int value) {
		return (ImageRequestOptions) super.error(value);
	}

	@Override
	public ImageRequestOptions skipMemoryCache(boolean value) {
		return (ImageRequestOptions) super.skipMemoryCache(value);
	}

	@Override
	public ImageRequestOptions override(int width, int height) {
		return (ImageRequestOptions) super.override(width, height);
	}

	@Override
	public ImageRequestOptions signature(com.bumptech.glide.load.Key value) {
		return (ImageRequestOptions) super.signature(value);
	}

	/**
	 * clone is covariant here, so callers get copies as ImageRequestOptions without a cast.
	 */
	@Override
	public ImageRequestOptions clone() {
		return (ImageRequestOptions) super.clone();
	}

	/**
	 * The type parameter ties the value to its option, so a mismatched pair fails at compile time.
	 */
	@Override
	public <T> ImageRequestOptions set(Option<T> option, T value) {
		return (ImageRequestOptions) super.set(option, value);
	}

	@Override
	public ImageRequestOptions decode(Class<?> resourceClass) {
		return (ImageRequestOptions) super.decode(resourceClass);
	}

	@Override
	public ImageRequestOptions downsample(DownsampleStrategy strategy) {
		return (ImageRequestOptions) super.downsample(strategy);
	}

	@Override
	public ImageRequestOptions optionalCenterCrop() {
		return (ImageRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public ImageRequestOptions optionalFitCenter() {
		return (ImageRequestOptions) super.optionalFitCenter();
	}

	@Override
	public ImageRequestOptions optionalCenterInside() {
		return (ImageRequestOptions) super.optionalCenterInside();
	}

	@Override
	public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
		return (ImageRequestOptions) super.transform(transformation);
	}

	@Override
	public ImageRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
		return (ImageRequestOptions) super.optionalTransform(transformation);
	}

	@Override
	public <T> ImageRequestOptions optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
		return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
	}

	/**
	 * apply copies the settings of other onto these options. The converters in ImageRequestBuilder
	 * and ImageRequestManager rely on the result being an ImageRequestOptions.
	 */
	@Override
	public ImageRequestOptions apply(RequestOptions other) {
		return (ImageRequestOptions) super.apply(other);
	}

	/**
	 * lock and autoClone keep the subtype too, so locked or auto-cloning options can still be
	 * chained.
	 */
	@Override
	public ImageRequestOptions lock() {
		return (ImageRequestOptions) super.lock();
	}

	@Override
	public ImageRequestOptions autoClone() {
		return (ImageRequestOptions) super.autoClone();
	}
}
