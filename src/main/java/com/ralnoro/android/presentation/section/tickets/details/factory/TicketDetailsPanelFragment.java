package com.ralnoro.android.presentation.section.tickets.details.factory;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.FollowerListItemBinding;
import com.ralnoro.android.databinding.LabelListItemBinding;
import com.ralnoro.android.databinding.TicketPropertiesFragmentBinding;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.entity.ticket.Ticket;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.section.customfield.widget.CustomFieldView;
import com.ralnoro.android.presentation.section.pick.category.PickTicketCategoryActivity;
import com.ralnoro.android.presentation.section.pick.department.PickDepartmentActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelActivity;
import com.ralnoro.android.presentation.section.pick.label.PickLabelType;
import com.ralnoro.android.presentation.section.pick.person.PickPersonActivity;
import com.ralnoro.android.presentation.section.pick.product.PickProductActivity;
import com.ralnoro.android.presentation.section.pick.team.PickAgentTeamActivity;
import com.ralnoro.android.presentation.section.pick.workflow.PickWorkflowActivity;
import com.ralnoro.android.presentation.section.tickets.stars.StarListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The properties page of a ticket: people, properties, labels, star, the custom fields the layout
 * script shows, and the dates. Each value opens its picker; the save action sends the changes.
 */
public class TicketDetailsPanelFragment extends BaseFragment implements TicketDetailsDependencies.TicketDetailsView {

    private static final String ARG_TICKET_ID = "ARG_TICKET_ID";
    private static final int REQUEST_PICK_AGENT = 11;
    private static final int REQUEST_PICK_FOLLOWERS = 12;
    private static final int REQUEST_PICK_TEAM = 13;
    private static final int REQUEST_PICK_DEPARTMENT = 14;
    private static final int REQUEST_PICK_PRODUCT = 15;
    private static final int REQUEST_PICK_WORKFLOW = 16;
    private static final int REQUEST_PICK_CATEGORY = 17;
    private static final int REQUEST_PICK_LABELS = 18;
    private static final int MAX_URGENCY = 10;

    TicketDetailsDependencies dependencies;

    private TicketPropertiesFragmentBinding binding;
    private int ticketId;
    private List<CustomFieldView> shownFields;
    private final List<View> fieldViews = new ArrayList<>();
    private List<Label> shownLabels;
    private List<Person> shownFollowers;
    private List<Person> savedCc;
    private ProgressDialog savingDialog;
    private AlertDialog pickerDialog;

    public static TicketDetailsPanelFragment newInstance(int ticketId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TICKET_ID, ticketId);

