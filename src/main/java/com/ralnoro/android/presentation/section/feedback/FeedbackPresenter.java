/*
 * Owns the feedback screen's FeedbackModel and takes it through a send: validate the text, set the
 * flags, publish, then subscribe to the use case. Every state change is followed by publishState,
 * which pushes the whole model to the attached view. The subscription is registered through
 * addDisposable. Its completion and error come back through SendFeedbackAction and
 * SendErrorConsumer. saveState and restoreState carry the model across recreation under one key.
 */
package com.ralnoro.android.presentation.section.feedback;

import android.os.Bundle;

import com.ralnoro.android.domain.Logger;
import com.ralnoro.android.domain.usecase.DeviceRemoveUseCase;
import com.ralnoro.android.presentation.base.BasePresenter;

import java.util.concurrent.TimeUnit;

public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.FeedbackView> {

    /* Fields */
    private FeedbackModel model;

    private final DeviceRemoveUseCase repository;

    public FeedbackPresenter(DeviceRemoveUseCase repository, FeedbackModel feedbackModel) {

        this.repository = repository;
        this.model = feedbackModel;
    }

    @Override public void attachView(final FeedbackView view) {

        super.attachView(view);
        // Publishing on attach lets a newly attached view show the current flags, for example a
        // send still marked as running.
        publishState();
    }

    @Override public void saveState(final Bundle bundle) {

        super.saveState(bundle);
        // Stores the model under "SS_MODEL", the key restoreState reads.
        bundle.putParcelable("SS_MODEL", this.model);
    }

    @Override public void restoreState(final Bundle savedState) {

        super.restoreState(savedState);
        // Replaces the injected model, so the restored flags are what the next attachView renders.
        model = savedState.getParcelable("SS_MODEL");
    }

    public void sendFeedback(String feedback) {

        // Example: empty text sets invalid, publishes and returns without sending, and the sending
        // flag stays as it was. Text of only spaces is not empty and goes on to be sent.
        if (feedback == null || feedback.isEmpty()) {
            model.setInvalid(true);
            publishState();
            return;
        }

        // Reset error flags
        model.setInvalid(false);
        model.setFailed(false);

        // Set the sending flag
        model.setSending(true);
        // Publishing before the subscribe lets the view mark sending before any callback can
        // arrive.
        publishState();

        // Call the repository method which will do the work
        this.addDisposable(this.repository.removeDevice(feedback, 10L, TimeUnit.SECONDS)
                                          .subscribe(SendFeedbackAction.create(this),
                                                     SendErrorConsumer.create(this)));

    }

    /**
     * Clears sending and publishes first, so the view renders the idle state before onFeedbackSent
     * clears the input.
     */
    final void onSendSuccess() throws Exception {

        model.setSending(false);
        publishState();

        // Show message
        //noinspection ConstantConditions
        view.onFeedbackSent();
    }

    void onSendError(Throwable throwable) throws Exception {

        Logger.debug("Error sending feedback. Message: " + throwable.getMessage());

        // After an error the model reads failed true and sending false, while invalid stays false
        // from sendFeedback.
        model.setFailed(true);
        model.setSending(false);
        publishState();
    }

    private void publishState() {

        view.render(model);
    }

    /**
     * Callbacks the presenter makes on its attached view: render for every state change and
     * onFeedbackSent once a send completes.
     */
    public interface FeedbackView {

        void render(FeedbackModel model);

        void onFeedbackSent();
    }
}
