/*
 * Gives typed access to the views of the item_game_tile layout, whose top element is a
 * FrameLayout. The inflate overloads create the layout and pass its root to bind. bind finds six
 * named children by id in a fixed order and constructs the object only after all are found, so a
 * returned binding never holds a null field. The first absent child aborts with a
 * NullPointerException naming its resource id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

/**
 * getRoot returns the outer FrameLayout, not gzCard; the card and gzInner are descendants found by
 * id.
 */
public final class ItemGameTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gzBadge;

  @NonNull
  public final CardView gzCard;

  @NonNull
  public final LinearLayout gzChips;

  @NonNull
  public final ImageView gzImg;

  @NonNull
  public final ConstraintLayout gzInner;

  @NonNull
  public final TextView gzPlay;

  private ItemGameTileBinding(@NonNull FrameLayout rootView, @NonNull TextView gzBadge,
      @NonNull CardView gzCard, @NonNull LinearLayout gzChips, @NonNull ImageView gzImg,
      @NonNull ConstraintLayout gzInner, @NonNull TextView gzPlay) {
    this.rootView = rootView;
    this.gzBadge = gzBadge;
    this.gzCard = gzCard;
    this.gzChips = gzChips;
    this.gzImg = gzImg;
    this.gzInner = gzInner;
    this.gzPlay = gzPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's own root; the addView below attaches it when
    // requested and would throw if parent were null.
    View root = inflater.inflate(R.layout.item_game_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each id is assigned just before its lookup, so a break leaves id at the view that was not
    // found; this order decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.gzBadge;
      TextView gzBadge = ViewBindings.findChildViewById(rootView, id);
      if (gzBadge == null) {
        break missingId;
      }

      id = R.id.gzCard;
      CardView gzCard = ViewBindings.findChildViewById(rootView, id);
      if (gzCard == null) {
        break missingId;
      }

      id = R.id.gzChips;
      LinearLayout gzChips = ViewBindings.findChildViewById(rootView, id);
      if (gzChips == null) {
        break missingId;
      }

      id = R.id.gzImg;
      ImageView gzImg = ViewBindings.findChildViewById(rootView, id);
      if (gzImg == null) {
        break missingId;
      }

      id = R.id.gzInner;
      ConstraintLayout gzInner = ViewBindings.findChildViewById(rootView, id);
      if (gzInner == null) {
        break missingId;
      }

      id = R.id.gzPlay;
      TextView gzPlay = ViewBindings.findChildViewById(rootView, id);
      if (gzPlay == null) {
        break missingId;
      }

      // The FrameLayout cast ties the binding to that root type; another root type throws
      // ClassCastException.
      return new ItemGameTileBinding((FrameLayout) rootView, gzBadge, gzCard, gzChips, gzImg,
          gzInner, gzPlay);
    }
    // Example: if gzBadge and gzCard are found but gzChips is not, id equals R.id.gzChips here and
    // the message names gzChips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
