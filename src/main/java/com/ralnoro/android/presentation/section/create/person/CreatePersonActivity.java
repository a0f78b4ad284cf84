/*
 * Hosts the person-creation screen: it injects itself, sets up the bound layout and toolbar, and
 * places a PersonDetailsFragment in the container. Injection fills fragmentInjector, which
 * supportFragmentInjector then hands to fragments that ask to be injected. Touch dispatch hides
 * the soft keyboard when a press lands outside the focused text field.
 */
package com.ralnoro.android.presentation.section.create.person;

import dagger.android.support.HasSupportFragmentInjector;
import dagger.android.DispatchingAndroidInjector;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CreatePersonActivityBinding;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.section.profile.details.PersonDetailsFragment;

public class CreatePersonActivity extends BaseActivity implements HasSupportFragmentInjector {
	/**
	 * Launches the screen from any Context; no extras are put on the intent.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, CreatePersonActivity.class);
		context.startActivity(intent);
	}

	private CreatePersonActivityBinding binding;

	/**
	 * Set by the members injector, not in this class; supportFragmentInjector returns null until
	 * onCreate has run injection.
	 */
	@SuppressWarnings("WeakerAccess")
	DispatchingAndroidInjector<Fragment> fragmentInjector;

	@Override
	public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Perform injection
		dagger.android.AndroidInjection.inject(this);

		// Injection must come before super.onCreate, because fragments restored there may request
		// injection through supportFragmentInjector.
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.create_person_activity);

		setSupportActionBar(binding.toolbar);
		// Clearing the title leaves only the navigation icon that is set up next.
		getSupportActionBar().setTitle((CharSequence)null);
		configureActionBar(true, R.drawable.ic_back);

		Fragment fragment = PersonDetailsFragment.newInstance(true);
		replaceFragment(fragment, R.id.container, false);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		// Only a fresh press is checked, so moves and releases pass straight through.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			View currentFocusedView = getCurrentFocus();

			if (currentFocusedView instanceof EditText) {
				Rect outRect = new Rect();
				currentFocusedView.getGlobalVisibleRect(outRect);
				// Raw coordinates are screen-based, matching getGlobalVisibleRect; a press inside
				// the field keeps both focus and keyboard.
				if (!outRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
					currentFocusedView.clearFocus();

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
				}
			}
		}

		// The event is still dispatched, so the tapped view handles it after the keyboard is
		// hidden.
		return super.dispatchTouchEvent(motionEvent);
	}

	/**
	 * The dagger subcomponent for this activity.
	 */
	public interface Component extends dagger.android.AndroidInjector<CreatePersonActivity> {

		/**
		 * Builder of the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<CreatePersonActivity> {
		}
	}
}
