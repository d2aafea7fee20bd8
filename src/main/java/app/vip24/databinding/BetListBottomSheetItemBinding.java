/*
 * Binds one row of the bottom-sheet bet list: three text views for amount, digit and game type
 * under a ConstraintLayout root. inflate builds the tree from R.layout.bet_list_bottom_sheet_item
 * and always finishes in bind. bind resolves each view by id and either returns a complete binding
 * or throws with the id of the first view it could not find.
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

public final class BetListBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView textAmount;

  @NonNull
  public final CustomTextView textDigit;

  @NonNull
  public final CustomTextView textGameType;

  private BetListBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textAmount, @NonNull CustomTextView textDigit,
      @NonNull CustomTextView textGameType) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDigit = textDigit;
    this.textGameType = textGameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is neither attached nor given container layout parameters; a list
    // adapter would normally call the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetListBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent lend only layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bet_list_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetListBottomSheetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textAmount;
      // Lookups run in a fixed order of amount, digit, then game type. If more than one of these
      // views is missing, the error names the earliest in that order.
      CustomTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDigit;
      CustomTextView textDigit = ViewBindings.findChildViewById(rootView, id);
      if (textDigit == null) {
        break missingId;
      }

      id = R.id.textGameType;
      CustomTextView textGameType = ViewBindings.findChildViewById(rootView, id);
      if (textGameType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all three views are found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new BetListBottomSheetItemBinding((ConstraintLayout) rootView, textAmount, textDigit,
          textGameType);
    }
    // id holds the id of the lookup that broke out of the block, so getResourceName turns that one
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
