/*
 * Side-effect consumer for doOnNext that hands an unwrapped product list to
 * ProductListLoader.savePage.
 */
package com.ralnoro.android.domain.loaders;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ProductPageSaver implements Consumer<List> {

    public static Consumer<List> create(ProductListLoader loader) {
        return new ProductPageSaver(loader);
    }

    private final ProductListLoader loader;

    private ProductPageSaver(ProductListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(List products) throws Exception {
        // Takes a raw List because the unwrapping mapper it follows is untyped.
        loader.savePage(products);
    }
}
