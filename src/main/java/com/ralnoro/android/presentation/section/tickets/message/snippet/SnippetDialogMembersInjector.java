/*
 * Implements Dagger's MembersInjector for SnippetDialogFragment: injectMembers takes a presenter
 * and a limit from the two providers and writes them into the fragment's package-private fields.
 * Each call asks the providers again, so whether the same presenter comes back depends on those
 * providers.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SnippetDialogMembersInjector
    implements MembersInjector<SnippetDialogFragment> {
  private final Provider<SnippetPickerPresenter> presenterProvider;
  private final Provider<Integer> limitProvider;

  public SnippetDialogMembersInjector(Provider<SnippetPickerPresenter> presenterProvider,
      Provider<Integer> limitProvider) {
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      assert limitProvider != null;
    this.limitProvider = limitProvider;
  }

  public static MembersInjector<SnippetDialogFragment> create(
      Provider<SnippetPickerPresenter> presenterProvider, Provider<Integer> limitProvider) {
      return new SnippetDialogMembersInjector(presenterProvider, limitProvider);
  }

  @Override
  public void injectMembers(SnippetDialogFragment instance) {
    // A null instance fails here, before any provider is asked; a null Integer from limitProvider
    // would fail on unboxing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.limit = limitProvider.get();
  }
}
