/*
 * Binds one row of the bids history list, with a LinearLayout root, an inner LinearLayout, six
 * text views and one image view. inflate builds the tree from R.layout.bids_history_list_item and
 * passes it to bind. bind runs eight lookups in a fixed order, setting id before each one. It
 * returns a binding only when every view is found; otherwise it throws with the name of the first
 * missing id. The binding only holds references; filling in the texts and the image is left to its
 * caller.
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

public final class BidsHistoryListItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView amount;

  /**
   * Found by R.id.cl_main among the root's descendants, so it is a separate LinearLayout from the
   * root, never the root itself.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final CustomTextView digit;

  /**
   * Kept as the custom GlideImageView type, so callers get that class's own methods without
   * casting.
   */
  @NonNull
  public final GlideImageView imgIcon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView phoneNo;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView transactionId;

  private BidsHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView amount, @NonNull LinearLayout clMain, @NonNull CustomTextView digit,
      @NonNull GlideImageView imgIcon, @NonNull CustomTextView name, @NonNull CustomTextView phoneNo,
      @NonNull CustomTextView time, @NonNull CustomTextView transactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.clMain = clMain;
    this.digit = digit;
    this.imgIcon = imgIcon;
    this.name = name;
    this.phoneNo = phoneNo;
    this.time = time;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the row is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching happens in the next step,
    // and it throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bids_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidsHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.amount;
      // Each lookup assigns id first, so a break at any of the eight checks leaves id pointing at
      // exactly the view that was missing.
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The id's resource name uses an underscore while the field is camel case; both refer to the
      // same view.
      id = R.id.cl_main;
      LinearLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.digit;
      CustomTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      GlideImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.transactionId;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // Reached only when all eight views exist. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new BidsHistoryListItemBinding((LinearLayout) rootView, amount, clMain, digit, imgIcon,
          name, phoneNo, time, transactionId);
    }
    // Example: if only phoneNo is absent, the five lookups from amount through name succeed, id is
    // left at R.id.phoneNo, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
