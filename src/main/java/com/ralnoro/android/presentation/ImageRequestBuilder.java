/*
 * Glide request builder whose chained calls keep returning this subtype, so placeholder and error
 * with resource ids can follow load or apply. ImageRequestManager.as creates it through the
 * package-private constructor.
 */
package com.ralnoro.android.presentation;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
	ImageRequestBuilder(
			Glide glide,
			RequestManager requestManager,
			Class<TranscodeType> transcodeClass,
			Context context
	) {
		super(glide, requestManager, transcodeClass, context);
	}

	public ImageRequestBuilder<TranscodeType> placeholder(int resourceId) {
		// When the options are already ImageRequestOptions, they are used directly. Otherwise the
		// current requestOptions are first copied onto a new ImageRequestOptions, so the result is
		// always that type.
		if (getMutableOptions() instanceof ImageRequestOptions) {
			requestOptions = ((ImageRequestOptions) getMutableOptions()).placeholder(resourceId);
		} else {
			requestOptions = new ImageRequestOptions().apply(requestOptions).placeholder(resourceId);
		}
		return this;
	}

	public ImageRequestBuilder<TranscodeType> error(int resourceId) {
		if (getMutableOptions() instanceof ImageRequestOptions) {
			requestOptions = ((ImageRequestOptions) getMutableOptions()).error(resourceId);
		} else {
			requestOptions = new ImageRequestOptions().apply(requestOptions).error(resourceId);
		}
		return this;
	}

	/**
	 * These overrides only narrow the return type. Each cast holds when the superclass returns
	 * this builder or a clone of it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
		return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<TranscodeType> transition(
			TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<TranscodeType> load(Object model) {
		return (ImageRequestBuilder<TranscodeType>) super.load(model);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ImageRequestBuilder<TranscodeType> clone() {
		return (ImageRequestBuilder<TranscodeType>) super.clone();
	}
}
