/*
 * Shows a placeholder screen whose title is given at creation; the title goes into the
 * not-implemented notice and into the toolbar. newInstance stores it in the fragment arguments,
 * and title() reads it back each time, so it survives the framework recreating the fragment. The
 * host activity must implement SearchQueryView for the casts to succeed.
 */
package com.ralnoro.android.presentation.section;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.NotImplementedFragmentBinding;
import com.ralnoro.android.presentation.base.ScreenFragment;
import com.ralnoro.android.presentation.section.main.SearchQueryView;

/**
 * A drawer screen that the app does not offer yet (Chat): its title in the toolbar and a notice.
 */
public class SectionFragment extends ScreenFragment {
    /**
     * Bundle key under which newInstance stores the title.
     */
    private static final String ARG_TITLE = "ARG_TITLE";

    public static SectionFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        SectionFragment fragment = new SectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                @Nullable Bundle savedInstanceState) {
        NotImplementedFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.not_implemented_fragment, container, false);
        // The title fills the format argument of section_not_implemented, so a title of Chat
        // yields that notice with Chat substituted.
        binding.setText(getString(R.string.section_not_implemented, title()));
        return binding.getRoot();
    }

    /**
     * Requires creation through newInstance; a fragment built otherwise has no arguments, and this
     * call fails.
     */
    private String title() {
        return getArguments().getString(ARG_TITLE);
    }

    @Override public void onResume() {
        super.onResume();
        // A hidden screen still gets onResume; only the visible one sets the toolbar title.
        if (!isHidden()) {
            ((SearchQueryView) getActivity()).setQuery(title());
        }
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((SearchQueryView) getActivity()).setQuery(title());
        }
    }
}
