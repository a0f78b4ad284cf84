/*
 * Lets the user pick one workflow from a list and returns it to the calling activity or fragment
 * as a result. The presenter is attached on each resume and detached on each pause. While
 * attached, it pushes PickWorkflowModel states into showState, which binds the flags to the layout
 * and replaces the rows through a DiffUtil pass.
 */
package com.ralnoro.android.presentation.section.pick.workflow;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickWorkflowActivityBinding;
import com.ralnoro.android.domain.entity.ticket.Workflow;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

public class PickWorkflowActivity extends BaseActivity
        implements ItemClickAdapter.OnItemClickListener<Workflow>,
        PickWorkflowPresenter.View {

    /**
     * Assigned by PickWorkflowActivityMembersInjector, which writes the field directly; it stays
     * null until the injection at the start of onCreate.
     */
    PickWorkflowPresenter presenter;
    private PickWorkflowActivityBinding binding;
    private BaseListAdapter<Workflow> adapter;

    public static void start(Activity from, int requestCode) {
        from.startActivityForResult(new Intent(from, PickWorkflowActivity.class), requestCode);
    }

    public static void start(Fragment from, int requestCode) {
        from.startActivityForResult(new Intent(from.getContext(), PickWorkflowActivity.class), requestCode);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is in place before any later
        // lifecycle callback, including onResume, uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pick_workflow_activity);
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle((CharSequence) null);
        configureActionBar(true, R.drawable.ic_back);

        RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);
        // The activity is the click listener, and every row uses the same layout whatever view
        // type is asked for.
        list.setAdapter(adapter = new ItemClickAdapter<Workflow>(this) {
            @Override protected int resolveViewType(int viewType) {
                return R.layout.workflow_list_item;
            }
        });
    }

    /**
     * The caller gets the workflow in its onActivityResult under the key EXTRA_PICK_RESULT,
     * matched by the requestCode passed to start.
     */
    @Override public void onItemClick(Workflow item) {
        Intent payload = new Intent();
        payload.putExtra("EXTRA_PICK_RESULT", item);
        setResult(RESULT_OK, payload);
        finish();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    /**
     * Pairs with onResume: each resume attaches once and each pause detaches once, and every
     * attach runs the presenter's loadWorkflows again.
     */
    @Override protected void onPause() {
        presenter.detachView();
        super.onPause();
    }

    /**
     * The layout reads the model's isShowing flags through the binding; the list itself goes
     * through the adapter below.
     */
    @Override public void showState(PickWorkflowModel model) {
        binding.setModel(model);

        List<Workflow> newData = model.list();

        // Do not redraw the list again if we're loading and list is populated
        if (!model.showLoading() || adapter.isEmpty()) {
            // The redraw is skipped only when loading is shown and the adapter already holds rows;
            // e.g. showLoading true with 5 rows keeps them, while showLoading false or an empty
            // adapter always redraws. The old items are copied so the diff keeps its own fixed
            // view of them while the adapter is cleared and refilled.
            List<Workflow> oldData = new ArrayList<>(adapter.getItems());

            final WorkflowDiffCallback diffCallback = new WorkflowDiffCallback(oldData, newData);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

            // The adapter is refilled before the updates are dispatched, so when the RecyclerView
            // handles the change notifications the adapter already reports the new items.
            adapter.clear();
            adapter.addAll(newData);

            if (binding.list.isComputingLayout()) {
                // If the RecyclerView is in the middle of a layout calculation,
                // we cannot update the adapter right now. In this case,
                // we are posting a runnable that will update the adapter
                // after layout is over.
                binding.getRoot().post(() -> dispatchDiff(diffResult));
            } else {
                // RecyclerView is not computing a layout, update the adapter normally
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    private void dispatchDiff(DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(adapter);
    }

    @Override public void showNoInternetError() {
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    @Override public void showLoadError() {
        showLongSnackbar(binding.getRoot(), R.string.error_loading_workflows);
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when the workflows are
     * equal.
     */
    private static class WorkflowDiffCallback extends DiffUtil.Callback {

        private final List<Workflow> oldItems;
        private final List<Workflow> newItems;

        WorkflowDiffCallback(List<Workflow> oldItems, List<Workflow> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override public int getOldListSize() {
            return oldItems == null ? 0 : oldItems.size();
        }

        @Override public int getNewListSize() {
            return newItems == null ? 0 : newItems.size();
        }

        @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Workflow oldItem = oldItems.get(oldItemPosition);
            Workflow newItem = newItems.get(newItemPosition);
            // A null entry on either side never matches, so DiffUtil handles it as a removal plus
            // an insertion.
            return oldItem != null && newItem != null && oldItem.id() == newItem.id();
        }

        @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Workflow oldItem = oldItems.get(oldItemPosition);
            Workflow newItem = newItems.get(newItemPosition);
            return oldItem != null && newItem != null && oldItem.equals(newItem);
        }
    }

    public interface PickWorkflowComponent extends AndroidInjector<PickWorkflowActivity> {

        abstract class Builder extends AndroidInjector.Builder<PickWorkflowActivity> { }
    }
}
