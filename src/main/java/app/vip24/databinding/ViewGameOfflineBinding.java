/*
 * Holds the views of a FrameLayout-rooted layout that contains a LinearLayout and six text views.
 * inflate hands the new root to bind, which finds the seven children by id in field order and then
 * reuses the root itself as gwOffline. A missing child stops binding with a NullPointerException
 * naming its resource; otherwise all references are kept in final fields for the caller.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

public final class ViewGameOfflineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gwOffBack;

  @NonNull
  public final TextView gwOffBn;

  @NonNull
  public final LinearLayout gwOffCard;

  @NonNull
  public final TextView gwOffRetry;

  @NonNull
  public final TextView gwOffText;

  @NonNull
  public final TextView gwOffTitle;

  @NonNull
  public final TextView gwOffWait;

  /**
   * Same object as rootView: bind assigns the root to both fields instead of searching for it.
   */
  @NonNull
  public final FrameLayout gwOffline;

  private ViewGameOfflineBinding(@NonNull FrameLayout rootView, @NonNull TextView gwOffBack,
      @NonNull TextView gwOffBn, @NonNull LinearLayout gwOffCard, @NonNull TextView gwOffRetry,
      @NonNull TextView gwOffText, @NonNull TextView gwOffTitle, @NonNull TextView gwOffWait,
      @NonNull FrameLayout gwOffline) {
    this.rootView = rootView;
    this.gwOffBack = gwOffBack;
    this.gwOffBn = gwOffBn;
    this.gwOffCard = gwOffCard;
    this.gwOffRetry = gwOffRetry;
    this.gwOffText = gwOffText;
    this.gwOffTitle = gwOffTitle;
    this.gwOffWait = gwOffWait;
    this.gwOffline = gwOffline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root itself, which bind both searches
    // and reuses.
    View root = inflater.inflate(R.layout.view_game_offline, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first null, so if gwOffCard and gwOffWait are both missing, only
    // gwOffCard is reported.
    missingId: {
      id = R.id.gwOffBack;
      TextView gwOffBack = ViewBindings.findChildViewById(rootView, id);
      if (gwOffBack == null) {
        break missingId;
      }

      id = R.id.gwOffBn;
      TextView gwOffBn = ViewBindings.findChildViewById(rootView, id);
      if (gwOffBn == null) {
        break missingId;
      }

      id = R.id.gwOffCard;
      LinearLayout gwOffCard = ViewBindings.findChildViewById(rootView, id);
      if (gwOffCard == null) {
        break missingId;
      }

      id = R.id.gwOffRetry;
      TextView gwOffRetry = ViewBindings.findChildViewById(rootView, id);
      if (gwOffRetry == null) {
        break missingId;
      }

      id = R.id.gwOffText;
      TextView gwOffText = ViewBindings.findChildViewById(rootView, id);
      if (gwOffText == null) {
        break missingId;
      }

      id = R.id.gwOffTitle;
      TextView gwOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (gwOffTitle == null) {
        break missingId;
      }

      id = R.id.gwOffWait;
      TextView gwOffWait = ViewBindings.findChildViewById(rootView, id);
      if (gwOffWait == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by id;
      // it is cast and reused instead, and must be a FrameLayout or the cast throws.
      FrameLayout gwOffline = (FrameLayout) rootView;

      return new ViewGameOfflineBinding((FrameLayout) rootView, gwOffBack, gwOffBn, gwOffCard,
          gwOffRetry, gwOffText, gwOffTitle, gwOffWait, gwOffline);
    }
    // For a missing gwOffRetry, id resolves to a name of the form package:id/gwOffRetry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
