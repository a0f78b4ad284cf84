/*
 * Base for helpdesk sources that hands subclasses two RxJava schedulers: ioScheduler() asks the
 * Syncer and mainScheduler() asks the Loader on each call, without caching either result.
 */
package com.ralnoro.android.domain.helpdesk.base;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;

import io.reactivex.Scheduler;

public abstract class BaseHelpdeskSource {
  protected final Syncer syncer;
  protected final Loader loader;

  public BaseHelpdeskSource(Syncer syncer, Loader loader) {
    this.syncer = syncer;
    this.loader = loader;
  }

  protected Scheduler ioScheduler() {
    return syncer.sync();
  }

  protected Scheduler mainScheduler() {
    return loader.load();
  }
}
