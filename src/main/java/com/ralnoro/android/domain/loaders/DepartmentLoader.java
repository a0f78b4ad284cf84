/*
 * Serves department lists from the local settings store, the remote repository, or both, as the
 * DataSource value picks. A cloud fetch runs on the io scheduler, replaces the stored departments
 * with the fetched page and delivers on the main scheduler. Disk reads take the store's list when
 * the Observable is built, not when it is subscribed.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;
import com.ralnoro.android.domain.entity.Department;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class DepartmentLoader extends BaseHelpdeskSource {
    private final TicketRepository departmentApi;
    private final TicketSettingsStore departmentStore;

    public DepartmentLoader(final Syncer accountStore, final Loader cache, final TicketRepository departmentApi, final TicketSettingsStore departmentStore) {
        super(accountStore, cache);
        this.departmentApi = departmentApi;
        this.departmentStore = departmentStore;
    }

    /**
     * A null dataSource throws NullPointerException from the enum switch. skip, limit, timeout and
     * unit only matter in the cases that reach the cloud.
     */
    public Observable<List<Department>> loadDepartments(final DataSource dataSource, final int skip, final int limit, final long timeout, final TimeUnit unit) {
        final Observable<List<Department>> result;
        switch (dataSource) {
            case FROM_DISK:
                result = loadFromDisk();
                break;
            case FROM_CLOUD:
                result = fetchFromCloud(skip, limit, timeout, unit);
                break;
            case FROM_DISK_IF_EXISTS: {
                // An empty stored list leads to a cloud fetch. A non-empty one is emitted as is
                // and the cloud is not contacted.
                result = loadFromDisk().flatMap(departments -> loadFromCloudIfEmpty(skip, limit, timeout, unit, departments));
                break;
            }
            case FROM_DISK_THEN_FROM_CLOUD:
                // startWith gives subscribers the stored list first and the fetched page second.
                result = fetchFromCloud(skip, limit, timeout, unit).startWith(loadFromDisk());
                break;
            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }
        return result;
    }

    private ObservableSource<? extends List<Department>> loadFromCloudIfEmpty(final int skip, final int limit, final long timeout, final TimeUnit unit, final List<Department> departments) throws Exception {
        if (departments.isEmpty()) {
            return fetchFromCloud(skip, limit, timeout, unit);
        } else {
            return Observable.just(departments);
        }
    }

    private Observable<List<Department>> fetchFromCloud(final int skip, final int limit, final long timeout, final TimeUnit unit) {
        return departmentApi.getDepartments(skip, limit)
                .timeout(timeout, unit, ioScheduler())
                .map(PaginableList::list)
                .observeOn(ioScheduler())
                .doOnNext(this::saveDepartments)
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /**
     * Clearing first means a fetch with skip 20 and limit 10 leaves only those ten departments
     * stored.
     */
    final void saveDepartments(final List<Department> departments) throws Exception {
        departmentStore.clearDepartments();
        departmentStore.setDepartments(departments);
    }

    private Observable<List<Department>> loadFromDisk() {
        // Observable.just rejects null, so getDepartments must return a list, even an empty one.
        return Observable.just(departmentStore.getDepartments());
    }
}
