/*
 * Final step of a message send with attachments. It holds every createMessage argument except the
 * attachment list, then receives that list from toList and calls MessageSendAction.sendMessage.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.ticket.Message;

import java.util.List;

import io.reactivex.functions.Function;

final class SendMessageFunction implements Function {
	private final MessageSendAction action;

	private final int ticketId;

	/**
	 * Shared with the upload functions; its contents are read only when apply runs, after inline
	 * paths have been replaced.
	 */
	private final StringBuilder builder;

	private final String subject;

	private final Integer agent;

	private final Message.Format format;

	private final boolean isPublic;

	private SendMessageFunction(MessageSendAction action,
								int ticketId,
								StringBuilder builder,
								String subject,
								Integer agent,
								Message.Format format,
								boolean isPublic) {
		super();
		this.action = action;
		this.ticketId = ticketId;
		this.builder = builder;
		this.subject = subject;
		this.agent = agent;
		this.format = format;
		this.isPublic = isPublic;
	}

	public static Function create(MessageSendAction action,
							 int ticketId,
							 StringBuilder builder,
							 String subject,
							 Integer agent,
							 Message.Format format,
							 boolean isPublic) {
		return new SendMessageFunction(action, ticketId, builder, subject, agent, format, isPublic);
	}

	@Override
	public Object apply(Object x0) {
		try {
			return action.sendMessage(ticketId,
					builder,
					subject,
					agent,
					format,
					isPublic,
					(List) x0);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
