/*
 * Hosts a four-page ViewPager linked to a TabLayout, whose pages are FilterListFragment,
 * LabelsListFragment, StarsListFragment and ProblemsListFragment. It also acts as the Dagger
 * injector source for those pages. Its own fields are injected in onViewCreated, after view
 * binding, and onActivityCreated then builds the pager adapter and links the tabs, relying on both
 * earlier steps. When the fragment is shown or hidden while resumed, it finds each existing page
 * by its pager tag and forwards onHiddenChanged to it.
 */
package com.ralnoro.android.presentation.section.tickets.list.filters;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TicketFiltersContainerFragmentBinding;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.section.tickets.filters.FilterListFragment;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsListFragment;
import com.ralnoro.android.presentation.section.tickets.problems.ProblemsListFragment;
import com.ralnoro.android.presentation.section.tickets.stars.StarsListFragment;

import java.util.Locale;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

public class TicketFiltersFragment extends BaseFragment
        implements HasSupportFragmentInjector {

    /**
     * Package-private so TicketFiltersFragmentMembersInjector can assign it. It stays null until
     * injection runs in onViewCreated.
     */
    DispatchingAndroidInjector<Fragment> childFragmentInjector;
    /**
     * Comes from the injector, not from binding; onActivityCreated needs it non-null when it calls
     * setupWithViewPager.
     */
    TabLayout tabLayout;

    private TabPagerAdapter pagerAdapter;
    private TicketFiltersContainerFragmentBinding binding;

    public static TicketFiltersFragment newInstance() {
        final Bundle args = new Bundle();

        final TicketFiltersFragment fragment = new TicketFiltersFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ticket_filters_container_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
        // Injection runs here, after binding. onActivityCreated, which follows onViewCreated,
        // depends on both binding and the injected tabLayout.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getResources());
        binding.viewPager.setAdapter(pagerAdapter);
        // With only four pages, a limit of 4 keeps every page within range, so all tab fragments
        // are created up front and kept while the pager is shown.
        binding.viewPager.setOffscreenPageLimit(4);

        tabLayout.setupWithViewPager(binding.viewPager);
    }


    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);

        // Restricting this to the resumed state also guarantees onActivityCreated has already
        // created pagerAdapter.
        if (isResumed()) {
            dispatchHiddenChanged(hidden);
        }
    }

    /**
     * Calls onHiddenChanged directly on each child page; positions whose fragment does not exist
     * yet are skipped.
     */
    private void dispatchHiddenChanged(final boolean hidden) {
        final int count = pagerAdapter.getCount();

        for (int i = 0; i < count; i++) {
            final Fragment fragment = findChildFragment(i);

            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    private Fragment findChildFragment(final int position) {
        // Rebuilds the tag FragmentPagerAdapter gives its pages, using the pager id and the item
        // id, which defaults to the position; for example, position 2 in a pager with id 42 yields
        // "android:switcher:42:2".
        final String tag = "android:switcher:" + binding.viewPager.getId() + ":" + position;

        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * getPageTitle, getItem and getCount must agree on four fixed tabs, so adding a tab means
     * extending both switches and raising the count.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        private final Resources resources;

        TabPagerAdapter(final FragmentManager fm, final Resources resources) {
            super(fm);

            this.resources = resources;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            final String title;

            switch (position) {
                case 0:
                    title = resources.getString(R.string.tickets_tab_filters);
                    break;

                case 1:
                    title = resources.getString(R.string.tickets_tab_labels);
                    break;

                case 2:
                    title = resources.getString(R.string.tickets_tab_stars);
                    break;

                case 3:
                    title = resources.getString(R.string.tickets_tab_problems);
                    break;

                default:
                    throw new IllegalArgumentException(String.format(Locale.getDefault(), "Wrong Notifications Container position: %d", position)); //NON-NLS
            }

            return title;
        }

        @Override
        public Fragment getItem(final int position) {
            final BaseFragment frag;

            switch (position) {
                case 0:
                    frag = FilterListFragment.newInstance();
                    break;

                case 1:
                    frag = LabelsListFragment.newInstance();
                    break;

                case 2:
                    frag = StarsListFragment.newInstance();
                    break;

                case 3:
                    frag = ProblemsListFragment.newInstance();
                    break;

                default:
                    throw new IllegalArgumentException("Unknown tab position: " + position);
            }

            return frag;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /****************************************************************************************
     * Injector
     ****************************************************************************************/

    public interface FragmentComponent extends AndroidInjector<TicketFiltersFragment> {

        abstract class FragmentComponentBase extends AndroidInjector.Builder<TicketFiltersFragment> {}
    }
}
