/*
 * Shows the Help screen from a bound layout and puts its title in the toolbar through the host
 * activity, which must implement SearchQueryView or the casts throw ClassCastException. The title
 * is set from two callbacks because a drawer screen can become visible either by resuming or by
 * being shown after it was hidden.
 */
package com.ralnoro.android.presentation.section;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.HelpFragmentBinding;
import com.ralnoro.android.presentation.base.ScreenFragment;
import com.ralnoro.android.presentation.section.main.SearchQueryView;

/**
 * The drawer's Help screen: the help text of the layout.
 */
public class HelpFragment extends ScreenFragment {

    /**
     * Takes no arguments, so an empty instance is all the screen needs.
     */
    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                @Nullable Bundle savedInstanceState) {
        HelpFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.help_fragment, container, false);
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        // A hidden screen still gets onResume; only the visible one sets the toolbar title.
        if (!isHidden()) {
            ((SearchQueryView) getActivity()).setQuery(getString(R.string.navigation_help));
        }
    }

    /**
     * Runs on each show or hide; only showing sets the title, and a hide leaves the title to
     * whichever screen becomes visible.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((SearchQueryView) getActivity()).setQuery(getString(R.string.navigation_help));
        }
    }
}
