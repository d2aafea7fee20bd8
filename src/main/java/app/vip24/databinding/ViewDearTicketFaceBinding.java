/*
 * Binds a ConstraintLayout-rooted view holding five text views, one image and fifteen Guideline
 * views, giving callers direct references to all twenty-one. Both inflate overloads inflate the
 * layout, optionally attach it, then delegate to bind, which looks up each child by id in field
 * order. A child that cannot be found stops binding and raises a NullPointerException carrying
 * that child's resource name; otherwise the constructor stores each reference in a final field.
 * Guidelines are required just like the visible views, so removing any of them from the layout
 * makes bind fail.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

public final class ViewDearTicketFaceBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, which the Guideline children need as their
   * parent; a different root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomNumber;

  @NonNull
  public final TextView bottomSeries;

  @NonNull
  public final TextView dateText;

  /**
   * Each Guideline field is required like the visible views; bind throws if any one of them is
   * absent.
   */
  @NonNull
  public final Guideline gL10;

  @NonNull
  public final Guideline gL12;

  @NonNull
  public final Guideline gL13;

  @NonNull
  public final Guideline gL25;

  @NonNull
  public final Guideline gL40;

  @NonNull
  public final Guideline gL54;

  @NonNull
  public final Guideline gT045;

  @NonNull
  public final Guideline gT055;

  @NonNull
  public final Guideline gT06;

  @NonNull
  public final Guideline gT07;

  @NonNull
  public final Guideline gT485;

  @NonNull
  public final Guideline gT52;

  @NonNull
  public final Guideline gT80;

  @NonNull
  public final Guideline gT81;

  @NonNull
  public final Guideline gT822;

  /**
   * The only ImageView child. A subclass in the layout still binds, but a view of an unrelated
   * type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView ticketBg;

  @NonNull
  public final TextView topNumber;

  @NonNull
  public final TextView topSeries;

  private ViewDearTicketFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomNumber, @NonNull TextView bottomSeries, @NonNull TextView dateText,
      @NonNull Guideline gL10, @NonNull Guideline gL12, @NonNull Guideline gL13,
      @NonNull Guideline gL25, @NonNull Guideline gL40, @NonNull Guideline gL54,
      @NonNull Guideline gT045, @NonNull Guideline gT055, @NonNull Guideline gT06,
      @NonNull Guideline gT07, @NonNull Guideline gT485, @NonNull Guideline gT52,
      @NonNull Guideline gT80, @NonNull Guideline gT81, @NonNull Guideline gT822,
      @NonNull ImageView ticketBg, @NonNull TextView topNumber, @NonNull TextView topSeries) {
    this.rootView = rootView;
    this.bottomNumber = bottomNumber;
    this.bottomSeries = bottomSeries;
    this.dateText = dateText;
    this.gL10 = gL10;
    this.gL12 = gL12;
    this.gL13 = gL13;
    this.gL25 = gL25;
    this.gL40 = gL40;
    this.gL54 = gL54;
    this.gT045 = gT045;
    this.gT055 = gT055;
    this.gT06 = gT06;
    this.gT07 = gT07;
    this.gT485 = gT485;
    this.gT52 = gT52;
    this.gT80 = gT80;
    this.gT81 = gT81;
    this.gT822 = gT822;
    this.ticketBg = ticketBg;
    this.topNumber = topNumber;
    this.topSeries = topSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDearTicketFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDearTicketFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ticket root itself. Attaching here would return the
    // parent, which bind would then cast and search instead.
    View root = inflater.inflate(R.layout.view_dear_ticket_face, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDearTicketFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null; if both gL25 and topSeries are
    // missing, only gL25 is reported because it is checked earlier.
    missingId: {
      id = R.id.bottomNumber;
      TextView bottomNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumber == null) {
        break missingId;
      }

      id = R.id.bottomSeries;
      TextView bottomSeries = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeries == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The fifteen Guideline lookups follow the same check-and-break pattern, and each sets id
      // first so that a failure names that exact guideline.
      id = R.id.gL10;
      Guideline gL10 = ViewBindings.findChildViewById(rootView, id);
      if (gL10 == null) {
        break missingId;
      }

      id = R.id.gL12;
      Guideline gL12 = ViewBindings.findChildViewById(rootView, id);
      if (gL12 == null) {
        break missingId;
      }

      id = R.id.gL13;
      Guideline gL13 = ViewBindings.findChildViewById(rootView, id);
      if (gL13 == null) {
        break missingId;
      }

      id = R.id.gL25;
      Guideline gL25 = ViewBindings.findChildViewById(rootView, id);
      if (gL25 == null) {
        break missingId;
      }

      id = R.id.gL40;
      Guideline gL40 = ViewBindings.findChildViewById(rootView, id);
      if (gL40 == null) {
        break missingId;
      }

      id = R.id.gL54;
      Guideline gL54 = ViewBindings.findChildViewById(rootView, id);
      if (gL54 == null) {
        break missingId;
      }

      id = R.id.gT045;
      Guideline gT045 = ViewBindings.findChildViewById(rootView, id);
      if (gT045 == null) {
        break missingId;
      }

      id = R.id.gT055;
      Guideline gT055 = ViewBindings.findChildViewById(rootView, id);
      if (gT055 == null) {
        break missingId;
      }

      id = R.id.gT06;
      Guideline gT06 = ViewBindings.findChildViewById(rootView, id);
      if (gT06 == null) {
        break missingId;
      }

      id = R.id.gT07;
      Guideline gT07 = ViewBindings.findChildViewById(rootView, id);
      if (gT07 == null) {
        break missingId;
      }

      id = R.id.gT485;
      Guideline gT485 = ViewBindings.findChildViewById(rootView, id);
      if (gT485 == null) {
        break missingId;
      }

      id = R.id.gT52;
      Guideline gT52 = ViewBindings.findChildViewById(rootView, id);
      if (gT52 == null) {
        break missingId;
      }

      id = R.id.gT80;
      Guideline gT80 = ViewBindings.findChildViewById(rootView, id);
      if (gT80 == null) {
        break missingId;
      }

      id = R.id.gT81;
      Guideline gT81 = ViewBindings.findChildViewById(rootView, id);
      if (gT81 == null) {
        break missingId;
      }

      id = R.id.gT822;
      Guideline gT822 = ViewBindings.findChildViewById(rootView, id);
      if (gT822 == null) {
        break missingId;
      }

      id = R.id.ticketBg;
      // The assignment casts the found view to ImageView, so a view of another type under this id
      // throws a ClassCastException rather than breaking out of the block.
      ImageView ticketBg = ViewBindings.findChildViewById(rootView, id);
      if (ticketBg == null) {
        break missingId;
      }

      id = R.id.topNumber;
      TextView topNumber = ViewBindings.findChildViewById(rootView, id);
      if (topNumber == null) {
        break missingId;
      }

      id = R.id.topSeries;
      TextView topSeries = ViewBindings.findChildViewById(rootView, id);
      if (topSeries == null) {
        break missingId;
      }

      // All twenty-one children were found. The argument order must match the constructor's
      // parameter list exactly, because many arguments share the Guideline type and a swap would
      // still compile while binding the wrong views.
      return new ViewDearTicketFaceBinding((ConstraintLayout) rootView, bottomNumber, bottomSeries,
          dateText, gL10, gL12, gL13, gL25, gL40, gL54, gT045, gT055, gT06, gT07, gT485, gT52, gT80,
          gT81, gT822, ticketBg, topNumber, topSeries);
    }
    // id holds the last lookup tried; a missing gT485, for example, produces a message ending in a
    // name of the form package:id/gT485.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
