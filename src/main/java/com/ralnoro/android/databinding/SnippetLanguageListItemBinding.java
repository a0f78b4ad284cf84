/*
 * Binds one language row to a LanguageItem: the row shows the language's flag image and title, and
 * shows a check icon only while the item is selected. setItem stores the item and marks bit 0x1 of
 * mDirtyFlags, and invalidateAll marks bit 0x2; each then asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads the item once, and pushes all three
 * view values when either bit is set. bind accepts only a root view whose tag names the
 * snippet_language_list_item layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.ralnoro.android.R;

public class SnippetLanguageListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public final android.widget.ImageView languageFlag;
  public final android.widget.ImageView checkedIcon;
  public final android.widget.TextView title;
  /**
   * Set only through setItem or setVariable. Null is allowed: it leaves the flag and title empty
   * and clears the check icon.
   */
  private com.ralnoro.android.presentation.section.tickets.message.snippet.LanguageItem mItem;
  // views
  private final android.support.constraint.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  public SnippetLanguageListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Fills a four-slot array with the root in slot 0 and the three bound children after it; the
    // casts below rely on that slot order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.languageFlag = (android.widget.ImageView) bindings[1];
    // Clears the tag that mapBindings used to find this view; the same is done for each bound view
    // below.
    this.languageFlag.setTag(null);
    this.checkedIcon = (android.widget.ImageView) bindings[3];
    this.checkedIcon.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.title.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so the view can be mapped back to its binding.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 asks for a full pass. It replaces any pending bits, because a full pass covers
        // them.
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The flags return to zero only inside executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      switch (variableId) {
        // Variable id 4 is the only one this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        case 4 :
          setItem((com.ralnoro.android.presentation.section.tickets.message.snippet.LanguageItem) variable);
          return true;
      }
    return false;
  }

  public void setItem(com.ralnoro.android.presentation.section.tickets.message.snippet.LanguageItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 4 that setVariable matches, so callbacks registered on this binding are
    // told about the new item.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing inside one lock means a setItem that lands after this point sets
      // fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    com.ralnoro.android.presentation.section.tickets.message.snippet.LanguageItem item = mItem;
    // item.language
    com.ralnoro.android.domain.entity.Language itemLanguage = null;
    // item.language != null
    boolean itemLanguageJavaLangObjectNull = false;
    // item != null ? item.isSelected() : false
    boolean itemIsSelected1 = false;
    // item.language.flagImage()
    java.lang.String itemLanguageFlagImage = null;
    // item.isSelected() ? @drawable/ic_snippet_language_checked : null
    android.graphics.drawable.Drawable itemIsSelectedIcSnippetLanguageCheckedApplicationContextGetDrawableIcSnippetLanguageChecked = null;
    // item.language.title()
    java.lang.String itemLanguageTitle = null;

    // Mask 0x3 covers both the item bit and the full-pass bit. For example, flags of 0x1 after
    // setItem pass this test, and so do flags of 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item leaves isSelected false and language null. That clears the check icon and
      // sends a null flag and a null title to the views.
      if (item != null) {
        // read item.language
        itemLanguage = item.language;
        // read item.isSelected()
        itemIsSelected1 = item.isSelected();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsSelected1) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read item.isSelected() ? @drawable/ic_snippet_language_checked : null
      itemIsSelectedIcSnippetLanguageCheckedApplicationContextGetDrawableIcSnippetLanguageChecked = itemIsSelected1 ? getDrawableFromResource(checkedIcon, R.drawable.ic_snippet_language_checked) : null;

      // Flag image and title are read only from a non-null language; otherwise both stay null.
      itemLanguageJavaLangObjectNull = (itemLanguage) != (null);
      if (itemLanguageJavaLangObjectNull) {


        // read item.language.flagImage()
        itemLanguageFlagImage = itemLanguage.flagImage();
        // read item.language.title()
        itemLanguageTitle = itemLanguage.title();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Flag loading is handed to ViewBinder.setFlagImage together with the image string, which
      // may be null.
      com.ralnoro.android.presentation.base.ViewBinder.setFlagImage(this.languageFlag, itemLanguageFlagImage);
      ImageViewBindingAdapter.setImageDrawable(this.checkedIcon, itemIsSelectedIcSnippetLanguageCheckedApplicationContextGetDrawableIcSnippetLanguageChecked);
      TextViewBindingAdapter.setText(this.title, itemLanguageTitle);
    }
  }
  /**
   * The tag check stops this class from binding a view inflated from another layout; a mismatch
   * throws, with the found tag in the message.
   */
  public static SnippetLanguageListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/snippet_language_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SnippetLanguageListItemBinding(bindingComponent, view);
  }
}
