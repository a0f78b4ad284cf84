/*
 * Screen for editing an existing person or creating a new one, acting as the view for
 * EditPersonPresenter. User edits flow from text watchers and the label and organization pickers
 * into presenter setters. The presenter pushes a PersonDetailsModel back through showPerson, which
 * rebuilds the email and label rows only when they changed and rebuilds the custom fields on every
 * call. The presenter is attached in onResume and detached in onPause, and it is attached again
 * before picker results are applied. The save menu item calls presenter.save, and the presenter
 * then drives the progress dialog, validation errors, toasts and close.
 */
package com.ralnoro.android.presentation.section.profile.details;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.LabelListItemBinding;
import com.ralnoro.android.databinding.PersonDetailsFragmentBinding;
import com.ralnoro.android.databinding.ProfileEmailFieldBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelType;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationActivity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonDetailsFragment extends BaseFragment implements EditPersonPresenter.EditPersonView {
    private static final String ARG_CREATE_NEW_USER_MODE = "ARG_CREATE_NEW_USER_MODE";
    /**
     * Request codes that tell the two picker results apart in onActivityResult.
     */
    private static final int REQUEST_PICK_LABELS = 1;
    private static final int REQUEST_PICK_ORGANIZATION = 2;

    /**
     * Written by FragmentMembersInjector during injection in onAttach; it is package-private so
     * that injector can set it.
     */
    EditPersonPresenter presenter;

    /**
     * Assigned in onViewCreated, so every method that touches the layout needs the view to exist.
     */
    private PersonDetailsFragmentBinding binding;

    /**
     * Read from the arguments in onActivityCreated. It picks create or update wording, makes the
     * save item always visible, and decides whether close finishes the activity.
     */
    private boolean createNewUserMode;
    private LayoutInflater inflater;
    /**
     * Non-null only between a setLoading(true) call and the dismissal in setLoading(false).
     */
    private ProgressDialog progressDialog;
    private TransitionSet transitionSet;
    /**
     * Position given to the next email field added through the first field's button. showEmails
     * resets it to max(count, 1): with two emails shown at positions 0 and 1, the next added field
     * gets 2 and the one after that gets 3.
     */
    private int nextEmailPosition;

    public PersonDetailsFragment() {
    }

    public static PersonDetailsFragment newInstance(boolean createNewUserMode) {
        final Bundle args = new Bundle();
        // The mode is kept in the arguments bundle so it survives fragment recreation;
        // onActivityCreated reads it back.
        args.putBoolean(ARG_CREATE_NEW_USER_MODE, createNewUserMode);
        final PersonDetailsFragment fragment = new PersonDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.person_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects creation through newInstance: without arguments, getArguments returns null and
        // this line throws.
        createNewUserMode = getArguments().getBoolean(ARG_CREATE_NEW_USER_MODE);

        // Kept for inflating the email, label and custom-field rows later.
        inflater = LayoutInflater.from(getContext());

        // Shared by every animated layout change below; bounds changes and fades run together over
        // 150 ms.
        transitionSet = new TransitionSet();
        transitionSet.addTransition(new android.support.transition.ChangeBounds());
        transitionSet.addTransition(new android.support.transition.Fade());
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transitionSet.setDuration(150L);

        // Tapping the labels area opens the picker preselected with the current labels, while
        // tapping the empty text opens it with no selection.
        binding.labelsLayout.setOnClickListener(this::pickSelectedLabels);
        binding.emptyText.setOnClickListener(this::pickLabels);
        binding.organizationText.setOnClickListener(this::pickOrganization);

        // Each text change sends the whole current text to the presenter, which keeps the
        // presenter's state in step with the input; the three watchers below do the same for their
        // fields.
        binding.firstNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                presenter.setFirstName(s.toString());
            }
        });

        binding.lastNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                presenter.setLastName(s.toString());
            }
        });

        binding.summaryInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                presenter.setSummary(s.toString());
            }
        });

        binding.organizationPositionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                presenter.setOrganizationPosition(s.toString());
            }
        });
    }

    private void pickSelectedLabels(final View view) {
        final List<Label> labels = presenter.getLabels();
        PickLabelActivity.startForResult(this, PickLabelType.PERSON, labels, REQUEST_PICK_LABELS);
    }

    private void pickLabels(final View view) {
        PickLabelActivity.startForResult(this, PickLabelType.PERSON, null, REQUEST_PICK_LABELS);

    }

    private void pickOrganization(final View view) {
        final Organization organization = presenter.getOrganization();

        // Passes the current organization's id, boxed, or null when none is chosen, so the picker
        // can show the current choice.
        PickOrganizationActivity.start(this, organization == null ? null : Integer.valueOf(organization.id()),
          REQUEST_PICK_ORGANIZATION);
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        // Detached before super.onPause, so the presenter stops calling this view as the fragment
        // leaves the foreground.
        presenter.detachView();

        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // In create mode save is always shown. When editing, it is hidden while the presenter
        // reports id -1: create=false with id -1 hides it, and id 42 shows it.
        final MenuItem saveProfileItem = menu.findItem(R.id.action_save_profile);
        if (saveProfileItem != null) {
            final int personId = presenter.getPersonId();
            saveProfileItem.setVisible(createNewUserMode || personId != -1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean processed;

        switch (item.getItemId()) {
            case R.id.action_save_profile:
                // The mode tells the presenter whether to create a new person or update the
                // existing one.
                presenter.save(createNewUserMode);
                processed = true;
                break;

            default:
                processed = super.onOptionsItemSelected(item);
        }

        return processed;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_LABELS:
                if (resultCode == Activity.RESULT_OK) {
                    // Both pickers return their result under the EXTRA_PICK_RESULT key.
                    final ArrayList<Label> labels =
                      data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");
                    // onActivityResult runs before onResume, while the view is still detached
                    // since onPause, so the fragment attaches it first and the setter's view
                    // updates reach this fragment.
                    presenter.attachView(this);
                    presenter.setLabels(labels);
                }
                break;

            case REQUEST_PICK_ORGANIZATION:
                if (resultCode == Activity.RESULT_OK) {
                    final List<Organization> organizations =
                      data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");
                    presenter.attachView(this);
                    // Only the first picked organization is used; the code expects a non-empty
                    // list whenever the result is RESULT_OK.
                    presenter.setOrganization(organizations.get(0));
                }
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setPerson(final FullPerson person) {
        // Hands a loaded person to the presenter, which renders it back through showPerson.
        presenter.bind(person);
    }

    @Override
    public void showPerson(final PersonDetailsModel model) {
        // The previous model is read before it is replaced so the email and label rows are torn
        // down and re-inflated, with their listeners, only when their data changed.
        final PersonDetailsModel oldModel = binding.getDetails();
        binding.setDetails(model);

        // Runs onPrepareOptionsMenu again so the save item's visibility follows the presenter's
        // current person id.
        getActivity().supportInvalidateOptionsMenu();

        // With no earlier model the old values are null, so the first call always draws emails and
        // labels.
        final Map<Integer, String> oldEmails = oldModel == null ? null : oldModel.getEmails();
        final Map<Integer, String> emails = model.getEmails();

        if (oldEmails == null || !oldEmails.equals(emails)) {
            showEmails(emails);
        }

        final List<Label> oldLabels = oldModel == null ? null : oldModel.getLabels();
        final List<Label> labels = model.getLabels();

        if (oldLabels == null || !oldLabels.equals(labels)) {
            showLabels(labels);
        }

        // showCustomFields skips a null list, which leaves the existing custom-field views in
        // place.
        showCustomFields(model.getCustomFieldRenderers());
    }

    private void showEmails(final Map<Integer, String> emails) {
        final LinearLayout emailContainer = binding.emailContainer;
        // Cleared first so that redrawing never duplicates rows.
        emailContainer.removeAllViews();

        final int emailCount = emails.size();
        // The floor of 1 covers the empty case, where one blank field takes position 0. With 0
        // emails the next position is 1; with 3 emails the fields take 0 to 2 and the next
        // position is 3.
        nextEmailPosition = Math.max(emailCount, 1);

        if (emailCount == 0) {
            addEmailField(emailContainer, 0, "");
        } else {
            for (int i = 0; i < emailCount; ++i) {
                // Reads by key i, so it expects the map's keys to run from 0 to count-1.
                addEmailField(emailContainer, i, emails.get(i));
            }
        }
    }

    private void addEmailField(final LinearLayout layout, final int position, final String email) {
        final ProfileEmailFieldBinding emailBinding =
          DataBindingUtil.inflate(inflater, R.layout.profile_email_field, layout, true);

        // Position 0 shows the add icon and every other position shows the remove icon, matching
        // the branches in onEmailButtonClick.
        emailBinding.mButton.setImageResource(position == 0 ? R.drawable.ic_add_profile_email :
          R.drawable.ic_remove_profile_email);

        // The watcher is attached before setText, so setting the initial text also reports it to
        // the presenter under this position.
        emailBinding.mEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                presenter.setEmail(position, s.toString());
            }
        });
        emailBinding.mEmail.setText(email);

        // The lambda captures this row's position and binding, so a click acts on its own field.
        emailBinding.mButton.setOnClickListener(view -> onEmailButtonClick(position, layout, emailBinding, view));
    }

    // The first field's button adds a new field, every other field's button removes that field.
    void onEmailButtonClick(final int position, final LinearLayout layout, final ProfileEmailFieldBinding emailBinding, final View view) {
        if (position == 0) {
            // A delayed transition has to begin before the layout change it animates.
            TransitionManager.beginDelayedTransition(binding.root, transitionSet);

            // The new field takes a position no field has held since the emails were shown, so a
            // removed field's position is not reused.
            addEmailField(layout, nextEmailPosition++, "");
        } else {
            // Removing a field leaves later fields keeping their captured positions.
            presenter.removeEmail(position);

            // It starts after the presenter call but still before removeView, which is the change
            // it animates.
            TransitionManager.beginDelayedTransition(binding.root, transitionSet);

            layout.removeView(emailBinding.getRoot());
        }
    }

    private void showLabels(final List<Label> labels) {
        final FlexboxLayout labelsFlexbox = binding.labelsFlexbox;
        // Cleared first; a null or empty list leaves the flexbox with no label rows.
        labelsFlexbox.removeAllViews();

        final boolean hasLabels = labels != null && !labels.isEmpty();
        if (hasLabels) {
            for (final Label label : labels) {
                final LabelListItemBinding labelBinding =
                  DataBindingUtil.inflate(inflater, R.layout.label_list_item, labelsFlexbox, true);
                labelBinding.setLabel(label);
            }
        }
    }

    private void showCustomFields(final List<CustomFieldView> customFields) {
        if (customFields != null) {
            final ViewGroup customFieldsLayout = binding.customFieldsLayout;
            // The old views are dropped and each renderer builds a fresh view into this layout.
            customFieldsLayout.removeAllViews();
            for (final CustomFieldView field : customFields) {
                customFieldsLayout.addView(field.createView(inflater, customFieldsLayout));
            }
        }
    }

    @Override
    public void showError() {
        cancelToast();
        // The error text depends on the mode: a create failure or an update failure.
        showShortToast(createNewUserMode ? R.string.error_profile_person_create :
          R.string.error_profile_person_update);
    }

    @Override
    public void showNoConnection() {
        cancelToast();
        showLongToast(R.string.error_no_internet_connection);
    }

    @Override
    public void close() {
        // A success message shows in both modes, but only create mode finishes the activity; in
        // update mode the screen stays open.
        showShortToast(createNewUserMode ? R.string.person_created_success_message :
          R.string.profile_updated_message);
        if (createNewUserMode) {
            getActivity().finish();
        }
    }

    @Override
    public void setLoading(final boolean loading) {
        if (loading) {
            // Each true call builds a new dialog that cannot be cancelled. A false call dismisses
            // the dialog only if it is showing, then clears the field.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(createNewUserMode ? R.string.create_person_loading_message :
              R.string.save_profile_loading_message));
            progressDialog.show();
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public void showInvalidEmails(final List<Integer> invalidIndexes) {
        final LinearLayout emailContainer = binding.emailContainer;
        final int emailCount = emailContainer.getChildCount();

        TransitionManager.beginDelayedTransition(binding.root, transitionSet);

        for (int i = 0; i < emailCount; ++i) {
            View emailView = emailContainer.getChildAt(i);
            // Each email row must contain an emailInputLayout for this cast and lookup to work.
            TextInputLayout input = (TextInputLayout) emailView.findViewById(R.id.emailInputLayout);
            // Matches the child index i against the invalid indexes, not the position a field was
            // created with.
            if (invalidIndexes.contains(i)) {
                input.setErrorEnabled(true);
                input.setError(getString(R.string.error_profile_invalid_email));
            } else {
                input.setErrorEnabled(false);
            }
        }
    }

    @Override
    public void setSaveEnabled(final boolean enabled) {
        TransitionManager.beginDelayedTransition(binding.root, transitionSet);

        // The flag only toggles the first-name error here: false shows the invalid-first-name
        // message and true clears it.
        binding.firstNameLayout.setErrorEnabled(!enabled);
        binding.firstNameLayout.setError(enabled ? null : getString(R.string.error_profile_invalid_first_name));
    }

    /**
     * Injector type for this fragment in the dagger.android style; its Builder receives the
     * fragment instance to inject.
     */
    public interface FragmentComponent extends AndroidInjector<PersonDetailsFragment> {
        abstract class Builder extends AndroidInjector.Builder<PersonDetailsFragment> {
        }
    }
}
