/*
 * Supplies the list adapter for labels, reporting the label item layout id as the view type of
 * every position.
 */
package com.ralnoro.android.presentation.section.tickets;

import com.ralnoro.android.R;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.presentation.list.BaseListAdapter;

public class LabelListAdapter extends BaseListAdapter<Label> {
    @Override
    protected int resolveViewType(int position) {
        return R.layout.label_list_item;
    }
}
