/*
 * Binds one customer list row: an edit icon and two text views under a ConstraintLayout root.
 * inflate builds the tree from R.layout.customer_list_item and passes it to bind. bind checks the
 * three views in a fixed order and either returns a complete binding or throws naming the first
 * missing id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;
import app.vip24.utils.custom.GlideImageView;

public final class CustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as the custom GlideImageView type; nothing here attaches a listener, so any edit action
   * is wired by whoever holds the binding.
   */
  @NonNull
  public final GlideImageView ivEditCustomer;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView time;

  private CustomerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlideImageView ivEditCustomer, @NonNull CustomTextView message,
      @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.ivEditCustomer = ivEditCustomer;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the row must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. When attachToParent is true, the next step adds
    // the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The resource id is written with underscores while the field uses camel case; both name the
      // same view.
      id = R.id.iv_edit_customer;
      GlideImageView ivEditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCustomer == null) {
        break missingId;
      }

      id = R.id.message;
      // Each lookup assigns id first, so a break leaves id at the view that was not found.
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only once all three views exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CustomerListItemBinding((ConstraintLayout) rootView, ivEditCustomer, message,
          time);
    }
    // Example: if the edit icon is present but message is absent, id is R.id.message and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
