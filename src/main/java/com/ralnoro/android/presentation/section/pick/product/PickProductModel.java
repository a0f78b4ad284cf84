/*
 * Immutable screen state handed to the view: the products to show and whether to show loading or
 * no-results. create is the only way in, and it builds a PickProductModelImpl.
 */
package com.ralnoro.android.presentation.section.pick.product;

import com.ralnoro.android.domain.entity.Product;

import java.util.List;

public abstract class PickProductModel {
    public abstract List<Product> getList();

    public abstract boolean isShowingLoading();

    public abstract boolean isShowingNoResults();

    public static PickProductModel create(
            List<Product> list,
            boolean showLoading,
            boolean showNoResults) {

        return new PickProductModelImpl(list, showLoading, showNoResults);
    }
}
