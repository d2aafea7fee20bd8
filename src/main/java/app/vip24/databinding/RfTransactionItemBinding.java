/*
 * Wraps one inflated row layout whose root is a LinearLayout and exposes its eight child views as
 * final fields, so callers read them without repeated lookups. Both inflate overloads end in bind,
 * which resolves every child by id and either builds the holder or throws, naming the first view
 * it could not find. Instances hold no other state, and getRoot returns the same root that bind
 * received.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public final class RfTransactionItemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so a layout with a different root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final CustomTextView gameName;

  @NonNull
  public final GlideImageView icon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView phoneNo;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView totalAmount;

  @NonNull
  public final CustomTextView transactionId;

  private RfTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView amount,
      @NonNull CustomTextView gameName, @NonNull GlideImageView icon, @NonNull CustomTextView name,
      @NonNull CustomTextView phoneNo, @NonNull CustomTextView time,
      @NonNull CustomTextView totalAmount, @NonNull CustomTextView transactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.gameName = gameName;
    this.icon = icon;
    this.name = name;
    this.phoneNo = phoneNo;
    this.time = time;
    this.totalAmount = totalAmount;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the row will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // done by hand below, because attaching inside inflate would return the parent instead of the
    // row root that bind needs.
    View root = inflater.inflate(R.layout.rf_transaction_item, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null, so if both name and time are absent,
    // only name is reported.
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.gameName;
      CustomTextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.icon;
      GlideImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      CustomTextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      CustomTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transactionId;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      return new RfTransactionItemBinding((LinearLayout) rootView, amount, gameName, icon, name,
          phoneNo, time, totalAmount, transactionId);
    }
    // id still holds the failed lookup; for a missing gameName it resolves to a name of the form
    // package:id/gameName, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
