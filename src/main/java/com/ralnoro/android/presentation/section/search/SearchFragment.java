/*
 * Shows search results in a RecyclerView and applies each new list from the presenter as a
 * DiffUtil diff. The presenter is attached in onResume and detached in onPause, and it reports
 * through showSearchType, showOffline and showSearchError. Scroll state saved in the bundle is
 * held from creation until the first applied list restores it. Ticket row clicks come back through
 * TicketSelectionForwarder to openTicket, and scrolling past a quarter of the screen width hides
 * the keyboard.
 */
package com.ralnoro.android.presentation.section.search;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.SearchFragmentBinding;
import com.ralnoro.android.presentation.base.BaseFragment;
import com.ralnoro.android.presentation.base.ItemLayoutProvider;
import com.ralnoro.android.presentation.list.EndlessScrollListener;
import com.ralnoro.android.presentation.section.tickets.TicketListItem;
import com.ralnoro.android.presentation.section.tickets.details.TicketDetailsActivity;
import com.ralnoro.android.presentation.util.DrawableTinter;

import java.util.ArrayList;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public class SearchFragment extends BaseFragment implements SearchPresenter.SearchResultsView {

    /**
     * Written by SearchFragmentMembersInjector, so the field is package-private and not final; it
     * is null until injection runs.
     */
    SearchPresenter presenter;

    private SearchFragmentBinding binding;
    private SearchResultsAdapter adapter;
    private LinearLayoutManager layoutManager;

    private EndlessScrollListener scrollListener;

    /**
     * Layout manager state read from the saved bundle; it is held until a list is shown, then
     * applied once and cleared.
     */
    private Parcelable listState;
    /**
     * Vertical scroll offset in pixels beyond which the keyboard is hidden.
     */
    private int scrollOffsetLimit;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Injection runs before inflation, so presenter is set well before onResume attaches it.
        AndroidSupportInjection.inject( this );
        return inflater.inflate( R.layout.search_fragment, container, false );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the layout that was already inflated; onActivityCreated uses binding, so this must
        // run first.
        binding = DataBindingUtil.bind( view );
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );

        if ( savedInstanceState != null ) {
            // Kept rather than applied now because the adapter is still empty; showSearchType
            // applies it once a list is present.
            listState = savedInstanceState.getParcelable( "SS_LIST_STATE" );
        }
        // A quarter of the screen width, truncated to an int: a 1080-pixel-wide screen gives 270.
        scrollOffsetLimit = (int) ( DrawableTinter.getScreenWidth( getActivity() ) / 4f );
        layoutManager = new LinearLayoutManager( getContext() );

        binding.list.setLayoutManager( layoutManager );
        binding.list.setHasFixedSize( true );
        // Ticket clicks in the adapter come back to openTicket through this callback.
        adapter = new SearchResultsAdapter( TicketSelectionForwarder.create( this ) );
        binding.list.setAdapter( adapter );

        scrollListener = new EndlessScrollListener( 5 ) {
            @Override protected void onLoadMore() {}

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy ) {
                super.onScrolled( recyclerView, dx, dy );
                // This is the total distance scrolled from the top, not this event's change, so
                // once past the limit every later scroll event calls hideKeyboard again.
                int scrollY = recyclerView.computeVerticalScrollOffset();

                // hide the keyboard once the list has scrolled past the limit
                if ( scrollY > scrollOffsetLimit ) {
                    DrawableTinter.hideKeyboard( getActivity() );
                }
            }
        };
        binding.list.addOnScrollListener( scrollListener );
    }

    void openTicket( TicketListItem item ) {
        // Opens details using the id of the ticket wrapped in the clicked item.
        TicketDetailsActivity.start( getContext(), item.ticket.ticket().id() );
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );

        // Saves the layout manager's scroll position under the same key that onActivityCreated
        // reads.
        outState.putParcelable( "SS_LIST_STATE", layoutManager.onSaveInstanceState() );
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter holds this view only between onResume and onPause.
        presenter.attachView( this );
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.detachView();
    }

    @Override
    public void onHiddenChanged( boolean hidden ) {
        super.onHiddenChanged( hidden );

        // Skipped when not resumed, because the presenter is detached then; hidden is passed on
        // unchanged.
        if ( isResumed() ) {
            presenter.refresh( hidden );
        }
    }

    @Override
    public void showSearchType( SearchListModel data ) {
        binding.setViewModel( data );
        List<ItemLayoutProvider> models = data.getResults();
        // Copied because getItems returns the adapter's own list, which clear and addAll below
        // rewrite; the diff callback needs the old snapshot to stay intact.
        List<ItemLayoutProvider> currentData =
                new ArrayList<>( adapter.getItems() );

        // Keeps the scroll listener's loading flag and the footer in step with the model on every
        // call, even when the list itself is not replaced.
        scrollListener.setLoading( data.isLoadingMore() );
        adapter.setLoadingVisible( data.isLoadingMore() );

        // The list is replaced unless a load is running and rows are already shown: isLoading true
        // with 10 rows keeps those rows, while isLoading true with an empty adapter still applies
        // the new list.
        if ( !data.isLoading() || adapter.isEmpty() ) {
            SearchDiffCallback diffCallback = new SearchDiffCallback( currentData, models );
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff( diffCallback );

            // Contents are swapped before dispatching so the notified positions match the data the
            // adapter now holds.
            adapter.clear();
            adapter.addAll( models );

            // RecyclerView rejects adapter change notifications while it computes a layout, so the
            // dispatch is deferred by posting it to the root view.
            if ( binding.list.isComputingLayout() ) {
                binding.getRoot().post( DispatchUpdatesRunnable.create( this, diffResult ) );
            } else {
                diffResult.dispatchUpdatesTo( adapter );
            }

            if ( listState != null ) {
                layoutManager.onRestoreInstanceState( listState );
                // Cleared so later updates do not jump the list back to the saved position.
                listState = null;
            }
        }
    }

    /**
     * Runs from DispatchUpdatesRunnable when the posted work executes.
     */
    void applyDiff( DiffUtil.DiffResult diffResult ) {
        diffResult.dispatchUpdatesTo( adapter );
    }

    @Override
    public void showOffline() {
        // Removes any toast still showing before the offline message appears.
        cancelToast();
        showShortToast( R.string.error_no_internet_connection );
    }

    @Override
    public void showSearchError() {
        showShortToast( R.string.error_searching );
    }

    /**
     * Compares lists by equals alone, so an item whose fields changed counts as removed and
     * reinserted, never as changed in place.
     */
    private static class SearchDiffCallback extends DiffUtil.Callback {

        private final List<ItemLayoutProvider> oldList;
        private final List<ItemLayoutProvider> newList;

        private SearchDiffCallback( List<ItemLayoutProvider> oldList,
                                    List<ItemLayoutProvider> newList ) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame( int oldItemPosition, int newItemPosition ) {
            ItemLayoutProvider oldModel = oldList.get( oldItemPosition );
            ItemLayoutProvider newModel = newList.get( newItemPosition );

            // Null elements never match anything, not even another null.
            return oldModel != null && newModel != null
                    && oldModel.equals( newModel );
        }

        @Override
        public boolean areContentsTheSame( int oldItemPosition, int newItemPosition ) {
            ItemLayoutProvider oldModel = oldList.get( oldItemPosition );
            ItemLayoutProvider newModel = newList.get( newItemPosition );

            return oldModel != null && newModel != null
                    && oldModel.equals( newModel );
        }
    }

    /**
     * Dagger injector for this fragment, the kind AndroidSupportInjection.inject looks up; the
     * empty Builder is what a component declares to build it.
     */
    public interface SearchFragmentInjector extends AndroidInjector<SearchFragment> {
        abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
    }
}
