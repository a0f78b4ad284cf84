/*
 * Screen where the user types feedback and sends it from the options menu; it acts as
 * FeedbackPresenter's view. Injection in onAttach supplies the presenter and the navigator, and
 * the data binding is set up in onViewCreated. The presenter's model is restored in
 * onActivityCreated and saved in onSaveInstanceState. Between onResume and onPause the presenter
 * is attached, so its render and onFeedbackSent callbacks reach this fragment. render rebinds the
 * whole model and scrolls down when the input is invalid. Whenever the fragment is visible it sets
 * the navigator's query to the feedback title.
 */
package com.ralnoro.android.presentation.section.feedback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.FeedbackFragmentBinding;
import com.ralnoro.android.presentation.base.ScreenFragment;
import com.ralnoro.android.presentation.util.DrawableTinter;
import com.ralnoro.android.presentation.section.main.SearchQueryView;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class FeedbackFragment extends ScreenFragment implements FeedbackPresenter.FeedbackView {

    /* Fields */
    @Inject SearchQueryView navigator;
    @Inject FeedbackPresenter presenter;

    private FeedbackFragmentBinding binding;

    /**
     * The arguments bundle is empty; the screen takes no parameters.
     */
    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter and navigator are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, and the send action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable @Override public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                                                @Nullable final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.feedback_fragment, container, false);
    }

    @Override public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding stays null until this point. render only arrives after attachView in onResume,
        // which comes later than onViewCreated.
        binding = DataBindingUtil.bind(view);
    }

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // savedInstanceState is null on first creation, so the presenter keeps its injected model.
        // Restoring here, before onResume attaches the view, means the first render shows the
        // restored flags.
        if (savedInstanceState != null) {
            // The presenter's restoreState reads the model out of this bundle, replacing its current
            // one.
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter's saveState writes its model into outState under the key restoreState
        // reads back.
        presenter.saveState(outState);
    }

    @Override public void onResume() {
        super.onResume();
        // The presenter's attachView publishes its model at once, so the binding has a view model
        // before the send item can be used.
        presenter.attachView(this);

        DrawableTinter.register(getActivity());
        // A fragment hidden by a transaction still resumes; only a visible one claims the query,
        // and onHiddenChanged covers it being shown later.
        if (!isHidden()) {
            navigator.setQuery(getString(R.string.navigation_feedback));
        }
    }

    @Override public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            navigator.setQuery(getString(R.string.navigation_feedback));
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Pairs with attachView in onResume, so the presenter has a view only while the fragment
        // is resumed.
        presenter.detachView();
        DrawableTinter.unregister(getActivity());
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.feedback, menu);
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.action_send_feedback:
                // The sending flag comes from the model last bound by render. Example: a second
                // tap while the first request is still running starts no new send and falls
                // through to the default handling.
                if (!binding.getViewModel().getSending()) {
                    String feedback = binding.feedbackInput.getText().toString();

                    presenter.sendFeedback(feedback);

                    handled = true;
                    break;
                }
                // While sending, the item falls through to the default handling
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override public void render(final FeedbackModel model) {
        binding.setViewModel(model);

        // invalid is set when the presenter received empty text. Posting the scroll makes it run
        // after this call returns, not while the new model is still being applied.
        if (model.getInvalid()) {
            // Scroll to the bottom to show the error
            binding.scrollView.post(ScrollDownRunnable.create(this));
        }
    }

    /**
     * Package-private so ScrollDownRunnable can call it; FOCUS_DOWN scrolls the view to its end.
     */
    final void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override public void onFeedbackSent() {

        showLongToast(R.string.feedback_sent_message);


        // Runs after the presenter has already rendered sending as false, so the cleared field and
        // the toast mark a finished send.
        binding.feedbackInput.setText(null);
    }

    /**
     * Dagger subcomponent whose builder creates the injector AndroidSupportInjection uses for this
     * fragment.
     */
    @dagger.Subcomponent
    public interface Component extends AndroidInjector<FeedbackFragment> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackFragment> { }
    }
}
