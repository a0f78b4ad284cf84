/*
 * Builds the picker presenter from the availability check and the department loader; the presenter
 * factory calls createPresenter on each get.
 */
package com.ralnoro.android.presentation.section.pick.department;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.DepartmentLoader;

public class PickDepartmentModule {

    PickDepartmentPresenter createPresenter(Availability session, DepartmentLoader departmentRepository) {
        return new PickDepartmentPresenter(session, departmentRepository);
    }

}
