/*
 * Binds one snippet row to a SnippetItem. The title view shows the snippet's title, the shortcut
 * view shows its shortcut code wrapped in percent signs, and the name view shows the item's
 * content. setItem marks bit 0x1 and invalidateAll marks bit 0x2 of mDirtyFlags. Once either bit
 * is set, executeBindings walks item, item.snippet and snippet(), checking for null at each step,
 * before it sets the three texts. tagsLayout is exposed for callers, but no binding touches it.
 * bind accepts only a root tagged for the snippet_list_item layout.
 */
package com.ralnoro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.ralnoro.android.R;

public class SnippetListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Sends the view with id titleBox to slot 4, which the constructor exposes as tagsLayout; slots
   * 0 to 3 hold the root and the three bound texts.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(R.id.titleBox, 4);
  }
  // views
  public final android.widget.TextView name;
  public final android.widget.TextView shortcut;
  public final android.widget.TextView title;
  public final com.google.android.flexbox.FlexboxLayout tagsLayout;
  private final android.support.constraint.ConstraintLayout rootLayout;
  // variables
  private com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetItem mItem;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;
  public SnippetListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Five slots in all: four tagged views, plus the view in slot 4 that is found only by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name = (android.widget.TextView) bindings[3];
    this.name.setTag(null);
    this.shortcut = (android.widget.TextView) bindings[2];
    this.shortcut.setTag(null);
    this.title = (android.widget.TextView) bindings[1];
    this.title.setTag(null);
    // This view is found by id, and unlike the four tagged views it gets no setTag(null).
    this.tagsLayout = (com.google.android.flexbox.FlexboxLayout) bindings[4];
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
        // Id 4 is the only variable accepted; other ids return false.
        case 4 :
          setItem((com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetItem) variable);
          return true;
      }
    return false;
  }

  public void setItem(com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable matches, then asks for a rebind that will see bit
    // 0x1.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a concurrent setItem schedule another
      // pass rather than be lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item != null
    boolean itemSnippetJavaLangObjectNull = false;
    // item
    com.ralnoro.android.presentation.section.tickets.message.snippet.SnippetItem item = mItem;
    // "%"+item.snippet.snippet().shortcutCode()+"%"
    java.lang.String itemSnippetShortcutCodePercent = null;
    // "%"+item.snippet.snippet().shortcutCode()
    java.lang.String itemSnippetShortcutCode = null;
    // item.snippet
    com.ralnoro.android.domain.entity.ticket.FullSnippet itemSnippet = null;
    // item.snippet.snippet()
    com.ralnoro.android.domain.entity.ticket.Snippet itemSnippetSnippet = null;
    // item.snippet.snippet() != null
    boolean itemSnippetJavaLangObjectNull1 = false;
    // item.getContent()
    java.lang.String itemContent = null;
    // item.snippet.snippet().shortcutCode()
    java.lang.String itemSnippetSnippetShortcutCode = null;
    // item.snippet.snippet().title()
    java.lang.String itemSnippetSnippetTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // This flag tests the item itself, not the snippet; the snippet() result gets its own check
      // further down.
      itemSnippetJavaLangObjectNull = (item) != (null);
      if (itemSnippetJavaLangObjectNull) {
        // read item.getContent()
        itemContent = item.getContent();
        // read item.snippet
        itemSnippet = item.snippet;
      }
      if (itemSnippetJavaLangObjectNull) {


        // item.snippet may be null even when the item is not. In that case snippet() is not
        // called, and the title and shortcut code stay null.
        if (itemSnippet != null) {
          // read item.snippet.snippet()
          itemSnippetSnippet = itemSnippet.snippet();
        }
      }
      // Title and code come only from a non-null snippet(), but the shortcut text is built
      // regardless. A code of "ab" gives "%ab%", while a null code becomes "%null%" through string
      // concatenation.
      itemSnippetJavaLangObjectNull1 = (itemSnippetSnippet) != (null);
      if (itemSnippetJavaLangObjectNull1) {
        // read item.snippet.snippet().title()
        itemSnippetSnippetTitle = itemSnippetSnippet.title();
        // read item.snippet.snippet().shortcutCode()
        itemSnippetSnippetShortcutCode = itemSnippetSnippet.shortcutCode();
      }
      // read ("%"+item.snippet.snippet().shortcutCode())
      itemSnippetShortcutCode = ("%"+itemSnippetSnippetShortcutCode);
      // read ("%"+item.snippet.snippet().shortcutCode()+"%")
      itemSnippetShortcutCodePercent = itemSnippetShortcutCode + "%";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item, name and title are set to null, and shortcut still gets the concatenated
      // string.
      TextViewBindingAdapter.setText(this.name, itemContent);
      TextViewBindingAdapter.setText(this.shortcut, itemSnippetShortcutCodePercent);
      TextViewBindingAdapter.setText(this.title, itemSnippetSnippetTitle);
    }
  }
  /**
   * Rejects any view whose tag is not the snippet_list_item layout tag by throwing a
   * RuntimeException that names the tag found.
   */
  public static SnippetListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/snippet_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SnippetListItemBinding(bindingComponent, view);
  }
}
