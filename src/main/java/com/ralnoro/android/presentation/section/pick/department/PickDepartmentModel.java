/*
 * Read-only snapshot of what the picker shows: the item list plus the loading and no-results
 * flags. create returns the concrete PickDepartmentModelImpl.
 */
package com.ralnoro.android.presentation.section.pick.department;

import java.util.List;

public abstract class PickDepartmentModel {

    public abstract List<DepartmentItem> getList();
    public abstract boolean isShowLoading();
    public abstract boolean isShowNoResults();

    public static PickDepartmentModel create(List<DepartmentItem> list, boolean showLoading, boolean showNoResults) {
        return new PickDepartmentModelImpl(list, showLoading, showNoResults);
    }

}
