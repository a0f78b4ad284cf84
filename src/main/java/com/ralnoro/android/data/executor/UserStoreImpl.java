package com.ralnoro.android.data.executor;

import com.ralnoro.android.domain.action.Refresher;

import io.reactivex.Scheduler;

/**
 * Hands out a scheduler from Schedulers rather than doing any refreshing itself.
 */
public class UserStoreImpl implements Refresher {
  public UserStoreImpl() {
  }

  @Override public Scheduler refresh() {
    return io.reactivex.schedulers.Schedulers.computation();
  }
}
