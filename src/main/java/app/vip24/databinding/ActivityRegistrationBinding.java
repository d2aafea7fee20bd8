/*
 * Declares the registration layout's views and the login model they bind to, and leaves setLogin
 * and the binding logic to a subclass. Each public field is a view handed in by the subclass
 * constructor, and mLogin holds the LoginViewModel that getLogin returns. All the static inflate
 * and bind overloads resolve to R.layout.activity_registration; those without a component argument
 * take DataBindingUtil's default component and delegate to the deprecated overloads that accept
 * one.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.ui.authentication.login.LoginViewModel;
import app.vip24.utils.custom.CustomButton;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxMobile;

  @NonNull
  public final LinearLayout boxName;

  @NonNull
  public final LinearLayout boxRefer;

  @NonNull
  public final CustomButton btLogin;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtName;

  @NonNull
  public final CustomEditText edtRefer;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final View hero;

  @NonNull
  public final CustomTextView heroLabel;

  @NonNull
  public final CustomTextView lblMobile;

  @NonNull
  public final CustomTextView lblRefer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView rvUserData;

  @NonNull
  public final CustomTextView tagOptional;

  @NonNull
  public final TextInputLayout tlUserMobile;

  @NonNull
  public final TextInputLayout tlUserName;

  @NonNull
  public final TextInputLayout tlUserUserRefer;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtReferHelp;

  @NonNull
  public final CustomTextView txtSubtitle;

  @NonNull
  public final ImageView user;

  @NonNull
  public final ImageView userRefer;

  @Bindable
  protected LoginViewModel mLogin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks;
   * ActivityRegistrationBindingImpl passes 1, for login. The views arrive in alphabetical order of
   * field name and each is stored exactly as given.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxMobile, LinearLayout boxName, LinearLayout boxRefer, CustomButton btLogin,
      CustomEditText edtMobile, CustomEditText edtName, CustomEditText edtRefer, ImageView flag,
      View hero, CustomTextView heroLabel, CustomTextView lblMobile, CustomTextView lblRefer,
      ImageView logo, CustomTextView rvUserData, CustomTextView tagOptional,
      TextInputLayout tlUserMobile, TextInputLayout tlUserName, TextInputLayout tlUserUserRefer,
      CustomTextView txtDescription, CustomTextView txtReferHelp, CustomTextView txtSubtitle,
      ImageView user, ImageView userRefer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMobile = boxMobile;
    this.boxName = boxName;
    this.boxRefer = boxRefer;
    this.btLogin = btLogin;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtRefer = edtRefer;
    this.flag = flag;
    this.hero = hero;
    this.heroLabel = heroLabel;
    this.lblMobile = lblMobile;
    this.lblRefer = lblRefer;
    this.logo = logo;
    this.rvUserData = rvUserData;
    this.tagOptional = tagOptional;
    this.tlUserMobile = tlUserMobile;
    this.tlUserName = tlUserName;
    this.tlUserUserRefer = tlUserUserRefer;
    this.txtDescription = txtDescription;
    this.txtReferHelp = txtReferHelp;
    this.txtSubtitle = txtSubtitle;
    this.user = user;
    this.userRefer = userRefer;
  }

  /**
   * ActivityRegistrationBindingImpl implements this by registering the model for change callbacks,
   * setting its dirty bit and requesting a rebind.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    // Returns null until setLogin has been called, or after it was called with null.
    return mLogin;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_registration and returns the binding for it; component is
    // the DataBindingComponent used for binding adapters.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from activity_registration, whose layout id is passed so
    // ViewDataBinding.bind builds the matching binding.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
