/*
 * Holds typed references to one row of the item_mp_confirm_row layout: a LinearLayout root with
 * three CustomTextView children for amount, digit and type. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an already inflated view to bind directly. Every
 * path ends in bind, which looks up each child by id and fails fast if any is absent. The fields
 * are final and set once in the private constructor.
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

public final class ItemMpConfirmRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDigit;

  @NonNull
  public final CustomTextView tvType;

  private ItemMpConfirmRowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvAmount,
      @NonNull CustomTextView tvDigit, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDigit = tvDigit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpConfirmRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_*
    // attributes are not applied and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpConfirmRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // while this method decides on attaching. Parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_mp_confirm_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpConfirmRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAmount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Example: if tvAmount is found but tvDigit is not, id is left at R.id.tvDigit and the
      // thrown message ends with that id's resource name.
      id = R.id.tvDigit;
      CustomTextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException rather than the missing-view exception.
      return new ItemMpConfirmRowBinding((LinearLayout) rootView, tvAmount, tvDigit, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
