/*
 * Wraps a snippet category as a list row that uses the category list item layout. Equality and
 * hash follow the wrapped category, so two rows for equal categories are treated as the same item.
 */
package com.ralnoro.android.presentation.section.tickets.message.snippet;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.ticket.SnippetCategory;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;

public class SnippetCategoryItem implements ItemLayoutProvider {

    public final SnippetCategory category;

    public SnippetCategoryItem(SnippetCategory category) {
        this.category = category;
    }

    @Override
    public int getItemLayout() {
        return R.layout.snippet_category_list_item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SnippetCategoryItem) {
            SnippetCategoryItem that = (SnippetCategoryItem) obj;
            return category.equals(that.category);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null category hashes to 1000003 itself.
        return 1000003 ^ (category == null ? 0 : category.hashCode());
    }
}
