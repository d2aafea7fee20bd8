/*
 * Declares the view references of the transaction status dialog layout (a button, an image and two
 * text views) and the static factories that build a binding for it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts
 * call ViewDataBinding's inflateInternal or bind with R.layout.dialog_transaction_status. The
 * protected constructor sets the four final fields once, and a subclass calls it with the views it
 * found in the tree.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogTransactionStatusBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnOkay;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  protected DialogTransactionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnOkay, GlideImageView img, CustomTextView title,
      CustomTextView txt) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.img = img;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_transaction_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<DialogTransactionStatusBinding>inflateInternal(inflater, R.layout.dialog_transaction_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_transaction_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree that the caller must add to a window
    // or dialog itself.
    return ViewDataBinding.<DialogTransactionStatusBinding>inflateInternal(inflater, R.layout.dialog_transaction_status, null, false, component);
  }

  public static DialogTransactionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogTransactionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by the layout id and casts the result to this type.
    return (DialogTransactionStatusBinding)bind(component, view, R.layout.dialog_transaction_status);
  }
}
