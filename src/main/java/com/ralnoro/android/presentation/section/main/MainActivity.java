/*
 * Hosts the app's main screens as fragments in one container and draws the toolbar, search field,
 * navigation drawer and logout dialog from MainModel snapshots. MainPresenter is attached in
 * onResume and detached in onPause; render, navigateToLogin and showLogoutError are its MainView
 * callbacks, while the activity calls back into it for search state, the current user, logout and
 * saved state. Drawer choices go through onNavigationItemSelected to showScreen, which keeps one
 * fragment per position under the tag MainScreen_<position> and hides or shows it rather than
 * replacing it. The shown position and a pending logout dialog survive recreation through the
 * saved-instance Bundle.
 */
package com.ralnoro.android.presentation.section.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.bumptech.glide.Glide;
import com.ralnoro.android.R;
import com.ralnoro.android.databinding.LogoutDialogBinding;
import com.ralnoro.android.databinding.MainActivityBinding;
import com.ralnoro.android.databinding.NavigationHeaderBinding;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.base.ScreenFragment;
import com.ralnoro.android.presentation.section.AboutFragment;
import com.ralnoro.android.presentation.section.HelpFragment;
import com.ralnoro.android.presentation.section.SectionFragment;
import com.ralnoro.android.presentation.section.crm.CrmContainerFragment;
import com.ralnoro.android.presentation.section.feedback.FeedbackFragment;
import com.ralnoro.android.presentation.section.login.LoginActivity;
import com.ralnoro.android.presentation.section.notifications.container.NotificationsContainerFragment;
import com.ralnoro.android.presentation.section.profile.ProfileActivity;
import com.ralnoro.android.presentation.section.profile.ProfileType;
import com.ralnoro.android.presentation.section.tickets.container.TicketContainerFragment;
import com.ralnoro.android.presentation.section.tutorial.TutorialActivity;
import com.ralnoro.android.presentation.util.DrawableTinter;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Main Activity holding the fragments
 * which represent screens in the app
 */
public class MainActivity extends BaseActivity implements HasSupportFragmentInjector, SearchQueryView, MainPresenter.MainView {

    /**
     * Dagger fills these three fields in onCreate through AndroidInjection.inject, before any of
     * them is read.
     */
    @Inject
    MainPresenter presenter;

    /**
     * Returned from supportFragmentInjector so that fragments of this activity can be injected,
     * including those the system restores during super.onCreate.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Receives every text change from the search input's watcher; separate from setQuery below,
     * which only writes the toolbar title.
     */
    @Inject
    SearchView searchView;

    private MainActivityBinding binding;

    /**
     * Each is kept so the next render can cancel a running animation of that kind before starting
     * another; null until the first one starts.
     */
    private ValueAnimator toolbarColorAnimator;
    private ValueAnimator drawerToggleProgressAnimator;
    private ValueAnimator drawerToggleColorAnimator;

    /**
     * Position of the screen now shown, or -1 before any screen is shown; it forms the MainScreen_
     * tag and is saved across recreation.
     */
    private int currentScreen = -1;

    private NavigationHeaderBinding headerBinding;
    /**
     * Both non-null only while the logout dialog exists; onPause dismisses it without clearing
     * them, so a non-null logoutDialog means it is shown again in onResume and saved as pending.
     */
    private LogoutDialogBinding logoutDialogBinding;
    private AlertDialog logoutDialog;

    private ActionBarDrawerToggle drawerToggle;

