/*
 * Binds the tutorial screen layout. It has a ConstraintLayout root holding a title, a ViewPager, a
 * description, a CirclePageIndicator, two chevron images and a finish button, and all but the root
 * are exposed as public fields. There are no binding variables and no observed fields, so a
 * binding pass only clears the dirty flag. bind checks the root's layout tag before constructing.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray                  sViewsWithIds;
    private              long                            dirtyFlags = -1;
    public final         ImageView                       leftChevron;
    public final         TextView                        description;
    public final         TextView                        finishButton;
    public final         CirclePageIndicator             indicator;
    private final        ConstraintLayout                root;
    public final         ImageView                       rightChevron;
    public final         TextView                        title;
    public final         ViewPager                       viewPager;

    public TutorialActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Eight slots: slot 0 is the tagged root, and slots 1 to 7 come from the id map in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.description = (TextView)bindings[3];
        // finishButton is the view with id finishBtn.
        this.finishButton = (TextView)bindings[7];
        this.indicator = (CirclePageIndicator)bindings[4];
        this.leftChevron = (ImageView)bindings[5];
        // Only the root carries a binding tag, so only its tag is cleared; the other seven views
        // are found by id.
        this.root = (ConstraintLayout)bindings[0];
        (this.root).setTag((Object)null);
        this.rightChevron = (ImageView)bindings[6];
        this.title = (TextView)bindings[1];
        this.viewPager = (ViewPager)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules the pass that resets it.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TutorialActivityBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if ("layout/tutorial_activity_0".equals(view.getTag())) {
            return new TutorialActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title, 1);
        // Each slot number must match the index cast in the constructor, for example slot 2 for
        // the ViewPager.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.leftChevron, 5);
        sViewsWithIds.put(R.id.rightChevron, 6);
        sViewsWithIds.put(R.id.finishBtn, 7);
    }
}
