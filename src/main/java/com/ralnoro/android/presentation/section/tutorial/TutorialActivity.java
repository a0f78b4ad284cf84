/*
 * Runs a three-page tutorial. A ViewPager holds one TutorialFragment per image, and showPage
 * updates the title and description below it, the chevrons and the finish button from the selected
 * position. Page changes reach showPage through the indicator's listener, and the chevrons move
 * the pager one page, which fires that listener. Finish closes the activity.
 */
package com.ralnoro.android.presentation.section.tutorial;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.TutorialActivityBinding;
import com.ralnoro.android.presentation.base.BaseActivity;

/**
 * Pages through the app's tutorial: each page shows its picture in a TutorialFragment, its title
 * and text below the pager. Opened from the drawer, and above home after the first login.
 */
public class TutorialActivity extends BaseActivity {
  /**
   * The three arrays are read by the same page index, so they must keep the same length;
   * IMAGES.length is the page count.
   */
  private static final int[] IMAGES = {
      R.drawable.ic_ticket_selected, R.drawable.ic_notification_new_ticket, R.drawable.ic_organization_suitcase
  };
  private static final int[] TITLES = {
      R.string.tutorial_tickets_title, R.string.tutorial_alerts_title, R.string.tutorial_crm_title
  };
  private static final int[] DESCRIPTIONS = {
      R.string.tutorial_tickets_description, R.string.tutorial_alerts_description,
      R.string.tutorial_crm_description
  };

  private TutorialActivityBinding binding;

  public static void start(Context context) {
    context.startActivity(new Intent(context, TutorialActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.tutorial_activity);

    binding.viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
    binding.indicator.setViewPager(binding.viewPager);
    // The indicator takes the pager's page listener, so page changes are followed through it.
    binding.indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        showPage(position);
      }
    });

    binding.leftChevron.setOnClickListener(this::onPreviousClick);
    binding.rightChevron.setOnClickListener(this::onNextClick);
    binding.finishButton.setOnClickListener(this::onFinishClick);

    // Fills the texts and buttons for the first page shown, since no page change fires for it.
    showPage(binding.viewPager.getCurrentItem());
  }

  private void showPage(int position) {
    binding.title.setText(TITLES[position]);
    binding.description.setText(DESCRIPTIONS[position]);

    // With three pages, position 0 hides the left chevron, position 2 hides the right one and
    // shows finish, and position 1 shows both chevrons.
    boolean last = position == IMAGES.length - 1;
    binding.leftChevron.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    binding.rightChevron.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    binding.finishButton.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
  }

  private void onPreviousClick(View view) {
    // The left chevron is invisible on the first page and takes no taps there, so this path never
    // asks for a page below zero.
    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
  }

  private void onNextClick(View view) {
    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
  }

  private void onFinishClick(View view) {
    finish();
  }

  /**
   * FragmentPagerAdapter calls getItem only for pages it has not yet created, so each page
   * fragment is built with its image once.
   */
  private static class PagesAdapter extends FragmentPagerAdapter {

    PagesAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      return TutorialFragment.newInstance(IMAGES[position]);
    }

    @Override public int getCount() {
      return IMAGES.length;
    }
  }
}
