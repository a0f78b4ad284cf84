/*
 * Stateless RxJava Function singleton that passes a List to PickPersonPresenter.asIterable, so the
 * search chain's flatMapIterable step can emit each element.
 */
package com.ralnoro.android.presentation.section.pick.person;

import io.reactivex.functions.Function;

import java.util.List;

final class AsIterableFunction implements Function {
  private static final AsIterableFunction INSTANCE = new AsIterableFunction();

  private AsIterableFunction() {}

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object a1) throws Exception {
    return PickPersonPresenter.asIterable((List) a1);
  }
}
