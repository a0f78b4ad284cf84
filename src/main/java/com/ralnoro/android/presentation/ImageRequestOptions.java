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

	@Override
	public ImageRequestOptions a(int value) {
		return (ImageRequestOptions) super.a(value);
	}

	@Override
	public ImageRequestOptions b(int value) {
		return (ImageRequestOptions) super.b(value);
	}

	@Override
	public ImageRequestOptions a(boolean value) {
		return (ImageRequestOptions) super.a(value);
	}

	@Override
	public ImageRequestOptions override(int width, int height) {
		return (ImageRequestOptions) super.override(width, height);
	}

	@Override
	public ImageRequestOptions b(com.bumptech.glide.load.Key value) {
		return (ImageRequestOptions) super.b(value);
	}

	@Override
	public ImageRequestOptions clone() {
		return (ImageRequestOptions) super.clone();
	}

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
	public ImageRequestOptions e() {
		return (ImageRequestOptions) super.e();
	}

	@Override
	public ImageRequestOptions f() {
		return (ImageRequestOptions) super.f();
	}

	@Override
	public ImageRequestOptions g() {
		return (ImageRequestOptions) super.g();
	}

	@Override
	public ImageRequestOptions a(Transformation<Bitmap> transformation) {
		return (ImageRequestOptions) super.a(transformation);
	}

	@Override
	public ImageRequestOptions b(Transformation<Bitmap> transformation) {
		return (ImageRequestOptions) super.b(transformation);
	}

	@Override
	public <T> ImageRequestOptions a(Class<T> resourceClass, Transformation<T> transformation) {
		return (ImageRequestOptions) super.a(resourceClass, transformation);
	}

	@Override
	public ImageRequestOptions apply(RequestOptions other) {
		return (ImageRequestOptions) super.apply(other);
	}

	@Override
	public ImageRequestOptions h() {
		return (ImageRequestOptions) super.h();
	}

	@Override
	public ImageRequestOptions i() {
		return (ImageRequestOptions) super.i();
	}
}
