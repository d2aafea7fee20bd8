/*
 * Abstract data binding for the PIN-creation layout, exposing the layout's eight views as final
 * public fields and holding one bindable LoginViewModel. The static inflate and bind factories all
 * resolve through ViewDataBinding with R.layout.activity_create_pin. The overloads without a
 * component argument pass DataBindingUtil's default component. setLogin is left to the generated
 * subclass, which stores the model in mLogin for getLogin to return.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.ui.authentication.login.LoginViewModel;
import app.vip24.utils.custom.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ActivityCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSetPin;

  @NonNull
  public final OtpTextView edtConfirmOTP;

  @NonNull
  public final OtpTextView edtOTP;

  @NonNull
  public final CustomTextView rvUserData;

  @NonNull
  public final CustomTextView txtConfirmPin;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtNewPin;

  @NonNull
  public final CustomTextView txtSubtitle;

  @Bindable
  protected LoginViewModel mLogin;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable local fields to track.
   */
  protected ActivityCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btSetPin, OtpTextView edtConfirmOTP, OtpTextView edtOTP,
      CustomTextView rvUserData, CustomTextView txtConfirmPin, CustomTextView txtDescription,
      CustomTextView txtNewPin, CustomTextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetPin = btSetPin;
    this.edtConfirmOTP = edtConfirmOTP;
    this.edtOTP = edtOTP;
    this.rvUserData = rvUserData;
    this.txtConfirmPin = txtConfirmPin;
    this.txtDescription = txtDescription;
    this.txtNewPin = txtNewPin;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * The implementation decides whether setting the model marks anything for rebinding.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated layout is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePinBinding>inflateInternal(inflater, R.layout.activity_create_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePinBinding>inflateInternal(inflater, R.layout.activity_create_pin, null, false, component);
  }

  /**
   * For a view that is already inflated; it must come from activity_create_pin for the result to
   * be this binding type.
   */
  public static ActivityCreatePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding lookup returns ViewDataBinding, so the result is cast down to this
    // layout's type.
    return (ActivityCreatePinBinding)bind(component, view, R.layout.activity_create_pin);
  }
}
