/*
 * Loads products from local settings, from one remote page, or from both, chosen by DataSource.
 * Unlike the macro loader, a cloud load fetches only the requested page and emits its unwrapped
 * item list. That list is saved locally on the io scheduler before it is delivered on the main
 * scheduler. Each save replaces everything stored.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.domain.helpdesk.base.BaseHelpdeskSource;
import com.ralnoro.android.domain.repository.TicketRepository;
import com.ralnoro.android.domain.repository.TicketSettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads products from disk or from the Cloud
 */
public class ProductListLoader extends BaseHelpdeskSource {

    private final TicketRepository remote;
    private final TicketSettingsStore local;

    public ProductListLoader(Syncer scheduler, Loader cache, TicketRepository remote, TicketSettingsStore local) {
        super(scheduler, cache);
        this.remote = remote;
        this.local = local;
    }

    /**
     * The page and page size are used only by paths that touch the cloud; FROM_DISK ignores them.
     * An unmatched DataSource throws at call time.
     */
    public Observable<List<Product>> load(DataSource dataSource, int page, int pageSize, long timeout, TimeUnit unit) {

        Observable<List<Product>> result;
        switch (dataSource) {
            case FROM_DISK:
                // Has no timeout, unlike the macro loader's disk path.
                result = loadFromDisk();
                break;

            case FROM_CLOUD:
                result = loadFromCloud(page, pageSize, timeout, unit);
                break;

            case FROM_DISK_IF_EXISTS:
                result = loadFromDisk()
                        .flatMap(ProductCloudFallback.create(this, page, pageSize, timeout, unit));
                break;

            case FROM_DISK_THEN_FROM_CLOUD:
                // The disk list is emitted first, then the cloud page once the disk observable
                // completes.
                result = loadFromCloud(page, pageSize, timeout, unit)
                        .startWith(loadFromDisk());
                break;

            default:
                throw new IllegalArgumentException("Unknown LoadStrategy provided");
        }

        return result;
    }

    /*package*/ ObservableSource<List<Product>> loadFromCloudIfEmpty(int page, int pageSize, long timeout, TimeUnit unit, List<Product> products) throws Exception {
        Observable<List<Product>> fallback;
        // A non-empty disk list is re-emitted as is without contacting the cloud.
        if (products.isEmpty()) {
            fallback = loadFromCloud(page, pageSize, timeout, unit);
        } else {
            fallback = Observable.just(products);
        }
        return fallback;
    }

    private Observable<List<Product>> loadFromCloud(int page, int pageSize, long timeout, TimeUnit unit) {
        // The timeout applies to the raw remote response. Unwrapping and saving happen after it,
        // on the io scheduler, so save time is not counted against it.
        return remote.getProducts(page, pageSize)
                .timeout(timeout, unit, ioScheduler())
                .map(PaginableListUnwrapper.getInstance())
                .observeOn(ioScheduler())
                .doOnNext(ProductPageSaver.create(this))
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler());
    }

    /*package*/ final void savePage(List<Product> products) throws Exception {
        // Products are cleared before every product save, including saves from later pages.
        local.clearProducts();
        // Because each save clears first, loading page 2 after page 1 leaves only page 2's
        // products stored.
        local.setProducts(products);
    }

    private Observable<List<Product>> loadFromDisk() {
        // Observable.just takes a value that already exists, so the read happens when load is
        // called, on the caller's thread, not on subscription.
        return Observable.just(local.getProducts());
    }
}
