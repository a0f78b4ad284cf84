/*
 * Builds values for the snippet dialog: provideContext wraps the fragment's context in a
 * ContextResourceProvider, and providePresenter passes its seven arguments, unchanged and in the
 * same order, to a new SnippetPickerPresenter. The two factory classes of this package call these
 * methods each time a value is requested.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.loaders.SnippetCategoryLoader;
import com.ralnoro.android.domain.loaders.SnippetLoader;
import com.ralnoro.android.presentation.core.ContextResourceProvider;

public class SnippetModule {

  ResourceProvider provideContext(SnippetDialogFragment fragment) {
    return new ContextResourceProvider(fragment.getContext());
  }

  SnippetPickerPresenter providePresenter(Availability domain, ResourceProvider context,
      SnippetCategoryLoader ticket, SnippetLoader language, LoadLanguagesUseCase config,
      SettingsRepository cache, int limit) {
    return new SnippetPickerPresenter(domain, context, ticket, language, config, cache, limit);
  }
}
