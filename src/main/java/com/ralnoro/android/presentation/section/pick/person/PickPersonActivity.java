/*
 * Lets the user pick people from a paged, searchable list and returns them to the caller.
 * startForResult packs the starting selection and the agent flags into the intent. onCreate
 * injects the presenter and takes the selection from saved state or the intent. Between onResume
 * and onPause the presenter is attached and typed text flows through a debounced subject into
 * presenter.search. The presenter pushes each state to showState, which marks rows against the
 * selection by person id and diffs them into the adapter. Taps then either finish at once or
 * toggle the shared selection list.
 */
package com.ralnoro.android.presentation.section.pick.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickPersonActivityBinding;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.section.contacts.people.PeopleDiffCallback;
import com.ralnoro.android.presentation.section.contacts.people.PersonItem;
import com.ralnoro.android.presentation.section.pick.organization.PickOrganizationPresenter;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.Subcomponent;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Person picker: pages through the people list, searches as the user types and returns the people
 * picked as an ArrayList under EXTRA_PICK_RESULT with RESULT_OK.
 */
public class PickPersonActivity extends BaseActivity implements
        ItemClickAdapter.OnItemClickListener<PersonItem>,
        PickPersonPresenter.PickPersonView {

    /**
     * This key serves both as the intent extra and as the saved-state key for the current
     * selection.
     */
    private static final String EXTRA_SELECTED_PEOPLE = "EXTRA_SELECTED_PEOPLE";
    private static final String EXTRA_AGENTS_ONLY = "EXTRA_AGENTS_ONLY";
    private static final String EXTRA_EXCLUDE_AGENTS = "EXTRA_EXCLUDE_AGENTS";
    private static final String EXTRA_PICK_RESULT = "EXTRA_PICK_RESULT";

    /**
     * Dagger subcomponent through which dagger-android builds the injector that sets the
     * presenter.
     */
    public interface Component extends AndroidInjector<PickPersonActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickPersonActivity> {
        }
    }

    /**
     * With selectedPeople null a tap returns the one person tapped. With a list, those people are
     * marked, a tap marks or unmarks a person and leaving the screen returns the marked people,
     * the latest marked first.
     */
    public static void startForResult(Activity activity, ArrayList<Person> selectedPeople,
                                      boolean agentsOnly, boolean excludeAgents, int requestCode) {
        activity.startActivityForResult(intent(activity, selectedPeople, agentsOnly, excludeAgents), requestCode);
    }

    /** As above, the result going to the fragment. */
    public static void startForResult(Fragment fragment, ArrayList<Person> selectedPeople,
                                      boolean agentsOnly, boolean excludeAgents, int requestCode) {
        fragment.startActivityForResult(intent(fragment.getContext(), selectedPeople, agentsOnly, excludeAgents), requestCode);
    }

    private static Intent intent(Context context, ArrayList<Person> selectedPeople, boolean agentsOnly, boolean excludeAgents) {
        Intent intent = new Intent(context, PickPersonActivity.class);
        // A null list is stored as null and read back as null in onCreate, which puts the screen
        // into single-pick mode.
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_PEOPLE, selectedPeople);
        intent.putExtra(EXTRA_AGENTS_ONLY, agentsOnly);
        intent.putExtra(EXTRA_EXCLUDE_AGENTS, excludeAgents);
        return intent;
    }

    /**
     * Package-private rather than private, so the members injector can assign it directly.
     */
    PickPersonPresenter presenter;

    private PickPersonActivityBinding binding;
    private ItemClickAdapter<PersonItem> adapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Null means single pick. Otherwise this is the list that taps change in place, that is saved
     * across recreation, and that is returned as the result.
     */
    private ArrayList<Person> selectedPeople;
    private PublishSubject<CharSequence> searchSubject;
    /**
     * Created in each onResume and disposed in the matching onPause.
     */
    private Disposable subscription;

    // Read by PickPersonModule while the activity is injected, so only the intent is used here.
    boolean isAgentsOnly() {
        return getIntent().getBooleanExtra(EXTRA_AGENTS_ONLY, false);
    }

    boolean isExcludeAgents() {
        return getIntent().getBooleanExtra(EXTRA_EXCLUDE_AGENTS, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter exists before any later setup or
        // lifecycle call uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pick_person_activity);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle((CharSequence) null);
        configureActionBar(true, R.drawable.ic_back);

        // Saved state wins over the intent, so marks made before a recreation are not lost.
        selectedPeople = savedInstanceState != null
                ? savedInstanceState.getParcelableArrayList(EXTRA_SELECTED_PEOPLE)
                : getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_PEOPLE);

        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemClickAdapter<PersonItem>(this) {
            @Override
            protected int resolveViewType(int position) {
                return R.layout.person_list_item;
            }
        };
        binding.list.setAdapter(adapter);
        // Pages are only asked for while the full list shows, not search results.
        binding.list.addOnScrollListener(endlessScrollListener = new EndlessScrollListener(5) {
            @Override
            protected void onLoadMore() {
                if (binding.input.length() == 0) {
                    presenter.loadPage(false);
                }
            }
        });

        // Created once and kept through pauses. As a PublishSubject it drops text typed while
        // nothing is subscribed.
        searchSubject = PublishSubject.create();
        binding.input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Converted to a String so the queued query does not change as the field's text is
                // edited further.
                searchSubject.onNext(s.toString());
            }
        });
        binding.clearSearch.setVisibility(View.GONE);
        // Setting null text fires onTextChanged with an empty value, which resets the search at
        // once and hides this button.
        binding.clearSearch.setOnClickListener(v -> binding.input.setText(null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is attached before the search subscription starts, so the first query has
        // a view to report to.
        presenter.attachView(this);
        // An empty query resets the search at once; any other waits until typing pauses.
        subscription = searchSubject
                .debounce(value -> {
                    boolean empty = value.length() == 0;
                    // Runs for every keystroke, before any delay, so the clear button tracks the
                    // text immediately.
                    binding.clearSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
                    return empty
                            ? Observable.just(value)
                            : Observable.just(value).delay(PickOrganizationPresenter.SEARCH_COOLDOWN_ALLOWANCE, TimeUnit.MILLISECONDS);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> presenter.search(query));
    }

    @Override
    protected void onPause() {
        // Detaching and disposing here keeps a paused screen from receiving states or queries.
        presenter.detachView();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selection as it stands, including toggles made since launch.
        outState.putParcelableArrayList(EXTRA_SELECTED_PEOPLE, selectedPeople);
    }

    @Override
    public void showState(PickPersonState state) {
        binding.setModel(state);
        // Keeps the scroll listener from asking for another page while progress shows.
        endlessScrollListener.setLoading(state.isContentProgressVisible());

        List<PersonItem> items = state.getData();
        for (PersonItem item : items) {
            // Marks come from the selection list by id; in single-pick mode every row is unmarked.
            item.setSelected(indexOfSelected(item.person) >= 0);
        }
        // Copied so the diff compares against the rows shown before clear and addAll replace them.
        List<PersonItem> oldItems = new ArrayList<>(adapter.getItems());
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PeopleDiffCallback(oldItems, items));
        adapter.clear();
        adapter.addAll(items);
        // RecyclerView rejects adapter notifications made while it computes layout, so in that
        // case the updates are posted to run afterwards.
        if (binding.list.isComputingLayout()) {
            binding.getRoot().post(() -> diffResult.dispatchUpdatesTo(adapter));
        } else {
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    @Override
    public void showNoAccount() {
        showLongToast(R.string.error_no_internet_connection);
    }

    @Override
    public void onItemClick(PersonItem item) {
        // Single-pick mode: the tapped person is returned as a one-element list straight away.
        if (selectedPeople == null) {
            ArrayList<Person> result = new ArrayList<>();
            result.add(item.person);
            finishWithResult(result);
            return;
        }
        // Toggle by id, with new marks put at the front. Example: marked [A], tap B gives [B, A],
        // then tap A gives [B].
        int index = indexOfSelected(item.person);
        if (index >= 0) {
            selectedPeople.remove(index);
        } else {
            selectedPeople.add(0, item.person);
        }
        // An index below zero means the person was just added, so the row becomes marked.
        item.setSelected(index < 0);
        // Only the tapped row is redrawn.
        adapter.notifyItemChanged(adapter.indexOf(item));
    }

    @Override
    public void onBackPressed() {
        // In multi-pick mode, back returns the marks with RESULT_OK even if nothing changed. In
        // single-pick mode it leaves without setting a result.
        if (selectedPeople != null) {
            finishWithResult(selectedPeople);
        } else {
            super.onBackPressed();
        }
    }

    private void finishWithResult(ArrayList<Person> result) {
        // The keyboard opened for the search field is hidden before the screen closes.
        DrawableTinter.hideKeyboard(this);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_PICK_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Matches by id rather than object equality, so a person from the intent matches the same
     * person in a freshly loaded row. Returns -1 when nothing matches or there is no selection.
     */
    private int indexOfSelected(Person person) {
        if (selectedPeople != null) {
            for (int i = 0; i < selectedPeople.size(); i++) {
                if (selectedPeople.get(i).id() == person.id()) {
                    return i;
                }
            }
        }
        return -1;
    }
}
