package com.ralnoro.android.presentation.section.login;

import android.view.View;

import com.ralnoro.android.presentation.list.BindingViewHolder;

/**
 * Routes a click to UserSourceAdapter.openLoginUrl together with the BindingViewHolder captured at
 * creation, so the adapter learns which row was tapped. Every click through one listener reports
 * that same holder.
 */
final class LoginFormButtonClickListener implements View.OnClickListener {
  private final LoginActivity.UserSourceAdapter adapter;
  private final BindingViewHolder holder;

  private LoginFormButtonClickListener(LoginActivity.UserSourceAdapter adapter, BindingViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public static View.OnClickListener create(LoginActivity.UserSourceAdapter adapter, BindingViewHolder holder) {
    return new LoginFormButtonClickListener(adapter, holder);
  }

  @Override
  public void onClick(View view) {
    adapter.openLoginUrl(holder, view);
  }
}
