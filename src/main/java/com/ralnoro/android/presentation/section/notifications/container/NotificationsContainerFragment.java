/*
 * Hosts the alerts section as a two-tab pager, with NEW at position 0 and DISMISSED at 1, each
 * page a NotificationsFragment built by TabPagerAdapter. Dependencies are injected in
 * onViewCreated, after binding and before onActivityCreated wires the pager and onResume
 * subscribes. While resumed, it listens to both alert lists and rewrites each tab's title with
 * that list's count; onPause disposes those subscriptions. It also acts as ContainerView, letting
 * others set the floating button's click handler and animate its visibility, and it serves as the
 * injector for its child fragments.
 */
package com.ralnoro.android.presentation.section.notifications.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.NotificationsContainerFragmentBinding;
import com.ralnoro.android.domain.repository.AgentAlertPager;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.store.StoreUpdate;
import com.ralnoro.android.domain.usecase.alert.AlertStatus;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.section.main.SearchQueryView;
import com.ralnoro.android.presentation.section.notifications.NotificationsFragment;

import java.util.Locale;

import javax.inject.Inject;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;

import static com.ralnoro.android.domain.usecase.alert.AlertStatus.DISMISSED;
import static com.ralnoro.android.domain.usecase.alert.AlertStatus.NEW;

public class NotificationsContainerFragment extends com.ralnoro.android.presentation.base.ScreenFragment implements dagger.android.support.HasSupportFragmentInjector, ContainerView {

    /**
     * Returned from supportFragmentInjector, so child tab fragments are injected from this
     * fragment's graph.
     */
    @Inject DispatchingAndroidInjector<Fragment> childFragmentInjector;
    /**
     * Read for each tab's count and watched for list changes.
     */
    @Inject AgentAlertPager alertsRepository;
    @Inject SearchQueryView navigator;
    @Inject Loader scheduler;
    private NotificationsContainerFragmentBinding binding;
    private TabPagerAdapter pagerAdapter;
    /**
     * Replaced after each onPause dispose, because a disposed composite disposes anything added to
     * it.
     */
    private CompositeDisposable disposables;
    /**
     * True while the last animation started is a hide; it lets a show interrupt that hide.
     */
    private boolean fabHiding;

