/*
 * Shows a list of ticket categories and returns the one tapped to the caller as an activity
 * result. The presenter is injected in onCreate, attached in onResume and detached in onPause, so
 * a load can start each time the screen resumes and models reach this view only while it is
 * attached. Each model the presenter publishes is bound to the layout and diffed against the
 * adapter's current items. The diff is applied at once, or posted until the RecyclerView finishes
 * its layout pass.
 */
package com.ralnoro.android.presentation.section.pick.category;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickTicketCategoryActivityBinding;
import com.ralnoro.android.domain.entity.ticket.TicketCategory;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

public class PickTicketCategoryActivity extends BaseActivity implements ItemClickAdapter.OnItemClickListener<TicketCategory>,
        PickTicketCategoryPresenter.PresenterView {

    /**
     * Opens the picker from an activity; the chosen category comes back in that activity's
     * onActivityResult under the given request code.
     */
    public static void startForResult(Activity activity, int requestCode) {
        final Intent i = new Intent(activity, PickTicketCategoryActivity.class);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Same as above but started from a fragment, so the result is delivered to the fragment; the
     * intent is built with the fragment's context.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        final Intent i = new Intent(fragment.getContext(), PickTicketCategoryActivity.class);
        fragment.startActivityForResult(i, requestCode);
    }

    private PickTicketCategoryActivityBinding binding;
    private BaseListAdapter<TicketCategory> adapter;

    @Inject PickTicketCategoryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order AndroidInjection expects for activities,
        // so the presenter is set before onResume attaches it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.pick_ticket_category_activity);
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(null);
        configureActionBar(true, R.drawable.ic_back);

        final RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);
        // The adapter is kept in a field because showModel reads and replaces its items; every row
        // uses the same layout whatever its position.
        list.setAdapter(adapter = new ItemClickAdapter<TicketCategory>(this) {
            @Override
            protected int resolveViewType(int position) {
                return R.layout.ticket_category_list_item;
            }
        });
    }

    @Override
    public void onItemClick(TicketCategory category) {
        final Intent intent = new Intent();
        // The picked category is returned under the "EXTRA_PICK_RESULT" key with RESULT_OK and the
        // screen closes; the caller must read it back with that same key.
        intent.putExtra("EXTRA_PICK_RESULT", category);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        // Detaching before super.onPause stops the presenter from pushing models to this view
        // while it is paused.
        presenter.detachView();
        super.onPause();
    }

    /**
     * Binds the model to the layout, then swaps the adapter's contents for model.getList() and
     * applies a DiffUtil result so only the changed rows are notified.
     */
    @Override
    public void showModel(PickTicketCategoryModel model) {
        binding.setModel(model);
        final List<TicketCategory> set = model.getList();

        // Copied so the diff still has the previous items even if getItems returns the adapter's
        // own list, which clear empties below.
        final List<TicketCategory> oldList = new ArrayList<>(adapter.getItems());

        // Proceed with showing loading progress bar only if we have nothing present in the
        // underlying adapter. If there's something, data set must not be interrupted!
        if (model.isShowLoading() && !adapter.isEmpty()) {
            // Example: a loading model arrives while ten categories are shown; the layout binding
            // above is already updated, but the ten rows stay in place. With an empty adapter the
            // model's list is applied as usual.
            return;
        }

        // The diff is computed before the items are replaced and applied only after the new items
        // are in, so the notified positions match the adapter's contents.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback(oldList, set));
        adapter.clear();
        adapter.addAll(set);

        // Only dispatch result right now, if the list is not computing it's layout
        if (!binding.list.isComputingLayout()) {
            // Notifying a RecyclerView adapter while it computes layout throws
            // IllegalStateException, which is why the other branch posts instead.
            diff.dispatchUpdatesTo(adapter);
        } else {
            // Post to the UI thread and dispatch the updates once the layout pass is over
            binding.getRoot().post(DiffResultRunnable.create(this, diff));
        }
    }

    /**
     * Entry point for DiffResultRunnable; it applies the diff to the adapter's items as they are
     * when the posted task runs.
     */
    void dispatchDiffResult(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public void showNoInternetError() {
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    @Override
    public void showLoadError() {
        showLongSnackbar(binding.getRoot(), R.string.error_loading_ticket_categories);
    }

    /**
     * Subcomponent contract for injecting this activity through AndroidInjection, using the
     * standard AndroidInjector builder.
     */
    public interface PickTicketCategoryComponent extends AndroidInjector<PickTicketCategoryActivity> {
        abstract class Builder extends AndroidInjector.Builder<PickTicketCategoryActivity> {
        }
    }

    /**
     * Tells DiffUtil how the old and new category lists relate: rows are the same item when their
     * ids match and unchanged when the categories are equal.
     */
    private static class ListDiffCallback extends DiffUtil.Callback {

        private final List<TicketCategory> oldList;
        private final List<TicketCategory> newList;

        ListDiffCallback(List<TicketCategory> oldList, List<TicketCategory> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so it diffs as zero rows.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final TicketCategory x = oldList.get(oldItemPosition);
            final TicketCategory y = newList.get(newItemPosition);

            // A null entry on either side is never matched, so it is reported as removed and
            // inserted rather than moved or changed.
            return x != null && y != null && x.id() == y.id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final TicketCategory x = oldList.get(oldItemPosition);
            final TicketCategory y = newList.get(newItemPosition);

            // Same items with unequal contents, such as a category whose id stays but whose other
            // fields differ, get a change notification instead of a remove and an insert.
            return x != null && y != null && x.equals(y);
        }
    }

}
