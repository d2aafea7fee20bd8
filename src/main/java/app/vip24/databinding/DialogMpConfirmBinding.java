/*
 * Plain view binding for the dialog_mp_confirm layout, with no data-binding runtime involved.
 * inflate inflates the layout and hands the root to bind. bind looks up each required child by id
 * and builds a holder of the root LinearLayout, the cancel and confirm text views, a rowBajis
 * container, a RecyclerView and several text fields. bind either returns a fully populated
 * instance or throws, naming the first child it could not find. Since the constructor is private,
 * bind is the only way to obtain an instance.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class DialogMpConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final LinearLayout rowBajis;

  @NonNull
  public final RecyclerView rvRows;

  @NonNull
  public final CustomTextView tvAfter;

  @NonNull
  public final CustomTextView tvBefore;

  @NonNull
  public final CustomTextView tvBidType;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvGameName;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvTotalBids;

  /**
   * Private so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private DialogMpConfirmBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnCancel,
      @NonNull CustomTextView btnConfirm, @NonNull LinearLayout rowBajis,
      @NonNull RecyclerView rvRows, @NonNull CustomTextView tvAfter,
      @NonNull CustomTextView tvBefore, @NonNull CustomTextView tvBidType,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvGameName,
      @NonNull CustomTextView tvTotalAmount, @NonNull CustomTextView tvTotalBids) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rowBajis = rowBajis;
    this.rvRows = rvRows;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvBidType = tvBidType;
    this.tvDate = tvDate;
    this.tvGameName = tvGameName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalBids = tvTotalBids;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which must be a LinearLayout for bind's cast to succeed.
    return rootView;
  }

  @NonNull
  public static DialogMpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters without
    // adding it; addView below does the attaching, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks a required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static DialogMpConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on its first null, leaving id set to that view's id; a
    // successful run never leaves the block, because it ends in a return.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches, which triggers the break.
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rowBajis;
      LinearLayout rowBajis = ViewBindings.findChildViewById(rootView, id);
      if (rowBajis == null) {
        break missingId;
      }

      id = R.id.rvRows;
      RecyclerView rvRows = ViewBindings.findChildViewById(rootView, id);
      if (rvRows == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      CustomTextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      CustomTextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tvBidType;
      CustomTextView tvBidType = ViewBindings.findChildViewById(rootView, id);
      if (tvBidType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      CustomTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalBids;
      CustomTextView tvTotalBids = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBids == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose top level is another type throws
      // ClassCastException here even when every child was found.
      return new DialogMpConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm, rowBajis,
          rvRows, tvAfter, tvBefore, tvBidType, tvDate, tvGameName, tvTotalAmount, tvTotalBids);
    }
    // Example: if every view through tvBidType is found but tvDate is absent, id still holds
    // R.id.tvDate, and the message ends with its full resource name, whose last part is id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
