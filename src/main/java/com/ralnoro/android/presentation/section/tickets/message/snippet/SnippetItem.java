/*
 * Wraps a snippet as a list row shown in one language, reading that language's text from the
 * snippet's language map. Equality and hash use only the snippet, so items for the same snippet
 * with a different language code or position compare equal.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.FullSnippet;
import com.ralnoro.android.domain.entity.ticket.SnippetLanguageContent;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

import java.util.Map;

public class SnippetItem implements ItemLayoutProvider {

    public final FullSnippet snippet;
    public final String languageCode;
    private final int position;

    public SnippetItem(FullSnippet snippet, String languageCode, int position) {
        this.snippet = snippet;
        this.languageCode = languageCode;
        this.position = position;
    }

    public String getContent() {
        final Map<String, SnippetLanguageContent> map = snippet.languageMap();
        // Requires an entry for languageCode in the map; for a missing entry get returns null and
        // the content() call throws.
        return map.get(languageCode).content();
    }

    @Override
    public int getItemLayout() {
        return R.layout.snippet_list_item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SnippetItem) {
            SnippetItem that = (SnippetItem) obj;
            return snippet.equals(that.snippet);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ (snippet == null ? 0 : snippet.hashCode());
    }
}