        TicketDetailsPanelFragment fragment = new TicketDetailsPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ticketId = getArguments().getInt(ARG_TICKET_ID, -1);
        dependencies.restoreState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_properties_fragment, container, false);
        // The custom field views are built again for the new layout.
        shownFields = null;
        shownLabels = null;
        shownFollowers = null;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.agentLayout.setOnClickListener(FirstClickDelegate.create(this));
        binding.teamValue.setOnClickListener(SecondClickDelegate.create(this));
        binding.followersLayout.setOnClickListener(ThirdClickDelegate.create(this));
        binding.personValue.setOnClickListener(ThirdClickDelegate.create(this));
        binding.departmentValue.setOnClickListener(FourthClickDelegate.create(this));
        binding.titleValue.setOnClickListener(FifthClickDelegate.create(this));
        binding.ticketNumberLayout.setOnClickListener(this::pickUrgency);
        binding.labelsLayout.setOnClickListener(this::pickLabels);
        binding.extraValue.setOnClickListener(this::pickLabels);
        binding.starIcon.setOnClickListener(this::pickStar);
        binding.teamVisibilityValue.setOnClickListener(this::pickStar);
        binding.productValue.setOnClickListener(this::pickProduct);
        binding.workflowValue.setOnClickListener(this::pickWorkflow);
        binding.categoryValue.setOnClickListener(this::pickCategory);
    }

    @Override
    public void onResume() {
        super.onResume();
        dependencies.attachView(this);
        dependencies.loadTicket(ticketId, false);
    }

    @Override
    public void onPause() {
        dependencies.detachView();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dependencies.saveState(outState);
    }

    @Override
    public void onDestroyView() {
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
        setSaving(false);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ticket_properties, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save_ticket) {
            dependencies.saveTicket();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //region Pickers
    void onFirstViewClicked(View view) {
        final Person agent = dependencies.getAgent();
        final ArrayList<Person> selected = new ArrayList<>();
        if (agent != null) {
            selected.add(agent);
        }
        PickPersonActivity.startForResult(this, selected, true, false, REQUEST_PICK_AGENT);
    }

    void onSecondViewClicked(View view) {
        PickAgentTeamActivity.start(this, REQUEST_PICK_TEAM);
    }

    void onThirdViewClicked(View view) {
        final List<Person> followers = dependencies.getFollowers();
        PickPersonActivity.startForResult(this,
                followers == null ? new ArrayList<Person>() : new ArrayList<>(followers),
                true, false, REQUEST_PICK_FOLLOWERS);
    }

    void onFourthViewClicked(View view) {
        PickDepartmentActivity.start(this, REQUEST_PICK_DEPARTMENT);
    }

    void onFifthViewClicked(View view) {
        showPicker(R.string.ticket_status_title, R.layout.change_status_list_item,
                Arrays.asList(Ticket.Status.values()), dependencies::setStatus);
    }

    private void pickUrgency(View view) {
        final List<Integer> urgencies = new ArrayList<>();
        for (int urgency = 1; urgency <= MAX_URGENCY; urgency++) {
            urgencies.add(urgency);
        }
        showPicker(R.string.ticket_urgency_title, R.layout.change_urgency_list_item,
                urgencies, dependencies::setUrgency);
    }

    private void pickStar(View view) {
        showPicker(R.string.ticket_star_title, R.layout.star_list_item,
                dependencies.getStarItems(), (StarListItem item) -> dependencies.setStar(item.star));
    }

    private void pickLabels(View view) {
        PickLabelActivity.startForResult(this, PickLabelType.TICKET, dependencies.getLabels(), REQUEST_PICK_LABELS);
    }

    private void pickProduct(View view) {
        PickProductActivity.startForResult(this, REQUEST_PICK_PRODUCT);
    }

    private void pickWorkflow(View view) {
        PickWorkflowActivity.start(this, REQUEST_PICK_WORKFLOW);
    }

    private void pickCategory(View view) {
        PickTicketCategoryActivity.startForResult(this, REQUEST_PICK_CATEGORY);
    }

    /** A dialog listing the values, one row of the layout each; a tap hands its value to the callback. */
    private <T> void showPicker(int titleResId, int layoutId, List<T> items, ItemClickAdapter.OnItemClickListener<T> callback) {
        ItemClickAdapter<T> adapter = new ItemClickAdapter<T>(item -> onItemPicked(callback, item)) {
            @Override
            protected int resolveViewType(int position) {
                return layoutId;
            }
        };
        adapter.addAll(items);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        pickerDialog = new AlertDialog.Builder(getContext())
                .setTitle(titleResId)
                .setView(list)
                .show();
    }

    final <T> void onItemPicked(ItemClickAdapter.OnItemClickListener<T> callback, T item) {
        pickerDialog.dismiss();
        callback.onItemClick(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Results can arrive before onResume; the presenter needs a view to draw the change.
        dependencies.attachView(this);
        switch (requestCode) {
            case REQUEST_PICK_AGENT: {
                final List<Person> people = data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");
                if (people != null && !people.isEmpty()) {
                    dependencies.setAgent(people.get(0));
                }
                break;
            }
            case REQUEST_PICK_FOLLOWERS: {
                final List<Person> people = data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");
                if (people != null) {
                    dependencies.setFollowers(people);
                }
                break;
            }
            case REQUEST_PICK_LABELS: {
                final List<Label> labels = data.getParcelableArrayListExtra("EXTRA_PICK_RESULT");
                if (labels != null) {
                    dependencies.setLabels(labels);
                }
                break;
            }
            case REQUEST_PICK_TEAM:
                dependencies.setAgentTeam((AgentTeam) data.getParcelableExtra("EXTRA_PICK_RESULT"));
                break;
            case REQUEST_PICK_DEPARTMENT:
                dependencies.setDepartment((Department) data.getParcelableExtra("EXTRA_PICK_RESULT"));
                break;
            case REQUEST_PICK_PRODUCT:
                dependencies.setProduct((Product) data.getParcelableExtra("EXTRA_PICK_RESULT"));
                break;
            case REQUEST_PICK_WORKFLOW:
                dependencies.setWorkflow((Workflow) data.getParcelableExtra("EXTRA_PICK_RESULT"));
                break;
            case REQUEST_PICK_CATEGORY:
                dependencies.setCategory((TicketCategory) data.getParcelableExtra("EXTRA_PICK_RESULT"));
                break;
            default:
                break;
        }
    }
    //endregion

    //region TicketDetailsView
    @Override
    public void showState(TicketDetailsState state) {
        binding.setDetails(state);
        showCustomFields(state.getItems(), state.getTags());
        if (shownLabels == null || !shownLabels.equals(state.getLabels())) {
            showLabels(state.getLabels());
        }
        if (shownFollowers == null || !shownFollowers.equals(state.getWatchers())) {
            showFollowers(state.getWatchers());
        }
    }

    /**
     * The field views are built once per list, so typed values stay; each state only shows the
     * fields the layout script matches and hides the others.
     */
    private void showCustomFields(List<CustomFieldView> fields, Set<String> matchingKeys) {
        final ViewGroup layout = binding.customFieldsLayout;
        if (fields != shownFields) {
            shownFields = fields;
            layout.removeAllViews();
            fieldViews.clear();
            if (fields != null) {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                for (CustomFieldView field : fields) {
                    final View fieldView = field.createView(inflater, layout);
                    layout.addView(fieldView);
                    fieldViews.add(fieldView);
                }
            }
        }
        if (fields != null) {
            for (int i = 0; i < fields.size(); i++) {
                final boolean shown = matchingKeys != null && matchingKeys.contains(fields.get(i).key());
                fieldViews.get(i).setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showLabels(List<Label> labels) {
        shownLabels = labels == null ? new ArrayList<Label>() : new ArrayList<>(labels);
        binding.labels.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Label label : shownLabels) {
            final LabelListItemBinding labelBinding =
                    DataBindingUtil.inflate(inflater, R.layout.label_list_item, binding.labels, true);
            labelBinding.setLabel(label);
        }
    }

    private void showFollowers(List<Person> followers) {
        shownFollowers = followers == null ? new ArrayList<Person>() : new ArrayList<>(followers);
        binding.followers.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Person follower : shownFollowers) {
            final FollowerListItemBinding followerBinding =
                    DataBindingUtil.inflate(inflater, R.layout.follower_list_item, binding.followers, true);
            followerBinding.setPerson(follower);
        }
    }

    @Override
    public void setSaving(boolean enabled) {
        if (enabled) {
            if (savingDialog == null) {
                savingDialog = new ProgressDialog(getContext());
                savingDialog.setCancelable(false);
                savingDialog.setMessage(getString(R.string.saving_ticket_message));
            }
            savingDialog.show();
        } else if (savingDialog != null) {
            savingDialog.dismiss();
            savingDialog = null;
        }
    }

    @Override
    public void setCc(List<Person> cc) {
        savedCc = cc;
    }

    @Override
    public void showError() {
        cancelToast();
        showLongToast(R.string.error_save_ticket);
    }

    /**
     * The save went through: the host shows the saved ticket and the new CC list.
     */
    @Override
    public void close() {
        if (getActivity() instanceof PanelHost) {
            ((PanelHost) getActivity()).onPropertiesSaved(savedCc);
        }
    }

    @Override
    public void showNoConnection() {
        cancelToast();
        showLongToast(R.string.error_no_internet_connection);
    }
    //endregion

    /**
     * The activity that hosts the panel and shows the ticket once its properties are saved.
     */
    public interface PanelHost {
        void onPropertiesSaved(List<Person> cc);
    }

    @dagger.Subcomponent
    public interface Component extends AndroidInjector<TicketDetailsPanelFragment> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TicketDetailsPanelFragment> {
        }
    }
}
