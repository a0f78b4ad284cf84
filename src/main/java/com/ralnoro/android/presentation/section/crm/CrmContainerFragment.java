/*
 * Hosts the CRM section: a two-tab pager of people and organizations, a floating add button that
 * opens a popup of create actions, and a search mode that hides the pager and shows a search
 * fragment. Dependencies are injected in onAttach, and the view binding made in onViewCreated is
 * read by every later method, so pager setup, transitions and presenter callbacks all rely on that
 * order. CrmSearchPresenter is attached in onResume and detached in onPause, and while attached it
 * drives setTabsVisible, setFabVisible and setSearchActive from the shared SearchView flag. The
 * options-menu search item turns that flag on, and CrmModule reads the tab index this fragment
 * reports to choose which entity type is searched.
 */
package com.ralnoro.android.presentation.section.crm;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.transition.ChangeBounds;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CrmAddPopupBinding;
import com.ralnoro.android.databinding.CrmContainerFragmentBinding;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.organizations.OrganizationsListFragment;
import com.ralnoro.android.presentation.section.contacts.people.PeopleListFragment;
import com.ralnoro.android.presentation.section.main.SearchQueryView;
import com.ralnoro.android.presentation.section.main.SearchView;
import com.ralnoro.android.presentation.section.search.SearchFragment;
import com.ralnoro.android.presentation.transition.SlideVisibilityTransition;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Also serves as the TabPositionProvider and as the presenter's SearchModeView, so injected code
 * both reads and updates this same instance.
 */
