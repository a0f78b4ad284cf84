/*
 * Adapts ProductListLoader.loadFromCloudIfEmpty to an RxJava flatMap function. It captures the
 * page, page size and timeout when created, so the cloud fallback requests the same page the
 * caller asked for.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.entity.Product;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class ProductCloudFallback implements Function<List<Product>, ObservableSource<List<Product>>> {

    public static Function<List<Product>, ObservableSource<List<Product>>> create(ProductListLoader loader,
                                                                                   int page, int pageSize,
                                                                                   long timeout, TimeUnit timeUnit) {
        return new ProductCloudFallback(loader, page, pageSize, timeout, timeUnit);
    }

    private final ProductListLoader loader;
    /**
     * Used only if the disk list is empty, to request this page from the cloud.
     */
    private final int page;
    private final int pageSize;
    private final long timeout;
    private final TimeUnit unit;

    private ProductCloudFallback(ProductListLoader loader, int page, int pageSize, long timeout, TimeUnit unit) {
        this.loader = loader;
        this.page = page;
        this.pageSize = pageSize;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public ObservableSource<List<Product>> apply(List<Product> macros) throws Exception {
        // Receives the product list read from disk; an empty list makes the loader request the
        // captured page from the cloud.
        return loader.loadFromCloudIfEmpty(page, pageSize, timeout, unit, macros);
    }
}
