/*
 * Declares the data-binding contract for the activity_login layout: sixteen view fields and a
 * bindable LoginViewModel variable, with setLogin left abstract for the concrete binding class.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_login, which creates the concrete binding, and callers receive it typed as
 * this abstract class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones accept an explicit component object.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.ui.authentication.login.LoginViewModel;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final LinearLayout boxPhone;

  public final CustomButton btLogin;

  public final CheckBox check;

  public final CustomEditText edtPhone;

  public final ImageView flag;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View hero;

  public final CustomTextView heroLabel;

  public final ConstraintLayout layoutTerms;

  public final CustomTextView lblMobile;

  public final CustomTextView rvUserData;

  public final ConstraintLayout sheet;

  public final TextInputLayout tlUserMail;

  public final CustomTextView tvTerms;

  public final CustomTextView txt;

  public final CustomTextView txtDescription;

  public final CustomTextView txtSubtitle;

  /**
   * Backing field for the login variable; the subclass's setLogin writes it, and that class's
   * bindings and listeners read it directly.
   */
  @Bindable
  protected LoginViewModel mLogin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking. The view arguments are stored as given, so each field holds whatever the subclass
   * pulled out of its mapped bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxPhone, CustomButton btLogin, CheckBox check, CustomEditText edtPhone,
      ImageView flag, View hero, CustomTextView heroLabel, ConstraintLayout layoutTerms,
      CustomTextView lblMobile, CustomTextView rvUserData, ConstraintLayout sheet,
      TextInputLayout tlUserMail, CustomTextView tvTerms, CustomTextView txt,
      CustomTextView txtDescription, CustomTextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPhone = boxPhone;
    this.btLogin = btLogin;
    this.check = check;
    this.edtPhone = edtPhone;
    this.flag = flag;
    this.hero = hero;
    this.heroLabel = heroLabel;
    this.layoutTerms = layoutTerms;
    this.lblMobile = lblMobile;
    this.rvUserData = rvUserData;
    this.sheet = sheet;
    this.tlUserMail = tlUserMail;
    this.tvTerms = tvTerms;
    this.txt = txt;
    this.txtDescription = txtDescription;
    this.txtSubtitle = txtSubtitle;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds as long as the binding created for activity_login is a subclass of this
    // class.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view instead of inflating; view should be the root of an
    // activity_login hierarchy.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  /**
   * Returns null until setLogin has been called with a model.
   */
  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  public abstract void setLogin(@Nullable LoginViewModel login);
}
