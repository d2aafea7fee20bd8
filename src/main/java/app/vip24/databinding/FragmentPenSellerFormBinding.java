/*
 * Declares the data-bound face of the fragment_pen_seller_form layout: twenty-one typed references
 * to its views plus one bindable MyAccountViewModel variable. The protected constructor fills the
 * view fields once, and they are never reassigned. mData is written only by a subclass through the
 * abstract setData. Every static inflate and bind overload funnels into ViewDataBinding with this
 * layout's id, and the overloads without a component argument supply DataBindingUtil's default
 * component.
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

public abstract class FragmentPenSellerFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonNew btUpdate;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomTextView dontMissOutText;

  @NonNull
  public final CustomEditText edt1stName;

  @NonNull
  public final CustomEditText edtAddress;

  @NonNull
  public final CustomEditText edtEmail;

  @NonNull
  public final CustomEditText edtLastName;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView txtEarn;

  @NonNull
  public final CustomTextView txtEarnCommission;

  @NonNull
  public final CustomTextView txtInitial;

  @NonNull
  public final CustomTextView txtToBecome;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * The current view model, read by getData and by the subclass's binding code. It is null until
   * setData is called, or after setData is called with null.
   */
  @Bindable
  protected MyAccountViewModel mData;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed objects. The
   * view arguments arrive already located, so this constructor does no lookups itself.
   */
  protected FragmentPenSellerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonNew btUpdate, ConstraintLayout clForm, CustomTextView descriptionText,
      CustomTextView dontMissOutText, CustomEditText edt1stName, CustomEditText edtAddress,
      CustomEditText edtEmail, CustomEditText edtLastName, CustomEditText edtMobile,
      GlideImageView ivBack, CustomTextView notiCount, GlideImageView notification,
      GlideImageView refresh, CustomTextView title, ConstraintLayout toolbar,
      CustomTextView tvHeading, CustomTextView txtEarn, CustomTextView txtEarnCommission,
      CustomTextView txtInitial, CustomTextView txtToBecome, CustomTextView walletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.clForm = clForm;
    this.descriptionText = descriptionText;
    this.dontMissOutText = dontMissOutText;
    this.edt1stName = edt1stName;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.txtEarn = txtEarn;
    this.txtEarnCommission = txtEarnCommission;
    this.txtInitial = txtInitial;
    this.txtToBecome = txtToBecome;
    this.walletBal = walletBal;
  }

  /**
   * Implemented by the concrete binding, which both stores the model in mData and schedules the
   * views to refresh from it.
   */
  public abstract void setData(@Nullable MyAccountViewModel data);

  @Nullable
  public MyAccountViewModel getData() {
    return mData;
  }

  /**
   * Inflates and binds in one step, using DataBindingUtil's default component. attachToRoot has
   * the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentPenSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes a caller-chosen component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentPenSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPenSellerFormBinding>inflateInternal(inflater, R.layout.fragment_pen_seller_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentPenSellerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPenSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPenSellerFormBinding>inflateInternal(inflater, R.layout.fragment_pen_seller_form, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static FragmentPenSellerFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPenSellerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id, so view must come from
    // fragment_pen_seller_form for this cast to hold.
    return (FragmentPenSellerFormBinding)bind(component, view, R.layout.fragment_pen_seller_form);
  }
}
