/*
 * Drives the login screen. It checks a helpdesk URL, then lets the user sign in with email and
 * password, by magic link, by a device-setup deep link or with a delegated token, and afterwards
 * registers the device and syncs session data. Each asynchronous step is an RxJava stream kept
 * with addDisposable, and its callbacks reach private handlers through the static dispatch
 * methods. The handlers change a small set of flags and call updateViewState, which rebuilds one
 * LoginModel from those flags and pushes it to the view. saveState and restoreState carry the
 * screen flags across recreation, but not the loaded sources or the loading flags.
 */
package com.ralnoro.android.presentation.section.login;

import android.os.Bundle;

import com.ralnoro.android.api.error.ErrorParser;
import com.ralnoro.android.api.error.ErrorResponse;
import com.ralnoro.android.api.error.FieldErrors;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.DeviceRegistrationResult;
import com.ralnoro.android.domain.entity.DiscoverResult;
import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.domain.filter.StringFilter;
import com.ralnoro.android.domain.filter.StringMatcher;
import com.ralnoro.android.domain.filter.StringValidator;
import com.ralnoro.android.domain.f.onboarding.DeviceRegistrar;
import com.ralnoro.android.domain.f.onboarding.HelpdeskDiscoverer;
import com.ralnoro.android.domain.interactor.onboarding.MagicLinkSender;
import com.ralnoro.android.domain.f.onboarding.SessionSyncer;
import com.ralnoro.android.domain.f.onboarding.SignInLoader;
import com.ralnoro.android.domain.f.onboarding.TokenSignInLoader;
import com.ralnoro.android.domain.f.onboarding.UserSourcesLoader;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.core.AppPreferences;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
  private final StringFilter emailValidator;
  private final StringValidator passwordValidator;
  private final StringMatcher urlValidator;
  private final ErrorParser errorParser;
  private final AppPreferences session;
  private final HelpdeskDiscoverer discoverUseCase;
  private final SignInLoader loginUseCase;
  private final TokenSignInLoader deviceSetupUseCase;
  private final DeviceRegistrar registerDeviceUseCase;
  private final SessionSyncer syncInfoUseCase;
  private final UserSourcesLoader fetchSourcesUseCase;
  private final MagicLinkSender magicLinkUseCase;
  private final Availability networkChecker;

  /**
   * Helpdesk URL returned by a successful discovery. Null means no helpdesk is selected yet, and
   * several of the flags in updateViewState depend on it.
   */
  private String helpdeskUrl;
  private String email;
  /**
   * Set to true when a loaded source has display type "none", and also when loading sources fails.
   */
  private boolean showLoginForm;
  /**
   * Set to true when any loaded source has a display type other than "none".
   */
  private boolean showDelegatedLoginForm;
  /**
   * True while the delegated source list is on screen; handleBack closes it before doing anything
   * else.
   */
  private boolean delegatedListVisible;
  private boolean magicLinkSent;
  /**
   * loading and sourcesLoading are never written by saveState, so they are not carried across a
   * restore.
   */
  private boolean loading;
  private boolean sourcesLoading;
  private List<UserSource> userSources;

  public LoginPresenter(
      StringFilter emailValidator,
      StringValidator passwordValidator,
      StringMatcher urlValidator,
      ErrorParser parser,
      AppPreferences session,
      HelpdeskDiscoverer discoverUseCase,
      SignInLoader loginUseCase,
      TokenSignInLoader deviceSetupUseCase,
      DeviceRegistrar registerDeviceUseCase,
      SessionSyncer syncInfoUseCase,
      UserSourcesLoader fetchSourcesUseCase,
      MagicLinkSender magicLinkUseCase,
      Availability networkChecker
  ) {
    this.emailValidator = emailValidator;
    this.passwordValidator = passwordValidator;
    this.urlValidator = urlValidator;
    this.errorParser = parser;
    this.session = session;
    this.discoverUseCase = discoverUseCase;
    this.loginUseCase = loginUseCase;
    this.deviceSetupUseCase = deviceSetupUseCase;
    this.registerDeviceUseCase = registerDeviceUseCase;
    this.syncInfoUseCase = syncInfoUseCase;
    this.fetchSourcesUseCase = fetchSourcesUseCase;
    this.magicLinkUseCase = magicLinkUseCase;
    this.networkChecker = networkChecker;
  }

  @Override
  public void attachView(LoginView view) {
    super.attachView(view);
    // Pushes the current model right away, so a newly attached view shows the present state,
    // including flags set earlier by restoreState.
    updateViewState();
  }

  final void updateViewState() {
    // The delegated form shows only if some source asked for it, no magic link was sent and the
    // list is not open yet. Example: showDelegatedLoginForm true, delegatedListVisible false and
    // magicLinkSent false give true; opening the list makes it false.
    final boolean showDelegatedForm = !magicLinkSent && showDelegatedLoginForm && delegatedListVisible != true;
    // The URL field stays enabled until a helpdesk is found. After that it is disabled only while
    // both the delegated list and the login form are shown. Example: helpdeskUrl set, list visible
    // and login form true give false.
    final boolean urlEnabled = helpdeskUrl == null || !(delegatedListVisible && showLoginForm);
    // Next is enabled before discovery, or after it once the local login form is available, and
    // never after a magic link was sent.
    final boolean isNextEnabled = !magicLinkSent && (helpdeskUrl == null || showLoginForm);
    // Arguments are positional and must match the parameter order of LoginModel.create.
    // helpdeskUrl != null tells the model that discovery has succeeded.
    view.showState(
        LoginModel.create(
            helpdeskUrl,
            email,
            userSources,
            showLoginForm,
            showDelegatedLoginForm,
            showDelegatedForm,
            delegatedListVisible,
            helpdeskUrl != null,
            urlEnabled,
            urlEnabled,
            isNextEnabled,
            loading,
            sourcesLoading,
            magicLinkSent
        )
    );
  }

  @Override
  public void saveState(Bundle savedInstanceState) {
    super.saveState(savedInstanceState);

    // Keys must match the ones read in restoreState. userSources is not saved, so the loaded list
    // does not survive recreation.
    savedInstanceState.putString("SS_HELPDESK_URL", helpdeskUrl);
    savedInstanceState.putString("SS_EMAIL", email);
    savedInstanceState.putBoolean("SS_SHOW_LOGIN_FORM", showLoginForm);
    savedInstanceState.putBoolean("SS_SHOW_DELEGATED_LOGIN_FORM", showDelegatedLoginForm);
    savedInstanceState.putBoolean("SS_DELEGATED_LIST_VISIBLE", delegatedListVisible);
    savedInstanceState.putBoolean("SS_MAGIC_LINK_SENT", magicLinkSent);
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);

    // Bundle returns null from getString and false from getBoolean for a missing key, so a bundle
    // without these keys puts the screen back to its start state.
    helpdeskUrl = savedInstanceState.getString("SS_HELPDESK_URL");
    email = savedInstanceState.getString("SS_EMAIL");
    showLoginForm = savedInstanceState.getBoolean("SS_SHOW_LOGIN_FORM");
    showDelegatedLoginForm = savedInstanceState.getBoolean("SS_SHOW_DELEGATED_LOGIN_FORM");
    delegatedListVisible = savedInstanceState.getBoolean("SS_DELEGATED_LIST_VISIBLE");
    magicLinkSent = savedInstanceState.getBoolean("SS_MAGIC_LINK_SENT");
  }

  public void tryDelegatedLogin(String token, String personId) {
    // A null or empty token fails before the session is touched. showError gets null here, so the
    // view has no parsed message to show.
    if (token == null || token.isEmpty()) {
      Logger.debug("Token invalid, delegated tryLogin failed...");
      view.showError(null);
      return;
    }

    int userId;
    try {
      // personId must parse as a decimal int. A null value, a non-numeric string or a value beyond
      // int range throws NumberFormatException and ends the attempt. Example: "42" gives 42, while
      // "4x" fails.
      userId = Integer.parseInt(personId);
    } catch (NumberFormatException e) {
      Logger.debug("Person id invalid, delegated tryLogin failed...");
      view.showError(null);
      return;
    }

    // User id and token are stored before the network check, so the session keeps them even when
    // no network is reported and navigation home is skipped.
    session.setCurrentUserId(userId);
    session.setToken(token);
    if (!networkChecker.isAvailable()) {
      view.showNoNetwork();
    } else {
      view.navigateHome();
    }
  }

  public void showDelegatedList() {
    delegatedListVisible = true;
    updateViewState();
  }

  public boolean handleBack() {
    // Returns true when the back press was used here. The first step closes the delegated list; if
    // the local login form is shown, that is enough and the selected helpdesk stays.
    boolean handled = false;
    if (delegatedListVisible) {
      delegatedListVisible = false;
      updateViewState();

      if (showLoginForm) {
        return true;
      }
    }

    // The second step drops the selected helpdesk and all sign-in progress, which returns the
    // screen to URL entry. Field error marks are cleared so they do not carry over to the next
    // helpdesk. If neither step applies, false lets the caller handle back.
    if (helpdeskUrl != null) {
      helpdeskUrl = null;
      email = null;
      magicLinkSent = false;
      showLoginForm = false;
      showDelegatedLoginForm = false;
      view.setPasswordError(false);
      view.setEmailError(false);
      updateViewState();
      handled = true;
    }

    return handled;
  }

  public void loadDelegatedSources() {
    // Sources are requested for the "agent" type with a 20 second timeout. The subscribe callback
    // sets sourcesLoading, and the subscription is kept through addDisposable.
    addDisposable(
        fetchSourcesUseCase.loadUserSources("agent", 20, TimeUnit.SECONDS)
            .doOnSubscribe(LoginLoadingConsumer.create(this))
            .subscribe(
                SourcesLoadedConsumer.create(this),
                SourcesErrorConsumer.create(this),
                SourcesCompleteAction.create(this)
            )
    );
  }

  private void onSourcesSubscribe(final Disposable d) throws Exception {
    sourcesLoading = true;
    updateViewState();
  }

  /**
   * Each source is classified by its display type. This handler only ever sets flags to true and
   * never clears them. Example: sources of types "none" and "x" make both forms available; two
   * sources of types "x" and "y" make only the delegated form available.
   */
  private void onSourcesLoaded(List<UserSource> s) throws Exception {
    sourcesLoading = false;
    // The list is stored as given and iterated directly, so it must not be null.
    userSources = s;

    for (UserSource source : userSources) {
      if ("none".equals(source.displayType()) == true) {
        // a source with the "none" display type stands for the local login form
        showLoginForm = true;
      } else {
        showDelegatedLoginForm = true;
      }
    }

    // When no source offers the local form, the delegated list opens directly, so the user does
    // not need to open it.
    if (!showLoginForm) {
      delegatedListVisible = true;
    }
  }

  private void onSourcesError(Throwable e) throws Exception {
    // If the sources cannot be loaded, the local login form is offered as a fallback and both
    // loading flags are cleared.
    showLoginForm = true;
    sourcesLoading = false;
    loading = false;
    updateViewState();
  }

  /* *************************************************************
   *
   * Discover helpdesk
   *
   ***************************************************************/

  public void discoverUrl(String url) {
    // The URL is checked locally first. A rejected URL marks the field and stops before the
    // network check and before any request.
    boolean correctUrl = urlValidator.accepts(url);
    view.setUrlError(!correctUrl);

    if (!correctUrl) {
      updateViewState();
      return;
    }

    // No request is made without network. updateViewState still runs, so the view is redrawn from
    // the current flags.
    if (!networkChecker.isAvailable()) {
      view.showNoNetwork();
      updateViewState();
      return;
    }

    Logger.trace("Try discover url: %s", url);
    // Discovery uses a 15 second timeout. The error callback is built with the url, so
    // onDiscoverError can log the address that failed.
    addDisposable(
        discoverUseCase.discover(url, 15, TimeUnit.SECONDS)
            .doOnSubscribe(DiscoverSubscribeConsumer.create(this))
            .subscribe(
                DiscoverResultConsumer.create(this),
                DiscoverErrorConsumer.create(this, url)
            )
    );
  }

  /**
   * loading is set as soon as the stream is subscribed, before any result arrives.
   */
  private void onDiscoverSubscribe(final Disposable d) throws Exception {
    loading = true;
    updateViewState();
  }

  private void onDiscoverResult(DiscoverResult result) throws Exception {
    loading = false;

    // Only a result accepted by isRalnoRo sets helpdeskUrl; an old-version result shows its own
    // message without flagging the URL as wrong.
    if (result.isRalnoRo()) {
      Logger.error("Url: %s is approved", result.helpdeskUrl());
      helpdeskUrl = result.helpdeskUrl();
      view.showLoginFormReady();
    } else if (result.usesOldVersion()) {
      view.showOldVersion();
    } else {
      view.setUrlError(true);
      Logger.debug("Url: %s is invalid", result.helpdeskUrl());
    }

    // Runs on every branch, so the cleared loading flag reaches the view even when the URL is
    // rejected.
    updateViewState();
  }

  /**
   * Any error from discovery is shown as a wrong URL, and helpdeskUrl keeps its previous value.
   */
  private void onDiscoverError(String url, Throwable e) throws Exception {
    Logger.debug("Url: %s is invalid", url);
    loading = false;
    view.setUrlError(true);
    updateViewState();
  }

  /* *************************************************************
   *
   * Email sign in
   *
   ***************************************************************/

  boolean validateEmail(String email) {
    // Validation also marks the field and redraws the screen, so callers get both the boolean and
    // the view update.
    boolean valid = emailValidator.accepts(email);
    view.setEmailError(!valid);
    updateViewState();

    return valid;
  }

  boolean validatePassword(String password) {
    boolean correctPass = passwordValidator.accepts(password);
    view.setPasswordError(!correctPass);
    updateViewState();

    return correctPass;
  }

  public void login(String email, String password) {

    // Short-circuit: when the email fails, the password is not validated and its error mark is
    // left as it was.
    if (!validateEmail(email)
        || !validatePassword(password)) {
      return;
    }

    if (!networkChecker.isAvailable()) {
      view.showNoNetwork();
      updateViewState();
      return;
    }

    // Sign-in uses a 15 second timeout. The success callback is built with the email, so
    // onAuthorized can store it.
    addDisposable(
        loginUseCase.signIn(email, password, 15, TimeUnit.SECONDS)
            .doOnSubscribe(LoginSubscribeConsumer.create(this))
            .subscribe(
                AuthorizedAction.create(this, email),
                AuthErrorConsumer.create(this)
            ));
  }

  private void onLoginSubscribe(final Disposable d) throws Exception {
    loading = true;
    updateViewState();
  }

  private void onAuthorized(String s) throws Exception {
    // The email is stored before the redraw, so the last model pushed before navigation carries
    // it.
    email = s;
    updateViewState();
    view.navigateHome();
  }

  private void onLoginError(Throwable e) throws Exception {
    Logger.debug("Error authorizing. Message: " + e.getMessage());
    loading = false;
    updateViewState();
    // The text comes from buildErrorMessage; when the parser finds no error response, the message
    // is an empty string.
    view.showError(buildErrorMessage(e).toString());
  }

  /* *************************************************************
   *
   * Sync data and info
   *
   ***************************************************************/

  public void registerDevice() {
    // Registration uses a 15 second timeout and has no subscribe callback, so loading keeps
    // whatever value an earlier step left. On success the view is only notified.
    addDisposable(
        registerDeviceUseCase.register(15, TimeUnit.SECONDS)
            .subscribe(
                DeviceRegistrationConsumer.create(this),
                DeviceRegisterErrorConsumer.create(this)
            ));
  }

  private void onDeviceRegistered(DeviceRegistrationResult r) throws Exception {
    view.onDeviceRegistered();
  }

  private void onDeviceRegisterError(Throwable e) throws Exception {
    loading = false;
    updateViewState();
    Logger.debug("Error registering device. Message: " + e.getMessage());
    view.showDeviceError(buildErrorMessage(e).toString());
  }

  public void syncInfo() {
    // Sync takes no timeout argument and has no subscribe callback, so it sets no loading flag
    // when it starts.
    addDisposable(
        syncInfoUseCase.sync()
            .subscribe(
                LoginNavigationAction.create(this),
                SyncErrorConsumer.create(this)
            )
    );
  }

  /**
   * Package-private and final, with no dispatch wrapper, so callback classes in this package can
   * call it directly.
   */
  final void onSyncComplete() throws Exception {
    updateViewState();
    view.showLoginComplete();
  }

  private void onSyncError(Throwable e) throws Exception {
    loading = false;
    updateViewState();
    view.showSyncError(buildErrorMessage(e).toString());
    Logger.debug("Error sync info while login. Message: " + e.getMessage());
  }

  /* *************************************************************
   *
   * Magic link logic
   *
   ***************************************************************/

  public void requestMagicLink(String email) {
    // Only the email is checked, because a magic-link request has no password.
    if (!validateEmail(email)) {
      return;
    }

    if (!networkChecker.isAvailable()) {
      view.showNoNetwork();
      updateViewState();
      return;
    }

    // Sending uses a 15 second timeout. The email is passed to the success callback, so
    // onMagicLinkSent stores the address the link went to.
    addDisposable(
        magicLinkUseCase.send(email, 15, TimeUnit.SECONDS)
            .doOnSubscribe(MagicLinkSubscribeConsumer.create(this))
            .subscribe(
                MagicLinkSentAction.create(this, email),
                MagicLinkErrorConsumer.create(this)
            )
    );
  }

  private void onMagicLinkSubscribe(final Disposable d) throws Exception {
    loading = false;
    // The password error mark is cleared because the password plays no part in a magic-link
    // request.
    view.setPasswordError(false);
    updateViewState();
  }

  private void onMagicLinkSent(String email) throws Exception {
    this.email = email;
    loading = false;
    // magicLinkSent disables Next and hides the delegated form in updateViewState until handleBack
    // resets it.
    magicLinkSent = true;
    updateViewState();
  }

  private void onMagicLinkError(Throwable e) throws Exception {
    loading = false;
    updateViewState();
    view.showAuthError(buildErrorMessage(e).toString());
  }

  /* *************************************************************
   *
   * Device setup link
   *
   ***************************************************************/

  public void handleDeepLink(String code) {
    // Null or empty codes, and codes without the device-setup prefix, both show the invalid-link
    // message and make no request.
    if (code == null || code.isEmpty()) {
      view.showInvalidLink();
      return;
    }

    String prefix = "dp_device_setup:";
    if (!code.startsWith(prefix)) {
      view.showInvalidLink();
      return;
    }

    if (!networkChecker.isAvailable()) {
      view.showNoNetwork();
      updateViewState();
      return;
    }

    // String.replace removes every occurrence of the prefix, not only the leading one. Example:
    // "dp_device_setup:abc" gives the token "abc".
    String token = code.replace(prefix, "");
    // Token sign-in uses a 15 second timeout, and success goes straight to the home screen.
    addDisposable(
        deviceSetupUseCase.signInWithToken(token, 15, TimeUnit.SECONDS)
            .doOnSubscribe(DeepLinkSubscribeConsumer.create(this))
            .subscribe(
                NavigateHomeAction.create(this),
                DeepLinkErrorConsumer.create(this)
            )
    );
  }

  private void onDeepLinkSubscribe(final Disposable disposable) throws Exception {
    loading = false;
    updateViewState();
  }

  /**
   * Package-private and final like onSyncComplete, with no dispatch wrapper of its own.
   */
  final void onNavigateHome() throws Exception {
    view.navigateHome();
  }

  private void onDeepLinkError(Throwable e) throws Exception {
    loading = false;
    updateViewState();
    view.showError(buildErrorMessage(e).toString());
  }

  /* *************************************************************
   *
   * Error builder
   *
   ***************************************************************/

  /**
   * Holds a subscription made outside this class (ViewModelAcceptConsumer) until the view detaches.
   */
  void register(Disposable disposable) {
    addDisposable(disposable);
  }

  /**
   * With no field errors, the text is the response's single message. With field errors, each
   * collected message is followed by a newline, so messages a and b give "a\nb\n". When parse
   * returns null, the builder stays empty.
   */
  private StringBuilder buildErrorMessage(Throwable e) {
    StringBuilder builder = new StringBuilder();
    ErrorResponse errorResponse = errorParser.parse(e);
    if (errorResponse != null) {
      FieldErrors errors = errorResponse.getErrors();
      if (errors == null) {
        builder.append(errorResponse.getMessage());
      } else {
        for (String error : errorParser.collectMessages(errors)) {
          builder.append(error).append("\n");
        }
      }
    }
    return builder;
  }

  /* *************************************************************
   *
   * Entry points for the callback classes of this package; the
   * handlers declare checked exceptions, which are passed on as is
   *
   ***************************************************************/

  static void dispatchDeviceRegistered(LoginPresenter presenter, DeviceRegistrationResult result) {
    // Every dispatch method has this shape: it calls one handler and rethrows whatever that
    // handler throws, so RxJava sees the original exception from the callback.
    try {
      presenter.onDeviceRegistered(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchDiscoverResult(LoginPresenter presenter, DiscoverResult result) {
    try {
      presenter.onDiscoverResult(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchSourcesSubscribe(LoginPresenter presenter, Disposable disposable) {
    try {
      presenter.onSourcesSubscribe(disposable);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchAuthorized(LoginPresenter presenter, String email) {
    try {
      presenter.onAuthorized(email);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchDiscoverError(LoginPresenter presenter, String url, Throwable e) {
    try {
      presenter.onDiscoverError(url, e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchSourcesError(LoginPresenter presenter, Throwable e) {
    try {
      presenter.onSourcesError(e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchSourcesLoaded(LoginPresenter presenter, List<UserSource> sources) {
    try {
      presenter.onSourcesLoaded(sources);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchDiscoverSubscribe(LoginPresenter presenter, Disposable disposable) {
    try {
      presenter.onDiscoverSubscribe(disposable);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchMagicLinkSent(LoginPresenter presenter, String email) {
    try {
      presenter.onMagicLinkSent(email);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchLoginError(LoginPresenter presenter, Throwable e) {
    try {
      presenter.onLoginError(e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchLoginSubscribe(LoginPresenter presenter, Disposable disposable) {
    try {
      presenter.onLoginSubscribe(disposable);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchDeviceRegisterError(LoginPresenter presenter, Throwable e) {
    try {
      presenter.onDeviceRegisterError(e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchMagicLinkSubscribe(LoginPresenter presenter, Disposable disposable) {
    try {
      presenter.onMagicLinkSubscribe(disposable);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchSyncError(LoginPresenter presenter, Throwable e) {
    try {
      presenter.onSyncError(e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchDeepLinkSubscribe(LoginPresenter presenter, Disposable disposable) {
    try {
      presenter.onDeepLinkSubscribe(disposable);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchMagicLinkError(LoginPresenter presenter, Throwable e) {
    try {
      presenter.onMagicLinkError(e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void dispatchDeepLinkError(LoginPresenter presenter, Throwable e) {
    try {
      presenter.onDeepLinkError(e);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to the inferred type parameter is unchecked and erased, so the Throwable is rethrown
   * unchanged without the compiler requiring a throws clause. The RuntimeException return type
   * only lets callers write throw sneakyThrow(...); the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Everything the presenter asks of the screen. showState gets the whole model on each redraw;
   * the other methods are one-off signals, messages and field error marks.
   */
  public interface LoginView {

    void showState(LoginModel model);

    void setUrlError(boolean apply);

    void setEmailError(boolean apply);

    /**
     * May receive null, as tryDelegatedLogin passes it when the token or person id is invalid.
     */
    void showError(String message);

    void setPasswordError(boolean apply);

    void showDeviceError(String message);

    void showSyncError(String message);

    void showAuthError(String message);

    void showLoginFormReady();

    void showOldVersion();

    void navigateHome();

    void onDeviceRegistered();

    void showLoginComplete();

    void showInvalidLink();

    void showNoNetwork();
  }
}
