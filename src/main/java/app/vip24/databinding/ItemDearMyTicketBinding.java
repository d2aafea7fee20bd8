/*
 * Holds typed references to the views of the item_dear_my_ticket layout so callers reach them
 * without repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by id, wraps the ticketArea child in its own
 * ViewDearTicketFaceBinding, and only then builds the instance; callers with an already inflated
 * view call bind directly. Every field is final and set once in the private constructor. A missing
 * child ends binding with a NullPointerException naming that id instead of returning a partial
 * object.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;
import app.vip24.utils.custom.CustomTextView;

/**
 * getRoot returns the layout's top ConstraintLayout, and each public field is a descendant of it
 * found in bind.
 */
public final class ItemDearMyTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnViewAll;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final ConstraintLayout prizeBanner;

  /**
   * A nested binding for the ticket-area region rather than a raw View, so its own fields reach
   * the views inside that region.
   */
  @NonNull
  public final ViewDearTicketFaceBinding ticketArea;

  @NonNull
  public final CustomTextView txtInfo;

  @NonNull
  public final CustomTextView txtNote;

  @NonNull
  public final CustomTextView txtPrize;

  @NonNull
  public final CustomTextView txtPrizeType;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView txtSub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDearMyTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnViewAll, @NonNull LinearLayout footerRow,
      @NonNull ConstraintLayout prizeBanner, @NonNull ViewDearTicketFaceBinding ticketArea,
      @NonNull CustomTextView txtInfo, @NonNull CustomTextView txtNote,
      @NonNull CustomTextView txtPrize, @NonNull CustomTextView txtPrizeType,
      @NonNull CustomTextView txtStatus, @NonNull CustomTextView txtSub) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.footerRow = footerRow;
    this.prizeBanner = prizeBanner;
    this.ticketArea = ticketArea;
    this.txtInfo = txtInfo;
    this.txtNote = txtNote;
    this.txtPrize = txtPrize;
    this.txtPrizeType = txtPrizeType;
    this.txtStatus = txtStatus;
    this.txtSub = txtSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDearMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached, so the
    // caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDearMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true inflate would
    // return the parent and bind would run on the wrong view; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.item_dear_my_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDearMyTicketBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are missing
    // only the earliest in this order is reported, btnViewAll first.
    missingId: {
      id = R.id.btnViewAll;
      CustomTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.prizeBanner;
      ConstraintLayout prizeBanner = ViewBindings.findChildViewById(rootView, id);
      if (prizeBanner == null) {
        break missingId;
      }

      id = R.id.ticketArea;
      View ticketArea = ViewBindings.findChildViewById(rootView, id);
      if (ticketArea == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      ViewDearTicketFaceBinding binding_ticketArea = ViewDearTicketFaceBinding.bind(ticketArea);

      id = R.id.txtInfo;
      CustomTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtNote;
      CustomTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtPrize;
      CustomTextView txtPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtPrize == null) {
        break missingId;
      }

      id = R.id.txtPrizeType;
      CustomTextView txtPrizeType = ViewBindings.findChildViewById(rootView, id);
      if (txtPrizeType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      CustomTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSub;
      CustomTextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all children were found.
      return new ItemDearMyTicketBinding((ConstraintLayout) rootView, btnViewAll, footerRow,
          prizeBanner, binding_ticketArea, txtInfo, txtNote, txtPrize, txtPrizeType, txtStatus,
          txtSub);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // txtPrize is absent, the message ends with txtPrize's full resource name, of the form
    // package:id/txtPrize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
