/*
 * Screen that lists organizations, filters them as the user types, and returns the tapped one as
 * the activity result. An injected presenter drives it: onResume attaches the activity as the view
 * and subscribes to the search input, and onPause detaches it and disposes that subscription.
 * Between those calls the presenter calls render with immutable models. Keystrokes go into a
 * subject, are debounced through searchDelay and reach the presenter via searchOrganizations.
 * render replaces the adapter contents and applies the change as a DiffUtil result, paging is
 * triggered by an endless scroll listener, and a row tap ends the screen through
 * onOrganizationPicked.
 */
package com.ralnoro.android.presentation.section.pick.organization;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickOrganizationActivityBinding;
import com.ralnoro.android.domain.entity.Organization;
import com.ralnoro.android.presentation.SimpleTextWatcher;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.section.organizations.OrganizationListItem;
import com.ralnoro.android.presentation.section.organizations.OrganizationsDiffCallback;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.Subcomponent;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PickOrganizationActivity extends BaseActivity implements
        OnPickListener,
        PickOrganizationPresenter.PickOrganizationView {

    private static final String EXTRA_SELECTED_ORGANIZATION_ID = "EXTRA_SELECTED_ORGANIZATION_ID";
    private static final String EXTRA_PICK_RESULT = "EXTRA_PICK_RESULT";
    /**
     * Assigned by PickOrganizationActivityMembersInjector during AndroidInjection.inject, before
     * any lifecycle code here uses it.
     */
    PickOrganizationPresenter presenter;
    private PickOrganizationActivityBinding binding;
    private OrganizationAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Hides the soft keyboard on any scroll event while the list's vertical offset exceeds a third
     * of the screen height.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView.computeVerticalScrollOffset() > scrollThreshold) {
                DrawableTinter.hideKeyboard(PickOrganizationActivity.this);
            }
        }
    };
    private io.reactivex.subjects.PublishSubject<CharSequence> searchSubject;
    private Disposable subscription;
    private int scrollThreshold;

    /**
     * Opens the picker for a result, so the choice comes back to that fragment's onActivityResult
     * under requestCode.
     */
    public static void start(Fragment fragment, Integer selectedOrganizationId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PickOrganizationActivity.class);
        intent.putExtra(EXTRA_SELECTED_ORGANIZATION_ID, selectedOrganizationId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenter is already set for everything
        // that follows.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pick_organization_activity);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle((CharSequence) null);
        configureActionBar(true, R.drawable.ic_back);

        Bundle bundle = getIntent().getExtras();
        Integer selectedOrganizationId = null;
        if (bundle != null) {
            // When extras exist but lack the id, the value becomes -1; with no extras at all it
            // stays null. Either value is passed to the adapter as the only selected id.
            selectedOrganizationId = bundle.getInt(EXTRA_SELECTED_ORGANIZATION_ID, -1);
        }

        // Example: on a screen 1920 pixels high, the threshold is 640 pixels of scroll offset.
        scrollThreshold = (int) (DrawableTinter.getScreenHeight(this) / 3f);

        // Change animations take no time, so a row rebound by a diff switches at once instead of
        // animating.
        binding.list.getItemAnimator().setChangeDuration(0L);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrganizationAdapter(Collections.singletonList(selectedOrganizationId), this);
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(scrollListener);
        // Asks the presenter for the next page rather than a refresh. render keeps this listener's
        // loading flag in step with the model through setLoading.
        binding.list.addOnScrollListener(endlessScrollListener = new EndlessScrollListener(5) {
            @Override
            protected void onLoadMore() {
                presenter.loadPage(false);
            }
        });

        searchSubject = io.reactivex.subjects.PublishSubject.create();
        binding.input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change, including the empty text after clearSearch, goes to the
                // subject. A PublishSubject drops values while nothing subscribes, so changes made
                // before onResume or after onPause are not searched.
                searchSubject.onNext(s);
            }
        });
        binding.clearSearch.setOnClickListener(ClearSearchClickListener.create(this));
    }

    void clearSearch(View view) {
        // Setting null empties the field, which fires the text watcher with an empty value.
        binding.input.setText(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);

        // A debounce with a selector holds each query until the observable returned by searchDelay
        // emits, and a newer query arriving first replaces it. The survivor is then delivered on
        // the main thread before reaching the presenter.
        subscription = searchSubject
                .debounce(SearchDelayFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchConsumer.create(this));
    }

    // An empty query passes through at once; any other query waits before the search starts.
    ObservableSource<CharSequence> searchDelay(CharSequence value) throws Exception {
        // This runs as each query arrives, before any delay, so the clear button tracks the text
        // at once. Example: two letters typed 100 ms apart start a single search 400 ms after the
        // second.
        boolean empty = value.length() == 0;
        binding.clearSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
        return empty
                ? Observable.just(value)
                : Observable.just(value).delay(PickOrganizationPresenter.SEARCH_COOLDOWN_ALLOWANCE, TimeUnit.MILLISECONDS);
    }

    void searchOrganizations(CharSequence charSequence) throws Exception {
        presenter.search(charSequence);
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        // Disposing here keeps queued or delayed queries from reaching the presenter after its
        // view has been detached.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onPause();
    }

    @Override
    public void render(PickOrganizationModel model) {
        binding.setModel(model);
        List<OrganizationListItem> items = model.getList();
        // The current items are copied before clearing, because the diff compares them with the
        // new list.
        ArrayList<OrganizationListItem> oldItems = new ArrayList<>(adapter.getItems());
        // The scroll listener and the footer both follow the loading-more flag, which the
        // presenter sets only while a request runs and rows are already shown.
        endlessScrollListener.setLoading(model.isLoadingMore());
        adapter.setLoadingVisible(model.isLoadingMore());

        // The list is replaced when nothing is loading, or when a page is loading but the adapter
        // is empty, as on a new activity whose presenter already holds rows. While a first load
        // runs into an empty list, or a further page loads under existing rows, the shown rows
        // stay untouched.
        if (!model.isLoading() || (model.isLoadingMore() && adapter.isEmpty())) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OrganizationsDiffCallback(oldItems, items));

            // The adapter is refilled before the diff is dispatched, so the notifications describe
            // contents it already holds; addAll also reapplies the selected flags.
            adapter.clear();
            adapter.addAll(items);

            // RecyclerView rejects adapter notifications during a layout pass, so in that case the
            // update is posted to run afterwards.
            if (binding.list.isComputingLayout()) {
                binding.getRoot().post(ApplyDiffRunnable.create(this, diffResult));
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    void applyDiff(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showNetworkError() {
        showLongToast(R.string.error_no_internet_connection);
    }

    @Override
    public void onOrganizationPicked(OrganizationListItem item) {
        // The single organization is wrapped in a list because the result extra carries a
        // parcelable array list.
        ArrayList<Organization> result = new ArrayList<>();
        result.add(item.organization);

        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_PICK_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    public interface PickOrganizationComponent extends AndroidInjector<PickOrganizationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickOrganizationActivity> {
        }
    }
}
