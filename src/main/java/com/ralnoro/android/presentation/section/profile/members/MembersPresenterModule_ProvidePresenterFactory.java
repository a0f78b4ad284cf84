package com.ralnoro.android.presentation.section.profile.members;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.fetch.usecases.LoadPersonsUseCase;
import com.ralnoro.android.domain.fetch.usecases.RemoveItemUseCase;
import com.ralnoro.android.domain.fetch.usecases.SaveItemUseCase;

/**
 * Factory that gets each dependency from its provider on every call, so each call builds a new
 * MembersPresenter.
 */
public final class MembersPresenterModule_ProvidePresenterFactory implements a.b.c_2 {
  private final MembersPresenterModule module;

  private final javax.a.a_2<Availability> connectivityProvider;

  private final javax.a.a_2<ErrorParser> errorParserProvider;

  private final javax.a.a_2<LoadPersonsUseCase> memberListRepositoryProvider;

  private final javax.a.a_2<RemoveItemUseCase> memberDeleteRepositoryProvider;

  private final javax.a.a_2<SaveItemUseCase> memberAddRepositoryProvider;

  /**
   * The organization id comes boxed from its provider and is unboxed when passed to the module; a
   * null here would throw.
   */
  private final javax.a.a_2<Integer> organizationIdProvider;

  /**
   * The null checks are assertions only, so they run only when assertions are turned on.
   */
  public MembersPresenterModule_ProvidePresenterFactory(MembersPresenterModule module, javax.a.a_2<Availability> connectivityProvider, javax.a.a_2<ErrorParser> errorParserProvider, javax.a.a_2<LoadPersonsUseCase> memberListRepositoryProvider, javax.a.a_2<RemoveItemUseCase> memberDeleteRepositoryProvider, javax.a.a_2<SaveItemUseCase> memberAddRepositoryProvider, javax.a.a_2<Integer> organizationIdProvider) {  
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
  public Object c() {  
    return providePresenter();
  }

  public static a.b.c_2<MembersPresenter> create(MembersPresenterModule module, javax.a.a_2<Availability> connectivityProvider, javax.a.a_2<ErrorParser> errorParserProvider, javax.a.a_2<LoadPersonsUseCase> memberListRepositoryProvider, javax.a.a_2<RemoveItemUseCase> memberDeleteRepositoryProvider, javax.a.a_2<SaveItemUseCase> memberAddRepositoryProvider, javax.a.a_2<Integer> organizationIdProvider) {  
    return new MembersPresenterModule_ProvidePresenterFactory(module, connectivityProvider, errorParserProvider, memberListRepositoryProvider, memberDeleteRepositoryProvider, memberAddRepositoryProvider, organizationIdProvider);
  }

  /** Proxies {@link MembersPresenterModule#providePresenter(Availability,ErrorParser,LoadPersonsUseCase,RemoveItemUseCase,SaveItemUseCase,int)}. */
  public MembersPresenter providePresenter() {  
    // A null returned by the module fails here with the given message instead of passing the null
    // on to the fragment.
    return a.b.g.a(
        module.providePresenter(connectivityProvider.c(), errorParserProvider.c(), memberListRepositoryProvider.c(), memberDeleteRepositoryProvider.c(), memberAddRepositoryProvider.c(), organizationIdProvider.c()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
