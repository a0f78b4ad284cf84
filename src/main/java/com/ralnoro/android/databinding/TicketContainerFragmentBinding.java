/*
 * Holds the views of the tickets container screen and wires in the included mass-actions layout as
 * a child binding. The layout has no variables of its own, so setVariable rejects every id and
 * executeBindings only hands control to the child. invalidateAll and hasPendingBindings also pass
 * through to the child, so pending work in either binding counts. A change the child reports for
 * field id 0 marks bit 0x1 here. bind accepts only a root tagged for the ticket_container_fragment
 * layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralnoro.android.R;

public class TicketContainerFragmentBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // Nine slots in total. The include below puts tickets_mass_actions, included from the root
      // in slot 0, into slot 1 as its own binding.
      sIncludes = new ViewDataBinding.IncludedLayouts(9);
      sIncludes.setIncludes(0, new String[] {"tickets_mass_actions"},
      new int[] {1},
      new int[] {R.layout.tickets_mass_actions});
      // The remaining seven views, in slots 2 to 8, are located by their ids.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.root, 2);
      sViewsWithIds.put(R.id.optionsContainer, 3);
      sViewsWithIds.put(R.id.tabLayout, 4);
      sViewsWithIds.put(R.id.selectAll, 5);
      sViewsWithIds.put(R.id.ticketsContainer, 6);
      sViewsWithIds.put(R.id.toolbarShadow, 7);
      sViewsWithIds.put(R.id.fab, 8);
  }
  // views
  public final android.support.design.widget.FloatingActionButton fab;
  public final TicketsMassActionsBinding massActions;
  private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
  public final android.widget.FrameLayout optionsContainer;
  public final android.support.constraint.ConstraintLayout rootLayout;
  public final android.support.v7.widget.AppCompatCheckBox selectAll;
  public final android.support.design.widget.TabLayout tabLayout;
  public final android.widget.FrameLayout ticketsContainer;
  public final android.view.View toolbarShadow;

  private long mDirtyFlags = -1L;
  public TicketContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // The third argument, 1, reserves one observed field for the included binding; onFieldChange
    // sees it as local field 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.fab = (android.support.design.widget.FloatingActionButton) bindings[8];
    this.massActions = (TicketsMassActionsBinding) bindings[1];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.massActions);
    this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.optionsContainer = (android.widget.FrameLayout) bindings[3];
    // The view with id root is a ConstraintLayout inside the CoordinatorLayout root, not the root
    // view passed to the constructor.
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[2];
    this.selectAll = (android.support.v7.widget.AppCompatCheckBox) bindings[5];
    this.tabLayout = (android.support.design.widget.TabLayout) bindings[4];
    this.ticketsContainer = (android.widget.FrameLayout) bindings[6];
    this.toolbarShadow = (android.view.View) bindings[7];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the child as well makes a full pass here refresh the included layout too.
    massActions.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding has no dirty bits
    // of its own.
    if (massActions.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No case matches any id, so every call returns false.
    boolean variableSet = true;
      switch (variableId) {
        default:
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the mass-actions binding, the single observed field reserved in the
        // constructor.
        case 0 :
            return onChangeMassActions((TicketsMassActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMassActions(TicketsMassActionsBinding MassActions, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks this binding dirty and returns true; other field ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout binds nothing itself, so the pass just runs the child's pending bindings.
    executeBindingsOn(massActions);
  }

  /**
   * Throws a RuntimeException naming the found tag unless the view carries the
   * ticket_container_fragment layout tag.
   */
  public static TicketContainerFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/ticket_container_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TicketContainerFragmentBinding(bindingComponent, view);
  }
}
