/*
 * Refreshes the signed-in session from the server in a fixed order: the current person, then
 * helpdesk info, then the language list when the helpdesk has multiple languages enabled. Each
 * step asks its loader for FROM_CLOUD data with a 15 second timeout and starts only after the
 * previous one emits. The built Completable is kept in a KeyValueStore under the class name, so
 * concurrent callers of sync get the stored flow instead of starting a second one.
 */
package com.ralnoro.android.domain.f.onboarding;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.KeyValueStore;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.settings.CoreSettings;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.helpdesk.load.HelpdeskInfoLoader;
import com.ralnoro.android.domain.interactor.load.HelpdeskRemoteLookup;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

public class SessionSyncer extends BaseHelpdeskSource {
  private final HelpdeskRemoteLookup personRepository;
  private final HelpdeskInfoLoader helpdeskInfoRepository;
  private final LoadLanguagesUseCase languageRepository;
  private final KeyValueStore runner;

  public SessionSyncer(Syncer ioScheduler,
                       Loader mainScheduler,
                       KeyValueStore runner,
                       HelpdeskRemoteLookup personRepository,
                       HelpdeskInfoLoader helpdeskInfoRepository,
                       LoadLanguagesUseCase languageRepository) {
    super(ioScheduler, mainScheduler);

    this.runner = runner;
    this.personRepository = personRepository;
    this.helpdeskInfoRepository = helpdeskInfoRepository;
    this.languageRepository = languageRepository;
  }

  /**
   * Every caller that arrives while a sync is stored takes the running sync.
   */
  public Completable sync() {
    // A sync already in flight is shared instead of starting another one
    Completable observable = getRunningSync();
    if (observable != null) {
      Logger.info(getClass().getSimpleName() + " already executing. Return running observable");
    } else {
      observable = buildSyncFlow();
      // The caller gets what the store returns for the tag, not the freshly built flow itself.
      observable = runner.store(getTag(), observable);
    }

    return observable;
  }

  private Completable buildSyncFlow() {
    return fetchPerson()
        .flatMap(this::onPersonLoaded)
        .flatMapCompletable(this::loadLanguagesIfNeeded);
  }

  /**
   * The loaded person is not used. This step only makes the helpdesk info request wait until the
   * person request has emitted.
   */
  private ObservableSource<HelpdeskInfo> onPersonLoaded(Person person) throws Exception {
    return fetchHelpdeskInfo();
  }

  private CompletableSource loadLanguagesIfNeeded(HelpdeskInfo helpdeskInfo) {
    CoreSettings settings = helpdeskInfo.settings();

    Completable result;
    // A null settings object is treated like multilang off, so the sync completes without loading
    // languages.
    if (settings != null && settings.multilang()) {
      // The language result is discarded; only its completion or error matters to the sync.
      result = Completable.fromObservable(languageRepository.load(DataSource.FROM_CLOUD, 15, TimeUnit.SECONDS));
    } else {
      result = Completable.complete();
    }

    return result;
  }

  private Observable<Person> fetchPerson() {
    return personRepository.load(DataSource.FROM_CLOUD, 15, TimeUnit.SECONDS);
  }

  private Observable<HelpdeskInfo> fetchHelpdeskInfo() {
    return helpdeskInfoRepository.load(DataSource.FROM_CLOUD, 15, TimeUnit.SECONDS);
  }

  private String getTag() {
    // The runtime class name is used, so a subclass stores its sync under its own key.
    return this.getClass().getName();
  }

  /**
   * Returns the stored running sync; the entry stays stored until the sync ends.
   */
  public Completable getRunningSync() {
    return runner.getCompletable(getTag());
  }

  /**
   * This check keeps the running sync stored, so it is still shared with later callers.
   */
  public boolean isRunning() {
    Completable observable = getRunningSync();

    return observable != null;
  }
}
