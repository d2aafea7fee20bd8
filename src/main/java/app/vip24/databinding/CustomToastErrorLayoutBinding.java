/*
 * Binds the error toast layout, which holds an image view and a text view under a LinearLayout
 * root. inflate builds the tree from R.layout.custom_toast_error_layout and passes it to bind.
 * bind looks up the two child views by id and uses the root itself for the toastLayoutErrorRoot
 * field. It either returns the binding or throws with the name of the first missing id.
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

public final class CustomToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImageView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout toastLayoutErrorRoot;

  @NonNull
  public final CustomTextView toastTextView;

  private CustomToastErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastImageView, @NonNull LinearLayout toastLayoutErrorRoot,
      @NonNull CustomTextView toastTextView) {
    this.rootView = rootView;
    this.toastImageView = toastImageView;
    this.toastLayoutErrorRoot = toastLayoutErrorRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves placing getRoot into a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation, and attaching is done by hand in
    // the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toastImageView;
      // Searched only among the root's descendants; if it is missing, the error names
      // R.id.toastImageView and the text view is never checked.
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById skips the root. Since no
      // id is assigned here, a missing text view still reports its own id.
      LinearLayout toastLayoutErrorRoot = (LinearLayout) rootView;

      id = R.id.toastTextView;
      CustomTextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed with ClassCastException at the
      // earlier cast, so this cast cannot be reached with a different type.
      return new CustomToastErrorLayoutBinding((LinearLayout) rootView, toastImageView, toastLayoutErrorRoot, toastTextView);
    }
    // id names whichever of the two lookups failed, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
