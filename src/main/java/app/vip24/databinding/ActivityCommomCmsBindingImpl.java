/*
 * Concrete data binding for the CMS screen. A static table maps six view IDs to slots in an array
 * that mapBindings fills from the inflated root. The constructor passes those slots to the base
 * class as typed views. A dirty-flag field, read and written under the instance lock, tracks
 * whether a rebind is pending. The layout has no variables or observed fields, so executing
 * bindings only clears the flag.
 */
package app.vip24.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;

public class ActivityCommomCmsBindingImpl extends ActivityCommomCmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is a slot index in the bindings array; slot 0 is reserved for the root, which is
    // why mapBindings is asked for 7 slots for these six entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.walletBal, 4);
    sViewsWithIds.put(R.id.wv, 5);
    sViewsWithIds.put(R.id.tv_cms_content, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCommomCmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the views placed at the slot indexes declared
    // above, so the private constructor can read them by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCommomCmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. The views are picked by slot, so for example
    // bindings[2] is iv_back and becomes ivBack, and bindings[1] is toolbar. Changing an index in
    // the static table requires the same change here.
    super(bindingComponent, root, 0
        , (app.vip24.utils.custom.GlideImageView) bindings[2]
        , (app.vip24.utils.custom.CustomTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (app.vip24.utils.custom.CustomTextView) bindings[6]
        , (app.vip24.utils.custom.CustomTextView) bindings[4]
        , (android.webkit.WebView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root view that was read during mapping; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit instead of all ones; hasPendingBindings only checks for non-zero, so
        // either value marks a rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use, so the check sees
        // their latest write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported as needing a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so nothing is stored whatever variableId is
    // passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing bindings only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
