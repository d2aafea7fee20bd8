/*
 * Declares typed view references and a KycDetailsViewModel variable for the KYC details layout,
 * plus static factories that either inflate that layout or attach to an already inflated root.
 * Every factory ends in the library's inflateInternal or bind with R.layout.fragment_kyc_details.
 * The object returned is a concrete subclass, which supplies the views through the protected
 * constructor and implements setData; setData stores the model that getData reads back.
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
import app.vip24.ui.kycDetails.KycDetailsViewModel;
import app.vip24.utils.custom.CustomButtonNew;
import app.vip24.utils.custom.CustomEditText;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentKycDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonNew btUpdate;

  @NonNull
  public final CustomEditText edtACNo;

  @NonNull
  public final CustomEditText edtBranchName;

  @NonNull
  public final CustomEditText edtConfirmACNo;

  @NonNull
  public final CustomEditText edtIfsc;

  @NonNull
  public final GlideImageView greenTick;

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
  public final CustomTextView tvContactNote;

  @NonNull
  public final CustomTextView tvEditWarning;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final LottieAnimationView walletAnim;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final CustomTextView warningMsg;

  /**
   * Written by the subclass's setData. It stays null until then, and getData returns it as it is.
   */
  @Bindable
  protected KycDetailsViewModel mData;

  /**
   * Only stores each view in its final field. The parameter order is the contract the subclass
   * must follow: several parameters share a type, such as the four CustomEditText fields, so a
   * swapped pair would still compile.
   */
  protected FragmentKycDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonNew btUpdate, CustomEditText edtACNo, CustomEditText edtBranchName,
      CustomEditText edtConfirmACNo, CustomEditText edtIfsc, GlideImageView greenTick,
      GlideImageView ivBack, CustomTextView notiCount, GlideImageView notification,
      GlideImageView refresh, CustomTextView title, ConstraintLayout toolbar,
      CustomTextView tvContactNote, CustomTextView tvEditWarning, CustomTextView tvHeading,
      LottieAnimationView walletAnim, CustomTextView walletBal, CustomTextView warningMsg) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.edtACNo = edtACNo;
    this.edtBranchName = edtBranchName;
    this.edtConfirmACNo = edtConfirmACNo;
    this.edtIfsc = edtIfsc;
    this.greenTick = greenTick;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.tvContactNote = tvContactNote;
    this.tvEditWarning = tvEditWarning;
    this.tvHeading = tvHeading;
    this.walletAnim = walletAnim;
    this.walletBal = walletBal;
    this.warningMsg = warningMsg;
  }

  public abstract void setData(@Nullable KycDetailsViewModel data);

  @Nullable
  public KycDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentKycDetailsBinding>inflateInternal(inflater, R.layout.fragment_kyc_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<FragmentKycDetailsBinding>inflateInternal(inflater, R.layout.fragment_kyc_details, null, false, component);
  }

  @NonNull
  public static FragmentKycDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_kyc_details layout. The cast relies on bind
    // returning this layout's binding type.
    return (FragmentKycDetailsBinding)bind(component, view, R.layout.fragment_kyc_details);
  }
}
