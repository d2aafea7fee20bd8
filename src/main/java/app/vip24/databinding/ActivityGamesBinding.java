/*
 * Binds the activity_games layout, whose root is a LinearLayout, to typed fields for its back
 * image, heading text, list and a nested LinearLayout. Both inflate overloads build the view tree
 * and hand it to bind. bind searches the root's descendants for each required id and builds the
 * binding only when all four are found; otherwise it throws with the resource name of the first
 * missing id.
 */
package app.vip24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vip24.R;

public final class ActivityGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gzBack;

  @NonNull
  public final TextView gzHeading;

  @NonNull
  public final RecyclerView gzList;

  @NonNull
  public final LinearLayout gzMore;

  private ActivityGamesBinding(@NonNull LinearLayout rootView, @NonNull ImageView gzBack,
      @NonNull TextView gzHeading, @NonNull RecyclerView gzList, @NonNull LinearLayout gzMore) {
    this.rootView = rootView;
    this.gzBack = gzBack;
    this.gzHeading = gzHeading;
    this.gzList = gzList;
    this.gzMore = gzMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment happens only through the addView below; a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing. Lookups run in field order, so if gzList and gzMore are both absent the message
    // names gzList.
    missingId: {
      id = R.id.gzBack;
      ImageView gzBack = ViewBindings.findChildViewById(rootView, id);
      if (gzBack == null) {
        break missingId;
      }

      id = R.id.gzHeading;
      TextView gzHeading = ViewBindings.findChildViewById(rootView, id);
      if (gzHeading == null) {
        break missingId;
      }

      id = R.id.gzList;
      RecyclerView gzList = ViewBindings.findChildViewById(rootView, id);
      if (gzList == null) {
        break missingId;
      }

      id = R.id.gzMore;
      LinearLayout gzMore = ViewBindings.findChildViewById(rootView, id);
      if (gzMore == null) {
        break missingId;
      }

      return new ActivityGamesBinding((LinearLayout) rootView, gzBack, gzHeading, gzList, gzMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
