/*
 * Loads the product list and turns loading progress into PickProductModel states for the attached
 * view. attachView calls loadProducts, which subscribes to the loader unless products are already
 * held or the connection check fails. Subscription, each emitted list, an error and completion all
 * update the loading flag or the products, then call publishState. publishState derives the
 * loading and no-results flags from that state.
 */
package com.ralnoro.android.presentation.section.pick.product;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.DataSource;
import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.entity.Product;
import com.ralnoro.android.domain.loaders.ProductListLoader;
import com.ralnoro.android.presentation.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickProductPresenter extends BasePresenter<PickProductPresenter.PickProductView> {
    public interface PickProductView {
        void showProducts(PickProductModel model);

        void showNoInternetError();

        void showLoadError();
    }

    private final Availability dataSource;
    private final ProductListLoader useCase;

    /**
     * Stays null until the first list arrives, which lets a later attach retry after a failed or
     * refused load.
     */
    private List<Product> products;
    private boolean loading;

    public PickProductPresenter(Availability dataSource, ProductListLoader useCase) {
        this.dataSource = dataSource;
        this.useCase = useCase;
    }

    @Override
    public void attachView(PickProductView view) {
        super.attachView(view);
        loadProducts();
    }

    /**
     * Example: while loading with nothing yet, the view gets an empty list with loading on and
     * no-results off. After completion with an empty list, loading is off and no-results is on.
     * Whenever the list is non-empty, both flags are off, even mid-load.
     */
    private void publishState() {
        List<Product> list = products == null ? new ArrayList<>() : products;
        boolean noResults = !loading
                && list.isEmpty();

        // This local hides the field: the view is told it is loading only while nothing is there
        // to show.
        boolean loading = this.loading
                && list.isEmpty();

        view.showProducts(
                PickProductModel.create(list, loading, noResults));
    }

    private void loadProducts() {
        // Once any list has arrived, a later resume shows nothing new and keeps the held products.
        if (products != null) {
            return;
        }

        // When unavailable, no state is published and products stay null, so the next attach
        // checks again.
        if (!dataSource.isAvailable()) {
            view.showNoInternetError();
            return;
        }

        Disposable d = useCase.load(DataSource.FROM_DISK_THEN_FROM_CLOUD,
                1, 200, 10L, TimeUnit.SECONDS)
                .doOnSubscribe(this::onSubscribe)
                .subscribe(this::onProductsLoaded,
                        this::onLoadError,
                        this::onLoadComplete);

        // Registered with the base presenter so the subscription is tied to its disposal handling.
        addDisposable(d);
    }

    final void onSubscribe(Disposable disposable) throws Exception {
        loading = true;
        publishState();
    }

    /**
     * Each emitted list replaces the previous one rather than being merged with it.
     */
    private void onProductsLoaded(List<Product> list) throws Exception {
        products = list;
        publishState();
    }

    /**
     * The error message is shown first; then the state is published with loading off, so an empty
     * screen switches to no-results.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        Logger.debug("Error loading products products. Reason:%s", throwable.getMessage());
        loading = false;
        view.showLoadError();
        publishState();
    }

    final void onLoadComplete() throws Exception {
        loading = false;
        publishState();
    }
}