    public static NotificationsContainerFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsContainerFragment fragment = new NotificationsContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notifications_container_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before onActivityCreated and the title updates use it.
        binding = DataBindingUtil.bind(view);
        // Injected here, after the view is bound and before onResume needs the repository and
        // navigator.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentManager fm = getChildFragmentManager();
        // Uses the child fragment manager, so the tab pages belong to this fragment.
        pagerAdapter = new TabPagerAdapter(fm, getContext().getResources());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Finds the page by the tag FragmentPagerAdapter gives it and notifies only the
                // newly selected page.
                String tag = tabFragmentTag(position);
                NotificationsFragment fragment = (NotificationsFragment) getChildFragmentManager().findFragmentByTag(tag);
                fragment.onTabSelected();
            }
        };
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume, which pairs with the dispose in onPause.
        subscribeToTabs();

        // Skipped when hidden; onHiddenChanged sets the query once the fragment becomes visible.
        if (!isHidden()) {
            navigator.setQuery(getString(R.string.navigation_alerts));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            navigator.setQuery(getString(R.string.navigation_alerts));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    private void subscribeToTabs() {
        // A disposed composite is replaced; a live one is reused.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        disposables.add(
                alertsRepository.observeAlerts(NEW)
                        .observeOn(scheduler.load())
                        .subscribe(this::onNewTabSelected));

        disposables.add(
                alertsRepository.observeAlerts(DISMISSED)
                        .observeOn(scheduler.load())
                        .subscribe(this::onDismissedTabSelected));

        // Both titles are set here, so counts show before any store update arrives.
        setTabTitle(1, DISMISSED, R.string.notifications_dismissed_tab_title);
        setTabTitle(0, NEW, R.string.notifications_new_tab_title);
    }

    /**
     * Any update to the NEW list, whatever its type, refreshes the count on tab 0.
     */
    private void onNewTabSelected(StoreUpdate storeUpdate) throws Exception {
        setTabTitle(0, NEW, R.string.notifications_new_tab_title);
    }

    private void onDismissedTabSelected(StoreUpdate storeUpdate) throws Exception {
        setTabTitle(1, DISMISSED, R.string.notifications_dismissed_tab_title);
    }

    /**
     * Example: if the title resource reads New and 4 NEW alerts are held, the tab shows New(4).
     * Nothing happens if the tab does not exist yet.
     */
    private void setTabTitle(int tabIndex, AlertStatus status, @StringRes int resTitle) {
        String title;
        int alertsCount = alertsRepository
                .filterAlerts(status, null)
                .size();

        TabLayout.Tab tab = binding.tabLayout.getTabAt(tabIndex);
        if (tab != null) {
            title = getString(resTitle) + "(" + alertsCount + ")";
            tab.setText(title);
        }
    }

    /**
     * The format matches FragmentPagerAdapter's own tag for a page whose item id equals its
     * position, which is the default.
     */
    private String tabFragmentTag(int index) {
        return "android:switcher:" + binding.viewPager.getId() + ":" + index;
    }

    /**
     * Scales the button between 0 and 1 over 200 ms. Showing makes it visible first; hiding marks
     * it GONE only when the animation ends.
     */
    private void animateButton(boolean show) {
        final View fab = binding.fab;

        // Skipping repeat calls keeps an in-flight animation from restarting from scale 0; a show
        // during a hide still runs, or the hide's end would leave the button gone.
        if (show && fab.getVisibility() == View.VISIBLE && !fabHiding) {
            // no need to animate
            return;
        }

        // Hiding a button that is already hidden or gone is skipped.
        if (!show && fab.getVisibility() != View.VISIBLE) {
            // no need to animate
            return;
        }

        // Stops any running scale, so the new animation starts from the current state.
        fab.animate().cancel();
        fabHiding = !show;

        if (show) {
            // Visibility and scale 0 are set after cancel, so they take effect after whatever the
            // cancelled animation left behind.
            fab.setVisibility(View.VISIBLE);
            fab.setScaleX(0.0F);
            fab.setScaleY(0.0F);
        }

        final ViewPropertyAnimator viewAnimator = binding.fab
                .animate()
                .scaleX(show ? 1.0F : 0.0F)
                .scaleY(show ? 1.0F : 0.0F)
                .setDuration(200);

        // Only a hide that completes turns the view GONE.
        if (!show) {
            viewAnimator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.fab.setVisibility(View.GONE);
                    // clear the listener once the fab is hidden
                    viewAnimator.setListener(null);
                }
            });
        } else {
            // A show replaces any hide listener still attached to the view's animator, so that
            // listener cannot hide the button later.
            viewAnimator.setListener(null);
        }

        viewAnimator.start();
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    /**
     * Pager position: 0 for NEW, 1 for DISMISSED.
     */
    @Override
    public int getCurrentTab() {
        return binding.viewPager.getCurrentItem();
    }

    @Override
    public void setFabOnClickListener(View.OnClickListener listener) {
        binding.fab.setOnClickListener(listener);
    }

    /**
     * Delegates to animateButton, so repeated calls with the same value do nothing.
     */
    @Override
    public void setFabVisible(boolean visible) {
        animateButton(visible);
    }

    /**
     * Subcomponent that injects this fragment using ContainerModule, which makes the fragment
     * available as ContainerView.
     */
    @Subcomponent(modules = ContainerModule.class)
    public interface ContainerComponent extends AndroidInjector<NotificationsContainerFragment> {
        abstract class Builder extends AndroidInjector.Builder<NotificationsContainerFragment> {}
    }

    /**
     * Fixed two-page adapter; any position other than 0 or 1 throws IllegalArgumentException.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private final Resources resources;

        TabPagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
            this.resources = resources;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return resources.getString(R.string.notifications_new_tab_title);
                case 1:
                    return resources.getString(R.string.notifications_dismissed_tab_title);
                default:
                    String message = String.format(Locale.getDefault(),
                            "Wrong Notifications Container position: %d", position);
                    throw new IllegalArgumentException(message);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the page for a position; FragmentPagerAdapter calls this only when no
            // fragment exists under that position's tag.
            switch (position) {
                case 0:
                    return NotificationsFragment.newInstance(NEW);
                case 1:
                    return NotificationsFragment.newInstance(DISMISSED);
                default:
                    throw new IllegalArgumentException("Unknown tab position: " + position);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
