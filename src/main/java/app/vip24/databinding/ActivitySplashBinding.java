/*
 * Holds typed references to the splash layout's ConstraintLayout root and seven views found inside
 * it. Both inflate overloads inflate R.layout.activity_splash and pass the result to bind, which
 * looks up each view by id and builds the binding only when every one is found. If a lookup fails,
 * the search stops at that id, and the id's resource name goes into a NullPointerException
 * message.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

/**
 * Root is a ConstraintLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, the only accessor for the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView splashFoot;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final ImageView splashRing;

  @NonNull
  public final ImageView splashSparkle;

  @NonNull
  public final TextView splashTagline;

  @NonNull
  public final LinearLayout splashTrust;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView splashFoot, @NonNull ProgressBar splashProgress,
      @NonNull ImageView splashRing, @NonNull ImageView splashSparkle,
      @NonNull TextView splashTagline, @NonNull LinearLayout splashTrust) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.splashFoot = splashFoot;
    this.splashProgress = splashProgress;
    this.splashRing = splashRing;
    this.splashSparkle = splashSparkle;
    this.splashTagline = splashTagline;
    this.splashTrust = splashTrust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root gets layout params that suit it;
    // it is added by hand when attachToParent is true, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still naming the
    // view that was missing; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.splashFoot;
      TextView splashFoot = ViewBindings.findChildViewById(rootView, id);
      if (splashFoot == null) {
        break missingId;
      }

      id = R.id.splashProgress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.splashRing;
      ImageView splashRing = ViewBindings.findChildViewById(rootView, id);
      if (splashRing == null) {
        break missingId;
      }

      id = R.id.splashSparkle;
      ImageView splashSparkle = ViewBindings.findChildViewById(rootView, id);
      if (splashSparkle == null) {
        break missingId;
      }

      id = R.id.splashTagline;
      TextView splashTagline = ViewBindings.findChildViewById(rootView, id);
      if (splashTagline == null) {
        break missingId;
      }

      id = R.id.splashTrust;
      LinearLayout splashTrust = ViewBindings.findChildViewById(rootView, id);
      if (splashTrust == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type ends in
      // ClassCastException instead of a binding.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appIcon, splashFoot,
          splashProgress, splashRing, splashSparkle, splashTagline, splashTrust);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing splashRing yields
    // a message ending in id/splashRing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
