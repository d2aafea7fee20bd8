/*
 * Declares the four view fields of the dialog_bet_amount_alert layout, one CustomButton and three
 * text views, plus static factories that inflate it or bind an existing view.
 * DialogBetAmountAlertBindingImpl is the concrete binding. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through the library's bind, each with
 * R.layout.dialog_bet_amount_alert. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBetAmountAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btOkay;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtMax;

  @NonNull
  public final CustomTextView txtMin;

  /**
   * Views come in alphabetical field order, so txtMax comes before txtMin. Swapping those two
   * same-typed arguments would compile and show each text in the other's view.
   */
  protected DialogBetAmountAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btOkay, CustomTextView title, CustomTextView txtMax, CustomTextView txtMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOkay = btOkay;
    this.title = title;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
  }

  @NonNull
  public static DialogBetAmountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetAmountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBetAmountAlertBinding>inflateInternal(inflater, R.layout.dialog_bet_amount_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBetAmountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetAmountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a dialog or
    // container.
    return ViewDataBinding.<DialogBetAmountAlertBinding>inflateInternal(inflater, R.layout.dialog_bet_amount_alert, null, false, component);
  }

  @NonNull
  public static DialogBetAmountAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBetAmountAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_bet_amount_alert layout.
    return (DialogBetAmountAlertBinding)bind(component, view, R.layout.dialog_bet_amount_alert);
  }
}
