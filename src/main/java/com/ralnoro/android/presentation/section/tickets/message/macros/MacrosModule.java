/*
 * Supplies the dialog's dependencies: the title from the fragment, a ResourceProvider over the
 * fragment's context, and a MacrosPresenter built from those plus a MacroListLoader. Each method
 * builds a new object per call.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.loaders.MacroListLoader;
import com.ralnoro.android.presentation.core.ContextResourceProvider;

public class MacrosModule {

  String provideTitle(MacrosDialogFragment fragment) {
    return fragment.getTitle();
  }

  ResourceProvider provideRepository(MacrosDialogFragment fragment) {
    return new ContextResourceProvider(fragment.getContext());
  }

  MacrosPresenter providePresenter(
      ResourceProvider repository,
      MacroListLoader api,
      String title) {
    return new MacrosPresenter(repository, api, title);
  }
}
