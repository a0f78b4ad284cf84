/*
 * Refreshable holder of labels, with set, get and clear calls over one List of Label.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.callback.Refreshable;
import com.ralnoro.android.domain.entity.Label;

import java.util.List;

public interface LabelRepository extends Refreshable {
    void clearLabels();
    void setLabels(List<Label> labels);
    List<Label> getLabels();
}
