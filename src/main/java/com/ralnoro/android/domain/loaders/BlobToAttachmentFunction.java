/*
 * Maps an uploaded Blob to an Attachment by calling MessageSendAction.toAttachment with the
 * AttachedFile and message text builder captured at creation; uploadAttachment makes one instance
 * per file.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.AttachedFile;
import com.ralnoro.android.domain.entity.Blob;

import io.reactivex.functions.Function;

final class BlobToAttachmentFunction implements Function {
	private final AttachedFile file;

	private final StringBuilder builder;

	private BlobToAttachmentFunction(AttachedFile file, StringBuilder builder) {
		super();
		this.file = file;
		this.builder = builder;
	}

	public static Function create(AttachedFile file, StringBuilder builder) {
		return new BlobToAttachmentFunction(file, builder);
	}

	@Override
	public Object apply(Object x0) {
		try {
			return MessageSendAction.toAttachment(file, builder, (Blob) x0);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
