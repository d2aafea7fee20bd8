/*
 * Declares the typed view holder for the dialog_item_select layout. It exposes the root
 * ConstraintLayout and the product-name text view as public final fields. Its static inflate and
 * bind factories go through ViewDataBinding with this layout id, so the object they return is the
 * concrete binding the data-binding library maps to that layout. Callers either inflate the layout
 * fresh or wrap a view that was already inflated from it.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public abstract class DialogItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlState;

  @NonNull
  public final CustomTextView tvProductName;

  /**
   * Called by a subclass constructor with views already resolved from the inflated tree, so both
   * fields are set once and stay fixed for the binding's life.
   */
  protected DialogItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlState, CustomTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlState = rlState;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default binding component from DataBindingUtil, which is null
    // unless one has been registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, null, false, component);
  }

  public static DialogItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dialog_item_select, since the library looks up the binding
    // by that layout id before the cast.
    return (DialogItemSelectBinding)bind(component, view, R.layout.dialog_item_select);
  }
}
