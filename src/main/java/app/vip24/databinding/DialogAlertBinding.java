/*
 * Declares the view fields for the dialog_alert layout and the static factories that inflate it or
 * bind an existing view. DialogAlertBindingImpl fills the fields and tracks rebinds. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_alert, and every bind
 * overload ends in the library's bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnNo;

  @NonNull
  public final CustomTextView btnYes;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextView rvUserDataLay;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvMsg;

  /**
   * View arguments arrive in alphabetical order of field name, not in layout order. A subclass
   * that swapped same-typed views such as btnNo and btnYes would compile and assign each button to
   * the other's field.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnNo, CustomTextView btnYes, ImageView imgClose, ImageView ivLogo,
      CustomTextView rvUserDataLay, Space space, CustomTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgClose = imgClose;
    this.ivLogo = ivLogo;
    this.rvUserDataLay = rvUserDataLay;
    this.space = space;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root as part of inflation, so the caller must not add
    // it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must put getRoot() into a dialog or
    // container itself.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast assumes view is
    // the root of a dialog_alert layout.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
