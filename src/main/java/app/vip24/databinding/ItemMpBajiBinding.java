/*
 * Exposes the views of the item_mp_baji layout, a LinearLayout row with three text views. inflate
 * builds the layout and hands its root to bind. bind uses the root itself as row and looks up
 * tvName, tvTick and tvTime by id in that order. A missing text view ends binding with a
 * NullPointerException naming it.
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

public final class ItemMpBajiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTick;

  @NonNull
  public final CustomTextView tvTime;

  private ItemMpBajiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvTick,
      @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.row = row;
    this.tvName = tvName;
    this.tvTick = tvTick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpBajiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives the row no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpBajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the returned view; when attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mp_baji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpBajiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // row needs no id lookup because it is the root; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTick;
      CustomTextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and row are passed the same object.
      return new ItemMpBajiBinding((LinearLayout) rootView, row, tvName, tvTick, tvTime);
    }
    // id holds whichever of the three lookups failed first, so with tvTick absent the message
    // names tvTick and tvTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