public class CrmContainerFragment extends com.ralnoro.android.presentation.base.ScreenFragment
		implements HasSupportFragmentInjector, TabPositionProvider, CrmSearchPresenter.SearchModeView {

	/**
	 * Shared search state; its clear-visible flag is what this screen treats as search mode being
	 * on.
	 */
	@Inject SearchView searchMode;
	@Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
	/**
	 * Receives the section title string each time this fragment becomes visible.
	 */
	@Inject SearchQueryView navigator;
	@Inject CrmSearchPresenter presenter;

	/**
	 * Set in onViewCreated and null before then, so any method that reads it must not run earlier.
	 */
	private CrmContainerFragmentBinding binding;
	/**
	 * The popup most recently shown by showAddPopup; it stays null until the first tap on the
	 * button.
	 */
	private PopupWindow addPopup;
	private TransitionSet transitionSet;
	/**
	 * Captured in onCreateOptionsMenu and null until the menu is built, which is why
	 * setTabsVisible checks it.
	 */
	private MenuItem searchMenuItem;
	private CrmPagerAdapter pagerAdapter;

	/**
	 * The arguments bundle is empty, but setting it means getArguments returns a bundle rather
	 * than null.
	 */
	public static CrmContainerFragment newInstance() {
		Bundle bundle = new Bundle();

		CrmContainerFragment fragment = new CrmContainerFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override public void onAttach(Context context) {
		// Injection runs before super.onAttach so the injected fields exist before any later
		// lifecycle step uses them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are
		// never invoked.
		setHasOptionsMenu(true);
	}

	@Override public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
	) {
		return inflater.inflate(R.layout.crm_container_fragment, container, false);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Binds the view that was already inflated instead of inflating it again;
		// onActivityCreated runs after this and relies on the result.
		binding = DataBindingUtil.bind(view);
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The child fragment manager makes the tab pages belong to this fragment; the adapter is
		// also kept in a field.
		binding.viewPager.setAdapter(pagerAdapter = new CrmPagerAdapter(getChildFragmentManager(), getResources()));
		// The tabs take their labels from the adapter's getPageTitle.
		binding.tabLayout.setupWithViewPager(binding.viewPager);

		setupTransitions();
		// The listener holds this fragment and calls showAddPopup with the button as the anchor.
		binding.fab.setOnClickListener(AddPopupClickListener.create(this));
	}

	private void setupTransitions() {
		// Built once in onActivityCreated and reused by every setTabsVisible call.
		transitionSet = new TransitionSet();
		// The ChangeBounds has no target, so it animates size and position changes of every view
		// under the transition root, which lets the rest of the layout move into the space the
		// tabs free.
		ChangeBounds fade = new ChangeBounds();
		// The slide targets only the shadow and the tab strip, so only those two slide down as
		// they appear or disappear.
		SlideVisibilityTransition slide = new SlideVisibilityTransition(SlideVisibilityTransition.SlideDirection.DOWN);

		slide.addTarget(R.id.toolbarShadow);
		slide.addTarget(R.id.tabLayout);

		transitionSet.setInterpolator(new FastOutSlowInInterpolator());
		transitionSet.addTransition(fade);
		transitionSet.addTransition(slide);

		// 175 ms applies to both transitions in the set.
		transitionSet.setDuration(175);
	}

	/**
	 * Each call inflates a new layout and creates a new PopupWindow, which is stored in addPopup
	 * for later dismissal.
	 */
	void showAddPopup(View view) {
		// With a null parent the layout stays outside this fragment's hierarchy and becomes the
		// popup window's content.
		CrmAddPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.crm_add_popup, null, false);
		binding.addPerson.setOnClickListener(CreatePersonClickListener.getInstance());
		binding.addOrganization.setOnClickListener(CreateOrganizationClickListener.getInstance());

		addPopup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The transparent background lets the layout's own shape show; PopupWindow also needs a
		// non-null background to react to outside touches on older platforms.
		addPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		addPopup.setAnimationStyle(R.style.DefaultPopupAnimation);
		// Focusable so the popup receives key events, including back.
		addPopup.setFocusable(true);
		addPopup.setOutsideTouchable(true);
		// With outside touch enabled, ACTION_OUTSIDE events reach this interceptor, which
		// dismisses the popup through handlePopupTouch.
		addPopup.setTouchInterceptor(PopupTouchListener.create(this));

		// UNSPECIFIED with size 0 lets the content measure at its natural size; the popup is not
		// laid out yet, so there is no height to read otherwise.
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		binding.getRoot().measure(spec, spec);

		// The popup is shifted up by its own height so that it opens over the anchor
		int popupHeight = binding.getRoot().getMeasuredHeight();
		// On Lollipop and later the bottom padding is left out of the offset: a measured height of
		// 200 px with 16 px bottom padding gives 184, while older versions use the full 200.
		popupHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
				popupHeight - binding.getRoot().getPaddingBottom() : popupHeight;

		// showAsDropDown places the popup's top at the anchor's bottom, and the negative offset
		// lifts it by the computed height.
		addPopup.showAsDropDown(view, 0, -popupHeight);
	}

	/**
	 * Static because it needs only a context, so the shared listeners can call it without holding
	 * a fragment.
	 */
	static void openCreatePerson(View anchor) {
		CreatePersonActivity.start(anchor.getContext());
	}

	static void openCreateOrganization(View anchor) {
		CreateOrganizationActivity.start(anchor.getContext());
	}

	/**
	 * An outside touch dismisses the popup and returns true to consume the event; any other event
	 * returns false, so the popup handles it as usual.
	 */
	boolean handlePopupTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			addPopup.dismiss();

			return true;
		}

		return false;
	}

	@Override public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	/**
	 * Reads the pager through the binding, so a call before onViewCreated throws
	 * NullPointerException.
	 */
	@Override public int currentTab() {
		return binding.viewPager.getCurrentItem();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.crm, menu);

		// The search item is hidden while the clear flag is set, in step with setTabsVisible,
		// which also hides it in that state.
		searchMenuItem = menu.findItem(R.id.action_search_crm);
		searchMenuItem.setVisible(!searchMode.isClearVisible());
	}

	@Override public void onResume() {
		super.onResume();
		// Attaching pushes the current search state into this view at once, which needs the
		// binding created earlier.
		presenter.attachView(this);

		// A hidden fragment still receives onResume, so the title is set only when the fragment is
		// shown; onHiddenChanged covers it being shown later.
		if (!isHidden()) {
			navigator.setQuery(getString(R.string.navigation_crm));
		}
	}

	@Override public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		if (!hidden) {
			navigator.setQuery(getString(R.string.navigation_crm));
		}
	}

	@Override public void onPause() {
		super.onPause();
		// Detaching stops presenter updates while the fragment is paused, and an open add popup is
		// closed.
		presenter.detachView();

		if (addPopup != null && addPopup.isShowing()) {
			addPopup.dismiss();
		}
	}

	@Override public void setTabsVisible(boolean visible) {
		// This must come before the visibility change so the transition records the starting
		// layout and animates to the new one.
		TransitionManager.beginDelayedTransition(binding.root, transitionSet);
		binding.tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

		// The presenter may call this before the options menu exists.
		if (searchMenuItem != null) {
			searchMenuItem.setVisible(visible);
		}
	}

	@Override public void setFabVisible(boolean visible) {
		// The flag is true while search mode is on, which hides the button
		binding.fab.setVisibility(visible ? View.GONE : View.VISIBLE);
	}

	@Override public void setSearchActive(boolean active) {
		// INVISIBLE, unlike GONE, keeps the pager measured and laid out while it is hidden.
		binding.viewPager.setVisibility(active ? View.INVISIBLE : View.VISIBLE);

		if (active) {
			// Each time search turns on, a new SearchFragment replaces whatever the container
			// holds.
			getChildFragmentManager().beginTransaction()
									 .replace(R.id.searchContainer, SearchFragment.newInstance())
									 .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
									 .commit();
		} else {
			// Turning search off when no search fragment is present does nothing here.
			Fragment fragment = getChildFragmentManager().findFragmentById(R.id.searchContainer);

			if (fragment != null) {
				getChildFragmentManager().beginTransaction()
										 .remove(fragment)
										 .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
										 .commit();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// This only switches the shared flag on; the layout change arrives through
			// CrmSearchPresenter's subscription to that flag's changes.
			case R.id.action_search_crm:
				searchMode.setClearVisible(true);

				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Fixed two-page adapter with page 0 for people and page 1 for organizations;
	 * FragmentPagerAdapter keeps each created page in the child manager, so getItem runs only when
	 * a page is not already there.
	 */
	private static class CrmPagerAdapter extends FragmentPagerAdapter {

		private final Resources resources;

		CrmPagerAdapter(FragmentManager fm, Resources resources) {
			super(fm);
			this.resources = resources;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
				case 0:
					return resources.getString(R.string.crm_people_tab_title);

				case 1:
					return resources.getString(R.string.crm_organizations_tab_title);

				// Unreachable while getCount returns 2; position 2 would throw with the message
				// "Wrong CRM Container position: 2".
				default:
					throw new IllegalArgumentException(String.format(Locale.getDefault(), "Wrong CRM Container position: %d", position));
			}
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case 0:
					return PeopleListFragment.newInstance();

				case 1:
					return OrganizationsListFragment.newInstance();

				default:
					throw new IllegalArgumentException(String.format(Locale.getDefault(), "Wrong CRM Container position: %d", position));
			}
		}

		@Override
		public int getCount() {
			// Must match the cases handled in getPageTitle and getItem.
			return 2;
		}
	}

	/**
	 * AndroidInjector type for this fragment, together with a builder for it.
	 */
	public interface FragmentInjector extends AndroidInjector<CrmContainerFragment> {
		abstract class FragmentInjectorBuilder extends AndroidInjector.Builder<CrmContainerFragment> {}
	}
}
