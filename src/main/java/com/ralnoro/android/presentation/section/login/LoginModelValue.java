/*
 * Immutable LoginModel value with fourteen fields set once in the constructor and read through the
 * abstract accessors: the helpdesk URL, the email, the user-source list, and flags for screen
 * elements and running requests. equals and hashCode cover the same fields in the same order, so
 * values with equal contents match in comparisons and in hash-based collections.
 */
package com.ralnoro.android.presentation.section.login;

import com.ralnoro.android.domain.entity.UserSource;

import java.util.List;

final class LoginModelValue extends LoginModel {
  /**
   * Null while no helpdesk is set; LoginActivity's submitForm chooses URL discovery over sign-in
   * on that null.
   */
  private final String helpdeskUrl;

  private final String email;

  /**
   * Stored as passed, not copied, so later changes to the caller's list show through this value
   * and affect its equals and hashCode.
   */
  private final List<UserSource> userSources;

  private final boolean showLoginForm;

  private final boolean showDelegatedLoginForm;

  private final boolean showDelegatedLoginButton;

  private final boolean showDelegatedLoginList;

  private final boolean showBackButton;

  private final boolean showLogo;

  private final boolean showAppLabel;

  private final boolean showProceedButton;

  private final boolean requestInProgress;

  private final boolean userSourcesIsLoading;

  private final boolean magicLinkSent;

  /**
   * Package-private and purely positional: eleven booleans follow the three references, so two
   * swapped flags still compile and silently change the state.
   */
  LoginModelValue(String helpdeskUrl, String email, List<UserSource> userSources, boolean showLoginForm,
      boolean showDelegatedLoginForm, boolean showDelegatedLoginButton, boolean showDelegatedLoginList,
      boolean showBackButton, boolean showLogo, boolean showAppLabel, boolean showProceedButton,
      boolean requestInProgress, boolean userSourcesIsLoading, boolean magicLinkSent) {
    this.helpdeskUrl = helpdeskUrl;
    this.email = email;
    this.userSources = userSources;
    this.showLoginForm = showLoginForm;
    this.showDelegatedLoginForm = showDelegatedLoginForm;
    this.showDelegatedLoginButton = showDelegatedLoginButton;
    this.showDelegatedLoginList = showDelegatedLoginList;
    this.showBackButton = showBackButton;
    this.showLogo = showLogo;
    this.showAppLabel = showAppLabel;
    this.showProceedButton = showProceedButton;
    this.requestInProgress = requestInProgress;
    this.userSourcesIsLoading = userSourcesIsLoading;
    this.magicLinkSent = magicLinkSent;
  }

  @Override public String helpdeskUrl() {
    return helpdeskUrl;
  }

  @Override public String email() {
    return email;
  }

  @Override public List<UserSource> userSources() {
    return userSources;
  }

  @Override public boolean showLoginForm() {
    return showLoginForm;
  }

  @Override public boolean showDelegatedLoginForm() {
    return showDelegatedLoginForm;
  }

  @Override public boolean showDelegatedLoginButton() {
    return showDelegatedLoginButton;
  }

  @Override public boolean showDelegatedLoginList() {
    return showDelegatedLoginList;
  }

  @Override public boolean showBackButton() {
    return showBackButton;
  }

  @Override public boolean showLogo() {
    return showLogo;
  }

  @Override public boolean showAppLabel() {
    return showAppLabel;
  }

  @Override public boolean showProceedButton() {
    return showProceedButton;
  }

  @Override public boolean requestInProgress() {
    return requestInProgress;
  }

  @Override public boolean userSourcesIsLoading() {
    return userSourcesIsLoading;
  }

  @Override public boolean magicLinkSent() {
    return magicLinkSent;
  }

  /**
   * Lists every field in declaration order, the email included.
   */
  @Override public String toString() {
    return "LoginModel{"
        + "helpdeskUrl=" + helpdeskUrl
        + ", email=" + email
        + ", userSources=" + userSources
        + ", showLoginForm=" + showLoginForm
        + ", showDelegatedLoginForm=" + showDelegatedLoginForm
        + ", showDelegatedLoginButton=" + showDelegatedLoginButton
        + ", showDelegatedLoginList=" + showDelegatedLoginList
        + ", showBackButton=" + showBackButton
        + ", showLogo=" + showLogo
        + ", showAppLabel=" + showAppLabel
        + ", showProceedButton=" + showProceedButton
        + ", requestInProgress=" + requestInProgress
        + ", userSourcesIsLoading=" + userSourcesIsLoading
        + ", magicLinkSent=" + magicLinkSent
        + "}";
  }

  /**
   * Any LoginModel can match, not only this class, because the other side is read through its
   * accessors; null or any other type gives false.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginModel) {
      LoginModel that = (LoginModel) o;
      // References are compared null-safely, with two nulls counting as equal; the list uses
      // List.equals, so the same elements in the same order match.
      return ((this.helpdeskUrl == null) ? (that.helpdeskUrl() == null) : this.helpdeskUrl.equals(that.helpdeskUrl()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.userSources == null) ? (that.userSources() == null) : this.userSources.equals(that.userSources()))
           && (this.showLoginForm == that.showLoginForm())
           && (this.showDelegatedLoginForm == that.showDelegatedLoginForm())
           && (this.showDelegatedLoginButton == that.showDelegatedLoginButton())
           && (this.showDelegatedLoginList == that.showDelegatedLoginList())
           && (this.showBackButton == that.showBackButton())
           && (this.showLogo == that.showLogo())
           && (this.showAppLabel == that.showAppLabel())
           && (this.showProceedButton == that.showProceedButton())
           && (this.requestInProgress == that.requestInProgress())
           && (this.userSourcesIsLoading == that.userSourcesIsLoading())
           && (this.magicLinkSent == that.magicLinkSent());
    }
    return false;
  }

  /**
   * Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash. Nulls
   * add 0, and booleans add 1231 or 1237, the values Boolean.hashCode uses. Int overflow wraps:
   * with a null URL and email, h is 1000003 after the first step and -721379959 (1000003 squared,
   * wrapped) after the second.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (helpdeskUrl == null) ? 0 : helpdeskUrl.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (userSources == null) ? 0 : userSources.hashCode();
    h *= 1000003;
    h ^= showLoginForm ? 1231 : 1237;
    h *= 1000003;
    h ^= showDelegatedLoginForm ? 1231 : 1237;
    h *= 1000003;
    h ^= showDelegatedLoginButton ? 1231 : 1237;
    h *= 1000003;
    h ^= showDelegatedLoginList ? 1231 : 1237;
    h *= 1000003;
    h ^= showBackButton ? 1231 : 1237;
    h *= 1000003;
    h ^= showLogo ? 1231 : 1237;
    h *= 1000003;
    h ^= showAppLabel ? 1231 : 1237;
    h *= 1000003;
    h ^= showProceedButton ? 1231 : 1237;
    h *= 1000003;
    h ^= requestInProgress ? 1231 : 1237;
    h *= 1000003;
    h ^= userSourcesIsLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= magicLinkSent ? 1231 : 1237;
    return h;
  }
}
