/*
 * Adapts MessageSendAction.uploadFile to an RxJava Function so send can flatMap each AttachedFile
 * into its upload, passing along the shared text builder that inline uploads edit.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.AttachedFile;

import io.reactivex.functions.Function;

final class AttachmentUploadFunction implements Function {
	private final MessageSendAction action;

	private final StringBuilder builder;

	private AttachmentUploadFunction(MessageSendAction action, StringBuilder builder) {
		super();
		this.action = action;
		this.builder = builder;
	}

	public static Function create(MessageSendAction action, StringBuilder builder) {
		return new AttachmentUploadFunction(action, builder);
	}

	@Override
	public Object apply(Object x0) {
		try {
			return action.uploadFile(builder, (AttachedFile) x0);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
