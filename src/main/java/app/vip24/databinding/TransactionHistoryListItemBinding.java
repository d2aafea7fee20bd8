/*
 * Holds the views of one row whose ConstraintLayout root contains a card, three LinearLayout
 * groups, an icon and seven text views. inflate creates the row and hands it to bind. bind
 * resolves each child by id in field order and either returns a holder with all twelve children or
 * throws an exception naming the first absent id. The holder is fixed after construction and keeps
 * only references to views in the tree it was bound from.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

import com.google.android.material.card.MaterialCardView;

public final class TransactionHistoryListItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root must be of that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final MaterialCardView cvDetails;

  @NonNull
  public final CustomTextView gameName;

  @NonNull
  public final GlideImageView icon;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llMid;

  /**
   * Bound from the id ll_time, not llTime; the field name and the id differ, which matters when
   * editing the layout or reading the error message.
   */
  @NonNull
  public final LinearLayout llTime;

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

  private TransactionHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView amount, @NonNull MaterialCardView cvDetails,
      @NonNull CustomTextView gameName, @NonNull GlideImageView icon, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llMid, @NonNull LinearLayout llTime, @NonNull CustomTextView name,
      @NonNull CustomTextView phoneNo, @NonNull CustomTextView time,
      @NonNull CustomTextView totalAmount, @NonNull CustomTextView transactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.cvDetails = cvDetails;
    this.gameName = gameName;
    this.icon = icon;
    this.llAmount = llAmount;
    this.llMid = llMid;
    this.llTime = llTime;
    this.name = name;
    this.phoneNo = phoneNo;
    this.time = time;
    this.totalAmount = totalAmount;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself. Attaching here would make inflate
    // return the parent, which bind would then cast and search instead of the row.
    View root = inflater.inflate(R.layout.transaction_history_list_item, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the single error path
    // below; reaching its end without a break means all twelve views were found.
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      MaterialCardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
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

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      // The id is ll_time, so a missing llTime is reported with a name ending in id/ll_time.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      return new TransactionHistoryListItemBinding((ConstraintLayout) rootView, amount, cvDetails,
          gameName, icon, llAmount, llMid, llTime, name, phoneNo, time, totalAmount, transactionId);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/cvDetails when
    // the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
