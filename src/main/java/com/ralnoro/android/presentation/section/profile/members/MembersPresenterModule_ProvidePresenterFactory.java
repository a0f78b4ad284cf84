/*
 * Dagger Factory holding the module plus one Provider for each argument of
 * MembersPresenterModule.providePresenter. On each get() it pulls a value from every provider,
 * calls the module method and rejects a null result. The class implements the raw Factory type, so
 * get() returns Object, while create returns a Factory typed to MembersPresenter.
 */
package com.ralnoro.android.presentation.section.profile.members;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase;
import com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase;
import com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase;

public final class MembersPresenterModule_ProvidePresenterFactory implements dagger.internal.Factory {
  private final MembersPresenterModule module;

  private final javax.inject.Provider<Availability> connectivityProvider;

  private final javax.inject.Provider<ErrorParser> errorParserProvider;

  private final javax.inject.Provider<LoadPersonsUseCase> memberListRepositoryProvider;

  private final javax.inject.Provider<RemoveItemUseCase> memberDeleteRepositoryProvider;

  private final javax.inject.Provider<SaveItemUseCase> memberAddRepositoryProvider;

  /**
   * The organization id arrives boxed as Integer and is unboxed into the module's int parameter,
   * so a null value would throw NullPointerException.
   */
  private final javax.inject.Provider<Integer> organizationIdProvider;

  public MembersPresenterModule_ProvidePresenterFactory(MembersPresenterModule module, javax.inject.Provider<Availability> connectivityProvider, javax.inject.Provider<ErrorParser> errorParserProvider, javax.inject.Provider<LoadPersonsUseCase> memberListRepositoryProvider, javax.inject.Provider<RemoveItemUseCase> memberDeleteRepositoryProvider, javax.inject.Provider<SaveItemUseCase> memberAddRepositoryProvider, javax.inject.Provider<Integer> organizationIdProvider) {  
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later, at the first get().
    assert module != null;
    this.module = module;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert memberListRepositoryProvider != null;
    this.memberListRepositoryProvider = memberListRepositoryProvider;
    assert memberDeleteRepositoryProvider != null;
    this.memberDeleteRepositoryProvider = memberDeleteRepositoryProvider;
    assert memberAddRepositoryProvider != null;
    this.memberAddRepositoryProvider = memberAddRepositoryProvider;
    assert organizationIdProvider != null;
    this.organizationIdProvider = organizationIdProvider;
  }

  @Override
  public Object get() {  
    // Delegates to providePresenter, so each get() builds a new presenter.
    return providePresenter();
  }

  /**
   * Static entry point that wraps the constructor but returns the typed Factory interface.
   */
  public static dagger.internal.Factory<MembersPresenter> create(MembersPresenterModule module, javax.inject.Provider<Availability> connectivityProvider, javax.inject.Provider<ErrorParser> errorParserProvider, javax.inject.Provider<LoadPersonsUseCase> memberListRepositoryProvider, javax.inject.Provider<RemoveItemUseCase> memberDeleteRepositoryProvider, javax.inject.Provider<SaveItemUseCase> memberAddRepositoryProvider, javax.inject.Provider<Integer> organizationIdProvider) {  
    return new MembersPresenterModule_ProvidePresenterFactory(module, connectivityProvider, errorParserProvider, memberListRepositoryProvider, memberDeleteRepositoryProvider, memberAddRepositoryProvider, organizationIdProvider);
  }

  /** Proxies {@link MembersPresenterModule#providePresenter(Availability,ErrorParser,LoadPersonsUseCase,RemoveItemUseCase,SaveItemUseCase,int)}. */
  public MembersPresenter providePresenter() {  
    // Every provider is queried on each call in parameter order. checkNotNull throws with the
    // given message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePresenter(connectivityProvider.get(), errorParserProvider.get(), memberListRepositoryProvider.get(), memberDeleteRepositoryProvider.get(), memberAddRepositoryProvider.get(), organizationIdProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
