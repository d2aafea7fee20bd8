/*
 * Typed view holder for the dialog_logout layout. It exposes two buttons, an image view, and title
 * and body text views as public final fields. The static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. In each
 * case the instance returned is the concrete binding the data-binding library maps to this layout.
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

public abstract class DialogLogoutBinding extends ViewDataBinding {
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
   * Views arrive in the order btLogout, btNo, img, title, txt, and the subclass must pass its
   * array slots in exactly this order.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from dialog_logout, since the library resolves the binding by
    // that layout id before the cast.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
