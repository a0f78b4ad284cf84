/*
 * Dagger factory for MessageSendAction. get takes one instance from each of four providers and
 * passes them to the constructor in the order Syncer, Loader, TicketRepository,
 * AttachmentRepository. It then runs member injection on the result before returning it.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.AttachmentRepository;
import com.ralnoro.android.domain.repository.TicketRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final  class MessageSendActionProvider implements Factory<MessageSendAction> {
	private final MembersInjector<MessageSendAction> memberInjector;

	private final Provider<Syncer> apiProvider;

	private final Provider<Loader> cacheProvider;

	private final Provider<TicketRepository> repoProvider;

	private final Provider<AttachmentRepository> fileRepoProvider;

	public MessageSendActionProvider(MembersInjector<MessageSendAction> memberInjector,
									 Provider<Syncer> apiProvider,
									 Provider<Loader> cacheProvider,
									 Provider<TicketRepository> repoProvider,
									 Provider<AttachmentRepository> fileRepoProvider) {
		// These asserts run only when assertions are enabled; otherwise a null argument is stored
		// without complaint.
		assert memberInjector != null;
		this.memberInjector = memberInjector;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert repoProvider != null;
		this.repoProvider = repoProvider;
		assert fileRepoProvider != null;
		this.fileRepoProvider = fileRepoProvider;
	}

	@Override
	public MessageSendAction get() {
		return MembersInjectors.injectMembers(memberInjector,
				new MessageSendAction(apiProvider.get(),
						cacheProvider.get(),
						repoProvider.get(),
						fileRepoProvider.get()));
	}

	/**
	 * Static entry point that only forwards its arguments to the constructor.
	 */
	public static Factory<MessageSendAction> create(MembersInjector<MessageSendAction> memberInjector,
													 Provider<Syncer> apiProvider,
													 Provider<Loader> cacheProvider,
													 Provider<TicketRepository> repoProvider,
													 Provider<AttachmentRepository> fileRepoProvider) {
		return new MessageSendActionProvider(memberInjector,
				apiProvider,
				cacheProvider,
				repoProvider,
				fileRepoProvider);
	}
}
