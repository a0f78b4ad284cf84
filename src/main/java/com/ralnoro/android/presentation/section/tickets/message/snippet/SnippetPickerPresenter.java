/*
 * Drives a snippet picker screen that shows either snippet categories or the snippets of one
 * chosen category, optionally per language. On attach it loads categories, and languages too when
 * multilang is on. Each result is sorted by id off the main thread and kept in fields. Language
 * choice, filter text and category clearing then rebuild the visible list from those cached lists
 * without fetching again. Every state change ends in updateView, which packs the shared fields
 * into one SnippetState for the view.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import android.os.Bundle;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.ResourceProvider;
import com.ralnoro.android.domain.repository.SettingsRepository;
import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.settings.AccountInfo;
import com.ralnoro.android.domain.entity.settings.CoreSettings;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.Snippet;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.ralnoro.android.domain.usecase.LoadLanguagesUseCase;
import com.ralnoro.android.domain.loaders.SnippetCategoryLoader;
import com.ralnoro.android.domain.loaders.SnippetLoader;
import com.ralnoro.android.presentation.base.BasePresenter;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.util.CompareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SnippetPickerPresenter extends BasePresenter<SnippetPickerPresenter.SnippetPickerView> {

    /**
     * Last loaded lists, sorted in place by id. Filter, language and category changes rebuild
     * items from these.
     */
    private List<SnippetCategory> categories;
    private List<FullSnippet> snippets;

    private final boolean multiLangEnabled;
    /**
     * Stays 0 when multilang is off or no id could be found. After languages load, it is matched
     * against language ids to preselect one.
     */
    private int initialLanguageId;

    private final SnippetCategoryLoader categoryRepository;
    private final SnippetLoader snippetRepository;
    private final LoadLanguagesUseCase languageRepository;
    private final Availability availability;
    private final ResourceProvider resourceProvider;

    /**
     * Null means the list shows categories. Non-null means it shows this category's snippets and
     * titles the screen with it.
     */
    private SnippetCategory selectedCategory;
    private Language selectedLanguage;

    private List<Language> languages;
    private List<ItemLayoutProvider> items;
    /**
     * Held as a String copy of the search text, so a later equals check sees content rather than
     * the field's mutable object.
     */
    private CharSequence filter;
    /**
     * Set while categories or snippets load. It only shows a loading state when there are no items
     * yet.
     */
    private boolean itemsLoading;
    private boolean languagesLoading;

    /**
     * Read once here and passed into every SnippetItem.
     */
    private int chipBackgroundColor;

    public SnippetPickerPresenter(Availability availability,
                                  ResourceProvider resourceProvider,
                                  SnippetCategoryLoader categoryRepository,
                                  SnippetLoader snippetRepository,
                                  LoadLanguagesUseCase languageRepository,
                                  SettingsRepository settingsRepository,
                                  int initialLanguageIdOrNegative) {
        this.availability = availability;
        this.resourceProvider = resourceProvider;
        this.categoryRepository = categoryRepository;
        this.snippetRepository = snippetRepository;
        this.chipBackgroundColor = resourceProvider.getInt(R.color.snippet_chips_background);
        this.languageRepository = languageRepository;

        CoreSettings coreSettings = settingsRepository.getCoreSettings();
        // A missing core settings object counts as multilang disabled.
        this.multiLangEnabled = coreSettings != null && coreSettings.multilang();

        if (multiLangEnabled) {
            // Any negative id means the reply has no language. For example, -1 falls through to
            // the account's language, while 0 or more is used as given.
            if (initialLanguageIdOrNegative > -1) {
                initialLanguageId = initialLanguageIdOrNegative;
            } else {
                // If multilang is enabled but reply's language is not set - use the account's language
                AccountInfo accountInfo = settingsRepository.getAccountInfo();
                if (accountInfo != null) {
                    initialLanguageId = accountInfo.language();
                }
            }
        }
    }

    @Override
    public void attachView(SnippetPickerView view) {
        super.attachView(view);

        loadCategories();

        // Languages are fetched only on the first attach that has none cached. Categories are
        // requested on every attach.
        if (multiLangEnabled && languages == null) {
            loadLanguages();
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);

        if (selectedCategory != null) {
            outState.putParcelable("SS_SELECTED_CATEGORY", selectedCategory);
        }
    }

    @Override
    public void restoreState(Bundle inState) {
        super.restoreState(inState);

        // When no category was saved, this reads null and leaves the picker at category level.
        selectedCategory = inState.getParcelable("SS_SELECTED_CATEGORY");
    }

    /**
     * Loading is shown only when the list is empty, so cached items stay visible during a reload.
     * The empty state needs loading to have finished. The last flag is true only for a non-empty
     * filter.
     */
    private void updateView() {
        List<ItemLayoutProvider> list = items == null ? new ArrayList<>() : items;

        view.render(SnippetState.create(
                list,
                buildLanguageItems(languages),
                selectedLanguage,
                selectedCategory == null ? resourceProvider.getString(R.string.snippets_title) : selectedCategory.title(),
                itemsLoading && list.isEmpty(),
                languagesLoading,
                !itemsLoading && list.isEmpty(),
                multiLangEnabled,
                filter != null && filter.length() > 0
        ));
    }

    private List<LanguageItem> buildLanguageItems(List<Language> languages) {
        List<LanguageItem> items = new ArrayList<>();
        if (languages != null) {
            String selectedLocale = selectedLanguage == null ? null : selectedLanguage.locale();
            for (Language language : languages) {
                // Items are matched by locale string. With no language selected, selectedLocale is
                // null and no item is marked.
                items.add(new LanguageItem(language, language.locale().equals(selectedLocale)));
            }
        }

        return items;
    }

    private List<ItemLayoutProvider> buildCategoryItems(List<SnippetCategory> categories) {
        List<ItemLayoutProvider> items = new ArrayList<>();
        if (categories != null) {
            for (SnippetCategory category : categories) {
                // Matching is a case-sensitive substring test on the title. For example, filter
                // "Ref" keeps "Refund" but not "refund".
                if (filter == null || filter.length() == 0) {
                    items.add(new SnippetCategoryItem(category));
                } else {
                    if (category.title().contains(filter)) {
                        items.add(new SnippetCategoryItem(category));
                    }
                }
            }
        }

        return items;
    }

    private List<ItemLayoutProvider> buildSnippetItems(List<FullSnippet> snippets) {
        List<ItemLayoutProvider> items = new ArrayList<>();
        if (snippets != null) {
            // With multilang, every snippet is shown in the selected language's locale.
            String locale = selectedLanguage == null ? null : selectedLanguage.locale();
            for (FullSnippet fs : snippets) {
                // Without multilang no language is selected, and a snippet's first content is used.
                if (!multiLangEnabled && !fs.languageMap().isEmpty()) {
                    // The first key comes from the map's own iteration order. With an empty map
                    // the previous locale carries over, but the lookup on that empty map finds
                    // nothing and the snippet is skipped.
                    locale = fs.languageMap().keySet().iterator().next();
                }
                SnippetLanguageContent content = fs.languageMap().get(locale);
                // Snippets with no content for the locale are left out entirely, even when no
                // filter is set.
                if (content == null) {
                    continue;
                }

                if (filter == null || filter.length() == 0) {
                    items.add(new SnippetItem(fs, locale, chipBackgroundColor));
                } else {
                    Snippet snippet = fs.snippet();
                    String text = content.content();
                    // A snippet passes the filter if its title, shortcut code or text in the
                    // current locale contains the filter, case-sensitively.
                    if (snippet.title().contains(filter) ||
                            snippet.shortcutCode().contains(filter) ||
                            text.contains(filter)) {
                        items.add(new SnippetItem(fs, locale, chipBackgroundColor));
                    }
                }
            }
        }

        return items;
    }

    private void reloadItems() {
        // A dummy value starts a chain that rebuilds items on the computation thread from the
        // cached lists, then stores them and renders on the main thread.
        io.reactivex.Observable
                .just("")
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(this::loadItems)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onItemsLoaded);
    }

    private List loadItems(String s) throws Exception {
        // The builder is chosen by selectedCategory as it is when the rebuild runs, not when it
        // was requested.
        return selectedCategory == null ? buildCategoryItems(categories) : buildSnippetItems(this.snippets);
    }

    final void onItemsLoaded(List items) throws Exception {
        this.items = items;
        updateView();
    }

    public void selectLanguage(Language language) {
        String currentLocale = this.selectedLanguage == null ? null : this.selectedLanguage.locale();
        // Reselecting a language with the same locale does nothing, which avoids a needless
        // rebuild.
        if (!language.locale().equals(currentLocale)) {
            this.selectedLanguage = language;
            reloadItems();
        }
    }

    /**
     * The filter keeps a copy of the text, as the search field changes its own text object in
     * place while the user types.
     */
    public void applyFilter(CharSequence charSequence) {
        // Comparing string content means repeated text events with unchanged text trigger no
        // rebuild.
        if (!charSequence.toString().equals(filter)) {
            this.filter = charSequence.toString();
            reloadItems();
        }
    }

    /**
     * Returns true only when a category was selected and has now been cleared. The list is then
     * rebuilt from the cached categories.
     */
    public boolean clearSelectedCategory() {
        if (selectedCategory == null) {
            return false;
        } else {
            this.selectedCategory = null;
            reloadItems();
            return true;
        }
    }

    public void selectCategory(SnippetCategory category) {
        // The category is set before loading so the snippet callbacks render under its title.
        // Until snippets arrive, items still holds the previous list.
        selectedCategory = category;
        loadSnippets(category);
    }

    private void loadLanguages() {
        // Languages are read from disk if present, with a 10-second timeout. There is no
        // observeOn, so the callbacks run on whatever thread the loader emits.
        io.reactivex.disposables.Disposable d = languageRepository.load(DataSource.FROM_DISK_IF_EXISTS, 10L, TimeUnit.SECONDS)
                .doOnSubscribe(this::onLanguagesLoading)
                .subscribe(this::onLanguagesLoaded, this::onLanguagesError);

        addDisposable(d);
    }

    private void onLanguagesLoading(io.reactivex.disposables.Disposable disposable) throws Exception {
        languagesLoading = true;
        updateView();
    }

    /**
     * If several languages share initialLanguageId, the last one wins. A language selected earlier
     * is kept when none matches.
     */
    final void onLanguagesLoaded(List languages) throws Exception {
        this.languages = languages;
        languagesLoading = false;

        for (Language language : this.languages) {
            if (language.id() == initialLanguageId) {
                selectedLanguage = language;
            }
        }

        if (selectedLanguage == null) {
            Logger.debug("Multilang enabled but selected language not found");
        }

        updateView();
        // Snippet items depend on the selected locale, so the list is rebuilt once a language is
        // known.
        reloadItems();
    }

    private void onLanguagesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        languagesLoading = false;

        Logger.debug("Error loading languages. Reason: %s", throwable.getMessage());

        updateView();
    }

    private void loadSnippets(SnippetCategory category) {
        // Each emission is sorted and turned into items on the computation thread, then applied on
        // the main thread. Only completion or an error clears the loading flag.
        io.reactivex.disposables.Disposable d = snippetRepository.loadSnippets(DataSource.FROM_DISK_THEN_FROM_CLOUD, category.id(), 10L, TimeUnit.SECONDS)
                .doOnSubscribe(this::onSnippetsLoading)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(this::onSnippetsLoaded)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::setItems,
                        this::onSnippetsError,
                        ()-> {this.onSnippetsComplete();});

        addDisposable(d);
    }

    void onSnippetsLoading(io.reactivex.disposables.Disposable disposable) throws Exception {
        itemsLoading = true;
        updateView();
    }

    /**
     * Runs on the computation thread. It caches and sorts the received list in place, so later
     * filter rebuilds see the same order.
     */
    final List onSnippetsLoaded(List snippets) throws Exception {
        this.snippets = snippets;
        Collections.sort(snippets, SnippetPickerPresenter::compareSnippets);

        return buildSnippetItems(snippets);
    }

    private static int compareSnippets(FullSnippet first, FullSnippet second) {
        return CompareUtils.compare(first.snippet().id(), second.snippet().id());
    }

    final void setItems(List items) throws Exception {
        this.items = items;
        updateView();
    }

    /**
     * On failure the current items are kept and only the loading flag is cleared.
     */
    void onSnippetsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        itemsLoading = false;

        updateView();
    }

    final void onSnippetsComplete() throws Exception {
        itemsLoading = false;
        updateView();
    }

    private void loadCategories() {
        // This follows the same pattern as loading snippets: disk then cloud, a 10-second timeout,
        // and sort-and-build off the main thread.
        io.reactivex.disposables.Disposable d = categoryRepository
                .load(DataSource.FROM_DISK_THEN_FROM_CLOUD, 10L, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> onCategoriesLoading(disposable))
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(items -> sortCategories(items))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        items -> onCategoriesLoaded(items),
                        throwable -> onCategoriesError(throwable),
                        () -> onCategoriesComplete()
                );

        addDisposable(d);
    }

    void onCategoriesLoading(io.reactivex.disposables.Disposable disposable) throws Exception {
        itemsLoading = true;
        updateView();

    }

    /**
     * Besides building items, this stores the raw categories. A later clearSelectedCategory can
     * then rebuild from them even when onCategoriesLoaded did not apply its items.
     */
    private List sortCategories(List categories) throws Exception {
        this.categories = categories;
        Collections.sort(categories, SnippetPickerPresenter::compareCategories);

        return buildCategoryItems(categories);
    }

    private static int compareCategories(SnippetCategory first, SnippetCategory second) {
        return CompareUtils.compare(first.id(), second.id());
    }

    private void onCategoriesLoaded(List items) throws Exception {
        // If the user opened a category while this load ran, its snippet list is not replaced with
        // category items.
        if (selectedCategory == null) {
            this.items = items;
        }
        updateView();
    }

    void onCategoriesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        itemsLoading = false;
        updateView();
    }

    final void onCategoriesComplete() throws Exception {
        itemsLoading = false;
        updateView();
    }

    /**
     * The view receives the whole screen state in one render call rather than separate updates.
     */
    public interface SnippetPickerView {
        void render(SnippetState state);
    }
}
