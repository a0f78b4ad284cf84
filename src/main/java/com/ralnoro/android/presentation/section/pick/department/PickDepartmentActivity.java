/*
 * Lets the user pick one department from a tree-shaped list and returns it to the caller as an
 * activity result. The injected presenter is attached in onResume, which starts loading, and
 * detached in onPause. The presenter pushes model snapshots into showModel, which binds the model
 * to the layout and diffs the new item list against the adapter's current rows. Tapping a
 * department with no children puts it in the result intent under EXTRA_PICK_RESULT and closes the
 * screen.
 */
package com.ralnoro.android.presentation.section.pick.department;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickDepartmentActivityBinding;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.base.BaseActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;

public class PickDepartmentActivity extends BaseActivity implements
        ItemClickAdapter.OnItemClickListener<DepartmentItem>,
        PickDepartmentPresenter.PickDepartmentView {

    /**
     * The result arrives in the given activity's onActivityResult with requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PickDepartmentActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The fragment's startActivityForResult is used, so the result goes to the fragment rather
     * than to its host activity.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PickDepartmentActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Package-private and non-final so the members injector can assign it; it stays null until
     * AndroidInjection.inject runs.
     */
    PickDepartmentPresenter presenter;

    private PickDepartmentActivityBinding binding;
    private BaseListAdapter<DepartmentItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter is set before any later lifecycle
        // callback uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.pick_department_activity);
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // Clears the title that the toolbar would otherwise show.
        actionBar.setTitle(null);
        configureActionBar(true, R.drawable.ic_back);

        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adapter updates do not change the list's own size, so RecyclerView can skip resizing on
        // each change.
        recyclerView.setHasFixedSize(true);

        // Every row uses one layout, and resolveViewType returns that layout id as the view type.
        adapter = new ItemClickAdapter<DepartmentItem>(this) {
            @Override
            protected int resolveViewType(int position) {
                return R.layout.department_list_item;
            }
        };

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(DepartmentItem item) {
        // Only departments without children can be picked; a tap on a parent is ignored and the
        // screen stays open.
        if (!item.hasChildren) {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_PICK_RESULT", item.department);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void showModel(PickDepartmentModel model) {
        binding.setViewModel(model);

        List<DepartmentItem> items = model.getList();
        // This is a copy because the adapter is cleared and refilled below, and the diff must
        // still see the old rows.
        List<DepartmentItem> oldItems = new ArrayList<>(adapter.getItems());

        // While loading, a list that already has rows is left as it is; the list is replaced once
        // loading is over, or straight away if the adapter is still empty.
        if (!model.isShowLoading() || adapter.isEmpty()) {
            DiffCallback diffCallback = new DiffCallback(oldItems, items);
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            // The adapter is refilled before any update is dispatched, so it already reports the
            // new items when the notifications arrive.
            adapter.clear();
            adapter.addAll(items);

            // Updates cannot be dispatched while the list is computing a layout, so defer them
            if (binding.list.isComputingLayout()) {
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchDiff(diffResult);
                    }
                });
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    /**
     * Matches rows by department id and counts a row as unchanged only when the whole
     * DepartmentItem is equal, tree flags included. A null list counts as empty, and a null entry
     * never matches.
     */
    private static class DiffCallback extends DiffUtil.Callback {

        private final List<DepartmentItem> oldItems;
        private final List<DepartmentItem> newItems;

        DiffCallback(List<DepartmentItem> oldItems, List<DepartmentItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems == null ? 0 : oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems == null ? 0 : newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            DepartmentItem oldItem = oldItems.get(oldItemPosition);
            DepartmentItem newItem = newItems.get(newItemPosition);
            return oldItem != null && newItem != null && oldItem.department.id() == newItem.department.id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            DepartmentItem oldItem = oldItems.get(oldItemPosition);
            DepartmentItem newItem = newItems.get(newItemPosition);
            return !(oldItem == null || newItem == null) && oldItem.equals(newItem);
        }
    }

    /**
     * Called from the posted Runnable, which runs after the current layout pass has finished.
     */
    private void dispatchDiff(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showNoInternetError() {
        // Only a long snackbar over the root view is shown; the list keeps its current contents.
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    @Override
    public void showLoadError() {
        showLongSnackbar(binding.getRoot(), R.string.error_loading_departments);
    }

    /**
     * Injector type for this activity that AndroidInjection uses, with an abstract builder bound
     * to the same activity type.
     */
    public interface PickDepartmentComponent extends AndroidInjector<PickDepartmentActivity> {

        abstract class PickDepartmentComponentBuilder extends AndroidInjector.Builder<PickDepartmentActivity> {

        }

    }

}
