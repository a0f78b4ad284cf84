/*
 * Immutable snapshot of the snippet picker screen: the rows, the language choices and the selected
 * language, the group title, and flags for loading, language loading, no results, the language
 * selector and the clear-search control. The constructor rejects a null row list, language list or
 * group title with NullPointerException, while the selected language may be null. Accessors return
 * the stored references, and equals and hashCode cover every field, so two snapshots with the same
 * contents compare equal.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.List;

final class SnippetsListModel extends SnippetState {
    SnippetsListModel(
            List<ItemLayoutProvider> items,
            List<LanguageItem> languages,
            Language selectedLanguage,
            String groupTitle,
            boolean isLoading,
            boolean isLanguagesLoading,
            boolean showNoResults,
            boolean showLanguageSelector,
            boolean clearSearchVisible
    ) {
        // The checks run in parameter order, so when several arguments are null the message names
        // the first one.
        if (items == null) {
            throw new NullPointerException("Null list");
        }
        this.items = items;
        if (languages == null) {
            throw new NullPointerException("Null languages");
        }
        this.languages = languages;
        // Not checked, because null is a valid value here and equals and hashCode handle it.
        this.selectedLanguage = selectedLanguage;
        if (groupTitle == null) {
            throw new NullPointerException("Null groupTitle");
        }
        this.groupTitle = groupTitle;
        this.isLoading = isLoading;
        this.isLanguagesLoading = isLanguagesLoading;
        this.showNoResults = showNoResults;
        this.showLanguageSelector = showLanguageSelector;
        this.clearSearchVisible = clearSearchVisible;
    }

    private final List<ItemLayoutProvider> items;
    private final List<LanguageItem> languages;
    private final Language selectedLanguage;
    private final String groupTitle;
    private final boolean isLoading;
    private final boolean isLanguagesLoading;
    private final boolean showNoResults;
    private final boolean showLanguageSelector;
    private final boolean clearSearchVisible;

    @Override
    public List<ItemLayoutProvider> list() {
        return items;
    }

    @Override
    public List<LanguageItem> languages() {
        return languages;
    }

    @Override
    public Language selectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public String groupTitle() {
        return groupTitle;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isLanguagesLoading() {
        return isLanguagesLoading;
    }

    @Override
    public boolean showNoResults() {
        return showNoResults;
    }

    @Override
    public boolean showLanguageSelector() {
        return showLanguageSelector;
    }

    @Override
    public boolean clearSearchVisible() {
        return clearSearchVisible;
    }

    @Override
    public String toString() {
        return "SnippetsListModel{list=" + items + ", languages=" + languages + ", selectedLanguage=" + selectedLanguage
                + ", groupTitle=" + groupTitle + ", isLoading=" + isLoading + ", isLanguagesLoading=" + isLanguagesLoading
                + ", showNoResults=" + showNoResults + ", showLanguageSelector=" + showLanguageSelector
                + ", clearSearchVisible=" + clearSearchVisible + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any SnippetState through its accessors, not only SnippetsListModel, so
        // another implementation holding the same values is equal.
        if (o instanceof SnippetState) {
            SnippetState that = (SnippetState) o;
            // Fields are compared in declaration order and evaluation stops at the first mismatch;
            // the selected language is compared in a null-safe way.
            return items.equals(that.list())
                    && languages.equals(that.languages())
                    && (selectedLanguage == null ? that.selectedLanguage() == null : selectedLanguage.equals(that.selectedLanguage()))
                    && groupTitle.equals(that.groupTitle())
                    && isLoading == that.isLoading()
                    && isLanguagesLoading == that.isLanguagesLoading()
                    && showNoResults == that.showNoResults()
                    && showLanguageSelector == that.showLanguageSelector()
                    && clearSearchVisible == that.clearSearchVisible();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed into h and h is then multiplied by 1000003, so field order affects
        // the result, and int overflow simply wraps around.
        int h = 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= languages.hashCode();
        h *= 1000003;
        h ^= (selectedLanguage == null) ? 0 : selectedLanguage.hashCode();
        h *= 1000003;
        h ^= groupTitle.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= isLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= isLanguagesLoading ? 1231 : 1237;
        h *= 1000003;
        h ^= showNoResults ? 1231 : 1237;
        h *= 1000003;
        h ^= showLanguageSelector ? 1231 : 1237;
        h *= 1000003;
        h ^= clearSearchVisible ? 1231 : 1237;
        return h;
    }
}
