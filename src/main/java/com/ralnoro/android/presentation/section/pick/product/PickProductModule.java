/*
 * Builds the pick-product presenter from an availability check and a product list loader.
 * PickProductPresenterFactory calls it for each presenter it provides.
 */
package com.ralnoro.android.presentation.section.pick.product;

import com.ralnoro.android.domain.Availability;
import com.ralnoro.android.domain.loaders.ProductListLoader;

public class PickProductModule {

    PickProductPresenter createPresenter(
            Availability dataSource, ProductListLoader useCase) {

        return new PickProductPresenter(dataSource, useCase);
    }
}
