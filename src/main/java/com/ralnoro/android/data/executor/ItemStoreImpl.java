package com.ralnoro.android.data.executor;

import com.ralnoro.android.domain.action.Syncer;

import io.a.t;

/**
 * Returns a scheduler from io.a.i.a_2 through the Syncer interface.
 */
public class ItemStoreImpl implements Syncer {
  public ItemStoreImpl() {

  }

  @Override public t sync() {
    return io.a.i.a_2.b();
  }
}
