/*
 * Sends a message on a ticket, uploading its attachments first when there are any. Uploads run
 * through AttachmentUploadFunction and BlobToAttachmentFunction, which replace local paths of
 * inline files in a StringBuilder holding the text. SendMessageFunction then reads that builder
 * and passes the collected Attachments to createMessage. Both paths run on the io scheduler under
 * one timeout and deliver on the main scheduler.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.AttachedFile;
import com.ralnoro.android.domain.entity.Attachment;
import com.ralnoro.android.domain.entity.Blob;
import com.ralnoro.android.domain.entity.ticket.Message;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.TicketRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class MessageSendAction extends BaseHelpdeskSource {
	private final TicketRepository messageApi;
	private final AttachmentRepository fileUploader;

	public MessageSendAction(Syncer connector,
							 Loader responseCache,
							 TicketRepository messageApi,
							 AttachmentRepository fileUploader)  {
		super(connector, responseCache);
		this.messageApi = messageApi;
		this.fileUploader = fileUploader;
	}

	public Observable<Message> send(final int ticketId,
							   String text,
							   String subject,
							   Integer agent,
							   Message.Format format,
							   boolean isPublic,
							   List<AttachedFile> attachments,
							   long timeout,
							   TimeUnit units) {
		Observable<Message> requestMessage;
		// A null or empty list sends the text as given with a null attachment list. On the upload
		// path a null text makes the StringBuilder constructor throw NullPointerException.
		if (attachments != null && !attachments.isEmpty()) {

			// Uploads rewrite local paths of inline files in this text before the message is sent
			StringBuilder builder = new StringBuilder(text);

			// toList waits for every upload, so the text is final before sendMessage reads it.
			// Because flatMap merges results as uploads finish, the Attachment list follows
			// completion order, not input order.
			requestMessage = Observable.fromIterable(attachments).flatMap(
					AttachmentUploadFunction.create(this, builder)).toList().flatMapObservable(
							SendMessageFunction.create(this,
									ticketId,
									builder,
									subject,
									agent,
									format,
									isPublic));
			// One timeout covers the uploads and the send together, not each upload on its own.
			requestMessage = requestMessage.timeout(timeout, units, ioScheduler())
										   .subscribeOn(ioScheduler())
										   .observeOn(mainScheduler());
		} else {
			requestMessage = messageApi.createMessage(ticketId, text, subject, agent, format, isPublic, null)
					.timeout(timeout, units, ioScheduler())
					.subscribeOn(ioScheduler())
					.observeOn(mainScheduler());
		}

		return requestMessage;
	}

	ObservableSource uploadFile(final StringBuilder builder, final AttachedFile it) throws Exception {
		return uploadAttachment(it, builder);
	}

	final ObservableSource sendMessage(final int ticketId,
								 final StringBuilder builder,
								 final String subject,
								 final Integer agent,
								 final Message.Format format,
								 final boolean isPublic,
								 final List it) throws Exception {
		return messageApi.createMessage(ticketId,
				builder.toString(),
				subject,
				agent,
				format,
				isPublic,
				it);
	}

	/**
	 * Maps the Blob through a BlobToAttachmentFunction built for this file, so each upload edits
	 * the text as soon as it completes.
	 */
	private Observable<Attachment> uploadAttachment(final AttachedFile file, final StringBuilder builder) {
		Logger.error("Start uploading file: %1$s, inline: %2$b", file.file().getPath(), file.inline());
		return fileUploader.uploadFile(file.file()).map(BlobToAttachmentFunction.create(file,
				builder));
	}

	/**
	 * Only the first occurrence is replaced. Example: with text "img /tmp/a.png end" and path
	 * "/tmp/a.png", start is 4 and end is 14, so characters 4 to 13 become the download URL. A
	 * start of -1 changes nothing. Non-inline files still become Attachments.
	 */
	static Attachment toAttachment(final AttachedFile file, final StringBuilder builder, final Blob it) throws
			Exception {
		Logger.error("File: %s uploaded successfully, downloadUrl=%s", file.file().getPath(), it.downloadUrl());

		if (file.inline()) {
			Logger.info("File is inline. Replace local url");
			String resetUrl = file.file().getPath();
			String confirmedUrl = it.downloadUrl();
			// A path no longer in the text (its image was deleted) has nothing to replace.
			int start = builder.indexOf(resetUrl);
			int end = start + resetUrl.length();
			if (start >= 0) {
				builder.replace(start, end, confirmedUrl);
			}
		}
		return Attachment.create(it.auth(), file.inline());
	}
}
