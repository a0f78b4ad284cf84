/*
 * Profile screen for a person or an organization, chosen by the ProfileType and id in its launch
 * intent. A three-page ViewPager shows details, tickets, and either notes or members. The floating
 * button starts an action that depends on the current page, and the outcomes come back through
 * onActivityResult or the ProfileView callbacks. The presenter, attached while the activity is
 * resumed, pushes ProfileModel snapshots that the activity forwards to the page fragments, which
 * it finds by the tags FragmentPagerAdapter gives them.
 */
package com.ralnoro.android.presentation.section.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CreateNoteDialogBinding;
import com.ralnoro.android.databinding.ProfileActivityBinding;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.FullOrganization;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.section.create.organization.CreateOrganizationActivity;
import com.ralnoro.android.presentation.section.create.person.CreatePersonActivity;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment;
import com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment;
import com.ralnoro.android.presentation.section.profile.members.OrganizationMembersFragment;
import com.ralnoro.android.presentation.section.profile.notes.NotesListFragment;
import com.ralnoro.android.presentation.section.profile.tickets.ProfileTicketsFragment;
import com.ralnoro.android.presentation.section.tickets.create.CreateTicketActivity;
import com.ralnoro.android.presentation.util.DrawableTinter;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements HasSupportFragmentInjector, ProfilePresenter.ProfileView {

    /**
     * onCreate treats a negative or missing id as an error and finishes, so id must be zero or
     * more.
     */
    public static void start(Context context, ProfileType profileFor, int id) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("EXTRA_PROFILE_FOR", profileFor);
        intent.putExtra("EXTRA_ID", id);
        context.startActivity(intent);
    }

    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject ProfilePresenter presenter;
    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private ProfileActivityBinding binding;

    /**
     * Set in onCreate from the intent before injection, because ProfileModule reads it through
     * getProfileType to build the presenter.
     */
    private ProfileType profileType;

    public ProfileType getProfileType() {
        return profileType;
    }

    /**
     * Holds -1 when the extra is missing; onCreate rejects that value.
     */
    private int profileId;

    public int getProfileId() {
        return profileId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // With no extras there is nothing to show. super.onCreate is still called, with no saved
        // state, because an Activity must call it even when it finishes at once. Injection is
        // skipped.
        if (extras == null) {
            super.onCreate(null);
            showLongToast(R.string.error_open_profile);
            finish();
            return;
        }
        profileType = (ProfileType) extras.getSerializable("EXTRA_PROFILE_FOR");
        profileId = extras.getInt("EXTRA_ID", -1);
        // Both values must be present before AndroidInjection.inject, because the module reads
        // them during injection.
        if (profileType == null || profileId < 0) {
            super.onCreate(null);
            showLongToast(R.string.error_open_profile);
            finish();
            return;
        }

        // Injection runs before super.onCreate, so the presenter and the fragment injector are
        // already set when restored fragments ask for them through supportFragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.profile_activity);
        setSupportActionBar(binding.mToolbar);
        getSupportActionBar().setTitle((CharSequence) null);
        configureActionBar(true, R.drawable.ic_back);

        // The pages depend on the profile type; the tabs take their labels from the adapter's
        // getPageTitle.
        binding.mPager.setAdapter(new ProfilePagerAdapter(fragmentManager, profileType, getResources()));
        binding.mHeader.mTabs.setupWithViewPager(binding.mPager);
        binding.mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    DrawableTinter.hideKeyboard(ProfileActivity.this);
                }
            }
        });
        // With three pages, a limit of 3 keeps every page fragment alive, so the findFragmentByTag
        // lookups find each page even when it is not next to the current one.
        binding.mPager.setOffscreenPageLimit(3);

        binding.mFab.setOnClickListener(ProfileAddClickListener.create(this));
    }

    /**
     * For a person, page 0 opens person creation, page 1 opens ticket creation for this person
     * with request code 2, and page 2 opens the note dialog. For an organization, page 0 opens
     * organization creation, page 1 opens ticket creation with request code 2, and page 2 opens
     * the person picker with request code 1. onActivityResult handles request codes 1 and 2.
     */
    void onAddButtonClick(View view) {
        int pagerPosition = binding.mPager.getCurrentItem();
        switch (profileType) {
            case USER:
                switch (pagerPosition) {
                    case 0:
                        CreatePersonActivity.start(this);
                        break;
                    case 1:
                        CreateTicketActivity.startForPerson(this, profileId, 2);
                        break;
                    case 2:
                        showCreateNoteDialog();
                        break;
                }
                break;
            case ORGANIZATION:
                switch (pagerPosition) {
                    case 0:
                        CreateOrganizationActivity.start(this);
                        break;
                    case 1:
                        CreateTicketActivity.startForOrganization(this, profileId, 2);
                        break;
                    case 2:
                        PickPersonActivity.startForResult(this, null, false, false, 1);
                        break;
                }
                break;
        }
    }

    /**
     * Both are non-null from showCreateNoteDialog until dismissCreateNoteDialog clears them;
     * showPersonProfile checks the binding before it updates the loading flag.
     */
    private AlertDialog createNoteDialog;
    private CreateNoteDialogBinding createNoteBinding;

    /**
     * Builds a new binding and dialog on every call and wires the buttons and the dismiss listener
     * back to this activity. The window is asked to show the soft keyboard with the dialog.
     */
    private void showCreateNoteDialog() {
        createNoteBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.create_note_dialog,
                null, false);
        createNoteBinding.negativeButton.setOnClickListener(NoteDialogCancelClickListener.create(this));
        createNoteBinding.positiveButton.setOnClickListener(NoteSendClickListener.create(this));
        createNoteDialog = new AlertDialog.Builder(this)
                .setView(createNoteBinding.getRoot())
                .create();
        createNoteDialog.setOnDismissListener(NoteDialogDismissListener.create(this));
        createNoteDialog.getWindow().setWindowAnimations(R.style.DefaultPopupAnimation);
        createNoteDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        createNoteDialog.show();
    }

    void onCreateNoteCancel(View view) {
        dismissCreateNoteDialog();
    }

    /**
     * Empty text shows the required-field error and stops. Any other text, even spaces only,
     * clears the error and goes to the presenter. The dialog stays open until showNoteSent closes
     * it; showNoteSendError only shows a toast.
     */
    void onCreateNoteSend(View view) {
        String text = createNoteBinding.noteText.getText().toString();

        boolean hasError = text.isEmpty();
        createNoteBinding.noteInputLayout.setErrorEnabled(hasError);
        createNoteBinding.noteInputLayout.setError(hasError
                ? getString(R.string.error_fields_is_required) : null);
        if (hasError) {
            return;
        }

        presenter.sendNote(text);
    }

    /**
     * Runs on every dismissal, including those started by dismissCreateNoteDialog.
     */
    @SuppressWarnings("unused")
    void onCreateNoteDismissed(DialogInterface dialog) {
        DrawableTinter.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter has this activity as its view only between onResume and the detachView
        // call in onPause.
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
        // Closing the note dialog here also drops its binding, so text typed into the dialog is
        // discarded when the screen pauses.
        dismissCreateNoteDialog();
    }

    /**
     * When a press lands outside the visible area of the focused EditText, the field loses focus
     * and the soft keyboard is hidden. The event is always passed on to super, so the touch still
     * reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Request code 1 returns the picked persons, and the first one is added to the members
     * fragment on page 2. Request code 2 means a ticket was created, so the tickets fragment on
     * page 1 reloads. Other request codes, and results that are not RESULT_OK, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: // person picked for the organization
                if (resultCode == RESULT_OK) {
                    List<Person> list = data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");

                    OrganizationMembersFragment fragment = (OrganizationMembersFragment) getSupportFragmentManager()
                            .findFragmentByTag(getFragmentTag(2));
                    fragment.addMember(list.get(0));
                }
                break;
            case 2: // ticket created
                if (resultCode == RESULT_OK) {

                    ProfileTicketsFragment fragment = (ProfileTicketsFragment) getSupportFragmentManager()
                            .findFragmentByTag(getFragmentTag(1));
                    fragment.loadTickets();
                }
                break;
        }
    }

    private void dismissCreateNoteDialog() {
        // Does nothing unless the dialog is showing, so calls from cancel, onPause and
        // showNoteSent can overlap. Clearing the fields afterward makes later model updates skip
        // the loading flag and gives the next dialog a fresh start.
        if (createNoteDialog != null && createNoteDialog.isShowing()) {
            DrawableTinter.hideKeyboard(this);
            createNoteDialog.dismiss();
            createNoteDialog = null;
            createNoteBinding.unbind();
            createNoteBinding = null;
        }
    }

    /**
     * Binds each model to the layout and copies the note-sending flag into the open dialog. It
     * then hands the loaded person or organization to the details fragment on page 0. A null
     * person or organization leaves that fragment unchanged.
     */
    @Override
    public void showPersonProfile(ProfileModel viewModel) {
        binding.setViewModel(viewModel);
        if (createNoteBinding != null) {
            createNoteBinding.setLoading(viewModel.isCreateNoteInProgress());
        }
        switch (profileType) {
            case USER:
                FullPerson person = viewModel.getPerson();
                if (person != null) {

                    PersonDetailsFragment fragment = (PersonDetailsFragment) getSupportFragmentManager()
                            .findFragmentByTag(getFragmentTag(0));
                    fragment.setPerson(person);
                }
                break;
            case ORGANIZATION:
                FullOrganization organization = viewModel.getOrganization();
                if (organization != null) {

                    OrganizationDetailsFragment fragment = (OrganizationDetailsFragment) getSupportFragmentManager()
                            .findFragmentByTag(getFragmentTag(0));
                    fragment.showOrganization(organization);
                }
                break;
        }
    }

    @Override
    public void showNoConnection() {
        cancelToast();
        showLongToast(R.string.error_no_internet_connection);
    }

    @Override
    public void showNoteSent(FullNote note) {
        cancelToast();

        // Page 2 holds the notes list for a person profile; the new note is added to it before the
        // dialog closes.
        NotesListFragment fragment = (NotesListFragment) getSupportFragmentManager()
                .findFragmentByTag(getFragmentTag(2));
        fragment.addNote(note);

        dismissCreateNoteDialog();
    }

    @Override
    public void showNoteSendError() {
        cancelToast();
        showLongToast(R.string.error_create_note);
    }

    // Tag under which FragmentPagerAdapter stores the fragment of the given page
    private String getFragmentTag(int pagerPosition) {
        // For example, a pager with id 42 at position 2 gives "android:switcher:42:2"; the lookup
        // finds only fragments the adapter has already created.
        return "android:switcher:" + binding.mPager.getId() + ":" + pagerPosition;
    }

    /**
     * Injector contract for this activity and its builder type, in the form dagger.android expects
     * for AndroidInjection.inject.
     */
    public interface ProfileActivityComponent extends AndroidInjector<ProfileActivity> {
        abstract class ProfileActivityComponentBuilder extends AndroidInjector.Builder<ProfileActivity> { }
    }

    /**
     * Three fixed pages: 0 is details, 1 is tickets, and 2 is notes for a person or members for an
     * organization. The titles follow the same order.
     */
    private static class ProfilePagerAdapter extends FragmentPagerAdapter {
        private final ProfileType profileType;
        private final Resources resources;

        ProfilePagerAdapter(FragmentManager fm, ProfileType profileType, Resources resources) {
            super(fm);
            this.profileType = profileType;
            this.resources = resources;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Both ProfileType values return here, so case 0 never falls through to case
                    // 1.
                    switch (profileType) {
                        case USER: return PersonDetailsFragment.newInstance(false);
                        case ORGANIZATION: return OrganizationDetailsFragment.newInstance(false);
                    }
                case 1:
                    return ProfileTicketsFragment.newInstance();
                case 2:
                    switch (profileType) {
                        case USER: return NotesListFragment.newInstance();
                        case ORGANIZATION: return OrganizationMembersFragment.newInstance();
                    }
            }
            // Reached only for positions outside 0 to 2.
            throw new IllegalArgumentException(String.format(Locale.getDefault(),
                    "Wrong profile pager position: %d", position));
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return resources.getString(R.string.profile_details_tab_title);
                case 1: return resources.getString(R.string.profile_tickets_tab_title);
                case 2:
                    switch (profileType) {
                        case USER: return resources.getString(R.string.profile_notes_tab_title);
                        case ORGANIZATION: return resources.getString(R.string.profile_organization_members_tab_title);
                    }
            }
            throw new IllegalArgumentException(String.format(Locale.getDefault(),
                    "Wrong profile pager position: %d", position));
        }
    }
}
