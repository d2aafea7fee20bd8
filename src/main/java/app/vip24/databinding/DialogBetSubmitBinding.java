/*
 * Declares typed fields for the 32 views of the dialog_bet_submit layout, plus static factories
 * that inflate it or bind an existing view. The fields are text views and icons, several label and
 * value text pairs, a RecyclerView, four divider views, and cancel and confirm views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_bet_submit, and
 * every bind overload ends in the library's bind with that id. Overloads without a component use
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public abstract class DialogBetSubmitBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRvBetListBottomSheet;

  @NonNull
  public final GlideImageView icCalender;

  @NonNull
  public final GlideImageView icInfo;

  @NonNull
  public final GlideImageView icProfile;

  /**
   * Unlike the other three divider fields this is an ImageView, not a ConstraintLayout, so code
   * that treats the dividers as containers cannot include it.
   */
  @NonNull
  public final ImageView layoutDividerFour;

  @NonNull
  public final ConstraintLayout layoutDividerOne;

  @NonNull
  public final ConstraintLayout layoutDividerThree;

  @NonNull
  public final ConstraintLayout layoutDividerTwo;

  /**
   * Nothing in this binding sets an adapter, so list items appear only once the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView rvBetListBottomSheet;

  @NonNull
  public final CustomTextView tvAmount;

  /**
   * Each label view here has a matching Value field, such as tvBalanceAfterBid and
   * tvBalanceAfterBidValue, so a label and its value are set through two separate fields.
   */
  @NonNull
  public final CustomTextView tvBalanceAfterBid;

  @NonNull
  public final CustomTextView tvBalanceAfterBidValue;

  @NonNull
  public final CustomTextView tvBalanceBeforeBid;

  @NonNull
  public final CustomTextView tvBalanceBeforeBidValue;

  @NonNull
  public final CustomTextView tvBidDate;

  @NonNull
  public final CustomTextView tvBidDateValue;

  @NonNull
  public final CustomTextView tvBidType;

  @NonNull
  public final CustomTextView tvBidTypeValue;

  @NonNull
  public final CustomTextView tvDigit;

  @NonNull
  public final CustomTextView tvGameName;

  @NonNull
  public final CustomTextView tvGameType;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNumber;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusValue;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvTotalAmountValue;

  @NonNull
  public final CustomTextView tvTotalBids;

  @NonNull
  public final CustomTextView tvTotalBidsValue;

  /**
   * Parameters follow alphabetical field order, which puts the dividers in the order Four, One,
   * Three, Two. Most arguments are CustomTextView, so a subclass that swaps two of them compiles
   * and shows values in the wrong places.
   */
  protected DialogBetSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnConfirm, ConstraintLayout clRvBetListBottomSheet,
      GlideImageView icCalender, GlideImageView icInfo, GlideImageView icProfile,
      ImageView layoutDividerFour, ConstraintLayout layoutDividerOne,
      ConstraintLayout layoutDividerThree, ConstraintLayout layoutDividerTwo,
      RecyclerView rvBetListBottomSheet, CustomTextView tvAmount, CustomTextView tvBalanceAfterBid,
      CustomTextView tvBalanceAfterBidValue, CustomTextView tvBalanceBeforeBid,
      CustomTextView tvBalanceBeforeBidValue, CustomTextView tvBidDate,
      CustomTextView tvBidDateValue, CustomTextView tvBidType, CustomTextView tvBidTypeValue,
      CustomTextView tvDigit, CustomTextView tvGameName, CustomTextView tvGameType,
      CustomTextView tvInfo, CustomTextView tvName, CustomTextView tvNumber,
      CustomTextView tvStatus, CustomTextView tvStatusValue, CustomTextView tvTotalAmount,
      CustomTextView tvTotalAmountValue, CustomTextView tvTotalBids,
      CustomTextView tvTotalBidsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clRvBetListBottomSheet = clRvBetListBottomSheet;
    this.icCalender = icCalender;
    this.icInfo = icInfo;
    this.icProfile = icProfile;
    this.layoutDividerFour = layoutDividerFour;
    this.layoutDividerOne = layoutDividerOne;
    this.layoutDividerThree = layoutDividerThree;
    this.layoutDividerTwo = layoutDividerTwo;
    this.rvBetListBottomSheet = rvBetListBottomSheet;
    this.tvAmount = tvAmount;
    this.tvBalanceAfterBid = tvBalanceAfterBid;
    this.tvBalanceAfterBidValue = tvBalanceAfterBidValue;
    this.tvBalanceBeforeBid = tvBalanceBeforeBid;
    this.tvBalanceBeforeBidValue = tvBalanceBeforeBidValue;
    this.tvBidDate = tvBidDate;
    this.tvBidDateValue = tvBidDateValue;
    this.tvBidType = tvBidType;
    this.tvBidTypeValue = tvBidTypeValue;
    this.tvDigit = tvDigit;
    this.tvGameName = tvGameName;
    this.tvGameType = tvGameType;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalBids = tvTotalBids;
    this.tvTotalBidsValue = tvTotalBidsValue;
  }

  @NonNull
  public static DialogBetSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the view comes back unattached and its root layout params from the XML are
    // ignored, whatever attachToRoot says.
    return ViewDataBinding.<DialogBetSubmitBinding>inflateInternal(inflater, R.layout.dialog_bet_submit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBetSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with false, so the caller must place getRoot() into a dialog or
    // container.
    return ViewDataBinding.<DialogBetSubmitBinding>inflateInternal(inflater, R.layout.dialog_bet_submit, null, false, component);
  }

  @NonNull
  public static DialogBetSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id. The cast assumes view is the root of a
    // dialog_bet_submit layout.
    return (DialogBetSubmitBinding)bind(component, view, R.layout.dialog_bet_submit);
  }
}
