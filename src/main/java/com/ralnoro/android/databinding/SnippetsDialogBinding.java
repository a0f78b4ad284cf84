/*
 * Drives the snippet picker's header and status views from a SnippetState. executeBindings reads
 * six values from the state once per pass and turns them into visibilities and text. The language
 * flag gets its visibility and image, the check icon follows isSearchEnabled, the title shows
 * query(), and the progress bar and empty text follow isRefreshing and isEmpty. The list, search
 * input, divider and icon are only located by id and exposed for callers. Dirty tracking uses bit
 * 0x1 for setItem and bit 0x2 for invalidateAll, with variable id 17 and a getItem that returns
 * the last state set.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.ralnoro.android.R;

public class SnippetsDialogBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      // These four views are found by id and placed in slots 6 to 9; slots 0 to 5 hold the root
      // and the tagged views that the bindings update.
      sViewsWithIds.put(R.id.icon, 6);
      sViewsWithIds.put(R.id.searchInput, 7);
      sViewsWithIds.put(R.id.divider, 8);
      sViewsWithIds.put(R.id.list, 9);
  }
  // views
  public final android.widget.ImageView languageFlag;
  public final android.widget.ImageView checkedIcon;
  public final android.view.View divider;
  public final android.widget.TextView title;
  public final android.widget.ImageView icon;
  public final android.support.v7.widget.RecyclerView list;
  private final android.support.constraint.ConstraintLayout rootLayout;
  private final android.widget.ProgressBar progressBar;
  private final android.widget.TextView emptyText;
  public final android.widget.EditText searchInput;
  // variables
  private com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetState mItem;

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;
  public SnippetsDialogBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Ten slots: the root, five tagged children, and four views found only by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.languageFlag = (android.widget.ImageView) bindings[2];
    this.languageFlag.setTag(null);
    this.checkedIcon = (android.widget.ImageView) bindings[1];
    this.checkedIcon.setTag(null);
    // Views found only by id, such as this one, get no setTag(null); only the tagged views do.
    this.divider = (android.view.View) bindings[8];
    this.title = (android.widget.TextView) bindings[3];
    this.title.setTag(null);
    this.icon = (android.widget.ImageView) bindings[6];
    this.list = (android.support.v7.widget.RecyclerView) bindings[9];
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.emptyText = (android.widget.TextView) bindings[5];
    this.emptyText.setTag(null);
    this.searchInput = (android.widget.EditText) bindings[7];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch (variableId) {
        // Id 17 is the only variable accepted; other ids return false without touching the
        // binding.
        case 17 :
          setItem((com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetState) variable);
          return true;
      }
    return false;
  }

  /**
   * Stores the state without copying it. Later changes inside the same state object appear only on
   * the next pass requested by setItem or invalidateAll, because onFieldChange always returns
   * false.
   */
  public void setItem(com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetState Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  /**
   * Returns the last value stored by setItem, which may be null; calling it does not request a
   * rebind.
   */
  public com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetState getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags before reading the state means a setItem arriving mid-pass sets new
      // bits and triggers another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item.isSearchEnabled() ? View.VISIBLE : View.GONE
    int itemIsSearchEnabledVISIBLEGONE = 0;
    // DynamicUtil.safeUnbox(item.isRefreshing()) ? View.VISIBLE : View.GONE
    int itemIsRefreshingVISIBLEGONE = 0;
    // item.query()
    java.lang.String itemQuery = null;
    // DynamicUtil.safeUnbox(item.isEmpty()) ? View.VISIBLE : View.GONE
    int itemIsEmptyVISIBLEGONE = 0;
    // item.language() == null
    boolean itemLanguageNull = false;
    // item
    com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetState item = mItem;
    // item.language()
    com.ralnoro.android.domain.entity.Language itemLanguage = null;
    // item.isLanguageVisible() ? View.VISIBLE : View.GONE
    int itemIsLanguageVisibleVISIBLEGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean itemIsSearchEnabled = false;
      boolean itemIsRefreshing = false;
      boolean itemIsLanguageVisible = false;
      boolean itemIsEmpty = false;

      // When the state is null, every boolean stays false and query and language stay null. As a
      // result the flag, check icon, progress bar and empty text all become GONE and the title is
      // cleared.
      if (item != null) {
        // read item.isSearchEnabled()
        itemIsSearchEnabled = item.isSearchEnabled();
        // read item.isLanguageVisible()
        itemIsLanguageVisible = item.isLanguageVisible();
        // read item.query()
        itemQuery = item.query();
        // read item.isRefreshing()
        itemIsRefreshing = item.isRefreshing();
        // read item.language()
        itemLanguage = item.language();
        // read item.isEmpty()
        itemIsEmpty = item.isEmpty();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsSearchEnabled) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsLanguageVisible) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }


      // read item.isSearchEnabled() ? View.VISIBLE : View.GONE
      itemIsSearchEnabledVISIBLEGONE = itemIsSearchEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
      // read item.isLanguageVisible() ? View.VISIBLE : View.GONE
      itemIsLanguageVisibleVISIBLEGONE = itemIsLanguageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
      // read DynamicUtil.safeUnbox(item.isRefreshing())
      boolean itemIsRefreshingBooleanValueOf = DynamicUtil.safeUnbox(itemIsRefreshing);
      // This null test both decides the flag image and, just below, picks bit 0x100 or 0x200.
      itemLanguageNull = (itemLanguage) == (null);
      // read DynamicUtil.safeUnbox(item.isEmpty())
      boolean itemIsEmptyBooleanValueOf = DynamicUtil.safeUnbox(itemIsEmpty);
      // The refreshing and empty values pass through DynamicUtil.safeUnbox, which returns a
      // primitive boolean unchanged. For example, isRefreshing true makes the progress bar
      // VISIBLE, and false makes it GONE.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsRefreshingBooleanValueOf) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // Bit 0x100 marks a non-null language and 0x200 marks a null one. Only 0x100 is read later,
      // to decide whether flagImage() is called.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemLanguageNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsEmptyBooleanValueOf) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // read DynamicUtil.safeUnbox(item.isRefreshing()) ? View.VISIBLE : View.GONE
      itemIsRefreshingVISIBLEGONE = itemIsRefreshingBooleanValueOf ? android.view.View.VISIBLE : android.view.View.GONE;
      // read DynamicUtil.safeUnbox(item.isEmpty()) ? View.VISIBLE : View.GONE
      itemIsEmptyVISIBLEGONE = itemIsEmptyBooleanValueOf ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // item.language().flagImage()
    java.lang.String itemLanguageFlagImage = ((dirtyFlags & 0x100L) != 0 && itemLanguage != null) ? itemLanguage.flagImage() : null;
    // The flag value takes two steps. First, flagImage() is called only when bit 0x100 is set and
    // the language is non-null. Second, the check below maps a null language to null, so a missing
    // language always sends null to setFlagImage.
    java.lang.String languageFlagItemLanguageNullItemLanguageFlagImageNull = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // read item.language() == null ? null : item.language().flagImage()
      languageFlagItemLanguageNullItemLanguageFlagImageNull = itemLanguageNull ? null : itemLanguageFlagImage;
    }
    // All view updates share one block, so any pass with either dirty bit rewrites all six
    // properties together, even ones whose value did not change.
    if ((dirtyFlags & 0x3L) != 0) {

      this.languageFlag.setVisibility(itemIsLanguageVisibleVISIBLEGONE);
      // setFlagImage runs whatever the visibility is, so a hidden flag still receives the current
      // image or null.
      com.ralnoro.android.presentation.base.ViewBinder.setFlagImage(this.languageFlag, languageFlagItemLanguageNullItemLanguageFlagImageNull);
      // The check icon's visibility follows isSearchEnabled, not any selection value.
      this.checkedIcon.setVisibility(itemIsSearchEnabledVISIBLEGONE);
      TextViewBindingAdapter.setText(this.title, itemQuery);
      this.progressBar.setVisibility(itemIsRefreshingVISIBLEGONE);
      this.emptyText.setVisibility(itemIsEmptyVISIBLEGONE);
    }
  }
  /**
   * Throws a RuntimeException naming the found tag unless the view carries the snippets_dialog
   * layout tag.
   */
  public static SnippetsDialogBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/snippets_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SnippetsDialogBinding(bindingComponent, view);
  }
}
