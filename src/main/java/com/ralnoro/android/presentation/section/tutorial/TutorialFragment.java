/*
 * Displays a single tutorial image whose drawable id arrives through the fragment arguments set by
 * newInstance.
 */
package com.ralnoro.android.presentation.section.tutorial;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TutorialFragmentBinding;
import com.ralnoro.android.presentation.base.BaseFragment;

/**
 * One page of the tutorial: the picture whose drawable id the page was created with.
 */
public class TutorialFragment extends BaseFragment {
  /**
   * Arguments survive fragment recreation, so the image id is kept there rather than in a field.
   */
  private static final String ARG_IMAGE = "ARG_IMAGE";

  public static TutorialFragment newInstance(int imageRes) {
    Bundle args = new Bundle();
    args.putInt(ARG_IMAGE, imageRes);
    TutorialFragment fragment = new TutorialFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
    TutorialFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_fragment, container, false);
    // Requires creation through newInstance; without arguments getArguments returns null and this
    // line throws.
    binding.image.setImageResource(getArguments().getInt(ARG_IMAGE));
    return binding.getRoot();
  }
}
