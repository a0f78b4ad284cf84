package com.ralnoro.android.presentation.section.tickets.message;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.MessageSendAction;
import com.ralnoro.android.domain.repository.SettingsRepository;

/**
 * Provides the reply screen's dependencies. The note flag and the two ints come from the
 * activity's extras: the language id feeds the snippet picker, the ticket id the snippet dialog.
 */
public class CreateMessageModule {

  /**
   * Each value comes from the activity as it is at injection time.
   */
  boolean provideIsNote(CreateMessageActivity activity) {
    return activity.isNote();
  }

  int provideLanguageId(CreateMessageActivity activity) {
    return activity.getLanguageId();
  }

  int provideTicketId(CreateMessageActivity activity) {
    return activity.getTicketId();
  }

  /**
   * The note flag is fixed at construction, so one presenter only ever sends replies or only
   * notes. Each call builds a new presenter.
   */
  CreateMessagePresenter provideCreateMessagePresenter(Availability availability,
      MessageSendAction sendAction, SettingsRepository settingsRepository, boolean isNote) {
    return new CreateMessagePresenter(availability, sendAction, settingsRepository, isNote);
  }
}
