/*
 * Shows the organization details fragment in a screen with a toolbar, and supplies Dagger
 * injection to the fragments it hosts. start launches the screen. onCreate first injects, then
 * inflates the bound layout, sets up the toolbar and puts the fragment into the container.
 * dispatchTouchEvent checks each touch-down before the views receive it, so a tap outside a
 * focused EditText drops focus and hides the keyboard. Component is the Dagger subcomponent whose
 * builder produces the injector that AndroidInjection uses for this activity.
 */
package com.ralnoro.android.presentation.section.create.organization;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralnoro.android.R;
import com.ralnoro.android.databinding.CreateOrganizationActivityBinding;
import com.ralnoro.android.presentation.base.BaseActivity;
import com.ralnoro.android.presentation.section.profile.actions.OrganizationDetailsFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class CreateOrganizationActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * The intent carries no new-task flag, so the Context passed here is expected to be an
     * Activity.
     */
    public static void start(Context activity) {

        Intent starter = new Intent(activity, CreateOrganizationActivity.class);
        activity.startActivity(starter);
    }

    /**
     * Set by the members injector during AndroidInjection.inject, and handed out by
     * supportFragmentInjector to hosted fragments that inject themselves.
     */
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;

    private CreateOrganizationActivityBinding binding;

    @Override public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so a restored details fragment finds its injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.create_organization_activity);

        setSupportActionBar(binding.toolbar);
        // Clearing the title leaves the toolbar without the activity label.
        getSupportActionBar().setTitle(null);
        configureActionBar(true, R.drawable.ic_back);

        // The details fragment is built with true and placed into R.id.container.
        replaceFragment(
                OrganizationDetailsFragment.newInstance(true),
                R.id.container,
                false);
    }


    /**
     * Example: the focused EditText's global visible rectangle spans y 100 to 200 and the tap
     * lands at raw y 900. The point is outside, so focus is cleared and the keyboard is hidden.
     * The event still goes on to super, so the tapped view receives it as usual.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Dagger subcomponent whose builder creates the AndroidInjector that fills fragmentInjector.
     */
    @dagger.Subcomponent
    public interface Component extends AndroidInjector<CreateOrganizationActivity> {

        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateOrganizationActivity> { }
    }
}
