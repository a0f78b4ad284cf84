/*
 * Adapts a HelpdeskInfo stream to the main presenter. Each value given to accept is stored through
 * presenter.setHelpdeskInfo, and exceptions from that call propagate to the RxJava caller.
 */
package com.ralnoro.android.presentation.section.main;

import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import io.reactivex.functions.Consumer;

final class HelpdeskInfoConsumer implements Consumer<HelpdeskInfo> {

    private final MainPresenter presenter;

    private HelpdeskInfoConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<HelpdeskInfo> create(MainPresenter presenter) {
        return new HelpdeskInfoConsumer(presenter);
    }

    @Override
    public void accept(HelpdeskInfo helpdeskInfo) throws Exception {
        presenter.setHelpdeskInfo(helpdeskInfo);
    }
}
