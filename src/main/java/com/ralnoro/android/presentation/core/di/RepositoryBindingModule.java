/*
 * Exposes implementation objects under their interface types: each bind method returns its
 * argument unchanged, so no new object is made.
 */
package com.ralnoro.android.presentation.core.di;

import com.ralnoro.android.domain.action.Loader;
import com.ralnoro.android.domain.action.Refresher;
import com.ralnoro.android.domain.action.Syncer;
import com.ralnoro.android.presentation.core.MainThreadSchedulerProvider;

public class RepositoryBindingModule {

    /**
     * Read once when the class loads; with 4 processors, the two sizes below come to 5 and 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    Loader bindLocalDataSource(MainThreadSchedulerProvider dataSource) {
        return dataSource;
    }

    Syncer bindItemStore(com.ralnoro.android.data.executor.ItemStoreImpl itemStore) {
        return itemStore;
    }

    Refresher bindUserStore(com.ralnoro.android.data.executor.UserStoreImpl userStore) {
        return userStore;
    }
}
