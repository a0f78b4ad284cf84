/*
 * Loads a profile's notes page by page and turns its fields into NotesListState snapshots for the
 * attached view. loadNotes picks the page and subscribes to the user or organization source, and
 * the onLoad callbacks update notes, pagination and the two flags before each publishState. The
 * first attach triggers a page-1 load; later attaches only republish the kept state.
 */
package com.ralnoro.android.presentation.section.profile.notes;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.Pagination;
import com.ralnoro.android.domain.interactor.load.LoadNotes;
import com.ralnoro.android.domain.fetch.usecases.LoadNotesUseCase;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.section.profile.ProfileType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class NotesListPresenter extends BasePresenter<NotesListPresenter.NotesListView> {

	private final Availability account;
	private final LoadNotes service;
	private final LoadNotesUseCase organizationService;
	private final ProfileType profileType;
	private final int userId;

	/**
	 * Stays null until the first successful load or addNote; while null, attachView starts a load.
	 */
	private List<NoteListItem> notes;
	private Pagination pagination;
	private boolean loading;
	private boolean refreshing;

	public NotesListPresenter(Availability account, LoadNotes service,
			LoadNotesUseCase organizationService,
			ProfileType profileType,
			int userId) {
		this.account = account;
		this.service = service;
		this.organizationService = organizationService;
		this.profileType = profileType;
		this.userId = userId;
	}

	private void publishState() {
		List<NoteListItem> list = this.notes == null ? new ArrayList<>() : this.notes;
		// Example: loading with 50 notes and not refreshing gives showNoResults false and
		// showLoadingMore true; a finished load with no notes gives showNoResults true.
		boolean showNoResults = !this.loading && list.isEmpty();
		boolean showLoadingMore = !this.refreshing && this.loading && !list.isEmpty();
		view.showState(NotesListState.create(list, this.loading, this.refreshing, showNoResults, showLoadingMore));
	}

	@Override
	public void attachView(NotesListView view) {
		super.attachView(view);
		if (this.notes == null) {
			loadNotes(true);
		} else {
			publishState();
		}
	}

	public void loadNotes(boolean refresh) {
		// Proceeds only on refresh, before any page has loaded, or while the last pagination
		// reports more data; otherwise a next-page request is ignored.
		if (!(refresh || this.pagination == null || this.pagination.hasMoreData())) {
			return;
		}
		if (!account.isAvailable()) {
			view.showError();
			return;
		}
		// Set before subscribing so onLoadStarted already publishes the refreshing flag.
		this.refreshing = refresh;

		List<String> embeds = new ArrayList<>();
		embeds.add("person");
		if (this.profileType == ProfileType.ORGANIZATION) {
			embeds.add("organization");
		}

		// Example: after page 2 has loaded, a next-page call asks for 3, while a refresh asks for
		// 1.
		int page = this.pagination == null || this.refreshing ? 1 : this.pagination.page() + 1;
		// User profiles use service, sorted by date_created descending; any other type uses
		// organizationService. Both ask for 50 per page.
		addDisposable((this.profileType == ProfileType.USER
				? service.load(this.userId, embeds, page, 50, "date_created", SortOrder.DESCENDING, 10L, TimeUnit.SECONDS)
				: organizationService.loadNotes(this.userId, embeds, page, 50, 10L, TimeUnit.SECONDS))
				.doOnSubscribe(this::onLoadStarted)
				.subscribe(data -> onLoadSucceeded(page, data), this::onLoadFailed));
	}

	final void onLoadStarted(Disposable disposable) throws Exception {
		this.loading = true;
		publishState();
	}

	final void onLoadSucceeded(int page, PaginableList<FullNote> data) throws Exception {
		// Page 1 replaces the list, so a refresh drops old rows; later pages append.
		if (page == 1) {
			this.notes = new ArrayList<>();
		}
		// Kept for the next page number and the hasMoreData check in loadNotes.
		this.pagination = data.pagination();
		this.notes.addAll(toItems(data.list()));
		this.refreshing = false;
		this.loading = false;
		publishState();
	}

	/**
	 * Failure clears the flags and shows the error; the notes already loaded and the pagination are
	 * kept.
	 */
	private void onLoadFailed(Throwable throwable) throws Exception {
		this.refreshing = false;
		this.loading = false;
		publishState();
		view.showError();
	}

	public void addNote(FullNote note) {
		if (this.notes == null) {
			this.notes = new ArrayList<>();
		}
		this.notes.add(0, new NoteListItem(note));
		publishState();
	}

	private List<NoteListItem> toItems(List<FullNote> list) {
		List<NoteListItem> items = new ArrayList<>();
		if (list != null) {
			for (FullNote note : list) {
				items.add(new NoteListItem(note));
			}
		}
		return items;
	}

	public interface NotesListView {
		void showState(NotesListState state);
		void showError();
	}
}
