/*
 * Drives a screen that browses macros as a tree built from titles whose levels are separated by
 * "->". The presenter loads the macro list once the view attaches and keeps a stack of the group
 * names the user has opened. On every change it rebuilds the visible rows and sends a fresh model
 * to the view. Each redraw reads the loading flag, search query, stack and selected title, which
 * the callbacks below change.
 */
package com.ralnoro.android.presentation.section.tickets.message.macros;

import android.annotation.SuppressLint;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.entity.ticket.Macros;
import com.ralnoro.android.domain.loaders.MacroListLoader;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class MacrosPresenter  extends BasePresenter<MacrosPresenter.MacrosView> {
    public interface MacrosView {
        void showItems(MacrosViewModel model);
    }

    /**
     * Group names opened so far, with the innermost on top; an empty stack means the root level,
     * the only level where search is enabled.
     */
    private final Stack<String> titleStack;
    private final MacroListLoader macrosRepository;
    private final ResourceProvider stringProvider;

    private List<Macros> macros;
    private CharSequence query;
    private boolean loading;
    /**
     * Full title of the current macro, compared with each macro's full title to flag the selected
     * row.
     */
    private String selectedTitle;

    public MacrosPresenter(ResourceProvider stringProvider, MacroListLoader macrosRepository, String title) {
        this.macrosRepository = macrosRepository;
        this.stringProvider = stringProvider;
        this.titleStack = new Stack<>();
        this.selectedTitle = title;

        if (title != null) {

            // For a title such as "A -> B -> leaf" this gives three parts, and the loop pushes "A"
            // then "B" and leaves out the last part, so the screen opens inside the group holding
            // the selected macro with "B" on top.
            String[] strings = title.split("->");


            for (int i = 0; i < strings.length - 1; i++) {
                titleStack.push(strings[i].trim());
            }
        }
    }

    @Override
    public void attachView(MacrosView view) {
        super.attachView(view);
        // Loading starts only here, after the view is set, because every load callback calls
        // updateView, which uses view.
        loadMacros();
    }

    private void updateView() {
        final List<MacrosListItem> items = buildItems(macros);
        // The two flags never hold together: an empty list shows a loading state while loading and
        // a no-results state once loading stops.
        final boolean emptyResult = !loading && items.isEmpty();
        final boolean isLoadingMore = loading && items.isEmpty();
        final boolean isSearchEnabled = titleStack.isEmpty();
        final boolean isSearchQueryFiltered = isSearchEnabled && query != null && query.length() > 0;
        final String groupTitle = titleStack.empty() ? stringProvider.getString(R.string.macros_title) : titleStack.peek();
        view.showItems(MacrosListModel.create(items, groupTitle, isLoadingMore, emptyResult, isSearchEnabled, isSearchQueryFiltered));
    }

    @SuppressLint("UseSparseArrays")
    private List<MacrosListItem> buildItems(List<Macros> macros) {
        final List<MacrosListItem> result = new ArrayList<>();

        if (macros == null || macros.isEmpty()) {
            return result;
        }

        // With a non-empty query the tree is ignored, and every macro whose full title contains
        // the query becomes a flat leaf row, so the query "B" matches "A -> B -> x".
        if (query != null && query.length() > 0) {
            for (Macros m : macros) {
                final String title = m.title();
                if (title.contains(query)) {
                    boolean isSelected = m.title().equals(selectedTitle);
                    result.add(new MacrosListItem(m, title, false, isSelected));
                }
            }

            return result;
        }

        // Group matching looks for the top-of-stack name in any segment of a title, not for the
        // whole stacked path.
        final String title = titleStack.isEmpty() ? null : titleStack.peek();
        // Holds only group rows, so macros in the same group collapse into one row whose count
        // grows, while leaf rows are never merged.
        final Map<String, MacrosListItem> items = new HashMap<>();
        for (Macros macro : macros) {
            final String fullTitle = macro.title();
            final String[] split = fullTitle.split("->");
            final int length = split.length;

            String resultTitle = macro.title();
            boolean hasNextItems = false;
            boolean matched = title == null;
            // Example with macros "A -> x", "A -> y" and "B": at the root both A macros give one
            // group row "A" with count 2, and "B" gives a leaf row under its full title; after
            // pushing "A", "A -> x" matches at i = 0 and gives leaf "x" because there is no third
            // segment, and "B" is skipped.
            for (int i = 0; i < length; i++) {
                final String item = split[i].trim();
                final boolean hasNext = length > i + 1;
                if (item.equals(title) && hasNext) {
                    hasNextItems = length > i + 2;
                    resultTitle = split[i + 1].trim();
                    matched = true;
                    break;
                }

                if (title == null && length > 1) {
                    resultTitle = split[0].trim();
                    hasNextItems = true;
                }
            }

            if (matched) {
                MacrosListItem existingItem = items.get(resultTitle);
                if (existingItem == null) {
                    boolean isSelected = macro.title().equals(selectedTitle);
                    MacrosListItem macrosListItem = new MacrosListItem(macro, resultTitle, hasNextItems, isSelected);
                    macrosListItem.incrementCount();
                    result.add(macrosListItem);
                    if (hasNextItems) {
                        items.put(resultTitle, macrosListItem);
                    }
                } else {
                    existingItem.incrementCount();
                }
            }
        }

        return result;
    }

    public void setSearchQuery(CharSequence query) {
        // Compared as strings so that an unchanged query does not redraw; the query must not be
        // null.
        if (!query.toString().equals(this.query)) {
            this.query = query.toString();
            updateView();
        }
    }

    public void pushTitle(String title) {
        // Trimmed to match the trimmed segments that buildItems compares against.
        titleStack.push(title.trim());
        updateView();
    }

    public boolean popTitle() {
        // Returns false without redrawing when already at the root.
        if (titleStack.isEmpty()) {
            return false;
        }

        titleStack.pop();
        updateView();

        return true;
    }

    // =====================================================================================
    //   Data loading
    // =====================================================================================

    private void loadMacros() {
        // The subscription is registered through addDisposable, and doOnSubscribe marks loading
        // before any list arrives; the 10 second value is passed to the loader unchanged.
        addDisposable(macrosRepository
                .load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10L, TimeUnit.SECONDS)
                .doOnSubscribe(p -> onLoadStarted(p))
                .subscribe(
                        v -> onMacrosLoaded(v),
                        t -> onLoadFailed(t),
                        () -> onLoadFinished()
                )
        );
    }

    final void onLoadStarted(Disposable s) throws Exception {
        loading = true;
        updateView();
    }

    private void onMacrosLoaded(List macros) throws Exception {
        this.macros = macros;
        updateView();
    }

    /**
     * The macros loaded earlier stay in place on error, and only the loading flag is cleared.
     */
    private void onLoadFailed(Throwable t) throws Exception {
        t.printStackTrace();
        loading = false;
        updateView();
    }

    /**
     * Loading stays true until completion or failure, so a non-empty list shown in the meantime
     * counts as neither empty nor loading more.
     */
    final void onLoadFinished() throws Exception {
        loading = false;
        updateView();
    }
}
