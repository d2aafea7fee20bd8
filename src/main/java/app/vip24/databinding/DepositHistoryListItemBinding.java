/*
 * Holds typed references to the eight child views of the deposit history list row, found once so
 * callers need no repeated view lookups. Both inflate overloads create the row from
 * R.layout.deposit_history_list_item and pass its root to bind. bind finds each child by id and
 * stops at the first one that is absent. getRoot returns the row's root, which is what a list
 * adapter or parent attaches.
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

public final class DepositHistoryListItemBinding implements ViewBinding {
  /**
   * Root of the row. bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final GlideImageView icon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView statusPill;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView transactionId;

  @NonNull
  public final CustomTextView waitingMsg;

  private DepositHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView amount, @NonNull LinearLayout clMain, @NonNull GlideImageView icon,
      @NonNull CustomTextView name, @NonNull CustomTextView statusPill,
      @NonNull CustomTextView time, @NonNull CustomTextView transactionId,
      @NonNull CustomTextView waitingMsg) {
    this.rootView = rootView;
    this.amount = amount;
    this.clMain = clMain;
    this.icon = icon;
    this.name = name;
    this.statusPill = statusPill;
    this.time = time;
    this.transactionId = transactionId;
    this.waitingMsg = waitingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied. The
    // caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and
    // leaves the add to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.deposit_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break out of this block therefore leaves id naming
    // the first absent view, checked in the order amount, clMain, icon, name, statusPill, time,
    // transactionId, waitingMsg.
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.clMain;
      LinearLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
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

      id = R.id.statusPill;
      CustomTextView statusPill = ViewBindings.findChildViewById(rootView, id);
      if (statusPill == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transactionId;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.waitingMsg;
      CustomTextView waitingMsg = ViewBindings.findChildViewById(rootView, id);
      if (waitingMsg == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new DepositHistoryListItemBinding((LinearLayout) rootView, amount, clMain, icon, name,
          statusPill, time, transactionId, waitingMsg);
    }
    // Turns the numeric id into its resource name so the exception message says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
