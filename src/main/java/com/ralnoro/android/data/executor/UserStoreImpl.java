package com.ralnoro.android.data.executor;

import com.ralnoro.android.domain.action.Refresher;

import io.a.t;

/**
 * Hands out a scheduler from io.a.i.a_2 rather than doing any refreshing itself.
 */
public class UserStoreImpl implements Refresher {
  public UserStoreImpl() {
  }

  @Override public t refresh() {
    return io.a.i.a_2.a();
  }
}
