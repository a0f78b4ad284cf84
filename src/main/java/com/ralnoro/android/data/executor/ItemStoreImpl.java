package com.ralnoro.android.data.executor;

import com.ralnoro.android.domain.action.Syncer;

import io.reactivex.Scheduler;

/**
 * Returns a scheduler from Schedulers through the Syncer interface.
 */
public class ItemStoreImpl implements Syncer {
  public ItemStoreImpl() {

  }

  @Override public Scheduler sync() {
    return io.reactivex.schedulers.Schedulers.io();
  }
}
