/*
 * Supplies the dialog title by asking MacrosModule.provideTitle for the provided fragment's
 * getTitle() value on each get().
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MacrosTitleFactory implements Factory<String> {
  private final MacrosModule module;
  private final Provider<MacrosDialogFragment> fragmentProvider;

  public MacrosTitleFactory(
      MacrosModule module, Provider<MacrosDialogFragment> fragmentProvider) {
    assert(module != null);
    this.module = module;
    assert(fragmentProvider != null);
    this.fragmentProvider = fragmentProvider;
  }

  public String createTitle() {
    // Unlike the other factories there is no null check here, so a fragment created without
    // arguments yields a null title, which reaches the presenter unchanged.
    return module.provideTitle(fragmentProvider.get());
  }

  public static Factory<String> create(
      MacrosModule module, Provider<MacrosDialogFragment> fragmentProvider) {
    return new MacrosTitleFactory(module, fragmentProvider);
  }

  @Override
  public String get() {
    return createTitle();
  }
}
