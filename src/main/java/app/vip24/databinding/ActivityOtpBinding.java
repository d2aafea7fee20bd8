/*
 * Declares the data-binding class for activity_otp: typed fields for its views plus a bindable
 * LoginViewModel variable. The class is abstract, and a concrete subclass receives the views
 * through the constructor and implements setLogin. Every inflate and bind overload passes
 * R.layout.activity_otp to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.ui.authentication.login.LoginViewModel;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btLogin;

  @NonNull
  public final OtpTextView edtOTP;

  @NonNull
  public final View hero;

  @NonNull
  public final CustomTextView heroLabel;

  @NonNull
  public final ConstraintLayout layoutTerms;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView rvUserData;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final CustomTextView txt;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtSubtitle;

  /**
   * getLogin returns this field as it is, so it stays null until a subclass's setLogin assigns it.
   */
  @Bindable
  protected LoginViewModel mLogin;

  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btLogin, OtpTextView edtOTP, View hero, CustomTextView heroLabel,
      ConstraintLayout layoutTerms, ImageView logo, CustomTextView rvUserData, CustomTextView tvTerms,
      CustomTextView txt, CustomTextView txtDescription, CustomTextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.edtOTP = edtOTP;
    this.hero = hero;
    this.heroLabel = heroLabel;
    this.layoutTerms = layoutTerms;
    this.logo = logo;
    this.rvUserData = rvUserData;
    this.tvTerms = tvTerms;
    this.txt = txt;
    this.txtDescription = txtDescription;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Abstract here; the concrete subclass decides how the view model is stored and applied to the
   * views.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching is left to inflateInternal, which
    // receives root and attachToRoot exactly as given.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no layout params from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against R.layout.activity_otp and casts the result of
    // ViewDataBinding.bind to this type. This overload carries no @NonNull annotation, unlike the
    // inflate overloads.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
