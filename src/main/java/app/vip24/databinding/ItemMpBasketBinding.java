/*
 * Holds typed references for the item_mp_basket layout, a LinearLayout with a remove image and
 * four text views. inflate creates the layout and passes its root to bind. bind finds the five
 * children by id in a fixed order and builds the binding only when all exist. The first absent
 * child makes bind throw a NullPointerException naming that id, so a returned binding never has a
 * null field.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class ItemMpBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, so any click behaviour for removal is attached to it by the caller.
   */
  @NonNull
  public final ImageView btRemove;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvBaji;

  @NonNull
  public final CustomTextView tvKind;

  @NonNull
  public final CustomTextView tvNumber;

  private ItemMpBasketBinding(@NonNull LinearLayout rootView, @NonNull ImageView btRemove,
      @NonNull CustomTextView tvAmount, @NonNull CustomTextView tvBaji, @NonNull CustomTextView tvKind,
      @NonNull CustomTextView tvNumber) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.tvAmount = tvAmount;
    this.tvBaji = tvBaji;
    this.tvKind = tvKind;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent; addView below attaches
    // it on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mp_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpBasketBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported when several views are missing, since the
    // first null leaves the block.
    missingId: {
      id = R.id.btRemove;
      ImageView btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBaji;
      CustomTextView tvBaji = ViewBindings.findChildViewById(rootView, id);
      if (tvBaji == null) {
        break missingId;
      }

      id = R.id.tvKind;
      CustomTextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemMpBasketBinding((LinearLayout) rootView, btRemove, tvAmount, tvBaji, tvKind,
          tvNumber);
    }
    // Example: if tvBaji is missing, btRemove and tvAmount were found first and the message names
    // tvBaji; tvKind and tvNumber are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