    @Override
    public void setQuery(CharSequence query) {
        binding.toolbarTitle.setText(query);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields and the fragment injector are ready
        // when restored fragments are created there.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Inflated without attaching, then added as the navigation header so that bindUser can
        // fill its binding later.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.navigation_header, binding.navigationView, false);

        binding.navigationView.addHeaderView(headerBinding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Clears the action bar's own title; the toolbarTitle view shows text instead.
        getSupportActionBar().setTitle((CharSequence) null);

        // On recreation the fragment manager brings the screen fragments back itself, so only the
        // position, presenter state and a pending logout dialog are restored here; the dialog is
        // only built now and shown in onResume.
        if (savedInstanceState != null) {
            currentScreen = savedInstanceState.getInt("SS_CURRENT_SCREEN");
            presenter.restoreState(savedInstanceState);
            if (savedInstanceState.getBoolean("SS_SHOW_LOGOUT_DIALOG")) {
                createLogoutDialog();
            }
        }

        // Each edit goes to searchView; the clear button is shown only when searchView allows it
        // and the text is non-empty, so deleting the last character hides it.
        binding.searchInput.addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        searchView.setQuery(s);
                        binding.clearSearch.setVisibility(searchView.isClearVisible() && s.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                });

        binding.clearSearch.setOnClickListener(MainViewClickListener.create(this));

        Glide
                .with(MainActivity.this)
                .load(R.drawable.drawer_image)
                .into(headerBinding.backgroundImage);

        binding.navigationView.setNavigationItemSelectedListener(MainNavigationItemSelectedListener.create(this));

        headerBinding.avatarImage.setOnClickListener(SearchViewClickListener.create(this));

        // Opening the drawer also hides the soft keyboard through DrawableTinter.hideKeyboard.
        drawerToggle = new ActionBarDrawerToggle(MainActivity.this,
                binding.drawerLayout, binding.toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                DrawableTinter.hideKeyboard(MainActivity.this);
            }
        };
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current state; the toolbar navigation
        // click is then given to ToolbarClickListener instead of the toggle's own handling.
        drawerToggle.syncState();
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener.create(this));

        // Only a fresh start selects a screen; currentScreen is still -1 here, so the first menu
        // item is chosen.
        if (savedInstanceState == null) {
            onNavigationItemSelected(binding.navigationView.getMenu()
                    .getItem(currentScreen == -1 ? 0 : currentScreen));
        }
    }

    void clearSearch(View view) {
        binding.searchInput.getText().clear();
    }

    void onProfileClicked(View v) {
        // Nothing happens while the presenter has no current user; otherwise the user's profile
        // opens and the drawer closes.
        Person user = presenter.getCurrentUser();
        if (null != user) {
            ProfileActivity.start(this, ProfileType.USER, user.id());
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    void onDrawerToggleClicked(View view) {
        // A true result from turnOffActiveSearchState consumes the click, and the drawer stays as it is.
        if (!presenter.turnOffActiveSearchState()) {
            toggleDrawer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The logout flag is true whenever a dialog object exists, even one onPause has dismissed,
        // which lets onCreate rebuild it.
        super.onSaveInstanceState(outState);

        presenter.saveState(outState);

        outState.putInt("SS_CURRENT_SCREEN", currentScreen);
        outState.putBoolean("SS_SHOW_LOGOUT_DIALOG", logoutDialog != null);
    }

    @Override
    public void onBackPressed() {
        // Every fragment under a screen tag is cast to ScreenFragment, so each screen must extend
        // it; null means no screen fragment was found.
        ScreenFragment fragment = (ScreenFragment) currentFragment();

        // Back goes first to the screen fragment, then to leaving active search; only if neither
        // consumes it does it switch to the first menu item, or leave the activity when already on
        // screen 0.
        if ((fragment == null || !fragment.handleBackPressed())
                && !presenter.turnOffActiveSearchState()) {
            if (currentScreen != 0) {
                onNavigationItemSelected(binding.navigationView.getMenu().getItem(0));
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached only while resumed, so presenter updates between onPause and
        // onResume do not reach render; resyncIfStale then asks for fresh data.
        presenter.attachView(this);
        presenter.resyncIfStale();
        if (logoutDialog != null) {
            logoutDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.detachView();
        // Dismissed but not cleared, so onResume shows the same dialog again.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }

    private Fragment currentFragment() {
        return fragmentManager.findFragmentByTag(screenTag(currentScreen));
    }

    private void toggleDrawer() {
        // Closes a visible drawer unless it is locked open; otherwise opens it unless it is locked
        // closed, so a hidden drawer locked closed stays shut.
        int drawerLockMode = binding.drawerLayout.getDrawerLockMode(GravityCompat.START);
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START) &&
                (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Always returns true, so the navigation view treats every item as handled.
     */
    boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Logout keeps the drawer open under its dialog; logout and tutorials are left unchecked
        // because neither shows a screen inside this activity.
        if (id != R.id.action_logout) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }

        if (id != R.id.action_logout && id != R.id.action_open_tutorials) {
            item.setChecked(true);
        }

        // Every position passed to showScreen must be one createFragment builds: 0 to 5 or 7.
        switch (id) {
            case R.id.action_open_tickets:
                showScreen(0);
                break;
            case R.id.action_open_alerts:
                showScreen(1);
                break;
            case R.id.action_open_chat:
                showScreen(2);
                break;
            case R.id.action_open_crm:
                showScreen(3);
                break;
            case R.id.action_open_about:
                showScreen(4);
                break;
            case R.id.action_open_help:
                showScreen(5);
                break;
            case R.id.action_open_tutorials:
                TutorialActivity.start(MainActivity.this);
                break;
            case R.id.action_open_feedback:
                showScreen(7);
                break;
            case R.id.action_logout:
                showLogoutDialog();
                break;
        }

        return true;
    }

    private void showLogoutDialog() {
        // Reuses an existing dialog, such as one rebuilt in onCreate after recreation.
        if (logoutDialog == null) {
            createLogoutDialog();
        }

        logoutDialog.show();
    }

    private void createLogoutDialog() {
        logoutDialogBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.logout_dialog, null, false);
        logoutDialogBinding.negativeButton.setOnClickListener(MenuClickListener.create(this));
        logoutDialogBinding.positiveButton.setOnClickListener(ActionClickListener.create(this));
        // Not cancelable, so the dialog closes only through dismissLogoutDialog or the dismiss in
        // onPause.
        logoutDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(logoutDialogBinding.getRoot())
                .create();
    }

    void onLogoutCancelClicked(View v) {
        dismissLogoutDialog();
    }

    void onLogoutConfirmClicked(View v) {
        // Only starts logout; the dialog stays up until navigateToLogin or showLogoutError
        // dismisses it, and meanwhile render sets its logging-out state.
        presenter.logout();
    }

    private void dismissLogoutDialog() {
        // Clearing both fields marks the dialog as gone, so onResume will not show it again and
        // onSaveInstanceState saves false.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
            logoutDialogBinding = null;
        }
    }

    /**
     * Builds a fresh fragment for a screen position; any position other than 0 to 5 or 7 throws
     * IllegalArgumentException.
     */
    private Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = TicketContainerFragment.newInstance();
                break;
            case 1:
                fragment = NotificationsContainerFragment.newInstance();
                break;
            case 2:
                fragment = SectionFragment.newInstance(getString(R.string.navigation_chat));
                break;
            case 3:
                fragment = CrmContainerFragment.newInstance();
                break;
            case 4:
                fragment = AboutFragment.newInstance();
                break;
            case 5:
                fragment = HelpFragment.newInstance();
                break;
            case 7:
                fragment = FeedbackFragment.newInstance();
                break;
            default:
                throw new IllegalArgumentException("Wrong bottom skip position: {" + position + "}");
        }
        return fragment;
    }

    private void showScreen(int position) {
        // Does nothing when the position is already shown. A currentScreen of -1 is treated as 0
        // for the lookup; going from 0 to 3, for example, hides MainScreen_0 and adds
        // MainScreen_3, or shows it if it was added earlier, so each screen keeps its fragment and
        // state.
        if (currentScreen != position) {

            if (currentScreen == -1) {
                currentScreen = 0;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment current = fragmentManager.findFragmentByTag(screenTag(currentScreen));
            Fragment next = fragmentManager.findFragmentByTag(screenTag(position));

            if (current != null) {
                transaction = transaction.hide(current);
            }

            if (next == null) {
                transaction = transaction.add(R.id.mainContainer, createFragment(position), screenTag(position));
            } else {
                transaction = transaction.show(next);
            }

            // commit is asynchronous while currentScreen changes at once, so currentFragment may
            // find nothing until the transaction has run.
            transaction.commit();

            currentScreen = position;
        }
    }

    private String screenTag(int position) {
        // For example, position 3 gives MainScreen_3, the CRM screen.
        return "MainScreen_" + position;
    }

    @Override
    public void render(MainModel model) {

        // Each animate method cancels its previous animation and returns early when already at its
        // target, so rendering the same model again does not restart them.
        animateToolbarColor(model.isToolbarInDefaultState());
        setTitleVisible(model.isToolbarTitleVisible());
        animateSearchVisibility(model.isSearchInputVisible());
        animateDrawerToggleColor(model.isDrawerToggleColorInDefaultState());

        animateDrawerToggleProgress(model.isDrawerToggleProgressInDefaultState());

        binding.clearSearch.setVisibility(model.isClearSearchVisible() ? View.VISIBLE : View.GONE);

        // Showing the keyboard is posted to run after the focus change; the hiding branch also
        // clears the text, which fires the text watcher so searchView receives an empty query.
        if (model.isKeyboardVisible()) {
            binding.searchInput.requestFocus();
            binding.searchInput.post(MainActivityRunnable.create(this));
        } else {
            binding.searchInput.setText(null);
            DrawableTinter.hideKeyboard(MainActivity.this);
        }

        bindUser(model);
        bindMenu(model);

        // The dialog binding exists only while the dialog does.
        if (null != logoutDialogBinding) {
            logoutDialogBinding.setLoggingOut(model.logoutInProgress());
        }
    }

    final void hideKeyboard() {
        DrawableTinter.showKeyboard(binding.searchInput);
    }

    /**
     * Header fields keep their old values when the model has no person; the sync indicator is set
     * either way.
     */
    private void bindUser(MainModel model) {
        Person user = model.person();
        if (null != user) {
            headerBinding.setAvatar(user.avatar());
            headerBinding.setName(String.format("%s %s", user.firstName(), user.lastName()));
            headerBinding.setEmail(user.primaryEmail());
            headerBinding.setFirstName(user.firstName());
            headerBinding.setLastName(user.lastName());
        }
        headerBinding.setSyncInProgress(model.syncInProgress());
    }

    /**
     * Relies on menu items 0, 2 and 3 being tickets, chat and CRM, matching positions 0, 2 and 3
     * in createFragment.
     */
    private void bindMenu(MainModel model) {
        Menu menu = binding.navigationView.getMenu();
        menu.getItem(0).setVisible(model.isTicketsSectionVisible());
        menu.getItem(2).setVisible(model.isChatSectionVisible());
        menu.getItem(3).setVisible(model.isCRMSectionVisible());
    }

    @Override
    public void navigateToLogin() {
        // The dialog is dismissed before finish so its window does not outlive the activity.
        dismissLogoutDialog();
        LoginActivity.start(MainActivity.this);
        finish();
    }

    @Override
    public void showLogoutError() {
        dismissLogoutDialog();
        LoginActivity.start(MainActivity.this);
        finish();
    }

    /**
     * true is the default look: a colorPrimary toolbar with a white title; false gives a white
     * toolbar with a black title. The title color changes at once, and the background animation is
     * skipped when the background already has the target color.
     */
    private void animateToolbarColor(boolean visible) {
        if (toolbarColorAnimator != null) {
            toolbarColorAnimator.cancel();
        }

        View toolbar = binding.toolbar;

        Resources resources = getResources();

        // The cast requires the toolbar background to be a ColorDrawable.
        ColorDrawable background = (ColorDrawable) toolbar.getBackground();

        binding.toolbarTitle.setTextColor(
                resources.getColor(visible ? R.color.text_white : R.color.text_black));

        int currentColor = background.getColor();
        int initialColor = resources.getColor(visible ? R.color.white : R.color.colorPrimary);
        int targetColor = resources.getColor(visible ? R.color.colorPrimary : R.color.white);

        if (targetColor == currentColor) return;

        toolbarColorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                initialColor, targetColor);

        toolbarColorAnimator.addUpdateListener(ViewAnimatorUpdateListener.create(toolbar));
        toolbarColorAnimator.setDuration(87L);
        toolbarColorAnimator.start();

    }

    /**
     * Static so the update listener needs only the view; the animated value is an ARGB int
     * produced by ArgbEvaluator.
     */
    static void applyToolbarColor(View view, ValueAnimator v) {
        view.setBackgroundColor((int) v.getAnimatedValue());
    }

    private void setTitleVisible(boolean visible) {
        binding.toolbarTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void animateSearchVisibility(boolean visible) {

        final View searchInput = binding.searchInput;

        // Cancels any fade still running so that the alpha check below reads a settled value.
        searchInput.animate().cancel();
        float targetAlpha = visible ? 1f : 0f;
        // Already at the target alpha: only make sure a fully opaque input is VISIBLE, then stop.
        if (targetAlpha == searchInput.getAlpha()) {
            if (targetAlpha == 1f) {
                searchInput.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (visible) {
            // A fade-in starts from alpha 0 on a visible view.
            searchInput.setVisibility(View.VISIBLE);
            searchInput.setAlpha(0f);
        }

        // setListener(null) drops any hide listener left from an earlier fade-out, so a fade-in
        // does not end by setting GONE.
        ViewPropertyAnimator animator = searchInput.animate()
                .alpha(targetAlpha)
                .setListener(null)
                .setDuration(175L);
        if (!visible) {
            // Only a fade-out sets GONE, after it ends, so the hidden input stops taking layout
            // space.
            animator.setListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            searchInput.setVisibility(View.GONE);
                            animator.setListener(null);
                        }
                    });
        }
    }

    private void animateDrawerToggleProgress(boolean visible) {
        if (drawerToggleProgressAnimator != null) {
            drawerToggleProgressAnimator.cancel();
        }

        // The default state animates the toggle's progress to 0, the hamburger; otherwise to 1,
        // the arrow. Nothing runs when the drawable already holds the target.
        float initialValue = visible ? 1f : 0f;
        float targetValue = visible ? 0f : 1f;

        if (targetValue == drawerToggle.getDrawerArrowDrawable().getProgress()) {
            return;
        }

        drawerToggleProgressAnimator = ValueAnimator.ofFloat(initialValue, targetValue);
        drawerToggleProgressAnimator.setDuration(175L);
        drawerToggleProgressAnimator.addUpdateListener(MainActivityAnimatorUpdateListener.create(this));
        drawerToggleProgressAnimator.start();

    }

    /**
     * Sets the toggle drawable's progress to the current animated float.
     */
    void applyDrawerToggleProgress(ValueAnimator a) {
        float v = (float) a.getAnimatedValue();
        drawerToggle.getDrawerArrowDrawable().setProgress(v);
    }

    private void animateDrawerToggleColor(boolean visible) {
        if (drawerToggleColorAnimator != null) {
            drawerToggleColorAnimator.cancel();
        }

        Resources resources = getResources();

        // The default state animates the toggle icon to white, otherwise to black; nothing runs
        // when the icon already has the target color.
        int initialColor = resources.getColor(visible ? R.color.black : R.color.white);
        int targetColor = resources.getColor(visible ? R.color.white : R.color.black);

        DrawerArrowDrawable drawable = drawerToggle.getDrawerArrowDrawable();

        if (targetColor == drawable.getColor()) return;

        drawerToggleColorAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                initialColor, targetColor);

        drawerToggleColorAnimator.addUpdateListener(DrawerAnimatorUpdateListener.create(drawable));
        drawerToggleColorAnimator.setDuration(87L);
        drawerToggleColorAnimator.start();
    }

    /**
     * The animated value is an ARGB int from ArgbEvaluator.
     */
    static void applyDrawerToggleColor(DrawerArrowDrawable v, ValueAnimator a) {
        v.setColor((int) a.getAnimatedValue());
    }

    /**
     * dagger-android injector type for this activity; Dagger generates the abstract Builder.
     */
    public interface Injector extends AndroidInjector<MainActivity> {
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
