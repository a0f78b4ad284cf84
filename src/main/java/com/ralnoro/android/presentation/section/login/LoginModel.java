package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.entity.UserSource;

import java.util.List;

/**
 * State of the login screen, built by LoginPresenter.updateViewState and bound to activity_login,
 * login_input_fields and magic_link_sent. The accessors hold the presenter's flags; the getters
 * below them are what the layouts read.
 */
public abstract class LoginModel {

  /**
   * Fourteen positional arguments, eleven of them booleans, passed straight to LoginModelValue.
   * Only the order keeps the flags apart.
   */
  public static LoginModel create(String helpdeskUrl, String email, List<UserSource> userSources,
      boolean showLoginForm, boolean showDelegatedLoginForm, boolean showDelegatedLoginButton,
      boolean showDelegatedLoginList, boolean showBackButton, boolean showLogo, boolean showAppLabel,
      boolean showProceedButton, boolean requestInProgress, boolean userSourcesIsLoading,
      boolean magicLinkSent) {
    return new LoginModelValue(helpdeskUrl, email, userSources, showLoginForm, showDelegatedLoginForm,
        showDelegatedLoginButton, showDelegatedLoginList, showBackButton, showLogo, showAppLabel,
        showProceedButton, requestInProgress, userSourcesIsLoading, magicLinkSent);
  }

  public abstract String helpdeskUrl();

  public abstract String email();

  public abstract List<UserSource> userSources();

  public abstract boolean showLoginForm();

  public abstract boolean showDelegatedLoginForm();

  public abstract boolean showDelegatedLoginButton();

  public abstract boolean showDelegatedLoginList();

  public abstract boolean showBackButton();

  public abstract boolean showLogo();

  public abstract boolean showAppLabel();

  public abstract boolean showProceedButton();

  public abstract boolean requestInProgress();

  public abstract boolean userSourcesIsLoading();

  public abstract boolean magicLinkSent();

  /* activity_login */

  public boolean isLoading() {
    return requestInProgress();
  }

  public boolean isProgressVisible() {
    // Follows the user-source load, not requestInProgress; isLoading covers the sign-in request.
    return userSourcesIsLoading();
  }

  /** The logo image is the screen's back control (LoginActivity), shown once a helpdesk is set. */
  public boolean isLogoVisible() {
    return showBackButton();
  }

  public boolean isBackgroundVisible() {
    // The layout names do not match the flag names: the background follows showLogo, and
    // isLogoVisible reads showBackButton.
    return showLogo();
  }

  public boolean isTitleVisible() {
    // The title follows showAppLabel.
    return showAppLabel();
  }

  public boolean isListVisible() {
    return showDelegatedLoginList();
  }

  public boolean isNextButtonVisible() {
    return showProceedButton();
  }

  public boolean isLoginButtonVisible() {
    return showDelegatedLoginButton();
  }

  /** The confirmed helpdesk URL, shown under the title; null while the URL is being entered. */
  public String getSubtitle() {
    return helpdeskUrl();
  }

  /* magic_link_sent */

  public boolean isMagicLinkSent() {
    return magicLinkSent();
  }

  public String getEmail() {
    return email();
  }

  /* login_input_fields: the URL field until a helpdesk is confirmed, then email and password */

  public String getSsoEndpoint() {
    // Same value as getSubtitle; while the URL is being entered it reads the helpdeskUrl passed to
    // create.
    return helpdeskUrl();
  }

  /** True when the local form applies, which shows the email and password fields. */
  public boolean isSsoDisabled() {
    // isSsoDisabled is not the negation of isSsoEnabled. Both can be true or both false at once,
    // depending on the separate flags.
    return showLoginForm();
  }

  /** True while the fields give way to the delegated list or to the magic-link notice. */
  public boolean isSsoEnabled() {
    return showDelegatedLoginList() || magicLinkSent();
  }
}
