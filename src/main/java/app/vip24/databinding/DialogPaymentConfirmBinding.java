/*
 * Typed view holder for the dialog_payment_confirm layout. It exposes the same five kinds of view
 * as the logout dialog: two buttons named btLogout and btNo, a GlideImageView, and title and body
 * text views. The inflate overloads give this layout id to ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. In both cases the data-binding library picks the
 * concrete subclass that fills these fields.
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

public abstract class DialogPaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btLogout;

  @NonNull
  public final CustomButton btNo;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  /**
   * A subclass passes views in the order btLogout, btNo, img, title, txt, each of which is stored
   * once in its final field.
   */
  protected DialogPaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btLogout, CustomButton btNo, GlideImageView img, CustomTextView title,
      CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.btNo = btNo;
    this.img = img;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_payment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_payment_confirm, null, false, component);
  }

  public static DialogPaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_payment_confirm, since the library picks the binding by
    // that layout id before this cast.
    return (DialogPaymentConfirmBinding)bind(component, view, R.layout.dialog_payment_confirm);
  }
}
