/*
 * Runs the sign-in screen. LoginPresenter pushes LoginModel snapshots to showState, which binds
 * them with an animated transition, and the activity sends user input to the presenter: editor
 * actions, button taps, deep-link intents and QR scan results. Submitting the form first discovers
 * the helpdesk URL while the bound state has none, and signs in with email and password once it
 * has one. A successful sign-in runs a callback chain (device registration, then info sync, then
 * opening the main screen). The presenter holds the view from onResume to onPause, and is also
 * attached explicitly when intents or scan results arrive before onResume.
 */
package com.ralnoro.android.presentation.section.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.transition.ChangeBounds;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.ActivityLoginBinding;
import com.ralnoro.android.databinding.LoginButtonBinding;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.BindingViewHolder;
import com.ralnoro.android.presentation.list.SpacingItemDecoration;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.core.AppPreferences;
import com.ralnoro.android.presentation.section.main.MainActivity;
import com.ralnoro.android.presentation.section.tutorial.TutorialActivity;
import com.ralnoro.android.presentation.transition.LoginLabelTranslationTransition;
import com.ralnoro.android.presentation.util.Utils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginPresenter.LoginView {
  /**
   * Data binding for the screen. Its bound LoginModel is also the activity's record of the last
   * state shown, read back by submitForm, onForgotPasswordClick and showState, and it is null
   * until the first showState call.
   */
  private ActivityLoginBinding binding;

  @Inject LoginPresenter presenter;
  @Inject AppPreferences preferences;

  /**
   * Built once in setupTransitions and reused for every state change in showState.
   */
  private TransitionSet transitionSet;

  /**
   * A non-null reference means the old-version dialog is still owed to the user: onResume shows it
   * again, onSaveInstanceState records it, and only its button clears it.
   */
  private AlertDialog oldVersionDialog;

  private SpacingItemDecoration spacingDecoration;

  public static void start(Context context) {
    context.startActivity(new Intent(context, LoginActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so presenter and preferences are already set when
    // restoreState and the preference call below use them.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

    binding.setIsTablet(Utils.isTablet(this));

    setupTransitions();

    // A restored instance brings back the old-version dialog flag and the presenter state; a fresh
    // start clears any stored helpdesk URL so the flow always begins at URL entry, unless a deep
    // link started it: the sign-in that follows talks to the helpdesk stored at discovery.
    if (savedInstanceState != null) {
      // The key matches the one written in onSaveInstanceState; the dialog is only built here, and
      // onResume shows it.
      boolean showOldVersionDialog = savedInstanceState.getBoolean("SS_SHOW_OLD_VERSION_DIALOG");
      if (showOldVersionDialog) createOldVersionDialog();

      presenter.restoreState(savedInstanceState);
    } else if (getIntent().getData() == null) {
      preferences.setHelpdeskUrl(null);
    }

    binding.loginInputFields.helpdeskUrlInput.setOnEditorActionListener(this::onUrlEditorAction);
    binding.loginInputFields.passwordInput.setOnEditorActionListener(this::onPasswordEditorAction);
    binding.loginInputFields.emailInput.setOnEditorActionListener(this::onEmailEditorAction);
    // The logo serves as the back control and goes through the same presenter check as the system
    // back key.
    binding.logoImage.setOnClickListener(this::onBackClicked);

    // The launching intent is handled here the same way as later ones, so a deep link that starts
    // the activity also triggers delegated login. A recreated activity does not handle it again.
    if (savedInstanceState == null) onNewIntent(getIntent());
  }

  /**
   * Only the Done action submits and is consumed; any other action returns false so the
   * framework's default handling runs. submitForm, not this field, decides between URL discovery
   * and sign-in.
   */
  final boolean onUrlEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      submitForm();
      return true;
    }
    return false;
  }

  /**
   * Done is always consumed, but the keyboard is hidden and the form submitted only when the
   * presenter accepts the password, so an invalid entry leaves the user in the field.
   */
  final boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      String password = binding.loginInputFields.passwordInput.getText().toString();
      if (presenter.validatePassword(password)) {
        Utils.hideKeyboard(this);
        submitForm();
      }

      return true;
    }

    return false;
  }

  /**
   * The result is inverted: it returns true, consuming the action and keeping focus here, only for
   * a Next action on an email the presenter rejects. Valid emails and every other action return
   * false, so the keyboard moves on as usual.
   */
  boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean isValid = true;

    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      String email = binding.loginInputFields.emailInput.getText().toString();
      isValid = presenter.validateEmail(email);
    }

    return !isValid;
  }

  void onBackClicked(View view) {
    onBackPressed();
  }

  /**
   * Chooses the step from the bound state. With no helpdesk URL yet, the URL field is sent for
   * discovery; once one is set, email and password are sent for sign-in. Every value is trimmed,
   * so ' x ' becomes 'x', and surrounding spaces in a password are dropped too.
   */
  private void submitForm() {
    if (binding.getLoginState().helpdeskUrl() == null) {
      String url = binding.loginInputFields.helpdeskUrlInput.getText().toString();
      presenter.discoverUrl(url.trim());
    } else {
      String email = binding.loginInputFields.emailInput.getText().toString();
      String password = binding.loginInputFields.passwordInput.getText().toString();
      presenter.login(email.trim(), password.trim());
    }
  }

  /**
   * Receives intents delivered to a running instance and, through onCreate, the launching intent.
   */
  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    // Only intents carrying a data URI are handled; a URI without token or person_id passes null
    // for that value.
    Uri deepLinkUri = intent.getData();
    if (deepLinkUri != null) {
      String token = deepLinkUri.getQueryParameter("token");
      String personId = deepLinkUri.getQueryParameter("person_id");

      // The view is attached here because onNewIntent and onCreate run before onResume attaches
      // it, and the presenter's response must reach this view.
      presenter.attachView(this);
      presenter.tryDelegatedLogin(token, personId);
    }
  }

  /**
   * Joins two sets so that one delayed transition animates both the helpdesk label's move and the
   * fading of form elements. Targets are given by view id, so views with other ids change without
   * animation.
   */
  private void setupTransitions() {
    // Создаём трансформацию, перемещающую метку адреса хелпдеска
    TransitionSet appLabelTranslateTransition = new TransitionSet();

    // On older releases the label is moved by the custom transition alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ChangeBounds changeBounds = new ChangeBounds();
      appLabelTranslateTransition.addTransition(changeBounds);
    }

    appLabelTranslateTransition.addTransition(new LoginLabelTranslationTransition());
    appLabelTranslateTransition.addTarget(R.id.helpdeskUrlLabel);
    appLabelTranslateTransition.setInterpolator(new FastOutSlowInInterpolator());
    appLabelTranslateTransition.setDuration(200l);

    // Создаём трансформацию, растворяющую появление элементов формы авторизации
    TransitionSet contentFadeTransition = new TransitionSet();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ChangeBounds changeBounds = new ChangeBounds();
      contentFadeTransition.addTransition(changeBounds);
    }

    contentFadeTransition.addTransition(new Fade());
    contentFadeTransition.addTarget(R.id.scanQRButton);
    contentFadeTransition.addTarget(R.id.scanQRLabel);
    contentFadeTransition.addTarget(R.id.forgotPasswordLabel);
    contentFadeTransition.addTarget(R.id.magicLinkButton);
    contentFadeTransition.addTarget(R.id.proceedButton);
    contentFadeTransition.addTarget(R.id.delegatedLoginButton);
    contentFadeTransition.addTarget(R.id.logo);
    contentFadeTransition.addTarget(R.id.appLabel);
    contentFadeTransition.addTarget(R.id.delegatedLoginList);
    contentFadeTransition.addTarget(R.id.inputFields);
    contentFadeTransition.addTarget(R.id.magicLinkSentLayout);
    contentFadeTransition.addTarget(R.id.passwordTextLayout);
    contentFadeTransition.setInterpolator(new FastOutSlowInInterpolator());
    contentFadeTransition.setDuration(200l);
    // ChangeBounds and Fade run at the same time rather than one after the other.
    contentFadeTransition.setOrdering(TransitionSet.ORDERING_TOGETHER);

    // Создаём группу, объединяющую две трансформации
    transitionSet = new TransitionSet();
    transitionSet.addTransition(appLabelTranslateTransition);
    transitionSet.addTransition(contentFadeTransition);
  }

  /**
   * Paired with onPause: the presenter has a view only between these two calls, apart from the
   * explicit attaches in handleIntent and onActivityResult.
   */
  @Override protected void onResume() {
    super.onResume();
    presenter.attachView(this);

    if (oldVersionDialog != null) {
      oldVersionDialog.show();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.detachView();

    // The dialog is dismissed but its reference is kept, so onResume shows it again and a
    // recreated activity rebuilds it.
    if (oldVersionDialog != null && oldVersionDialog.isShowing()) {
      oldVersionDialog.dismiss();
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved as true whenever the reference is set, even after onPause has dismissed the dialog.
    outState.putBoolean("SS_SHOW_OLD_VERSION_DIALOG", oldVersionDialog != null);
    presenter.saveState(outState);
  }

  @Override public void onBackPressed() {
    // A press the presenter handles is consumed; only an unhandled one reaches the default back
    // behaviour.
    if (!presenter.handleBack()) super.onBackPressed();
  }

  public void onProceedButtonClick(View view) {
    submitForm();
  }

  public void onDelegatedLoginButtonClick(View view) {
    presenter.showDelegatedList();
  }

  /**
   * The email text is passed as typed, without the trimming submitForm applies.
   */
  public void onMagicLinkClick(View view) {
    String email = binding.loginInputFields.emailInput.getText().toString();
    presenter.requestMagicLink(email);
  }

  public void onScanQRCodeClick(View view) {
    // Starts the scan on the custom scanner screen with orientation unlocked; the decoded text
    // comes back through onActivityResult.
    IntentIntegrator integrator = new IntentIntegrator(this);
    integrator.setOrientationLocked(false);
    integrator.setCaptureActivity(QRCodeReadActivity.class);
    integrator.initiateScan();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // The parser returns null for results that did not come from the scanner, and those go to the
    // default handling. A cancelled scan gives a result whose contents are null, and that null is
    // still passed on.
    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

    if (scanResult != null) {
      String contents = scanResult.getContents();

      // Attached explicitly because this callback runs before onResume.
      presenter.attachView(this);
      presenter.handleDeepLink(contents);
    } else {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  /**
   * Builds the password-reset address from the stored helpdesk URL and does nothing while none is
   * set. One trailing slash is removed, so 'base/' and 'base' both give
   * 'base/tryLogin/reset-password'.
   */
  public void onForgotPasswordClick(View view) {
    String url = binding.getLoginState().helpdeskUrl();
    if (url == null) return;

    int lastPosition = url.length() - 1;
    char lastCharacter = url.charAt(lastPosition);
    if (lastCharacter == '/') {
      url = url.substring(0, lastPosition);
    }

    Utils.openUrl(this, null, String.format("%s/tryLogin/reset-password", url));
  }

  @Override public void showState(LoginModel state) {
    LoginModel previousState = binding.getLoginState();
    // The transition starts before the new state is bound, so it records the old layout and
    // animates the changes the binding makes.
    TransitionManager.beginDelayedTransition(binding.rootLayout, transitionSet);
    binding.setLoginState(state);

    // Read before setLoginState replaces it; a null previous state, as on the first call, counts
    // as having no sources.
    List<UserSource> previousUserSources = previousState == null ? null : previousState.userSources();
    List<UserSource> nextUserSources = state.userSources();

    // The grid is rebuilt when there were no previous sources or the lists differ by equals, so an
    // unchanged list keeps its adapter. A first state with a null list still builds an empty grid.
    if (previousUserSources == null || !previousUserSources.equals(nextUserSources)) {
      populateUserSources(nextUserSources);
    }
  }

  private void populateUserSources(List<UserSource> userSources) {
    // A fresh adapter is made on every rebuild and holds only sources whose display type is
    // 'social'; a null list gives an empty adapter.
    UserSourceAdapter adapter = new UserSourceAdapter();

    if (userSources != null) {
      for (UserSource userSource : userSources) {
        if (userSource.displayType().equals("social")) {
          adapter.add(userSource);
        }
      }
    }

    // Two-column grid; the layout manager is replaced on each rebuild along with the adapter.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // The spacing decoration is added once and kept across rebuilds.
    if (spacingDecoration == null) {
      spacingDecoration = new SpacingItemDecoration(Utils.dpToPx(this, 1));
      binding.recyclerView.addItemDecoration(spacingDecoration);
    }
    binding.recyclerView.setAdapter(adapter);
  }

  @Override public void setUrlError(boolean hasError) {
    TextInputLayout layout = binding.loginInputFields.helpdeskUrlLayout;
    layout.setErrorEnabled(hasError);
    // Passing null clears the message, so false both disables and empties the error; the email and
    // password setters below follow the same pattern.
    layout.setError(hasError ? getString(R.string.error_helpdesk_url_invalid) : null);
  }

  @Override public void setEmailError(boolean hasError) {
    TextInputLayout layout = binding.loginInputFields.emailLayout;
    layout.setErrorEnabled(hasError);
    layout.setError(hasError ? getString(R.string.error_email_invalid) : null);
  }

  @Override public void setPasswordError(boolean hasError) {
    TextInputLayout layout = binding.loginInputFields.passwordLayout;
    layout.setErrorEnabled(hasError);
    layout.setError(hasError ? getString(R.string.error_password_invalid) : null);
  }

  @Override public void showLoginFormReady() {
    presenter.loadDelegatedSources();
  }

  @Override public void showOldVersion() {
    // An existing dialog is reused, so repeated calls never stack dialogs.
    if (oldVersionDialog == null) createOldVersionDialog();
    oldVersionDialog.show();
  }

  /**
   * The dialog cannot be cancelled, so its single button is the only way to close it and clear the
   * pending reference.
   */
  private void createOldVersionDialog() {
    oldVersionDialog = new AlertDialog.Builder(this)
        .setTitle(R.string.old_version_dialog_title)
        .setCancelable(false)
        .setMessage(R.string.old_version_dialog_message)
        .setPositiveButton(R.string.old_version_dialog_button_text, this::onOldVersionDialogClick)
        .create();
  }

  void onOldVersionDialogClick(DialogInterface dialog, int which) {
    // Clearing the reference stops onResume from showing the dialog again and makes the saved flag
    // false.
    oldVersionDialog = null;
  }

  /**
   * After any sign-in the device is registered, then the session is synced; showLoginComplete
   * ends the chain by opening home.
   */
  @Override public void navigateHome() {
    presenter.registerDevice();
  }

  @Override public void showError(String errorMessage) {
    // A null message falls back to the bad-credentials text.
    showLongToast(errorMessage == null ? getString(R.string.error_login_bad_credentials) : errorMessage);
  }

  /**
   * Second step of the chain: once the device is registered, syncing starts.
   */
  @Override public void onDeviceRegistered() {
    Logger.debug("Device registered successfully");
    presenter.syncInfo();
  }

  @Override public void showDeviceError(String errorMessage) {
    showLongToast(errorMessage);
  }

  /**
   * Final step: clears the fields and opens the main screen. On the first launch only, it then
   * opens the tutorial, which starts after main and so sits above it, and clears the first-launch
   * flag so later sign-ins skip it. finish removes the login screen from the back stack.
   */
  @Override public void showLoginComplete() {
    // Обнуляем поля ввода
    binding.loginInputFields.emailInput.getText().clear();
    binding.loginInputFields.passwordInput.getText().clear();

    Logger.debug("Info registered successfully");
    MainActivity.start(this);

    if (preferences.isFirstLaunch()) {
      TutorialActivity.start(this);
      preferences.setNotFirstLaunch();
    }

    finish();
  }

  @Override public void showSyncError(String errorMessage) {
    showLongToast(errorMessage);
  }

  @Override public void showInvalidLink() {
    showLongToast(R.string.error_login_invalid_qr_code);
  }

  @Override public void showAuthError(String errorMessage) {
    showLongToast(errorMessage);
  }

  @Override public void showNoNetwork() {
    cancelToast();
    showShortToast(R.string.error_no_internet_connection);
  }

  /**
   * Injector for this activity in the dagger.android style that AndroidInjection.inject in
   * onCreate relies on.
   */
  public interface LoginComponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }

  /**
   * Backs the sign-in grid: every item uses the login_button layout and shows an icon chosen by
   * source type with the button_label option as its text. A tap opens the login_url option.
   */
  static class UserSourceAdapter extends BaseListAdapter {
    private UserSourceAdapter() {}

    @Override protected int resolveViewType(int position) {
      return R.layout.login_button;
    }

    @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
      // The listener is set once per holder and reads the holder's position at tap time, so a
      // recycled holder opens the source it currently shows.
      holder.binding.getRoot().setOnClickListener(view -> openLoginUrl(holder, view));
      return holder;
    }

    void openLoginUrl(BindingViewHolder holder, View view) {
      // The position is NO_POSITION while the item is being removed or the adapter has pending
      // changes; such taps are ignored.
      if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      UserSource source = (UserSource) getItem(holder.getAdapterPosition());
      Map<String, String> options = source.displayOptions();
      // Missing options or a missing key give a null URL, which is passed to openUrl as is.
      String loginUrl = options == null ? null : options.get("login_url");
      Utils.openUrl(view.getContext(), loginUrl);
    }

    @Override public void bindViewHolder(BindingViewHolder baseHolder, int position) {
      UserSource source = (UserSource) getItem(position);

      Map<String, String> options = source.displayOptions();
      String labelText = options == null ? null : options.get("button_label");

      int iconRes;

      // 'google' and 'googleplus' share one icon; any other type gets 0, leaving the icon empty.
      switch (source.sourceType()) {
        case "facebook":
          iconRes = R.drawable.ic_login_facebook;
          break;
        case "twitter":
          iconRes = R.drawable.ic_login_twitter;
          break;
        case "google":
        case "googleplus":
          iconRes = R.drawable.ic_login_google;
          break;
        case "onelogin":
          iconRes = R.drawable.ic_login_onelogin;
          break;
        default:
          iconRes = 0;
      }

      LoginButtonBinding binding = (LoginButtonBinding) baseHolder.binding;
      binding.icon.setImageResource(iconRes);
      // A missing button_label sets null text, which shows an empty title.
      binding.title.setText(labelText);
    }
  }
}
