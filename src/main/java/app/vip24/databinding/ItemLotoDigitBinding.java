/*
 * Holds typed references to the item_loto_digit layout, a ConstraintLayout with a remove control
 * and two text views. inflate produces the layout and hands its root to bind. bind looks the three
 * children up by id in order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemLotoDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a CustomTextView rather than a button, so any click handling is set on this view by
   * the caller.
   */
  @NonNull
  public final CustomTextView btRemoveDigit;

  @NonNull
  public final CustomTextView txtDigit;

  @NonNull
  public final CustomTextView txtDigitAmount;

  private ItemLotoDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btRemoveDigit, @NonNull CustomTextView txtDigit,
      @NonNull CustomTextView txtDigitAmount) {
    this.rootView = rootView;
    this.btRemoveDigit = btRemoveDigit;
    this.txtDigit = txtDigit;
    this.txtDigitAmount = txtDigitAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotoDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives the row no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotoDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent; the explicit addView
    // below attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loto_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotoDigitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.btRemoveDigit;
      CustomTextView btRemoveDigit = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveDigit == null) {
        break missingId;
      }

      id = R.id.txtDigit;
      CustomTextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = R.id.txtDigitAmount;
      CustomTextView txtDigitAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitAmount == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new ItemLotoDigitBinding((ConstraintLayout) rootView, btRemoveDigit, txtDigit,
          txtDigitAmount);
    }
    // For instance, a layout lacking only txtDigitAmount passes the first two checks and reports
    // txtDigitAmount here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
