/*
 * Exposes the views of the my-account layout as final fields and holds the MyAccountViewModel
 * bound to them. A concrete subclass finds the views, fills the fields and implements setData.
 * Callers get an instance through the static inflate or bind factories. These all use the same
 * layout resource and, when no component is given, the default binding component from
 * DataBindingUtil. The view fields are set once in the constructor, while mData changes through
 * setData and is read back by getData.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.vip24.R;
import app.vip24.ui.myAccount.MyAccountViewModel;
import app.vip24.utils.custom.CustomButtonNew;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonNew btUpdate;

  @NonNull
  public final CustomEditText edt1stName;

  @NonNull
  public final CustomEditText edtEmail;

  @NonNull
  public final CustomEditText edtLastName;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView ivCamera;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView profileImg;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Current view model; it stays null until setData is called, and subclasses both write it and
   * read it when refreshing the views.
   */
  @Bindable
  protected MyAccountViewModel mData;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonNew btUpdate, CustomEditText edt1stName, CustomEditText edtEmail,
      CustomEditText edtLastName, CustomEditText edtMobile, GlideImageView ivBack,
      GlideImageView ivCamera, CustomTextView notiCount, GlideImageView notification,
      GlideImageView profileImg, GlideImageView refresh, CustomTextView title,
      ConstraintLayout toolbar, CustomTextView tvHeading, CustomTextView walletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.edt1stName = edt1stName;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.notiCount = notiCount;
    this.notification = notification;
    this.profileImg = profileImg;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.walletBal = walletBal;
  }

  /**
   * Implemented by the subclass so that storing the view model also registers it for change
   * notifications and schedules a rebind.
   */
  public abstract void setData(@Nullable MyAccountViewModel data);

  /**
   * Returns whatever setData last stored, or null before the first call.
   */
  @Nullable
  public MyAccountViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one differ only
    // in which component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached and the caller must
    // add the root view itself.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy; the view must come from the my-account layout, since the
    // result is cast to this type.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
