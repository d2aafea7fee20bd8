/*
 * Binds one bet list row, which holds a delete icon plus amount and digit text views under a
 * ConstraintLayout root. Both inflate overloads build the tree from R.layout.bet_list_item and
 * pass it to bind. bind checks the three views in a fixed order and either builds the binding or
 * throws with the name of the first id it could not find.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class BetListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain AppCompatImageView. Nothing here sets a listener on it, so any click handling
   * is attached by whoever holds the binding.
   */
  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final CustomTextView textAmount;

  @NonNull
  public final CustomTextView textDigit;

  private BetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDelete, @NonNull CustomTextView textAmount,
      @NonNull CustomTextView textDigit) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.textAmount = textAmount;
    this.textDigit = textDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when asked. Because of this, attachToParent
    // set to true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icDelete;
      // Checked first, so a row missing both the icon and a text view reports the icon's id.
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.textAmount;
      CustomTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDigit;
      CustomTextView textDigit = ViewBindings.findChildViewById(rootView, id);
      if (textDigit == null) {
        break missingId;
      }

      // Only reached with all three views present. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is of another type.
      return new BetListItemBinding((ConstraintLayout) rootView, icDelete, textAmount, textDigit);
    }
    // id names the view that broke out of the block. Resources.getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
