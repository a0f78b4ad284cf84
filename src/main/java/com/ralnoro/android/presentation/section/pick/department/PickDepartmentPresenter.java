/*
 * Loads the department list, turns it into flagged DepartmentItems and pushes PickDepartmentModel
 * snapshots to the attached view. Each attachView call runs loadDepartments, which does nothing
 * once items are held, shows a no-internet error when the session is unavailable, and otherwise
 * subscribes to the loader. The list is mapped on the computation scheduler and delivered on the
 * main thread. The shared state is items and loading: every loader callback updates one of them
 * and then calls publishState, which derives both view flags from the two.
 */
package com.ralnoro.android.presentation.section.pick.department;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.loaders.DepartmentLoader;
import com.ralnoro.android.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PickDepartmentPresenter extends BasePresenter<PickDepartmentPresenter.PickDepartmentView> {

    /**
     * Null until the first emission arrives; once set, later attaches do not reload, even if the
     * list is empty.
     */
    private List<DepartmentItem> items;
    private boolean loading;

    private final Availability session;
    private final DepartmentLoader departmentRepository;

    public PickDepartmentPresenter(
            Availability session,
            DepartmentLoader departmentRepository) {
        this.session = session;
        this.departmentRepository = departmentRepository;
    }

    @Override
    public void attachView(PickDepartmentView view) {
        super.attachView(view);
        loadDepartments();
    }

    private void publishState() {
        // Before any result, the view gets an empty list. With loading true and no items,
        // showLoading is true and showNoResults is false; when loading ends with the list still
        // empty, both flags flip.
        List<DepartmentItem> items = this.items == null ? new ArrayList<DepartmentItem>() : this.items;
        final boolean showNoResults = !loading && items.isEmpty();
        final boolean showLoading = loading && items.isEmpty();
        view.showModel(PickDepartmentModel.create(items, showLoading, showNoResults));
    }

    private void loadDepartments() {
        if (items == null) {
            if (!session.isAvailable()) {
                // No request is made here, so loading is tried again only on the next attach.
                view.showNoInternetError();
            } else {
                // addDisposable hands the subscription to BasePresenter; the loader arguments are
                // passed as they stand.
                addDisposable(departmentRepository.loadDepartments(DataSource.FROM_DISK_THEN_FROM_CLOUD, 1, 200, 10, TimeUnit.SECONDS)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Sets loading before any data arrives, so the view can show the
                                // loading state at once.
                                onLoadStarted(disposable);
                            }
                        })
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .map(new Function<List<Department>, List<DepartmentItem>>() {
                            // Building the items walks the whole list twice, which is why this
                            // step runs on the computation scheduler.
                            @Override
                            public List<DepartmentItem> apply(List<Department> departments) throws Exception {
                                return buildItems(departments);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<DepartmentItem>>() {
                            @Override
                            public void accept(List<DepartmentItem> items) throws Exception {
                                // Each emission replaces items wholesale and publishes again;
                                // loading stays true until the stream completes or fails.
                                onDepartmentsLoaded(items);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                onLoadError(error);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                onLoadComplete();
                            }
                        })
                );
            }
        }
    }

    final void onLoadStarted(Disposable disposable) {
        this.loading = true;
        publishState();
    }

    private void onDepartmentsLoaded(List<DepartmentItem> items) {
        this.items = items;
        publishState();
    }

    /**
     * Clears loading so the view leaves the loading state; any items from an earlier emission stay
     * shown.
     */
    private void onLoadError(Throwable error) {
        error.printStackTrace();
        Logger.debug("Error loading department departments. Reason:%s", error.getMessage());
        this.loading = false;
        view.showLoadError();
        publishState();
    }

    final void onLoadComplete() {
        this.loading = false;
        publishState();
    }

    // Flags each item with whether it has children and whether the next item is a sibling under the same parent
    private List<DepartmentItem> buildItems(List<Department> departments) {
        // Example: with A (id 1, no parent), then B (id 2, parent 1), then C (id 3, parent 1), A
        // gets hasChildren and hasNextSibling, B gets hasNextSibling because C shares parent 1,
        // and C, the last row, gets neither.
        List<DepartmentItem> items = new ArrayList<>();
        // The first pass collects every parent id that is referenced, so the second pass can check
        // in constant time whether an item has children.
        Set<Integer> parentIds = new HashSet<>();
        for (Department dep : departments) {
            Integer parentId = dep.parent();
            if (parentId != null) {
                parentIds.add(parentId);
            }
            items.add(new DepartmentItem(dep, parentId != null));
        }
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            DepartmentItem item = items.get(i);
            DepartmentItem nextItem = i == size - 1 ? null : items.get(i + 1);
            if (parentIds.contains(item.department.id())) {
                item.hasChildren = true;
            }
            // A child looks only one row ahead, so a sibling that comes after some other row is
            // not counted.
            if (item.hasParent) {
                final Integer parentId = item.department.parent();
                final Integer nextParentId = nextItem == null ? null : nextItem.department.parent();
                item.hasNextSibling = nextItem != null && parentId.equals(nextParentId);
            } else if (item.hasChildren) {
                // A root with children reports a next sibling whatever row follows it; a root
                // without children keeps false.
                item.hasNextSibling = true;
            }
        }
        return items;
    }

    public interface PickDepartmentView {
        void showModel(PickDepartmentModel model);
        void showNoInternetError();
        void showLoadError();
    }

}
