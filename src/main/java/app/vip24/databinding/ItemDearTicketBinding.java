/*
 * Wraps the item_dear_ticket layout in typed view references. inflate creates the layout and
 * passes its root to bind. bind finds the badge, overlay and ticket-area children by id and binds
 * the ticket area through ViewDearTicketFaceBinding. It then builds the object. The root itself
 * serves as tcard, so tcard and getRoot() refer to the same ConstraintLayout.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

public final class ItemDearTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBadge;

  @NonNull
  public final CustomTextView sameBadge;

  @NonNull
  public final View selectOverlay;

  /**
   * The same object as rootView, so no child lookup or null check is made for it.
   */
  @NonNull
  public final ConstraintLayout tcard;

  @NonNull
  public final ViewDearTicketFaceBinding ticketArea;

  private ItemDearTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBadge, @NonNull CustomTextView sameBadge,
      @NonNull View selectOverlay, @NonNull ConstraintLayout tcard,
      @NonNull ViewDearTicketFaceBinding ticketArea) {
    this.rootView = rootView;
    this.checkBadge = checkBadge;
    this.sameBadge = sameBadge;
    this.selectOverlay = selectOverlay;
    this.tcard = tcard;
    this.ticketArea = ticketArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDearTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDearTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; the
    // manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dear_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDearTicketBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Views are fetched in field order and the first null exits the block, so only that id is
    // reported even if later views are also absent.
    missingId: {
      id = R.id.checkBadge;
      ImageView checkBadge = ViewBindings.findChildViewById(rootView, id);
      if (checkBadge == null) {
        break missingId;
      }

      id = R.id.sameBadge;
      CustomTextView sameBadge = ViewBindings.findChildViewById(rootView, id);
      if (sameBadge == null) {
        break missingId;
      }

      id = R.id.selectOverlay;
      View selectOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectOverlay == null) {
        break missingId;
      }

      // This cast runs before ticketArea is checked, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when ticketArea is also missing.
      ConstraintLayout tcard = (ConstraintLayout) rootView;

      id = R.id.ticketArea;
      View ticketArea = ViewBindings.findChildViewById(rootView, id);
      if (ticketArea == null) {
        break missingId;
      }
      ViewDearTicketFaceBinding binding_ticketArea = ViewDearTicketFaceBinding.bind(ticketArea);

      return new ItemDearTicketBinding((ConstraintLayout) rootView, checkBadge, sameBadge,
          selectOverlay, tcard, binding_ticketArea);
    }
    // id holds the failed lookup; with sameBadge missing, the message carries sameBadge's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
