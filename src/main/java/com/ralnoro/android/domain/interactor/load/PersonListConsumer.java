/*
 * Adapts LoadPersonList.cacheResult into an RxJava Consumer for use in doOnNext, capturing the
 * loader, a flag and the params at creation. The flag held in refresh is passed as cacheResult's
 * first argument, so it decides whether each emitted page is stored and the preferences updated.
 */
package com.ralnoro.android.domain.interactor.load;

import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.person.Person;

import io.reactivex.functions.Consumer;

final class PersonListConsumer implements Consumer<PaginableList<Person>> {

    private final LoadPersonList loader;
    private final boolean refresh;
    private final LoadPersonList.LoadPersonListParams params;

    private PersonListConsumer(LoadPersonList loader,
                               boolean refresh,
                               LoadPersonList.LoadPersonListParams params) {
        this.loader = loader;
        this.refresh = refresh;
        this.params = params;
    }

    public static Consumer<PaginableList<Person>> create(LoadPersonList loader,
                                                         boolean refresh,
                                                         LoadPersonList.LoadPersonListParams params) {
        return new PersonListConsumer(loader, refresh, params);
    }

    @Override
    public void accept(PaginableList<Person> persons) throws Exception {
        loader.cacheResult(refresh, params, persons);
    }
}
