/*
 * Reads the label type and the already chosen labels from the intent, and reduces those labels to
 * names for the adapter. The presenter is attached between onResume and onPause and pushes
 * LabelPickViewModel states into showLabels. A tap flips a row's selection both on the item and in
 * the adapter's record of names. On back, the selected items are collected into the result.
 */
package com.ralnoro.android.presentation.section.pick.label;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickLabelActivityBinding;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelItem;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsAdapter;
import com.ralnoro.android.presentation.section.tickets.labels.filter.LabelsDiffCallback;

import java.util.ArrayList;
import java.util.List;

import dagger.Subcomponent;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

/**
 * Label picker: lists the ticket, person or organization labels, a tap selects or deselects one,
 * and leaving the screen returns the selected labels as an ArrayList under EXTRA_PICK_RESULT with
 * RESULT_OK. Until the labels have loaded nothing is returned, so the caller keeps its labels.
 */
public class PickLabelActivity extends BaseActivity implements
        LabelPickCallback,
        PickLabelPresenter.PickLabelView {

    /**
     * Intent extra keys. The first two are written by createIntent and read on creation; the third
     * carries the list that onBackPressed sets as the result.
     */
    private static final String EXTRA_LABEL_TYPE = "EXTRA_LABEL_TYPE";
    private static final String EXTRA_SELECTED_LABELS = "EXTRA_SELECTED_LABELS";
    private static final String EXTRA_PICK_RESULT = "EXTRA_PICK_RESULT";

    public interface Component extends AndroidInjector<PickLabelActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickLabelActivity> {
        }
    }

    /**
     * Both overloads build the same intent. The fragment overload routes the result to that
     * fragment's onActivityResult instead of the activity's.
     */
    public static void startForResult(Fragment fragment, PickLabelType type, List<Label> selectedLabels,
                                      int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), type, selectedLabels), requestCode);
    }

    public static void startForResult(Activity activity, PickLabelType type, List<Label> selectedLabels,
                                      int requestCode) {
        activity.startActivityForResult(createIntent(activity, type, selectedLabels), requestCode);
    }

    private static Intent createIntent(Context context, PickLabelType type, List<Label> selectedLabels) {
        Intent intent = new Intent(context, PickLabelActivity.class);
        intent.putExtra(EXTRA_LABEL_TYPE, type);
        // A null list leaves the extra out, and onCreate then starts with nothing selected. The
        // list is copied into an ArrayList because putParcelableArrayListExtra accepts only that
        // type.
        if (selectedLabels != null) {
            intent.putParcelableArrayListExtra(EXTRA_SELECTED_LABELS, new ArrayList<>(selectedLabels));
        }
        return intent;
    }

    /**
     * Set by PickLabelActivity_MembersInjector during AndroidInjection.inject, which is why it has
     * package visibility. It stays null until the first line of onCreate has run.
     */
    PickLabelPresenter presenter;

    private PickLabelActivityBinding binding;
    private LabelsAdapter adapter;

    // Read by PickLabelModule while the activity is injected, so only the intent is used here.
    PickLabelType getLabelType() {
        // A missing type falls back to TICKET, so the module never receives null, which the
        // label-type factory would reject.
        PickLabelType type = (PickLabelType) getIntent().getSerializableExtra(EXTRA_LABEL_TYPE);
        return type == null ? PickLabelType.TICKET : type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, as dagger-android expects for activities, so the
        // presenter is set before any other lifecycle code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pick_label_activity);
        setSupportActionBar(binding.toolbar);
        // The cast selects the CharSequence overload of setTitle instead of the int resource
        // overload.
        getSupportActionBar().setTitle((CharSequence) null);
        configureActionBar(true, R.drawable.ic_back);

        List<String> selectedNames = new ArrayList<>();
        // Only names are kept, so the selection survives showLabels replacing the label objects
        // with freshly loaded ones.
        List<Label> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_LABELS);
        if (selected != null) {
            for (Label label : selected) {
                selectedNames.add(label.name());
            }
        }

        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity as its LabelPickCallback, so row taps come back
        // through onLabelPicked.
        binding.list.setAdapter(adapter = new LabelsAdapter(this, selectedNames));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching is paired with detaching in onPause. The binding and adapter are already built
        // in onCreate, so the view is ready once attached.
        presenter.attachView(this);
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onLabelPicked(LabelItem labelItem) {
        // Example: tapping an unselected row marks the item selected, records its name as selected
        // and redraws only that row. A second tap reverses all three.
        boolean selected = !labelItem.isSelected();
        labelItem.setSelected(selected);
        adapter.setLabelSelected(labelItem.label.name(), selected);
        // indexOf looks up the item itself, so the item must be one the adapter currently holds.
        adapter.notifyItemChanged(adapter.indexOf(labelItem));
    }

    @Override
    public void onBackPressed() {
        // An empty adapter, whether still loading or loaded with no labels, sets no result, so the
        // caller gets RESULT_CANCELED with no data.
        if (!adapter.isEmpty()) {
            ArrayList<Label> result = new ArrayList<>();
            // The result is rebuilt from the item flags, in adapter order. If the labels loaded
            // but none is selected, an empty list is still returned with RESULT_OK.
            for (LabelItem item : adapter.getItems()) {
                if (item.isSelected()) {
                    result.add(item.label);
                }
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EXTRA_PICK_RESULT, result);
            setResult(RESULT_OK, data);
        }
        // The superclass call finishes the activity, so the result must be set before it.
        super.onBackPressed();
    }

    @Override
    public void showLabels(LabelPickViewModel model) {
        binding.setViewModel(model);
        List<LabelItem> items = model.getLabels();
        // The rows are copied before clear, so the diff compares against the rows shown before
        // this update, whatever clear does to the list that getItems returned.
        List<LabelItem> oldItems = new ArrayList<>(adapter.getItems());
        adapter.clear();
        // The adapter marks the rows whose names are selected as they are added.
        adapter.addAll(items);
        // The adapter already holds the new items, so the diff only issues the row change
        // notifications that redraw and animate the list.
        DiffUtil.calculateDiff(new LabelsDiffCallback(oldItems, items)).dispatchUpdatesTo(adapter);
    }

    @Override
    public void showNoInternetError() {
        // Both error methods show a snackbar on the root view and leave the current rows in place.
        showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
    }

    @Override
    public void showLoadError() {
        showLongSnackbar(binding.getRoot(), R.string.error_loading_labels);
    }
}
