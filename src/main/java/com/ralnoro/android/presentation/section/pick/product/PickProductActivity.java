/*
 * Shows a list of products for the user to pick one from, and hands the choice back to the caller
 * as an activity result. The presenter is attached in onResume, which starts loading, and detached
 * in onPause. While attached, it pushes PickProductModel states back through showProducts, which
 * diffs each new list against the adapter's current items. Tapping an item sets RESULT_OK with
 * that product and closes the screen.
 */
package com.ralnoro.android.presentation.section.pick.product;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickProductActivityBinding;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.base.BaseActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;

public class PickProductActivity extends BaseActivity
        implements ItemClickAdapter.OnItemClickListener<Product>, PickProductPresenter.PickProductView {

    public interface PickProductComponent extends AndroidInjector<PickProductActivity> {
        abstract class Builder extends AndroidInjector.Builder<PickProductActivity> {
        }
    }

    /**
     * The caller gets the picked product in its onActivityResult with this requestCode, under the
     * key "EXTRA_PICK_RESULT".
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PickProductActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult rather
     * than only to its host activity.
     */
    public static void startForResult(Fragment activity, int requestCode) {
        Intent intent = new Intent(activity.getContext(), PickProductActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Kept package-private so the members injector in this package can assign it. It must be set
     * before onResume uses it.
     */
    PickProductPresenter presenter;

    private PickProductActivityBinding binding;
    private BaseListAdapter<Product> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is in place before any lifecycle
        // work that might reach it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.pick_product_activity);
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(null);
        configureActionBar(true, R.drawable.ic_back);

        RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);
        // Every row uses the same product layout, and clicks come back to onItemClick through this
        // activity as listener.
        adapter = new ItemClickAdapter<Product>(this) {
            @Override
            protected int resolveViewType(int position) {
                return R.layout.product_list_item;
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Product product) {
        Intent data = new Intent();
        // This overload only compiles if Product is Serializable or Parcelable, so the caller can
        // read it back from the same key.
        data.putExtra("EXTRA_PICK_RESULT", product);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching triggers loadProducts in the presenter, so every resume may start a load if no
        // products are held yet.
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void showProducts(PickProductModel model) {
        binding.setModel(model);

        List<Product> list = model.getList();
        // The old items are copied before clear so the diff still compares against what was on
        // screen.
        List<Product> oldList = new ArrayList<>(adapter.getItems());

        // While loading, the shown items are kept unless there are none yet.
        if (!model.isShowingLoading() || adapter.isEmpty()) {
            // The diff is computed first, then the adapter's backing list is replaced, and only
            // then are the change events sent so they match the new contents.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new DiffCallback(oldList, list));
            adapter.clear();
            adapter.addAll(list);

            // RecyclerView rejects adapter change events during a layout pass, so in that case
            // they are posted to run after it.
            if (binding.list.isComputingLayout()) {
                binding.getRoot().post(() -> diffResult.dispatchUpdatesTo(adapter));
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }
    }

    @Override
    public void showNoInternetError() {
        showLongSnackbar(binding.getRoot(),
                R.string.error_no_internet_connection);
    }

    @Override
    public void showLoadError() {
        showLongSnackbar(binding.getRoot(),
                R.string.error_loading_products);
    }

    /**
     * Matches rows by product id and treats a row as unchanged only when the whole product is
     * equal. A null item on either side never matches, so it shows as removed and inserted.
     */
    private static class DiffCallback extends DiffUtil.Callback {

        private final List<Product> oldList;
        private final List<Product> newList;

        DiffCallback(List<Product> oldList, List<Product> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so the position callbacks below are never asked about
            // it.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Product oldItem = oldList.get(oldItemPosition);
            Product newItem = newList.get(newItemPosition);
            return oldItem != null && newItem != null && oldItem.id() == newItem.id();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            Product oldItem = oldList.get(oldItemPosition);
            Product newItem = newList.get(newItemPosition);
            return oldItem != null && newItem != null && oldItem.equals(newItem);
        }
    }
}
