/*
 * Shows agent teams for the user to pick and returns the chosen one to the calling fragment. The
 * presenter is injected before super.onCreate, attached in onResume and detached in onPause;
 * attaching starts a load, and the presenter then calls render with each new model. render diffs
 * the adapter's items against the new list and applies the changes at once or, while the
 * RecyclerView is mid-layout, through a posted DispatchUpdatesRunnable. Tapping a row sets the
 * team as the OK result and finishes.
 */
package com.ralnoro.android.presentation.section.pick.team;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.PickAgentTeamActivityBinding;
import com.ralnoro.android.domain.entity.agent.AgentTeam;
import com.ralnoro.android.presentation.list.BaseListAdapter;
import com.ralnoro.android.presentation.list.ItemClickAdapter;
import com.ralnoro.android.presentation.base.BaseActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;

public class PickAgentTeamActivity extends BaseActivity
		implements ItemClickAdapter.OnItemClickListener<AgentTeam>,
					PickAgentTeamPresenter.PickAgentTeamView {

	public interface PickAgentTeamSubcomponent extends AndroidInjector<PickAgentTeamActivity> {
		abstract class PickAgentTeamSubcomponentBuilder extends AndroidInjector.Builder<PickAgentTeamActivity> {}
	}

	/**
	 * Launching through the fragment delivers the picked team to that fragment's onActivityResult
	 * under requestCode.
	 */
	public static void start(Fragment fragment, int requestCode) {
		Intent intent = new Intent(fragment.getContext(), PickAgentTeamActivity.class);
		fragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * Package-private so the members injector can set it; it stays null until
	 * AndroidInjection.inject runs in onCreate.
	 */
	PickAgentTeamPresenter presenter;

	private PickAgentTeamActivityBinding binding;
	private BaseListAdapter<AgentTeam> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AndroidInjection.inject(this);

		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.pick_agent_team_activity);
		setSupportActionBar(binding.toolbar);
		//noinspection ConstantConditions
		getSupportActionBar().setTitle(null);
		configureActionBar(true, R.drawable.ic_back);

		RecyclerView recyclerView = binding.list;
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);

		adapter = new ItemClickAdapter<AgentTeam>(PickAgentTeamActivity.this) {
			@Override
			protected int resolveViewType(int viewType) {
				return R.layout.agent_team_list_item;
			}
		};

		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AgentTeam agentTeam) {
		Intent intent = new Intent();
		// The caller reads the chosen team back under this key, so AgentTeam must be storable as
		// an Intent extra.
		intent.putExtra("EXTRA_PICK_RESULT", agentTeam);

		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Attaching on each resume calls loadTeams again, which fetches only while no teams have
		// been loaded yet.
		presenter.attachView(this);
	}

	@Override
	protected void onPause() {
		presenter.detachView();
		super.onPause();
	}

	@Override
	public void render(PickAgentTeamModel model) {
		binding.setViewModel(model);

		List<AgentTeam> newList = model.list();
		// Copied because clear and addAll below change the adapter's list, and the diff must
		// compare against the items from before that change.
		List<AgentTeam> oldList = new ArrayList<>(adapter.getItems());

		// While a load is running, the list is left as it is and only the bound view model
		// updates.
		if (!model.isLoading()) {
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AgentTeamDiffCallback(oldList, newList));

			adapter.clear();
			adapter.addAll(newList);

			// The adapter must not be notified while the list is computing its layout, so defer the dispatch
			if (binding.list.isComputingLayout()) {
				binding.getRoot().post(DispatchUpdatesRunnable.create(this, diffResult));
			} else {
				dispatchDiff(diffResult);
			}
		}
	}

	/**
	 * Package-private so DispatchUpdatesRunnable can run it later from the main thread queue.
	 */
	void dispatchDiff(DiffUtil.DiffResult diffResult) {
		diffResult.dispatchUpdatesTo(adapter);
	}

	@Override
	public void showNoInternet() {
		showLongSnackbar(binding.getRoot(), R.string.error_no_internet_connection);
	}

	@Override
	public void showLoadError() {
		showLongSnackbar(binding.getRoot(), R.string.error_loading_teams);
	}

	/**
	 * Matches items by id and counts them as unchanged only when equals holds, so a team with the
	 * same id but different fields is dispatched as a change, not a remove and insert.
	 */
	private static class AgentTeamDiffCallback extends DiffUtil.Callback {

		private final List<AgentTeam> oldList;
		private final List<AgentTeam> newList;

		AgentTeamDiffCallback(List<AgentTeam> oldList, List<AgentTeam> newList) {
			this.oldList = oldList;
			this.newList = newList;
		}

		@Override public int getOldListSize() {
			return oldList == null? 0 : oldList.size();
		}

		@Override public int getNewListSize() {
			return newList == null? 0 : newList.size();
		}

		@Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			AgentTeam oldAgentTeam = oldList.get(oldItemPosition);
			AgentTeam newAgentTeam = newList.get(newItemPosition);
			return oldAgentTeam != null && newAgentTeam != null && oldAgentTeam.id() == newAgentTeam.id();
		}

		@Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			AgentTeam oldAgentTeam = oldList.get(oldItemPosition);
			AgentTeam newAgentTeam = newList.get(newItemPosition);
			return oldAgentTeam != null && newAgentTeam != null && oldAgentTeam.equals(newAgentTeam);
		}
	}
}
